/*
 * Decides whether to show guide pages and supplies their content. guideResId parses the guide_info
 * XML resource into items of icon, title and tips resource ids. needGuide is true only when that
 * list is non-empty and the stored last version code differs from the fixed constant.
 * completedGuide stores that constant, so later needGuide calls return false.
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;
import android.content.res.XmlResourceParser;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.common.data.AppGuideInfo;
import cn.com.broadlink.unify.common.AppFunctionConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * APP引导页管理类
 */
public class AppGuideManager {
    /**
     * APP版本号(V1.3.0)
     */
    private final static int APP_VESION_CODE_1_3_0 = 81;

    /**
     * 指南关键
     */
    private static final String KEY_APP_GUIDE = "KEY_APP_GUIDE";

    /**
     * 最后一个版本的代码
     */
    private final static String LAST_VERSION_CODE = "LAST_VERSION_CODE";

    /**
     * volatile backs the double-checked locking in getInstance.
     */
    private volatile static AppGuideManager mInstance;

    private AppGuideManager() {
    }

    public static AppGuideManager getInstance() {
        if (mInstance == null) {
            synchronized (AppGuideManager.class) {
                if (mInstance == null) {
                    mInstance = new AppGuideManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 最后一个版本的代码
     * 如果是此版本，就不需要显示新功能指南。
     */
    public boolean completedGuide(Context context) {
        // Returns BLPreferencesUtils.putInt's result for writing the constant under
        // LAST_VERSION_CODE.
        return BLPreferencesUtils.putInt(BLAppUtils.getApp(), LAST_VERSION_CODE, APP_VESION_CODE_1_3_0);
    }

    /**
     * 获取引导资源Id
     */
    public List<AppGuideInfo> guideResId(Context context) {
        XmlResourceParser xmlParser = context.getResources().getXml(R.xml.guide_info);
        List<AppGuideInfo> list = new ArrayList<>();
        try {
            while ((xmlParser.getEventType()) != XmlResourceParser.END_DOCUMENT) {
                // Only START_TAG events named item count; an item with ir set to true is kept only
                // when AppFunctionConfigs.androidIREnable is on.
                if (xmlParser.getEventType() == XmlResourceParser.START_TAG && xmlParser.getName().equals("item")
                        && (!xmlParser.getAttributeBooleanValue(null, "ir", false) || AppFunctionConfigs.androidIREnable)) {
                    AppGuideInfo info = new AppGuideInfo();
                    int icon = xmlParser.getAttributeResourceValue(null, "icon", -1);
                    // Items without an icon resource are skipped; a missing title or tips is
                    // stored as -1.
                    if (icon != -1) {
                        info.setIcon(icon);
                        info.setTitle(xmlParser.getAttributeResourceValue(null, "title", -1));
                        info.setTips(xmlParser.getAttributeResourceValue(null, "tips", -1));
                        list.add(info);
                    }
                }
                // Advances the parser; without it the loop would keep reading the same event.
                xmlParser.next();
            }
        } catch (Exception e) {
            // Any parse error ends the loop, and the items read so far are returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 是否需要引导
     */
    public boolean needGuide(Context context) {
        // needGuide parses the whole XML again on every call.
        int lastCode = BLPreferencesUtils.getInt(context, LAST_VERSION_CODE);
        return !guideResId(context).isEmpty()
                && lastCode != APP_VESION_CODE_1_3_0;
    }
}
