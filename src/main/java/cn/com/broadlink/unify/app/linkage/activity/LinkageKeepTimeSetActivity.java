/*
 * Offers eight preset keep times plus a custom entry, and returns the chosen duration in
 * milliseconds to the caller under "INTENT_KEEPTIME". Each preset row stores its duration as an
 * Integer tag; tapping a row copies the tag into mKeepTime, and refreshCheck redraws the check
 * marks and the confirm button. The custom row opens LinkageKeepTimeCustomSetActivity with the
 * current value, and an OK result from it is passed straight back without another confirm tap. The
 * confirm button must exist before refreshCheck runs, which is why setListener is called before
 * initView in onCreate.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageKeepTimeSetActivity extends TitleActivity {

    private static final int REQ_KEEPTIME = 100;

    @BLViewInject(id = 2131363481)
    private BLSingleItemView mSIVTime1;

    @BLViewInject(id = 2131363482)
    private BLSingleItemView mSIVTime2;

    @BLViewInject(id = 2131363483)
    private BLSingleItemView mSIVTime3;

    @BLViewInject(id = 2131363484)
    private BLSingleItemView mSIVTime4;

    @BLViewInject(id = 2131363485)
    private BLSingleItemView mSIVTime5;

    @BLViewInject(id = 2131363486)
    private BLSingleItemView mSIVTime6;

    @BLViewInject(id = 2131363487)
    private BLSingleItemView mSIVTime7;

    @BLViewInject(id = 2131363488)
    private BLSingleItemView mSIVTime8;

    @BLViewInject(id = 2131363489, textKey = 2131954071)
    private BLSingleItemView mSIVTimeCustom;

    /**
     * Currently selected duration in milliseconds; 0 means nothing is chosen and keeps the confirm
     * button disabled.
     */
    private int mKeepTime = 0;

    private Button mConfirmBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558613);
        setTitle(BLMultiResourceFactory.text(2131952062));
        setBackBlackVisible();

        initData();
        setListener();
        initView();
    }

    private void initData() {
        mKeepTime = getIntent().getIntExtra("INTENT_KEEPTIME", 0);
    }

    private void initView() {
        mSIVTime1.setText(BLMultiResourceFactory.text(2131954094, 15));
        // Tags are boxed Integer milliseconds that the shared click listener casts back and
        // refreshCheck compares against, so a label and its tag must be changed together.
        mSIVTime1.setTag(15000);

        mSIVTime2.setText(BLMultiResourceFactory.text(2131954094, 30));
        mSIVTime2.setTag(30000);

        mSIVTime3.setText(BLMultiResourceFactory.text(2131954093, 1));
        mSIVTime3.setTag(60000);

        mSIVTime4.setText(BLMultiResourceFactory.text(2131954093, 5));
        mSIVTime4.setTag(5 * 60 * 1000);

        mSIVTime5.setText(BLMultiResourceFactory.text(2131954093, 10));
        mSIVTime5.setTag(10 * 60 * 1000);

        mSIVTime6.setText(BLMultiResourceFactory.text(2131954093, 15));
        mSIVTime6.setTag(15 * 60 * 1000);

        mSIVTime7.setText(BLMultiResourceFactory.text(2131954093, 20));
        mSIVTime7.setTag(20 * 60 * 1000);

        mSIVTime8.setText(BLMultiResourceFactory.text(2131954093, 30));
        mSIVTime8.setTag(30 * 60 * 1000);

        refreshCheck();
    }

    /**
     * Shared by the eight preset rows only; the custom row has its own listener because its value
     * comes from another screen.
     */
    OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mKeepTime = (Integer) v.getTag();
                refreshCheck();
            }
    };

    private void refreshCheck(){
        // equals boxes mKeepTime to an Integer and compares values, so only a row whose tag
        // matches exactly gets the check image; a custom value such as 90000 ms checks none.
        mSIVTime1.setRightImg(mSIVTime1.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime2.setRightImg(mSIVTime2.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime3.setRightImg(mSIVTime3.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime4.setRightImg(mSIVTime4.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime5.setRightImg(mSIVTime5.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime6.setRightImg(mSIVTime6.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime7.setRightImg(mSIVTime7.getTag().equals(mKeepTime) ? 2131755127 : 0);
        mSIVTime8.setRightImg(mSIVTime8.getTag().equals(mKeepTime) ? 2131755127 : 0);
        // Needs mConfirmBtn, which is assigned in setListener; calling this earlier would throw a
        // NullPointerException.
        mConfirmBtn.setEnabled(mKeepTime > 0);
        mConfirmBtn.setTextColor(getResources().getColor(mKeepTime > 0 ? 2131100773 : 2131100767));
    }

    private void setListener() {
        mSIVTime1.setOnClickListener(mOnSingleClickListener);
        mSIVTime2.setOnClickListener(mOnSingleClickListener);
        mSIVTime3.setOnClickListener(mOnSingleClickListener);
        mSIVTime4.setOnClickListener(mOnSingleClickListener);
        mSIVTime5.setOnClickListener(mOnSingleClickListener);
        mSIVTime6.setOnClickListener(mOnSingleClickListener);
        mSIVTime7.setOnClickListener(mOnSingleClickListener);
        mSIVTime8.setOnClickListener(mOnSingleClickListener);

        mSIVTimeCustom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageKeepTimeSetActivity.this, LinkageKeepTimeCustomSetActivity.class);
                intent.putExtra("INTENT_KEEPTIME", mKeepTime);
                startActivityForResult(intent, REQ_KEEPTIME);
            }
        });

        mConfirmBtn = addRightBtn(2131953011, getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                backResult();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A custom value is returned immediately, skipping the check-mark update on this screen.
        if(resultCode == Activity.RESULT_OK && requestCode == REQ_KEEPTIME){
            mKeepTime = data.getIntExtra("INTENT_KEEPTIME", 0);
            backResult();
        }
    }

    private void backResult(){
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEEPTIME", mKeepTime);
        setResult(Activity.RESULT_OK, intent);
        back();
    }
}
