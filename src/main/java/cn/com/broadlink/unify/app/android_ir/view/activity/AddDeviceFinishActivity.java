/*
 * Final screen of the IR device add flow. It reads the saved IRDeviceInfo from the intent and
 * offers three exits. Opening the device page hands the device to IntoDeviceMainPageHelper and
 * then finishes every activity that is not the homepage. The home button routes to the homepage by
 * name, and continue-adding starts the device type selection again, except for Roku devices, whose
 * button is hidden. Creation also posts a MessageRoomListInfo event on the default EventBus, and
 * both the back key and swipe-back are disabled, so the buttons are the only way out.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceFinishActivity extends TitleActivity {

    @BLViewInject(id = 2131364013, textKey = 2131952422)
    private TextView      mTVNoVoiceTitle;
    @BLViewInject(id = 2131361984, textKey = 2131953284)
    private TextView      mBtnContinueAdd;
    @BLViewInject(id = 2131361989, textKey = 2131952435)
    private TextView      mBtnDevicePage;
    @BLViewInject(id = 2131362019, textKey = 2131952428)
    private TextView      mBtnHomePage;
    private IRDeviceInfo mDeviceInfo;

    // Closes every open activity except the homepage
    private void finishActivity() {

        // Every activity reported by BLAppUtils, this one included, is finished unless it is a
        // HomepageActivity, so the homepage stays at the bottom of the stack.
        for (Activity activity : BLAppUtils.getActivityList()) {
            if(!(activity instanceof HomepageActivity)){
                activity.finish();
            }
        }
    }

    private void initData() {

        // The INTENT_DEVICE_INFO extra is required: setListener reads its type as soon as onCreate
        // calls it.
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    private void setListener() {

        mBtnDevicePage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // The device page is requested before the loop in finishActivity finishes this
                // activity together with the rest of the flow.
                toIrDeviceMainPage(mDeviceInfo);
                finishActivity();
            }
        });
        mBtnHomePage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Router.INSTANCE.navigateTo(AddDeviceFinishActivity.this,"HomepageActivity");
            }
        });

        mBtnContinueAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                Intent intent = new Intent(AddDeviceFinishActivity.this,IrDeviceTypeSelectActivity.class);
                 startActivity(intent);

            }
        });
        // Roku devices get no continue-adding button, so from here they can only go to the device
        // page or the homepage.
        if (IRElectricTypes.isRokuDevice(mDeviceInfo.getType())) {
            mBtnContinueAdd.setVisibility(View.GONE);
        }
    }

    private void toIrDeviceMainPage(IRDeviceInfo deviceInfo) {

        IntoDeviceMainPageHelper pageHelper = new IntoDeviceMainPageHelper(this);
        pageHelper.navigation(deviceInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTitleBackgroundColor(getResources().getColor(2131100711));
        setContentView(2131558591);
        setSwipeBackEnable(false);
        initData();
        setListener();

        // Broadcast a room list message event
        EventBus.getDefault().post(new MessageRoomListInfo(null));
    }

    /**
     * Empty override: the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
