/*
 * Shows a bottom-anchored dialog with seven day rows, starting today and running six days ahead,
 * and reports which row the user taps. showAlert stores the caller's listener, builds the dialog
 * and hands the inflated layout to findInitView. findInitView fills each row's date and day label,
 * hides rows 2 to 7 whose dates are missing from the given list, and routes every row tap to
 * onClick. onClick turns the tapped row's tag into a date, passes it and the row's label to the
 * listener, then closes the dialog. Both fields are overwritten on each showAlert call, so only
 * the latest dialog and listener are used.
 */
package cn.com.broadlink.unify.app.tvguide.alert;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.text.DateFormat;
import java.text.Format;
import java.util.Calendar;
import java.util.List;

public class AlertTvGuideWeekSelect {
    
    /**
     * Set by each showAlert call; when null, onClick ignores row taps and the dialog stays open.
     */
    private OnWeekSelectedListener    mOnWeekSelectedListener;
    /**
     * Created by showAlert; dismissDialog and onClick both close this dialog, so neither should
     * run before showAlert.
     */
    private Dialog                    mDialog;
    
    public interface OnWeekSelectedListener {
        
        /**
         * data is the tapped day as a two-digit month/day string in "MM/dd" form; week is the text
         * shown in that row's label when it was tapped.
         */
        void onSelect(String data, String week);
    }
    
    /**
     * Returns the dialog already shown, so the caller can dismiss it or watch its lifecycle;
     * dateslist entries must use the same "MM/dd" form that findInitView checks.
     */
    public Dialog showAlert(Context context, List<String> dateslist, OnWeekSelectedListener onWeekSelectedListener) {
        
        mOnWeekSelectedListener = onWeekSelectedListener;
        
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(2130969520, tv, true);
        
        mDialog = new Dialog(context, 2132017463);
        
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(2131558726, null);
        
        layout.setMinimumWidth(10000);
        
        // The cancel label closes the dialog without calling the listener.
        TextView dailogMcanel = (TextView) layout.findViewById(2131363729);
        dailogMcanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(v);
            }
        });
        
        // Row texts, visibility and click handlers are set on the layout before it becomes the
        // dialog's content.
        findInitView(dateslist, layout);
        
        // The window is anchored to the bottom of the screen with no horizontal offset, and the
        // change is applied before the dialog is shown.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        mDialog.onWindowAttributesChanged(lp);
        
        // A touch outside closes the dialog without a selection, just like cancel.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(layout);
        mDialog.show();
        return mDialog;
    }
    
    /**
     * Row n (1 to 7) shows the date today plus n-1. Rows 1 and 2 get fixed label texts and rows 3
     * to 7 get weekday names. Row 1's visibility is never changed here.
     */
    private void findInitView(List<String> dateslist, View view) {

        TextView tv_dailog_title = (TextView) view.findViewById(2131364254);
        TextView tv_cancel = (TextView) view.findViewById(2131363729);

        TextView tv_week_1 = (TextView) view.findViewById(2131364247);
        TextView tv_data_1 = (TextView) view.findViewById(2131363780);

        TextView tv_week_2 = (TextView) view.findViewById(2131364248);
        TextView tv_data_2 = (TextView) view.findViewById(2131363781);
        
        TextView tv_week_3 = (TextView) view.findViewById(2131364249);
        TextView tv_data_3 = (TextView) view.findViewById(2131363782);
        
        TextView tv_week_4 = (TextView) view.findViewById(2131364250);
        TextView tv_data_4 = (TextView) view.findViewById(2131363783);
        
        TextView tv_week_5 = (TextView) view.findViewById(2131364251);
        TextView tv_data_5 = (TextView) view.findViewById(2131363784);
        
        TextView tv_week_6 = (TextView) view.findViewById(2131364252);
        TextView tv_data_6 = (TextView) view.findViewById(2131363785);
        
        TextView tv_week_7 = (TextView) view.findViewById(2131364253);
        TextView tv_data_7 = (TextView) view.findViewById(2131363786);
        
        // Each handler reads its label's text only when tapped, so it sends the text set further
        // down, not the empty text present while the handler is being attached.
        view.findViewById(2131362731).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                AlertTvGuideWeekSelect.this.onClick(v,tv_week_1.getText().toString());
            }
        });
            view.findViewById(2131362732).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    AlertTvGuideWeekSelect.this.onClick(v,tv_week_2.getText().toString());
                    
                }
            });
            view.findViewById(2131362733).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    AlertTvGuideWeekSelect.this.onClick(v,tv_week_3.getText().toString());
                }
            });
                view.findViewById(2131362734).setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        AlertTvGuideWeekSelect.this.onClick(v,tv_week_4.getText().toString());
                        
                    }
                });
                view.findViewById(2131362735).setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        AlertTvGuideWeekSelect.this.onClick(v,tv_week_5.getText().toString());
                    }
                });
                    view.findViewById(2131362736).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            AlertTvGuideWeekSelect.this.onClick(v,tv_week_6.getText().toString());
                            
                        }
                    });
                    view.findViewById(2131362737).setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            AlertTvGuideWeekSelect.this.onClick(v,tv_week_7.getText().toString());
                        }
                    });
        
        tv_dailog_title.setText(BLMultiResourceFactory.text(2131954485));
        tv_cancel.setText(BLMultiResourceFactory.text(2131953007));
        
        // Displayed dates use the default-locale DateFormat style, while list matching and the
        // callback use "MM/dd". DateFormat.format accepts the Long millis as a Number.
        Format dateFormat = DateFormat.getDateInstance();
        
        // Today's row is always shown; each later row only if its date is in the list
        Calendar calendar1 = Calendar.getInstance();
        // The calendar moves one day forward after each row's date is shown; the next row's
        // visibility then checks that new date, which is also the date that row displays.
        tv_data_1.setText(dateFormat.format(calendar1.getTimeInMillis()));
        calendar1.add(Calendar.DAY_OF_MONTH, 1);
        view.findViewById(2131362732).setVisibility(dateslist.contains(BLDateUtils.getStringByFormat(calendar1.getTimeInMillis(), "MM/dd"))?View.VISIBLE:View.GONE);
        
        tv_data_2.setText(dateFormat.format(calendar1.getTimeInMillis()));
        calendar1.add(Calendar.DAY_OF_MONTH, 1);
        view.findViewById(2131362733).setVisibility(dateslist.contains(BLDateUtils.getStringByFormat(calendar1.getTimeInMillis(), "MM/dd"))?View.VISIBLE:View.GONE);
        
        tv_data_3.setText(dateFormat.format(calendar1.getTimeInMillis()));
        calendar1.add(Calendar.DAY_OF_MONTH, 1);
        view.findViewById(2131362734).setVisibility(dateslist.contains(BLDateUtils.getStringByFormat(calendar1.getTimeInMillis(), "MM/dd"))?View.VISIBLE:View.GONE);
        
        tv_data_4.setText(dateFormat.format(calendar1.getTimeInMillis()));
        calendar1.add(Calendar.DAY_OF_MONTH, 1);
        view.findViewById(2131362735).setVisibility(dateslist.contains(BLDateUtils.getStringByFormat(calendar1.getTimeInMillis(), "MM/dd"))?View.VISIBLE:View.GONE);
        
        tv_data_5.setText(dateFormat.format(calendar1.getTimeInMillis()));
        calendar1.add(Calendar.DAY_OF_MONTH, 1);
        view.findViewById(2131362736).setVisibility(dateslist.contains(BLDateUtils.getStringByFormat(calendar1.getTimeInMillis(), "MM/dd"))?View.VISIBLE:View.GONE);
        
        tv_data_6.setText(dateFormat.format(calendar1.getTimeInMillis()));
        calendar1.add(Calendar.DAY_OF_MONTH, 1);
        view.findViewById(2131362737).setVisibility(dateslist.contains(BLDateUtils.getStringByFormat(calendar1.getTimeInMillis(), "MM/dd"))?View.VISIBLE:View.GONE);
        
        // Row 7 shows today plus 6; its visibility was already set from this same date, so no
        // further step is needed.
        tv_data_7.setText(dateFormat.format(calendar1.getTimeInMillis()));
        
        
        // The first two rows get fixed label texts and not entries from weekString.
        tv_week_1.setText(BLMultiResourceFactory.text(2131952508));
        tv_week_2.setText(BLMultiResourceFactory.text(2131952211));

        
        // curWeek is the base index into weekString; the wrap arithmetic below keeps indices
        // within 0..6 only if curWeek itself is in 0..6.
        int curWeek = BLDateUtils.getWeek();
        
        String weekString[] = {
                BLMultiResourceFactory.text(2131952506),
                BLMultiResourceFactory.text(2131952503),
                BLMultiResourceFactory.text(2131952509),
                BLMultiResourceFactory.text(2131952510),
                BLMultiResourceFactory.text(2131952507),
                BLMultiResourceFactory.text(2131952502),
                BLMultiResourceFactory.text(2131952505)};
        
        // Day names wrap around the end of the week
        tv_week_3.setText((curWeek+2) >= 7 ? weekString[curWeek-5]:weekString[curWeek+2]);
        // Row k uses index curWeek+k-1, minus 7 once it reaches 7. With curWeek 5, row 3 gets
        // index 0, row 4 gets index 8-7=1, and row 7 gets 11-7=4.
        tv_week_4.setText((curWeek+3) >= 7 ? weekString[curWeek-4]:weekString[curWeek+3]);
        tv_week_5.setText((curWeek+4) >= 7 ? weekString[curWeek-3]:weekString[curWeek+4]);
        tv_week_6.setText((curWeek+5) >= 7 ? weekString[curWeek-2]:weekString[curWeek+5]);
        tv_week_7.setText((curWeek+6) >= 7 ? weekString[curWeek-1]:weekString[curWeek+6]);
        
    }
    
    /**
     * week is the label text captured by the row's handler. The tag must hold an integer day
     * offset, or Integer.parseInt throws NumberFormatException.
     */
    private void onClick(View v, String week) {
        if (mOnWeekSelectedListener != null) {
            // The row's tag holds its day offset from today
            int day = Integer.parseInt(String.valueOf(v.getTag()));

            // The date is rebuilt from the current time at tap, so it is today's date plus the tag
            // offset and not the calendar used when the rows were drawn.
            Calendar curDate = Calendar.getInstance();
            curDate.add(Calendar.DAY_OF_MONTH, day);
            String data = BLDateUtils.getStringByFormat(curDate.getTimeInMillis(), "MM/dd");
            mOnWeekSelectedListener.onSelect(data, week);
            
            // The dialog closes only after the listener has returned.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
    
    /**
     * Called only by the cancel label, which exists only after showAlert has set mDialog.
     */
    private void dismissDialog(View view) {
        mDialog.dismiss();
    }
    
}
