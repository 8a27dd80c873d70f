/*
 * Lazily builds a singleton map from page id to URL by reading the app's "h5_url" XML resource
 * once, when the instance is constructed. Relative paths get the host set through init put in
 * front of them. init also drops the current instance, so the next getInstance parses the XML
 * again with the new host. Call init before the first getInstance, because paths parsed while the
 * host is null stay relative.
 */
package cn.com.broadlink.unify.libs.online_h5;

import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class OnlineH5UrlManager {

    private static final String XML_H5_URL = "h5_url";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OnlineH5UrlManager mInstance = null;

    private static String mHost;

    private HashMap<String, String> mH5Data = new HashMap<>();

    private OnlineH5UrlManager() {
        initData();
    }

    public static OnlineH5UrlManager getInstance() {

        if (mInstance == null) {
            synchronized (OnlineH5UrlManager.class) {
                if (mInstance == null) {
                    mInstance = new OnlineH5UrlManager();
                }
            }
        }
        return mInstance;
    }

    public static void init(String host) {
        mHost = host;
        // Clearing the instance forces a rebuild with the new host. References obtained earlier
        // keep their old map.
        mInstance = null;
    }

    private void initData() {

        // The resource is looked up by name at runtime, so the XML file must be named h5_url in
        // the app package.
        int id = BLAppUtils.getApp().getResources().getIdentifier(XML_H5_URL, "xml", BLAppUtils.getApp().getPackageName());
        XmlResourceParser xml = BLAppUtils.getApp().getResources().getXml(id);

        try {

            while (xml.getEventType() != XmlPullParser.END_DOCUMENT) {

                if (xml.getEventType() == XmlPullParser.START_TAG) {
                    if (xml.getName().equals("item")) {
                        String key = xml.getAttributeValue(null, "id");
                        String value = xml.getAttributeValue(null, "path");

                        // relative paths are resolved against the configured host
                        if (!value.startsWith("http") && !value.startsWith("file://") && mHost != null) {
                            value = mHost + value;
                        }

                        BLLogUtils.i("initData id:" + key);
                        BLLogUtils.i("initData path:" + value);

                        // Items with an empty id are skipped. For a duplicate id, the item parsed
                        // later overwrites the earlier one.
                        if (!TextUtils.isEmpty(key)) {
                            mH5Data.put(key, value);
                        }

                    }
                }

                xml.next();
            }
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            xml.close();
        }
    }

    /**
     * Returns null for a key that has no item.
     */
    public String url(String key) {
        return mH5Data.get(key);
    }


}
