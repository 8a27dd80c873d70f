/*
 * Shows a bottom sheet that cannot be swiped away and dims the screen behind it, hosting a
 * device's shortcut H5 page in a BLWebView, plus a button that opens the device main page and
 * dismisses the sheet. initData reads the endpoint stored by newInstance and looks up the shortcut
 * description by product id. It then sizes the content frame from that description's aspect ratio,
 * wires the web view's service bridges and loads a local file. The dialog itself answers the
 * page's device queries. An anonymous UI service handles loading and night-mode requests on the UI
 * thread and ignores the rest. Lifecycle events are forwarded to the web view.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.shortcut.data.UIShortcutDesc;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.h5_bridge.INativePageCallbacker;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppAppServiceByUI;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByDeviceH5;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.ui.widget.BLWebView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ShortcutH5BottomDialog extends BaseBottomSheetDialogFragment implements IAppServiceByDeviceH5 {

    /**
     * Argument key shared by newInstance and initData for the Parcelable endpoint.
     */
    public static final String  BUNDLE_DEVICE = "bundle_device";
    private             BLWebView               mBLWebView;
    private             FrameLayout             mLayoutContent;
    /**
     * Per-product description whose aspect ratio sets the web view's frame height.
     */
    private             UIShortcutDesc          mUIShortcutDesc;
    private             BLEndpointInfo          mEndpointInfo;
    private             IntoDeviceMainPageHelper mDeviceMainPageHelper;

    public static ShortcutH5BottomDialog newInstance(BLEndpointInfo mEndpointInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_DEVICE, mEndpointInfo);
        ShortcutH5BottomDialog shortcutH5BottomDialog = new ShortcutH5BottomDialog();
        shortcutH5BottomDialog.setArguments(bundle);
        return shortcutH5BottomDialog;
    }
    
    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Not hideable, so the sheet closes by touching outside it or through the detail button.
        behavior.setHideable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void configWindow(Window window) {
        super.configWindow(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.fragment_shortcut_h5_dialog;
    }

    @Override
    public void initView(View view) {
        mBLWebView = view.findViewById(R.id.webview);
        mLayoutContent = view.findViewById(R.id.fl_content);
        Button btnDetail = view.findViewById(R.id.btn_detail);
        btnDetail.setText(BLMultiResourceFactory.text(R.string.wifi_device_control));
        btnDetail.setOnClickListener(this::onDetailButtonClick);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mDeviceMainPageHelper = new IntoDeviceMainPageHelper(getActivity());
            mEndpointInfo = (BLEndpointInfo) getArguments().get(BUNDLE_DEVICE);
            mUIShortcutDesc = UIShortcutDesc.getInstance(mEndpointInfo.getProductId());
        }
        // The bridges must be installed before loadUrl, so the page's calls into native code find
        // their services from the start.
        initWebView();
        // The page is a local file whose path the provider derives from the product id, prefixed
        // with the file scheme.
        mBLWebView.loadUrl("file:///" + EndpointResPathProvider.shortcutH5Filepath(mEndpointInfo.getProductId()));
    }
    
    private void initWebView() {
        // The cast needs the content frame's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mLayoutContent.getLayoutParams();
        // Height is P_WIDTH divided by the aspect ratio, truncated to an int. For example, 1080 /
        // 1.5 gives 720, so the frame keeps the page's proportions.
        params.height = (int)(BLSettings.P_WIDTH / mUIShortcutDesc.getAspectRatio());
        mLayoutContent.setLayoutParams(params);
        mBLWebView.initData(getActivity());
        mBLWebView.setAppServiceByDeviceH5(this);
        // Only the loading and night-mode callbacks act. Native page opening, nav bar refresh,
        // picture selection and linkage setup are left as no-ops.
        mBLWebView.setIAppAppServiceByUI(new IAppAppServiceByUI() {
            @Override
            public void openNativePage(String pageTag, HashMap<String, Object> data, INativePageCallbacker nativePageCallbacker) {}

            @Override
            public void onNavBarRefresh(NativeTitleInfo data) {}

            @Override
            public void onH5PageLoadingListener(boolean isLoading) {
                // Each time the page reports it is loading, the native loading view is switched
                // off at once on the UI thread; a false value is ignored. Nothing happens once the
                // fragment is detached.
                if (isLoading && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBLWebView.setH5PageLoadingView(false);
                        }
                    });
                }
            }

            @Override
            public void setSupportNightMode(boolean isSupport) {
                // Applies the page's night-mode support on the UI thread, and only while the
                // fragment is still attached to an activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBLWebView.setSupportNightMode(isSupport);
                        }
                    });
                }
            }

            @Override
            public void selectPicture(List<String> pictureUrls, int[] pictureVisibleRange, INativePageCallbacker callbacker) {}

            @Override
            public void deviceLinkageParamsSet(String deviceId, String type, ArrayList<String> functions, ArrayList<String> linkageIds, INativePageCallbacker callbacker) {}
        });
    }

    private void onDetailButtonClick(View v) {
        openDetailPage();
    }

    @Override
    public BLEndpointInfo endpointInfo() {
        return mEndpointInfo;
    }

    @Override
    public String deviceH5BasePath() {
        return EndpointResPathProvider.uiFolder(mEndpointInfo.getProductId());
    }

    @Override
    public List<BLEndpointInfo> endpointInfoList() {
        // This sheet serves a single device, so the page gets an empty list.
        return Collections.emptyList();
    }

    @Override
    public void deviceIftttParamSelected(String type) {
        
    }

    @Override
    public void deviceIftttTriggerSelected(String function) {
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the fragment's own teardown. The other lifecycle methods
        // below forward to it the same way, after calling super.
        mBLWebView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBLWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBLWebView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBLWebView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBLWebView.onStop();
    }
    
    private void openDetailPage() {
        // Navigates only after initData has created the helper and while the activity is resumed,
        // then dismisses the sheet.
        if (mDeviceMainPageHelper != null && BLAppUtils.isActivityOnResume(getActivity())) {
            mDeviceMainPageHelper.navigation(mEndpointInfo);
            dismiss();
        }
    }
}
