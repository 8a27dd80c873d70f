/*
 * Lets the user choose how a linkage repeats and returns the choice as the INTENT_WEEKS result
 * string. Preset rows carry their repeat string in their tag and return it on click, and an empty
 * or absent string counts as the once option, which is shown only in trigger mode. The customize
 * row opens LinkageWeeksSelectActivity and relays its result back unchanged.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageWeeksTypeActivity extends TitleActivity {

    @BLViewInject(id = 2131363453, textKey = 2131954085)
    private BLSingleItemView mSivOnce;

    @BLViewInject(id = 2131363424, textKey = 2131954084)
    private BLSingleItemView mSivEveryDay;

    @BLViewInject(id = 2131363495, textKey = 2131954086)
    private BLSingleItemView mSivWeekday;

    @BLViewInject(id = 2131363497, textKey = 2131954087)
    private BLSingleItemView mSivWeekends;

    @BLViewInject(id = 2131363387, textKey = 2131954076)
    private BLSingleItemView mSivCustomize;

    private String           mRepeatStr;
    private String           mAction = "ACTION_TRIGGER";
    private static final int RQ_SELECT_WEEK = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558547);
        // The title changes when the caller sets intent_key_from_loop_event.
        this.setTitle(this.getIntent().getBooleanExtra("intent_key_from_loop_event", false)?2131954169:2131954075);
        this.setBackBlackVisible();
        this.initData();
        this.initView();
        this.setListener();
    }

    private void initData() {
        this.mRepeatStr = this.getIntent().getStringExtra("INTENT_WEEKS");
        this.mAction = this.getIntent().getStringExtra("INTENT_ACTION");
    }

    private void initView() {
        // The once row is shown only when the action is ACTION_TRIGGER.
        this.mSivOnce.setVisibility("ACTION_TRIGGER".equals(this.mAction));
        this.mSivOnce.setRightImg(TextUtils.isEmpty(this.mRepeatStr) ? 2131755127 : 0);
        // A preset row is checked only when its tag exactly equals the current repeat string; a
        // string that matches no tag leaves these rows unchecked, and the customize row is never
        // checked here.
        this.mSivEveryDay.setRightImg(this.mSivEveryDay.getTag().equals(this.mRepeatStr) ? 2131755127 : 0);
        this.mSivWeekday.setRightImg(this.mSivWeekday.getTag().equals(this.mRepeatStr) ? 2131755127 : 0);
        this.mSivWeekends.setRightImg(this.mSivWeekends.getTag().equals(this.mRepeatStr) ? 2131755127 : 0);
    }

    private void setListener() {
        this.mSivOnce.setOnClickListener(new SingleClickListener());
        this.mSivEveryDay.setOnClickListener(new SingleClickListener());
        this.mSivWeekday.setOnClickListener(new SingleClickListener());
        this.mSivWeekends.setOnClickListener(new SingleClickListener());
        this.mSivCustomize.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // Only the action is forwarded, not the current INTENT_WEEKS, so the day picker
                // opens with no days checked.
                intent.putExtra("INTENT_ACTION", mAction);
                intent.setClass(LinkageWeeksTypeActivity.this, LinkageWeeksSelectActivity.class);
                LinkageWeeksTypeActivity.this.startActivityForResult(intent, RQ_SELECT_WEEK);
            }
        });
    }

    public class SingleClickListener extends OnSingleClickListener {

        @Override
        public void doOnClick(View v) {
            // The clicked row's tag becomes the result, and the screen closes at once.
            mRepeatStr = (String) v.getTag();
            backToPage();
        }

    }

    private void backToPage() {
        Intent intent = new Intent();
        // The repeat string goes back under the same INTENT_WEEKS key it arrived with.
        intent.putExtra("INTENT_WEEKS", this.mRepeatStr);
        this.setResult(RESULT_OK, intent);
        this.back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled day picker leaves this screen open; an OK result is forwarded straight back.
        if (resultCode == RESULT_OK && requestCode == RQ_SELECT_WEEK) {
            this.mRepeatStr = data.getStringExtra("INTENT_WEEKS");
            this.backToPage();
        }
    }
}
