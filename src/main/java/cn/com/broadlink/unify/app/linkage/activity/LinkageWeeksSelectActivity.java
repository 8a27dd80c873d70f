/*
 * Multi-select screen for the weekdays a linkage repeats on. The incoming INTENT_WEEKS string is
 * split into one day number per character, and each row's tag names the day it stands for. A click
 * toggles that number in mWeeks and redraws every row. Save returns the chosen numbers, sorted and
 * joined, as the INTENT_WEEKS result.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkageWeeksSelectActivity extends TitleActivity implements View.OnClickListener {

    @BLViewInject(id = 2131363449, textKey = 2131954078)
    private BLSingleItemView mSivMon;

    @BLViewInject(id = 2131363490, textKey = 2131954082)
    private BLSingleItemView mSivTue;

    @BLViewInject(id = 2131363494, textKey = 2131954083)
    private BLSingleItemView mSivWed;

    @BLViewInject(id = 2131363480, textKey = 2131954081)
    private BLSingleItemView mSivThu;

    @BLViewInject(id = 2131363428, textKey = 2131954077)
    private BLSingleItemView mSivFri;

    @BLViewInject(id = 2131363459, textKey = 2131954079)
    private BLSingleItemView mSivSta;

    @BLViewInject(id = 2131363475, textKey = 2131954080)
    private BLSingleItemView mSivSun;

    private String           mRepeatStr;
    /**
     * Chosen day numbers in click order; they are sorted only when the result is built.
     */
    private List<Integer>    mWeeks = new ArrayList<Integer>();
    private Button           mSaveButton;
    private String           mAction = "ACTION_TRIGGER";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558682);
        this.setTitle(2131954076);
        this.setBackBlackVisible();
        // initData fills mWeeks before initView draws the checks, and setLisnter must run before
        // initView because it creates mSaveButton.
        this.initData();
        this.setLisnter();
        this.initView();
    }

    private void initData() {
        this.mRepeatStr = this.getIntent().getStringExtra("INTENT_WEEKS");
        this.mAction = this.getIntent().getStringExtra("INTENT_ACTION");
        // An absent or empty string leaves mWeeks empty, so nothing is checked and save starts
        // disabled.
        if (!TextUtils.isEmpty(this.mRepeatStr)) {
            // each character of the repeat string is one weekday number
            for (int i = 0; i < this.mRepeatStr.length(); i++) {
                // A non-digit character makes parseInt throw NumberFormatException.
                this.mWeeks.add(Integer.parseInt(this.mRepeatStr.substring(i, i + 1)));
            }
        }
    }

    private void initView() {
        // A row is checked when its tag, parsed as a day number, is in mWeeks; unchecked rows get
        // image 0.
        this.mSivMon.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivMon.getTag()))) ? 2131755127 : 0);
        this.mSivTue.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivTue.getTag()))) ? 2131755127 : 0);
        this.mSivWed.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivWed.getTag()))) ? 2131755127 : 0);
        this.mSivThu.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivThu.getTag()))) ? 2131755127 : 0);
        this.mSivFri.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivFri.getTag()))) ? 2131755127 : 0);
        this.mSivSta.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivSta.getTag()))) ? 2131755127 : 0);
        this.mSivSun.setRightImg(this.mWeeks.contains(Integer.parseInt(String.valueOf(this.mSivSun.getTag()))) ? 2131755127 : 0);
        // Save is enabled and colored only while at least one day is chosen, so this screen can't
        // return an empty repeat string.
        this.mSaveButton.setEnabled(!this.mWeeks.isEmpty());
        this.mSaveButton.setTextColor(!this.mWeeks.isEmpty() ? this.getResources().getColor(2131100773) : this.getResources().getColor(2131100767));
    }

    private void setLisnter() {
        this.mSivMon.setOnClickListener(this);
        this.mSivTue.setOnClickListener(this);
        this.mSivWed.setOnClickListener(this);
        this.mSivThu.setOnClickListener(this);
        this.mSivFri.setOnClickListener(this);
        this.mSivSta.setOnClickListener(this);
        this.mSivSun.setOnClickListener(this);
        this.mSaveButton = this.addRightBtn(2131953011, this.getResources().getColor(2131100773), new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_WEEKS", weekStr());
                LinkageWeeksSelectActivity.this.setResult(RESULT_OK, intent);
                LinkageWeeksSelectActivity.this.back();
            }
        });
    }

    private String weekStr() {
        Object[] weekArray = this.mWeeks.toArray();
        // Integer elements sort in natural order; for example, mWeeks [5, 1, 3] yields "135".
        Arrays.sort(weekArray);
        StringBuffer weeks = new StringBuffer();
        for (Object week : weekArray) {
            weeks.append(week);
        }
        BLLogUtils.i("weeks:" + weeks.toString());
        return weeks.toString();
    }

    @Override
    public void onClick(View v) {
        // week is boxed as Integer so that remove(Object) deletes the value; with a plain int,
        // remove would treat the day number as a list index.
        Integer week = Integer.parseInt(String.valueOf(v.getTag()));
        if (this.mWeeks.contains(week)) {
            this.mWeeks.remove(week);
        } else {
            this.mWeeks.add(week);
        }
        // Redraw all rows and the save button from the updated list.
        this.initView();
    }

}
