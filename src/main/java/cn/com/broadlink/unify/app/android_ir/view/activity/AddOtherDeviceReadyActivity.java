/*
 * A confirmation screen shown before adding an infrared remote for a device type other than TV.
 * The type arrives in the intent extra INTENT_DEVICE_TYPE and is mapped to a localized label that
 * fills the hint text. If the user earlier ticked the "don't remind" checkbox, a stored preference
 * sends them straight on to DeviceBrandListActivity. Otherwise the start button does the same
 * forwarding, the left title button asks for confirmation and then opens
 * IrDeviceTypeSelectActivity, and the back key does nothing.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class AddOtherDeviceReadyActivity extends TitleActivity {

    /**
     * Preference flag written by the checkbox. When true, initData skips this screen on every
     * later visit.
     */
    private static final String               KEY_ADD_OTHER_READY = "key_add_other_ready";

    @BLViewInject(id = 2131363915, textKey = 2131953282)
    private TextView                          mTVHint;

    @BLViewInject(id = 2131362073, textKey = 2131953293)
    private Button                            mBtnStart;

    @BLViewInject(id = 2131364271, textKey = 2131953126)
    private TextView                          mTVNoRemind;

    @BLViewInject(id = 2131362103)
    private CheckBox                          mCBAgree;

    /**
     * Localized name of the device type, used inside the hint text. It stays null for any type the
     * switch in initData does not list.
     */
    private String mTypeStr;

    private int                               mType;

    /**
     * Static accessor for the type read in initData. It is 0 before onCreate runs, or when the
     * intent carried no type.
     */
    public static int getDeviceType(AddOtherDeviceReadyActivity activity) {
        return activity.mType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558456);
        setTitle(BLMultiResourceFactory.text(2131953283));
        // initData must run before initView, because initView formats the hint with mTypeStr,
        // which initData fills.
        initData();
        initView();
        setListener();
    }

    private void initView() {

        setSwipeBackEnable(false);
        // Replaces the injected hint text with the same text key formatted with the device-type
        // label.
        mTVHint.setText(BLMultiResourceFactory.text(2131953282, mTypeStr));
    }

    private void initData() {
        // A missing extra gives type 0, which matches no case in the switch below.
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", 0);
        // When the skip flag is set, the same type is forwarded to the brand list and this screen
        // finishes at once.
        if (BLPreferencesUtils.getBoolean(this, KEY_ADD_OTHER_READY, false)) {
            Intent intent = new Intent(this, DeviceBrandListActivity.class);
            intent.putExtra("INTENT_DEVICE_TYPE", mType);
            startActivity(intent);
            finish();
        }
        // Maps each supported IRElectricTypes constant to its label text. Unlisted types leave
        // mTypeStr unset.
        switch (mType) {
            case IRElectricTypes.BRAND_STB:
                mTypeStr = BLMultiResourceFactory.text(2131953626);
                break;
            case IRElectricTypes.BRAND_AC:
                mTypeStr = BLMultiResourceFactory.text(2131953617);
                break;
            case IRElectricTypes.BRAND_LAMP:
                mTypeStr = BLMultiResourceFactory.text(2131953623);
                break;
            case IRElectricTypes.BRAND_FAN:
                mTypeStr = BLMultiResourceFactory.text(2131953621);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                mTypeStr = BLMultiResourceFactory.text(2131953627);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                mTypeStr = BLMultiResourceFactory.text(2131953625);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                mTypeStr = BLMultiResourceFactory.text(2131953619);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                mTypeStr = BLMultiResourceFactory.text(2131953618);
                break;
            case IRElectricTypes.BRAND_DVD:
                mTypeStr = BLMultiResourceFactory.text(2131953620);
                break;
            default:
                break;

        }
    }

    private void setListener() {
        // The confirm button opens the device-type selection screen without finishing this one.
        // The cancel button only closes the dialog.
        addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                BLAlertDialog.Builder(AddOtherDeviceReadyActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953334))
                        .setCacelButton(BLMultiResourceFactory.text(2131953328))
                        .setConfimButton(
                                BLMultiResourceFactory.text(2131953333), new BLAlertDialog.OnBLDialogBtnListener() {

                                    @Override
                                    public void onClick(Button button) {
                                        Intent intent = new Intent(AddOtherDeviceReadyActivity.this,
                                                IrDeviceTypeSelectActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();

            }
        });

        mBtnStart.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(AddOtherDeviceReadyActivity.this, DeviceBrandListActivity.class);
                // Passes on the type this screen received, so the brand list filters for the same
                // kind of device.
                intent.putExtra("INTENT_DEVICE_TYPE", AddOtherDeviceReadyActivity.this.mType);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so returning from the brand
                // list does not land here.
                finish();
            }
        });
        // The checkbox writes its state straight to the preference on every change. The value is
        // only read the next time this screen is created.
        mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BLPreferencesUtils.putBoolean(AddOtherDeviceReadyActivity.this, KEY_ADD_OTHER_READY, true);
                } else {
                    BLPreferencesUtils.putBoolean(AddOtherDeviceReadyActivity.this, KEY_ADD_OTHER_READY, false);
                }

            }
        });

    }

    /**
     * An empty override swallows the back key. The screen can be left only through the title
     * button or the start button.
     */
    @Override
    public void onBackPressed() {
    }

}
