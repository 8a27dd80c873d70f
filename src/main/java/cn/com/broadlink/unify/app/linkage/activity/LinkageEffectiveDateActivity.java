/*
 * Lets the user choose a begin date and an end date in yyyy/MM/dd and returns them as the valid
 * period of an IFTConditionTimeInfo. Each date item opens a SelectEffectiveDateDialog and writes
 * the chosen text back into the item. The confirm button stays disabled until both items hold a
 * value. An end date already in the past sets mErrorDate and colours the button as an error, and
 * pressing it then only shows a toast. saveEffectTime converts both dates to seconds, with the end
 * placed on the last second of its day, and returns the condition together with a begin-end
 * display string.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.fragment.SelectEffectiveDateDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionTimeInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class LinkageEffectiveDateActivity extends TitleActivity {

    /**
     * Result key for the display text, which is the begin and end item values joined by a hyphen.
     */
    public static final String INTENT_KEY_EFFECT_DATE_STRING = "INTENT_KEY_EFFECT_DATE_STRING";
    public static final String DATE_FORMAT                   = "yyyy/MM/dd";

    @BLViewInject(id = R.id.item_begin, textKey = 2131954092)
    private       BLSingleItemView     mItemBegin;
    @BLViewInject(id = R.id.item_end, textKey = 2131954091)
    private       BLSingleItemView     mItemEnd;
    private       Button               mConfirmBtn;
    private       ColorStateList       mColorList;
    private       IFTConditionTimeInfo mConditionInfo;
    /**
     * Set or cleared only when an end date is chosen, so changing the begin date does not clear
     * it.
     */
    private boolean mErrorDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558615);
        setTitle(2131954090);
        setBackBlackVisible();
        setListener();
        initData();
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void setListener() {
        mColorList = getResources().getColorStateList(2131100744);
        mConfirmBtn = addRightBtn(2131953011, mColorList, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mErrorDate) {
                    BLToastUtils.show(BLMultiResourceFactory.text(2131954537));
                    return;
                }
                saveEffectTime();
            }
        });
        // Kept disabled until enableConfirm sees both dates, or until a past end date turns it on
        // in its error state.
        mConfirmBtn.setEnabled(false);
        mItemBegin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The dialog opens on the date already chosen, or on today when the item is empty.
                SelectEffectiveDateDialog dateDialog = SelectEffectiveDateDialog.getInstance(getBeginDate());
                dateDialog.setOnSelectListener(new SelectEffectiveDateDialog.OnSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        mItemBegin.setValue(date);
                        enableConfirm();
                    }
                });
                dateDialog.showDialog(getSupportFragmentManager());
            }
        });
        mItemEnd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                SelectEffectiveDateDialog dateDialog = SelectEffectiveDateDialog.getInstance(getEndDate());
                dateDialog.setOnSelectListener(new SelectEffectiveDateDialog.OnSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        mItemEnd.setValue(date);
                        // an end date that already lies in the past is flagged as an error
                        if (getEndDate() - System.currentTimeMillis() > 0) {
                            mErrorDate = false;
                            mConfirmBtn.setTextColor(mColorList);
                            enableConfirm();
                        } else {
                            mErrorDate = true;
                            mConfirmBtn.setTextColor(getResources().getColor(2131100771));
                            // Enabled even in the error case so that a press can give the toast
                            // explaining why the date is rejected.
                            mConfirmBtn.setEnabled(true);
                        }
                    }
                });
                dateDialog.showDialog(getSupportFragmentManager());
            }
        });
    }

    /**
     * Both item texts must be non-empty. It does not check dates against each other or against
     * today.
     */
    private void enableConfirm() {
        String beginDate = mItemBegin.getValue();
        String endDate = mItemEnd.getValue();
        mConfirmBtn.setEnabled(!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate));
    }

    private void initData() {
        mConditionInfo = getIntent().getParcelableExtra("INTENT_CONDITION");
        if (mConditionInfo != null) {
            List<Long> validtime = mConditionInfo.getValidtime();
            // Prefill happens only when validtime holds exactly two entries, begin then end. Any
            // other shape leaves both items empty.
            if (validtime != null && validtime.size() == 2) {
                Long beginData = validtime.get(0);
                Long endData = validtime.get(1);
                // The stored values are seconds, and BLDateUtils expects milliseconds.
                String begin = BLDateUtils.getStringByFormat(beginData * 1000, DATE_FORMAT);
                String end = BLDateUtils.getStringByFormat(endData * 1000, DATE_FORMAT);
                mItemBegin.setValue(begin);
                mItemEnd.setValue(end);
                enableConfirm();
            }
        }
    }

    /**
     * Gives the chosen begin date at midnight in milliseconds, or the current time when none is
     * set.
     */
    private long getBeginDate() {
        long currentTime = System.currentTimeMillis();
        String begin = mItemBegin.getValue();
        if (!TextUtils.isEmpty(begin)) {
            currentTime = BLDateUtils.dateToMillis(DATE_FORMAT, begin);
        }
        return currentTime;
    }


    private long getEndDate() {
        long currentTime = System.currentTimeMillis();
        String end = mItemEnd.getValue();
        if (!TextUtils.isEmpty(end)) {
            currentTime = BLDateUtils.dateToMillis(DATE_FORMAT, end);
            // Moves the end to the last millisecond of that day: 82800000 + 3540000 + 59000 + 999
            // = 86399999 ms, which is 1 ms short of a full day.
            currentTime = currentTime + 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000 + 999;
        }
        return currentTime;
    }

    private void saveEffectTime() {
        String begin = mItemBegin.getValue();
        String end = mItemEnd.getValue();
        long beginDate = BLDateUtils.dateToMillis(DATE_FORMAT, begin) / 1000;
        // Uses the same end-of-day shift in seconds: 82800 + 3540 + 59 = 86399.
        long endDate = (BLDateUtils.dateToMillis(DATE_FORMAT, end) / 1000) + (23 * 60 * 60) + (59 * 60) + 59;
        // Because of that shift, begin and end on the same day pass, giving a period of 86399
        // seconds. Only a begin on a later day than the end is rejected.
        if (beginDate > endDate) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131954537));
            return;
        }
        // A condition passed in keeps its own zone fields. A new one takes the device's current
        // time zone.
        if (mConditionInfo == null) {
            mConditionInfo = new IFTConditionTimeInfo();
            mConditionInfo.setZoneinfo(BLDateUtils.getCurrentTimeZoneID());
            mConditionInfo.setTimezone(BLDateUtils.getCurrentTimeZoneInt());
        }
        List<Long> validTime = new ArrayList<>(2);
        validTime.add(beginDate);
        validTime.add(endDate);
        mConditionInfo.setValidtime(validTime);

        Intent result = new Intent();
        result.putExtra("INTENT_CONDITION", mConditionInfo);
        result.putExtra(INTENT_KEY_EFFECT_DATE_STRING, begin.concat("-").concat(end));
        setResult(RESULT_OK, result);
        finish();
    }
}
