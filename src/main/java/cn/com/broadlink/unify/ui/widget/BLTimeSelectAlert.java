/*
 * Shows a bottom-anchored dialog with hour, minute and second pickers and reports the choice to a
 * listener. Every public overload converts its inputs and calls the full `show`, which picks the
 * visible columns, clamps the initial values and reports the confirmed time in two forms. The hour
 * column runs 0 to 24. Whenever any picker stops scrolling with the hour at 24, minute and second
 * are scrolled back to 0, so the largest time that settles is 24:00:00.
 */
package cn.com.broadlink.unify.ui.widget;

import cn.com.broadlink.unify.app.R;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class BLTimeSelectAlert {

    /**
     * Both callbacks default to doing nothing, so a subclass overrides only the form it needs;
     * confirm calls both, milliseconds first.
     */
    public abstract static class OnTimeSelectListener {
        public void onSelected(int millis) {

        }

        public void onSelected(int hour, int minute, int second) {

        }
    }

    /**
     * Attached to all three pickers, so the 24-hour reset also runs when the minute or second
     * column was the last one moved.
     */
    private static void onScrollStateChange(NumberPickerView numberPickerHour, NumberPickerView numberPickerMinute, NumberPickerView numberPickerSecond, int scrollState) {
        // 0: scroll idle
        if (scrollState == 0) {
            int value = numberPickerHour.getValue();
            if (value == 24) {
                numberPickerMinute.smoothScrollToValue(0);
                numberPickerSecond.smoothScrollToValue(0);
            }
        }
    }

    /**
     * Splits milliseconds into fields, dropping any sub-second remainder. Example: 5,430,000 ms
     * gives time 5430 s, hour 1, minute 30, second 30. Hours above 24 are clamped later.
     */
    public static Dialog show(Context context, int selectMillis, boolean showSecond, final OnTimeSelectListener onTimeSelectListener) {
        int time = selectMillis / 1000;
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        return show(context, hour, minute, second, showSecond, true, onTimeSelectListener);
    }

    /**
     * The hour column is hidden and fixed at 0, so confirm reports only minutes and seconds.
     */
    public static Dialog showMinSec(Context context, int selectMin, int selectSecond, final OnTimeSelectListener onTimeSelectListener) {
        return show(context, 0, selectMin, selectSecond, true, false, onTimeSelectListener);
    }

    /**
     * The second column is hidden, and confirm reports second 0.
     */
    public static Dialog show(Context context, int selectHour, int selectMinute, final OnTimeSelectListener onTimeSelectListener) {
        return show(context, selectHour, selectMinute, 0, false, true, onTimeSelectListener);
    }

    public static Dialog show(Context context, int selectHour, int selectMinute, int selectSecond, final OnTimeSelectListener onTimeSelectListener) {
        return show(context, selectHour, selectMinute, selectSecond, true, true, onTimeSelectListener);
    }

    public static Dialog show(Context context, int selectHour, int selectMinute, int selectSecond, boolean showSecond, boolean showHour, final OnTimeSelectListener onTimeSelectListener) {
        final Dialog dialog = new Dialog(context, R.style.bl_common_style_dialog);

        LinearLayout selectTimeView = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_select_time, null);
        // A minimum width far wider than any screen makes the content take as much width as the
        // dialog window allows.
        selectTimeView.setMinimumWidth(10000);

        Button buttonCancel = selectTimeView.findViewById(R.id.button_cancel);
        Button buttonConfirm = selectTimeView.findViewById(R.id.button_confirm);
        NumberPickerView numberPickerHour = selectTimeView.findViewById(R.id.numberPickerHour);
        NumberPickerView numberPickerMinute = selectTimeView.findViewById(R.id.numberPickerMinute);
        NumberPickerView numberPickerSecond = selectTimeView.findViewById(R.id.numberPickerSecond);

        buttonCancel.setText(BLMultiResourceFactory.text(R.string.common_cancel));
        buttonConfirm.setText(BLMultiResourceFactory.text(R.string.common_confirm));

        // 25 entries, 00 through 24, so the picker value equals the hour and 24 is selectable.
        String[] hourValues = new String[25];
        for (int i = 0; i < hourValues.length; i++) {
            hourValues[i] = String.format("%02d", i);
        }
        numberPickerHour.setDisplayedValues(hourValues);
        numberPickerHour.setMaxValue(hourValues.length - 1);
        numberPickerHour.setMinValue(0);
        // Values above the range are clamped to 24 or 59.
        numberPickerHour.setValue(Math.min(selectHour, hourValues.length - 1));
        numberPickerHour.setHintText(BLMultiResourceFactory.text(R.string.time_h));
        numberPickerHour.setVisibility(showHour ? View.VISIBLE : View.GONE);

        numberPickerMinute.setMaxValue(59);
        numberPickerMinute.setMinValue(0);
        numberPickerMinute.setValue(Math.min(selectMinute, 59));
        numberPickerMinute.setHintText(BLMultiResourceFactory.text(R.string.time_m));

        numberPickerSecond.setMaxValue(59);
        numberPickerSecond.setMinValue(0);
        numberPickerSecond.setValue(Math.min(selectSecond, 59));
        numberPickerSecond.setHintText(BLMultiResourceFactory.text(R.string.s));
        numberPickerSecond.setVisibility(showSecond ? View.VISIBLE : View.GONE);

        numberPickerHour.setOnScrollListener((picker, scrollState) ->
                onScrollStateChange(numberPickerHour, numberPickerMinute, numberPickerSecond, scrollState));
        numberPickerMinute.setOnScrollListener((picker, scrollState) ->
                onScrollStateChange(numberPickerHour, numberPickerMinute, numberPickerSecond, scrollState));
        numberPickerSecond.setOnScrollListener((picker, scrollState) ->
                onScrollStateChange(numberPickerHour, numberPickerMinute, numberPickerSecond, scrollState));

        buttonCancel.setOnClickListener(v -> dialog.dismiss());
        buttonConfirm.setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                int hour = numberPickerHour.getValue();
                int minute = numberPickerMinute.getValue();
                int second = 0;
                // With the second column hidden, whatever that picker holds is ignored and 0 is
                // reported.
                if (showSecond) {
                    second = numberPickerSecond.getValue();
                }

                // Example: 1:30:30 gives ((60 + 30) * 60 + 30) * 1000 = 5,430,000 ms; 24:00:00
                // gives 86,400,000, well within int range.
                onTimeSelectListener.onSelected(((hour * 60 + minute) * 60 + second) * 1000);
                onTimeSelectListener.onSelected(hour, minute, second);
            }
            dialog.dismiss();
        });

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = -1000;
        // With bottom gravity, the dialog window sits against the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        // Tapping outside dismisses the dialog without calling the listener, just as Cancel does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(selectTimeView);
        dialog.show();
        return dialog;
    }
}
