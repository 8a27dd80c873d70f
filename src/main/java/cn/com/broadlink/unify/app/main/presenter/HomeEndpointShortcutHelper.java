/*
 * Decides whether a product offers shortcuts and opens the matching bottom dialog. A process-wide
 * singleton reads a bundled asset once, mapping product ids and categories to config paths.
 * supportShortcut checks per-product resource files first, an H5 file before a list config, and
 * remembers the type found in mConfigMap. openShortcut checks the endpoint's state, then tries the
 * remembered type, the pid map and the category map in that order. Only supportShortcut fills
 * mConfigMap, so a product with its own files opens its own dialog only after supportShortcut has
 * run for it.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import java.io.File;

import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.main.activity.shortcut.ShortcutBottomDialog;
import cn.com.broadlink.unify.app.main.activity.shortcut.ShortcutH5BottomDialog;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeEndpointShortcutHelper {

    /**
     * Values kept in mConfigMap; when a product has both files, H5 wins.
     */
    private static final int SHORTCUT_TYPE_LIST   = 0;
    private static final int SHORTCUT_TYPE_H5     = 1;

    /**
     * Filled from the asset: pid to path and category to path. A key listed twice keeps the last
     * path read.
     */
    private HashMap<String, String>  mPidPathMap      = null;
    private HashMap<String, String>  mCategoryPathMap = null;
    /**
     * Pid to shortcut type; filled only by supportShortcut, for products with their own resource
     * files.
     */
    private HashMap<String, Integer> mConfigMap       = null;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HomeEndpointShortcutHelper mInstance;

    private HomeEndpointShortcutHelper() {
        mConfigMap = new HashMap<>();
        initData();
    }

    public static HomeEndpointShortcutHelper getInstance() {
        if (mInstance == null) {
            synchronized (HomeEndpointShortcutHelper.class) {
                if (mInstance == null) {
                    mInstance = new HomeEndpointShortcutHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs once: the maps are created before parsing, so later calls do nothing. A parse error
     * leaves the maps holding whatever was read before it.
     */
    private void initData() {
        if (mPidPathMap == null) {
            mPidPathMap = new HashMap<>();
            mCategoryPathMap = new HashMap<>();
            String jsonStr = BLFileUtils.readAssetsFile(BLAppUtils.getApp(), "main/shortcut_config.json");
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONArray array = new JSONArray(jsonStr);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject shortcutConfig = array.optJSONObject(i);
                        JSONArray arrayPid = shortcutConfig.optJSONArray("pids");
                        String path = shortcutConfig.optString("path");
                        for (int j = 0; j < arrayPid.length(); j++) {
                            String pid = arrayPid.optString(j);
                            mPidPathMap.put(pid, path);
                        }

                        JSONArray arrayCategory = shortcutConfig.optJSONArray("categorys");
                        for (int j = 0; j < arrayCategory.length(); j++) {
                            String cate = arrayCategory.optString(j);
                            mCategoryPathMap.put(cate, path);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns H5 when the H5 file exists, LIST when only the config file exists, and null when
     * neither exists or the path is empty.
     */
    private Integer uiSupportShortcut(String pid) {

        String helpPath = EndpointResPathProvider.shortcutH5Filepath(pid);
        if (!TextUtils.isEmpty(helpPath) && new File(helpPath).exists()) {
            return SHORTCUT_TYPE_H5;
        }

        String path = EndpointResPathProvider.shortcutConfigFilepath(pid);
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return SHORTCUT_TYPE_LIST;
        }

        return null;
    }

    /**
     * 控制设备接口
     */
    public Observable<BLStdControlResult> deviceControl(final BLEndpointInfo endpointInfo, final BLStdControlParam param) {

        // fromCallable delays the SDK call until subscription, so the caller chooses its thread
        // with subscribeOn.
        return Observable.fromCallable(new Callable<BLStdControlResult>() {
            @Override
            public BLStdControlResult call() {
                // 提交SDK接口进行设备控制
                return BLEndpointSDKHelper.dnaCtrl(endpointInfo, param);
            }
        });
    }

    /**
     * 打开快捷功能
     */
    public void openShortcut(BLEndpointInfo endpointInfo, FragmentActivity activity) {

        String pid = endpointInfo.getProductId();
        BLLogUtils.i("openShortcut", " device name = " + endpointInfo.getFriendlyName() + "device pid = " + pid);
        // State 3 shows a toast and stops, state 0 stops silently, and any other state goes on to
        // open a dialog.
        int state = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo);
        if (state == 3) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131952199));
            return;
        } else if (state == 0) {
            return;
        }

        // A remembered type means the product has its own files; LIST opens the product's own
        // config path.
        Integer type = mConfigMap.get(pid);
        if (type != null) {
            if (type == SHORTCUT_TYPE_H5) {
                ShortcutH5BottomDialog.newInstance(endpointInfo).showDialog(activity.getSupportFragmentManager());
            } else {
                ShortcutBottomDialog.getInstance(EndpointResPathProvider.shortcutConfigFilepath(pid), endpointInfo).showDialog(activity.getSupportFragmentManager());
            }
        } else {
            // Without a remembered type the asset maps decide, pid before category. When neither
            // matches, nothing opens.
            initData();
            if (mPidPathMap.containsKey(pid)) {
                ShortcutBottomDialog.getInstance(mPidPathMap.get(pid), endpointInfo).showDialog(activity.getSupportFragmentManager());
            } else {
                String categoryPath = categoryShortcutPath(pid);
                if (categoryPath != null) {
                    ShortcutBottomDialog.getInstance(categoryPath, endpointInfo).showDialog(activity.getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * 设备是否提供快捷操作
     */
    public boolean supportShortcut(String pid) {
        // Only file-based results are remembered, so products matched by the asset maps are
        // checked against the file system on every call.
        if (mConfigMap.containsKey(pid)) {
            return true;
        }
        Integer type = uiSupportShortcut(pid);
        if (type != null) {
            mConfigMap.put(pid, type);
            return true;
        }
        if (mPidPathMap.containsKey(pid)) {
            return true;
        }
        return categoryShortcutPath(pid) != null;
    }

    /** The shortcut config path of the product's category, or null when its category has none. */
    private String categoryShortcutPath(String pid) {
        // No profile for the pid means no category, so null is returned.
        BLProductProfileInfo profile = EndpointProfileTools.profileInfoByPid(pid);
        if (profile != null) {
            // The category comes from the profile's services; a category with no mapping also
            // yields null.
            String category = EndpointProfileTools.getDevCategory(profile.getSrvs());
            return mCategoryPathMap.get(category);
        }
        return null;
    }
}
