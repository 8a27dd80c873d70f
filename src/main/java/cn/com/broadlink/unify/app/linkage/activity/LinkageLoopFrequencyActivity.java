/*
 * Lists three fixed loop frequencies of 30, 45 and 60 minutes, marks the one passed in, and
 * returns the picked one in seconds under INTENT_FREQUENCY_KEY. The right arrow of each row
 * doubles as the selection mark, and a tap marks the row and finishes at once with RESULT_OK.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageLoopFrequencyActivity extends TitleActivity {

    @BLViewInject(id = 2131363444)
    private BLSingleItemView mItemFrequency30;

    @BLViewInject(id = 2131363445)
    private BLSingleItemView mItemFrequency45;

    @BLViewInject(id = 2131363446)
    private BLSingleItemView mItemFrequency60;

    /**
     * Used by LinkageLoopEventActivity both to pass the current interval in and to read the
     * result.
     */
    public static final  String INTENT_FREQUENCY_KEY = "INTENT_FREQUENCY_KEY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558619);
        setTitle(2131954171);
        setBackBlackVisible();

        initView();
        initData(getIntent().getIntExtra(INTENT_FREQUENCY_KEY, 0));
        setListener();
    }

    /**
     * Clears all three marks, then shows the arrow only on the row whose value in seconds matches
     * exactly; any other value, including the default 0, leaves every row unmarked.
     */
    private void initData(int mininterval) {
        mItemFrequency30.setRightArrowVisibility(false);
        mItemFrequency45.setRightArrowVisibility(false);
        mItemFrequency60.setRightArrowVisibility(false);
        switch (mininterval) {
            case 1800:
                mItemFrequency30.setRightArrowVisibility(true);
                break;
            case 2700:
                mItemFrequency45.setRightArrowVisibility(true);
                break;
            case 3600:
                mItemFrequency60.setRightArrowVisibility(true);
                break;
            default:
                break;
        }
    }

    private void initView() {
        // Labels are the minute count followed by the localized unit text, while the values sent
        // back are in seconds.
        mItemFrequency30.setText("30".concat(BLMultiResourceFactory.text(2131954170)));
        mItemFrequency45.setText("45".concat(BLMultiResourceFactory.text(2131954170)));
        mItemFrequency60.setText("60".concat(BLMultiResourceFactory.text(2131954170)));
    }

    private void backResultData(int mininterval){
        Intent intent = new Intent();
        intent.putExtra(INTENT_FREQUENCY_KEY, mininterval);
        setResult(Activity.RESULT_OK, intent);
        // Closes straight back to the caller, which reads the interval in its onActivityResult.
        finish();
    }

    private void setListener(){
        mItemFrequency30.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 30 * 60 = 1800 seconds, matching the first case in initData; the mark is set
                // just before the screen closes.
                initData(30 * 60);
                backResultData(30 * 60);
            }
        });
        mItemFrequency45.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                initData(45 * 60);
                backResultData(45 * 60);
            }
        });
        mItemFrequency60.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                initData(60 * 60);
                backResultData(60 * 60);
            }
        });
    }
}
