/*
 * A base activity for quick-control pop-ups that takes the endpoint from the intent extra
 * "INTENT_DEVICE" and supplies activity_base_shortcut as its layout. It redirects setContentView
 * so that a subclass layout is inflated into the body frame instead of replacing the screen, so
 * subclasses must call setContentView after super.onCreate, once mBody has been found. The body is
 * narrowed to P_WIDTH minus 30dp. A shared button opens the device main page through
 * IntoDeviceMainPageHelper. A tap on the outer frame calls the finishPage hook, and closing plays
 * a dialog exit animation.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

public class BaseShortcutActivity extends BaseActivity {

    private FrameLayout mShortcutLayout;
    private FrameLayout mBody;
    private Button mBtnDeviceMain;

    protected BLEndpointInfo mEndpointInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses read mEndpointInfo in their own onCreate, after this call returns.
        mEndpointInfo = (BLEndpointInfo) getIntent().getParcelableExtra("INTENT_DEVICE");
        findView();
        intView();
        setListener();
    }

    private void findView() {
        mBody = (FrameLayout) findViewById(R.id.fl_shorcut_body);
        mBtnDeviceMain = (Button) findViewById(R.id.btn_device_main);
        mShortcutLayout = (FrameLayout) findViewById(R.id.fl_shortcut);
    }

    @Override
    public int provideLayout() {
        return R.layout.activity_base_shortcut;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Attaching to mBody puts subclass content inside the body frame next to the shared
        // button, and the text injection then runs over the activity again so the newly added
        // views are included.
        getLayoutInflater().inflate(layoutResID, mBody, true);
        mBLViewTextInjectUtils.injectViews(this);
    }

    private void intView() {
        mBtnDeviceMain.setText(BLMultiResourceFactory.text(R.string.common_device_quick_control_more_operations));
        // The cast requires mBody's parent to be a LinearLayout. For example, where 30dp converts
        // to 90px and P_WIDTH is 1080, the width becomes 990.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBody.getLayoutParams();
        layoutParams.width = BLSettings.P_WIDTH - BLConvertUtils.dip2px(this, 30.0F);
        mBody.setLayoutParams(layoutParams);
    }

    private void setListener() {
        mBtnDeviceMain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                IntoDeviceMainPageHelper deviceMainPageHelper = new IntoDeviceMainPageHelper(BaseShortcutActivity.this);
                deviceMainPageHelper.navigation(mEndpointInfo);
            }
        });
        mShortcutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer frame only calls the hook, so whether a tap outside closes the page is
                // left to the subclass.
                finishPage();
            }
        });
    }

    /**
     * Empty here, so a tap outside does nothing unless a subclass overrides it, as
     * ShortcutLampActivity does with finish.
     */
    public void finishPage() {

    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation; the leaving page plays dialog_exit.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

}
