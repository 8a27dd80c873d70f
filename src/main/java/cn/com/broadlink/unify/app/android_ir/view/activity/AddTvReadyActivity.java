/*
 * A TV-only version of the add-device confirmation screen, with the type fixed to
 * IRElectricTypes.BRAND_TV. It uses its own preference key, so ticking "don't remind" here does
 * not skip the screen for other device types, and the other way round. When the flag is set,
 * onCreate forwards straight to DeviceBrandListActivity. Otherwise the start button forwards, a
 * link opens IrBluetoothHintActivity, the left title button confirms and then opens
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

public class AddTvReadyActivity extends TitleActivity {

    /**
     * Skip flag for the TV screen only. It is separate from the key used by
     * AddOtherDeviceReadyActivity.
     */
    private static final String           KEY_ADD_READY = "key_add_ready";

    @BLViewInject(id = 2131363925, textKey = 2131953287)
    private TextView                      mTVHintTitle;

    @BLViewInject(id = 2131363915, textKey = 2131953285)
    private TextView                      mTVHint;

    /**
     * Text view used as a tappable link. Its click listener opens the Bluetooth hint screen.
     */
    @BLViewInject(id = 2131363958, textKey = 2131953286)
    private TextView                      mTVLink;

    @BLViewInject(id = 2131362073, textKey = 2131953293)
    private Button                        mBtnStart;

    @BLViewInject(id = 2131362103)
    private CheckBox                      mCBAgree;

    @BLViewInject(id = 2131364271, textKey = 2131953126)
    private TextView                      mTxtCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558461);
        setTitle(BLMultiResourceFactory.text(2131953283));
        // Swipe-back is turned off along with the back key below, so the user must leave through
        // one of the screen's buttons.
        setSwipeBackEnable(false);
        initData();
        setListener();
    }

    private void initData() {
        // When the user has chosen not to be reminded, the TV type goes straight to the brand list
        // and this screen finishes.
        if (BLPreferencesUtils.getBoolean(this, KEY_ADD_READY, false)) {
            Intent intent = new Intent(this, DeviceBrandListActivity.class);
            intent.putExtra("INTENT_DEVICE_TYPE", IRElectricTypes.BRAND_TV);
            startActivity(intent);
            finish();
        }
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // The confirm action starts IrDeviceTypeSelectActivity and leaves this screen on
                // the stack underneath it.
                BLAlertDialog.Builder(AddTvReadyActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953334))
                        .setCacelButton(BLMultiResourceFactory.text(2131953328))
                        .setConfimButton(
                                BLMultiResourceFactory.text(2131953333), new BLAlertDialog.OnBLDialogBtnListener() {

                                    @Override
                                    public void onClick(Button button) {
                                        Intent intent = new Intent(AddTvReadyActivity.this, IrDeviceTypeSelectActivity.class);
                                        startActivity(intent);
                                    }
                                }).show();

            }
        });
        mTVLink.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // Opens the hint screen on top of this one without finishing it, so the user comes
                // back here afterwards.
                Intent intent = new Intent(AddTvReadyActivity.this, IrBluetoothHintActivity.class);
                startActivity(intent);
            }
        });
        mBtnStart.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(AddTvReadyActivity.this, DeviceBrandListActivity.class);
                // The type is always BRAND_TV here, because no type is read from the intent.
                intent.putExtra("INTENT_DEVICE_TYPE", IRElectricTypes.BRAND_TV);
                startActivity(intent);
                // Finishing keeps this screen out of the back stack behind the brand list.
                finish();
            }
        });
        // Stores the checkbox state on every toggle. It takes effect the next time this screen is
        // created.
        mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BLPreferencesUtils.putBoolean(AddTvReadyActivity.this, KEY_ADD_READY, true);
                } else {
                    BLPreferencesUtils.putBoolean(AddTvReadyActivity.this, KEY_ADD_READY, false);
                }

            }
        });
    }

    /**
     * Empty override that ignores the back key.
     */
    @Override
    public void onBackPressed() {
    }

}
