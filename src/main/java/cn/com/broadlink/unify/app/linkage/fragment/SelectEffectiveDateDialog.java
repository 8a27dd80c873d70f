/*
 * Shows a bottom-sheet date picker made of three snapping RecyclerView columns for year, month and
 * day. initView wires the adapters, buttons and scroll listeners. initData then needs those views
 * and the day adapter, so it must run after initView; it picks a start date from the arguments or
 * the current date, keeps it as strings and scrolls each column near it. When a column stops
 * scrolling, its listener reads the centred item back into mCurrentYear, mCurrentMonth or
 * mCurrentDay, and a year or month change rebuilds the day list. OK joins the three strings into
 * yyyy/MM/dd and passes the result to OnSelectListener.
 */
package cn.com.broadlink.unify.app.linkage.fragment;


import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.adapter.EffectiveDayAdapter;
import cn.com.broadlink.unify.app.linkage.adapter.EffectiveMonthAdapter;
import cn.com.broadlink.unify.app.linkage.adapter.EffectiveYearAdapter;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectEffectiveDateDialog extends BaseBottomSheetDialogFragment {

    /**
     * Key for the start date, stored as a long timestamp; it is absent when the dialog comes from
     * the no-argument getInstance.
     */
    private static final String       BUNDLE_KEY_DATE = "BUNDLE_KEY_DATE";

    /**
     * The selection is held as the text shown in each column, so it can be compared and looked up
     * directly in the adapters' lists.
     */
    private String          mCurrentYear;

    /**
     * Holds the month as initData stores it, one more than the value BLDateUtils returns.
     */
    private String          mCurrentMonth;

    private String          mCurrentDay;

    private Button          mBtnCancel;

    private Button          mBtnOk;

    private RecyclerView    mRvYear;

    private RecyclerView    mRvMonth;

    private RecyclerView    mRvDay;

    private OnSelectListener mSelectListener;

    /**
     * Bound to the main looper, so the delayed day re-read runs on the same thread as the scroll
     * callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field because its contents are rebuilt whenever the year or month changes; the
     * other two adapters never change.
     */
    private EffectiveDayAdapter mDayAdapter;

    private void addListener() {
        mRvYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reads only when scrolling stops, after the snap helper has settled, so values
                // passed mid-fling are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final String year = readSelectText(recyclerView);
                    // Empty text means nothing sat under the probe point. An unchanged year skips
                    // the day-list rebuild.
                    if (!TextUtils.isEmpty(year) && !year.equals(mCurrentYear)) {
                        mCurrentYear = year;
                        mDayAdapter.changeDataSource(Integer.parseInt(mCurrentYear), Integer.parseInt(mCurrentMonth));
                        // The day list has just changed, so the old mCurrentDay may no longer
                        // match the centred item and has to be read again.
                        updateDay();
                    }

                    BLLogUtils.e("onScrolled", "year -> " + year + ", day-> " + mCurrentDay);
                }
            }
        });

        mRvMonth.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final String month = readSelectText(recyclerView);
                    // Mirrors the year column, rebuilding the days from the stored year and the
                    // new month.
                    if (!TextUtils.isEmpty(month) && !month.equals(mCurrentMonth)) {
                        mCurrentMonth = month;
                        mDayAdapter.changeDataSource(Integer.parseInt(mCurrentYear), Integer.parseInt(mCurrentMonth));
                        updateDay();
                    }

                    BLLogUtils.e("onScrolled", "month -> " + month + ", day-> " + mCurrentDay);
                }
            }
        });

        mRvDay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    String day = readSelectText(recyclerView);
                    // The day column changes only mCurrentDay, because nothing else depends on it.
                    if (!TextUtils.isEmpty(day)) {
                        mCurrentDay = day;
                    }

                    BLLogUtils.e("onScrolled", "day -> " + day);
                }
            }
        });

        mBtnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Allowing state loss lets the dismiss go through even after the fragment state
                // has been saved.
                dismissAllowingStateLoss();

                if (mSelectListener != null) {
                    // Zero-padding turns month 3 and day 9 into 03 and 09, and pads a three-digit
                    // year to four digits.
                    String date = String.format("%04d/%02d/%02d", Integer.valueOf(mCurrentYear), Integer.valueOf(mCurrentMonth), Integer.valueOf(mCurrentDay));
                    mSelectListener.onDateSelect(date);
                }
            }
        });

        mBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismissAllowingStateLoss();
            }
        });

    }

    // Returns the text of the item sitting just above the vertical center of the list
    private String readSelectText(RecyclerView recyclerView) {
        // The probe sits at x 0 and 18dp above mid-height: with a 600px list and 3x density, y =
        // 300 - 54 = 246. The cast means every item view must be a TextView.
        View child = recyclerView.findChildViewUnder(0, (recyclerView.getHeight() >> 1) - BLConvertUtils.dip2px(BLAppUtils.getApp(), 18));
        if (child != null) {
            return ((TextView) child).getText().toString();
        }

        return "";
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Opens fully expanded and cannot be dragged or swiped away, so it closes only through the
        // buttons or a tap outside.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {
        // Without arguments the dialog starts from the current date, otherwise from the passed
        // timestamp.
        int year, month, day;
        Bundle bundle = getArguments();
        if (bundle != null) {
            final long effectiveDate = bundle.getLong(BUNDLE_KEY_DATE);
            year = BLDateUtils.getCurrentYear(effectiveDate);
            // One is added to the BLDateUtils month before it is matched against the month list's
            // text.
            month = BLDateUtils.getCurrentMonth(effectiveDate) + 1;
            day = BLDateUtils.getCurrentDay(effectiveDate);
        } else {
            year = BLDateUtils.getCurrrentYear();
            month = BLDateUtils.getCurrrentMonth() + 1;
            day = BLDateUtils.getCurrrentDay();
        }

        mCurrentYear = String.valueOf(year);
        int index = EffectiveYearAdapter.sYearList.indexOf(mCurrentYear);
        // Scrolls to two items before the match, so if the year is at index 10 the list is asked
        // for position 8.
        mRvYear.scrollToPosition(index - 2);

        mCurrentMonth = String.valueOf(month);
        index = EffectiveMonthAdapter.sMonthList.indexOf(mCurrentMonth);
        mRvMonth.scrollToPosition(index - 2);

        mCurrentDay = String.valueOf(day);
        // The day list must be built for this year and month before the day's index is looked up.
        mDayAdapter.changeDataSource(year, month);
        index = EffectiveDayAdapter.sDayList.indexOf(mCurrentDay);
        mRvDay.scrollToPosition(index - 2);
    }

    @Override
    public void initView(View view) {
        mRvYear = view.findViewById(R.id.rv_year);
        mRvMonth = view.findViewById(R.id.rv_month);
        mRvDay = view.findViewById(R.id.rv_day);

        // Snapping settles each column on a whole item, so the probe in readSelectText lands on a
        // single row.
        new LinearSnapHelper().attachToRecyclerView(mRvYear);
        new LinearSnapHelper().attachToRecyclerView(mRvMonth);
        new LinearSnapHelper().attachToRecyclerView(mRvDay);

        // A shared pool lets recycled item views be reused across all three columns.
        final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRvYear.setRecycledViewPool(pool);
        mRvMonth.setRecycledViewPool(pool);
        mRvDay.setRecycledViewPool(pool);

        mRvYear.setAdapter(new EffectiveYearAdapter());
        mRvMonth.setAdapter(new EffectiveMonthAdapter());
        mDayAdapter = new EffectiveDayAdapter();
        mRvDay.setAdapter(mDayAdapter);

        mBtnOk = view.findViewById(R.id.btn_ok);
        mBtnOk.setText(BLMultiResourceFactory.text(R.string.common_string_ok));

        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnCancel.setText(BLMultiResourceFactory.text(R.string.common_string_cancel));

        // Listeners are added only after the adapters and buttons exist, because their callbacks
        // use them.
        addListener();
    }
    
    private void updateDay() {
        // The 33ms delay gives the day column time to lay out the rebuilt list before it is
        // probed. If the probe finds nothing, the previous mCurrentDay is kept.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRvDay != null) {
                    final String day = readSelectText(mRvDay);
                    if (!TextUtils.isEmpty(day)) {
                        mCurrentDay = day;
                    }
                }
            }
        }, 33);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * With no arguments, initData falls back to the current date.
     */
    public static SelectEffectiveDateDialog getInstance() {
        return new SelectEffectiveDateDialog();
    }

    /**
     * The timestamp is read back through BLDateUtils in initData to get the starting year, month
     * and day.
     */
    public static SelectEffectiveDateDialog getInstance(long effectiveDate) {
        SelectEffectiveDateDialog dialog = new SelectEffectiveDateDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_KEY_DATE, effectiveDate);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.select_effective_data_dialog;
    }

    public interface OnSelectListener {
        /**
         * select date callback
         * @param date selected date, formatted as yyyy/MM/dd
         */
        void onDateSelect(String date);
    }
}
