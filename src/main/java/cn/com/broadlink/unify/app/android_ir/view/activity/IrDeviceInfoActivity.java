/*
 * Displays the source, brand/model and IR id of one IR device, which arrives as a Parcelable under
 * INTENT_DEVICE_INFO. It also copies those values to the clipboard as JSON. initData must fill
 * mDeviceInfo before initView reads it. The copy action reads the values back from the item views,
 * not from mDeviceInfo, so the clipboard holds exactly what was shown.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.android_ir.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class IrDeviceInfoActivity extends TitleActivity {
    @BLViewInject(id = R.id.mSivDeviceIrSource, textKey = 2131952490)
    private BLSingleItemView mSivDeviceIrSource;

    @BLViewInject(id = R.id.mSivDeviceBrandModel, textKey = 2131952487)
    private BLSingleItemView mSivDeviceBrandModel;

    @BLViewInject(id = R.id.mSivDeviceIrId, textKey = 2131952489)
    private BLSingleItemView mSivDeviceIrId;

    @BLViewInject(id = R.id.mSivDeviceCopy)
    private FrameLayout mSivDeviceCopy;

    @BLViewInject(id = R.id.mTVDeviceCopy, textKey = 2131952570)
    private TextView mTVDeviceCopy;

    @BLViewInject(id = R.id.mTvDeviceTips, textKey = 2131953516)
    private TextView mTvDeviceTips;

    /**
     * Set once in initData and only read after that.
     */
    private IRDeviceInfo mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_device_info_layout);

        setTitle(BLMultiResourceFactory.text(R.string.devcontrol_generic_controlled_initiative_0002));

        setBackBlackVisible();

        initData();

        initView();

        setListener();
    }

    private void initData() {

        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");

    }

    private void initView() {

        // Three known source strings map to localized labels. Any other non-empty source keeps the
        // row visible with no value set, and an empty source hides the row.
        if (!TextUtils.isEmpty(mDeviceInfo.getIrSource())) {
            if (mDeviceInfo.getIrSource().equals("BroadLink")) {
                mSivDeviceIrSource.setValue(BLMultiResourceFactory.text(R.string.ir_databaseupload_public_0018));
            } else if (mDeviceInfo.getIrSource().equals("UserShared")) {
                mSivDeviceIrSource.setValue(BLMultiResourceFactory.text(R.string.ir_databaseupload_public_0051));
            } else if (mDeviceInfo.getIrSource().equals("MyShared")) {
                mSivDeviceIrSource.setValue(BLMultiResourceFactory.text(R.string.ir_databaseupload_public_0013));
            }
        } else {
            mSivDeviceIrSource.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mDeviceInfo.getBrand())) {
            stringBuilder.append(mDeviceInfo.getBrand());
        }
        // The slash needs both a brand and a model. Brand "X" without a model gives "X". Model "M"
        // without a brand gives "M".
        if (stringBuilder.length() > 0 && !TextUtils.isEmpty(mDeviceInfo.getModel())) {
            stringBuilder.append("/");
        }
        if (!TextUtils.isEmpty(mDeviceInfo.getModel())) {
            stringBuilder.append(mDeviceInfo.getModel());
        }

        // With both fields empty this sets an empty string rather than hiding the row.
        mSivDeviceBrandModel.setValue(stringBuilder.toString());

        // The row is hidden when the IR id is empty, but its value is set either way.
        mSivDeviceIrId.setVisibility(!TextUtils.isEmpty(mDeviceInfo.getIrId()));
        mSivDeviceIrId.setValue(mDeviceInfo.getIrId());
    }

    private void setListener() {
        mSivDeviceCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                copyDeviceInfoToKeyboard();
            }
        });

    }

    /**
     * The values are taken from the views, so a hidden row still contributes whatever value it
     * holds. The JSON has the keys irSource, brandModel and irId; HashMap gives them no fixed
     * order.
     */
    private void copyDeviceInfoToKeyboard() {
        HashMap<String, String> device = new HashMap<>();

        device.put("irSource",mSivDeviceIrSource.getValue());
        device.put("brandModel",mSivDeviceBrandModel.getValue());
        device.put("irId",mSivDeviceIrId.getValue());

        String jsonString = JSON.toJSONString(device);

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(jsonString);

        // The toast is shown only after the clipboard text has been set.
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.goods_zhcn_001958));
    }
}
