/*
 * Keeps one process-wide list of home screen tab keys and a list of weakly held listeners that are
 * told when it changes. refreshMenus picks the tabs from feature configs, family endpoints, cached
 * linkages, stored life article categories and TV guide device setup. It passes the result to
 * notifyMenusChanged, which replaces the shared list and calls each live listener. supportTvGuide
 * reads that shared list, so it reflects only the last notification.
 */
package cn.com.broadlink.unify.app.main.common;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.tvguide.presenter.TvGuideDeviceManger;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.life.SmartLifeServiceManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeMenu {

    public static final String TAB_SCENE     = "TAB_SCENE";
    public static final String TAB_LINKAGE   = "TAB_LINKAGE";
    public static final String TAB_LIFE      = "TAB_LIFE";
    public static final String TAB_TV_GUIDE  = "TAB_TV_GUIDE";

    /**
     * Listeners receive this same list instance, so its contents change under them on the next
     * notification.
     */
    private static List<String> mSupportMenus = new ArrayList<>();

    /**
     * Entries whose listener was garbage collected stay here and are skipped when notifying.
     */
    private static List<WeakReference<OnMenuChangeListener>> mListenerList = new ArrayList<>();

    public interface OnMenuChangeListener {
        void onChanged(List<String> menu);
    }

    public static void notifyMenusChanged(List<String> menu){
        mSupportMenus.clear();
        mSupportMenus.addAll(menu);
        for (WeakReference<OnMenuChangeListener> weakReference : mListenerList) {
            // An exception from one listener is printed and the loop goes on to the remaining
            // listeners.
            try {
                OnMenuChangeListener listener = weakReference.get();
                if (listener != null) {
                    listener.onChanged(mSupportMenus);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Builds the tab list from the enabled features and current family data, then notifies listeners
    public static List<String> refreshMenus(){
        List<String> supportMenus = new ArrayList<>();
        // China flavor before PricyDialogUtil.isHasShowDialog is true returns an empty list
        // without notifying, so the shared list and listeners keep their previous state.
        if(AppFlavor.isChina() && !PricyDialogUtil.isHasShowDialog(BLAppUtils.getApp())){
            return supportMenus;
        }

        List<BLEndpointInfo> endpointList = HomeFamilyDataModel.getInstance().getEndpointList();
        // Example: scene is enabled and in the tab bar, show-all is off and there are zero
        // endpoints, so no scene tab is added.
        if (AppFunctionConfigs.scene.isEnable() && AppFunctionConfigs.scene.isInTabBar()
                && (AppFunctionConfigs.setting.isShowAllFuction()|| endpointList.size()>0)) {
            supportMenus.add(TAB_SCENE);
        }
        if (AppFunctionConfigs.ifttt.isEnable()
                && (AppFunctionConfigs.setting.isShowAllFuction()|| !endpointList.isEmpty() || !(BLLinkageDataManger.getInstance().getCacheLinkageList().isEmpty()))) {
            supportMenus.add(TAB_LINKAGE);
        }
        // A null family info skips both the life and TV guide tabs.
        if (AppFunctionConfigs.smartLife.isEnable() && HomeFamilyDataModel.getInstance().getFamilyInfo() != null
                &&!(new SmartLifeServiceManager().getDBLifeHelper().queryArticleCategory(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode()).isEmpty())) {
            supportMenus.add(TAB_LIFE);
        }
        // Because of short-circuiting, initDevice runs only when the earlier checks pass, and its
        // result decides the tab.
        if (AppFunctionConfigs.tvGuide.isEnable() && HomeFamilyDataModel.getInstance().getFamilyInfo() != null && TvGuideDeviceManger.getInstance().initDevice()) {
            supportMenus.add(TAB_TV_GUIDE);
        }

        notifyMenusChanged(supportMenus);
        return supportMenus;
    }


    public static void removeOnMenuChangeListener( OnMenuChangeListener listener){
        for (WeakReference<OnMenuChangeListener> weakReference : mListenerList) {
            OnMenuChangeListener item = weakReference.get();
            if(item != null && item == listener){
                // Returning right after the remove keeps the for-each from iterating a modified
                // list, so only the first match is removed.
                mListenerList.remove(weakReference);
                weakReference.clear();
                return;
            }
        }
    }
    public static void setOnMenuChangeListener(OnMenuChangeListener listener){
        // Duplicates are not checked, so a listener added twice is called twice.
        mListenerList.add(new WeakReference<>(listener));
    }

    public static boolean supportTvGuide(){
        return mSupportMenus.contains(TAB_TV_GUIDE);
    }
}
