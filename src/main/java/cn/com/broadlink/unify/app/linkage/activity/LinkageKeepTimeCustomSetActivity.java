/*
 * Lets the user pick a custom keep time as hours, minutes and seconds, and returns it in
 * milliseconds under "INTENT_KEEPTIME". The incoming value is read first, then the three pickers
 * are bounded and preset from it, and the confirm button converts the picked values back and
 * finishes with RESULT_OK.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageKeepTimeCustomSetActivity extends TitleActivity {

    @BLViewInject(id = 2131364379)
    private NumberPickerView mHPicker;
    @BLViewInject(id = 2131364381)
    private NumberPickerView mMPicker;
    @BLViewInject(id = 2131364382)
    private NumberPickerView mSPicker;
    /**
     * Keep time in milliseconds as received from the caller; 0 when the extra is absent.
     */
    private int              mKeepTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558612);
        setTitle(BLMultiResourceFactory.text(2131954071));
        setBackBlackVisible();

        initData();
        initPickerView();
        setListener();
    }

    private void initData(){
        mKeepTime = getIntent().getIntExtra("INTENT_KEEPTIME", 0);
    }

    private void initPickerView(){
        // 初始化 时
        mHPicker.setMaxValue(23);
        mHPicker.setMinValue(0);
        // Default hour shown when no positive keep time is passed in; the block below overrides
        // it.
        mHPicker.setValue(1);
        mHPicker.setHintText(BLMultiResourceFactory.text(2131954072));

        // 初始化 分
        mMPicker.setMaxValue(59);
        mMPicker.setMinValue(0);
        mMPicker.setValue(0);
        mMPicker.setHintText(BLMultiResourceFactory.text(2131954074));

        // 初始化 秒
        mSPicker.setMaxValue(59);
        mSPicker.setMinValue(0);
        mSPicker.setValue(0);
        mSPicker.setHintText(BLMultiResourceFactory.text(2131954088));

        // Splits milliseconds into fields: 3725000 ms gives 3725 s, so h = 1, m = (3725 - 3600) /
        // 60 = 2 and s = 3725 % 60 = 5; sub-second remainders are dropped, and the hour picker
        // only spans 0 to 23.
        if(mKeepTime > 0){
            int h = mKeepTime / 1000 / 3600;
            int m = (mKeepTime / 1000 - h * 3600) / 60;
            int s = (mKeepTime / 1000) % 60;
            mHPicker.setValue(h);
            mMPicker.setValue(m);
            mSPicker.setValue(s);
        }
    }

    private void setListener() {
        addRightBtn(2131953011, getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                int h = mHPicker.getValue();
                int m = mMPicker.getValue();
                int s = mSPicker.getValue();
                // Inverse of the split above, so 1 h 2 m 5 s is sent back as 3725000 ms; all zeros
                // sends 0.
                intent.putExtra("INTENT_KEEPTIME", (h * 3600 + m * 60 + s) * 1000);
                setResult(Activity.RESULT_OK, intent);
                back();
            }
        });
    }
}
