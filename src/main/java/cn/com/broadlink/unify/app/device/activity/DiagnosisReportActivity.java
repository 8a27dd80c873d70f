/*
 * Shows a diagnosis report text passed in under INTENT_KEY_REPORT. The right title button forwards
 * the displayed text to DeviceFeedbackActivity under the same key. The left button and back() both
 * return to DeviceAttrActivity instead of the previous screen.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class DiagnosisReportActivity extends TitleActivity {

    public static final String INTENT_KEY_REPORT = "intent_key_report";

    @BLViewInject(id = 2131364078)
    private TextView mTvReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558539);
        setTitle(BLMultiResourceFactory.text(2131954098));
        addListener();
        initData();
    }

    private void addListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953025), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back2DeviceAttr();
            }
        });

        addRightBtn(BLMultiResourceFactory.text(2131953027), getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(DiagnosisReportActivity.this, DeviceFeedbackActivity.class);
                // getText returns a CharSequence, so the extra is stored as a CharSequence.
                intent.putExtra(INTENT_KEY_REPORT, mTvReport.getText());
                startActivity(intent);
            }
        });
    }

    private void back2DeviceAttr() {
        Intent intent = new Intent(this, DeviceAttrActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing DeviceAttrActivity forward, finishes the
        // screens above it and hands it the intent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void back() {
        back2DeviceAttr();
    }

    private void initData() {
        String report = getIntent().getStringExtra(INTENT_KEY_REPORT);
        mTvReport.setText(report);
    }

}
