/*
 * Confirms that an IR device of a given type was added and leads the user on to naming it. The
 * type from the INTENT_DEVICE_INFO extra picks a localized label that fills both hint texts. The
 * left title button asks for confirmation and then routes to the homepage. The continue button
 * hands this screen's own intent, with all its extras, to AddDeviceSetNameActivity. Back key and
 * swipe-back are disabled, so those two buttons are the only ways out.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class AddDeviceSuccessActivity extends TitleActivity {

    @BLViewInject(id = 2131361983, textKey = 2131953064)
    private Button mBtnContinue;
    @BLViewInject(id = 2131363925, textKey = 2131952219)
    private TextView mTVHintTitle;
    @BLViewInject(id = 2131363923, textKey = 2131952218)
    private TextView mTVHintContent;
    private IRDeviceInfo mDeviceInfo;

    private void initData() {

        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    private void initView() {

        // Types outside the switch leave this empty, so the hints are formatted without a label
        // instead of with null.
        String deviceName = "";
        switch (mDeviceInfo.getType()) {
            case IRElectricTypes.BRAND_TV:
                deviceName = BLMultiResourceFactory.text(2131953629);
                break;
            case IRElectricTypes.BRAND_STB:
                deviceName = BLMultiResourceFactory.text(2131953626);
                break;
            case IRElectricTypes.BRAND_AC:
                deviceName = BLMultiResourceFactory.text(2131953617);
                break;
            case IRElectricTypes.BRAND_LAMP:
                deviceName = BLMultiResourceFactory.text(2131953623);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                deviceName = BLMultiResourceFactory.text(2131953627);
                break;
            case IRElectricTypes.BRAND_FAN:
                deviceName = BLMultiResourceFactory.text(2131953621);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                deviceName = BLMultiResourceFactory.text(2131953619);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                deviceName = BLMultiResourceFactory.text(2131953618);
                break;
            case IRElectricTypes.BRAND_DVD:
                deviceName = BLMultiResourceFactory.text(2131953620);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                deviceName = BLMultiResourceFactory.text(2131953625);
                break;
        }

        // The label is passed as a format argument to both text resources.
        mTVHintTitle.setText(BLMultiResourceFactory.text(2131952219, deviceName));
        mTVHintContent.setText(BLMultiResourceFactory.text(2131952218, deviceName));
    }

    private void setListener() {

        addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLAlertDialog.Builder(AddDeviceSuccessActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953334))
                        .setCacelButton(BLMultiResourceFactory.text(2131953328))
                        .setConfimButton(BLMultiResourceFactory.text(2131953333),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        // Confirming leaves the flow for the homepage through the
                                        // Router by name, while cancelling keeps the user here.
                                        Router.INSTANCE.navigateTo(AddDeviceSuccessActivity.this,"HomepageActivity");
                                    }
                                })
                        .show();
            }
        });
        mBtnContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // The received intent is reused rather than built anew, so every extra it carried,
                // the device info included, reaches the naming screen, which reads its device,
                // code and channel data from those extras.
                Intent intent = getIntent();
                intent.setClass(AddDeviceSuccessActivity.this, AddDeviceSetNameActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131558454);
        setTitle(BLMultiResourceFactory.text(2131953283));
        initData();
        initView();
        setListener();
        // Called after setListener; together with the empty onBackPressed, it leaves the title and
        // continue buttons as the only exits.
        setSwipeBackEnable(false);
    }

    /**
     * Empty override: the system back key does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

}
