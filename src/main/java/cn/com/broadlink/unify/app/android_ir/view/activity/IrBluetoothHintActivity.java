/*
 * Shows a static Bluetooth and infrared hint screen whose texts come from the textKey on each
 * injected field, while onCreate only sets the layout, the title and the back button.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class IrBluetoothHintActivity extends TitleActivity {
    /**
     * These fields are never read in this class; the annotations alone fill each view with the
     * text for its key.
     */
    @BLViewInject(id = R.id.tv_nearby_conditions, textKey = R.string.handler_detail_bluetooth)
    private TextView mTVBluetooth;

    @BLViewInject(id = R.id.tv_bluetooth_content, textKey = R.string.ir_learn_bluetooth_content)
    private TextView mTVBluetoothContent;

    @BLViewInject(id = R.id.tv_bluetooth_title, textKey = R.string.ir_learn_bluetooth_title)
    private TextView mTVBluetoothTitle;

    @BLViewInject(id = R.id.tv_ir_content, textKey = R.string.ir_learn_bluetooth_ir_content)
    private TextView mTVIrContent;

    @BLViewInject(id = R.id.tv_ir_title, textKey = R.string.ir_learn_bluetooth_ir_title)
    private TextView mTVIrTitle;

    @BLViewInject(id = R.id.tv_environment_lamp, textKey = R.string.ir_learn_lamp)
    private TextView mTVLamp;

    @BLViewInject(id = R.id.tv_environment_none, textKey = R.string.ir_learn_none)
    private TextView mTVNone;

    @BLViewInject(id = R.id.tv_environment_slice, textKey = R.string.ir_learn_slice)
    private TextView mTVSlice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the title and back button, which belong to the title bar.
        setContentView(R.layout.activity_ir_bluetooth_hint);
        setTitle(BLMultiResourceFactory.text(R.string.local_device_bluetooth_hint));
        setBackBlackVisible();
    }
}
