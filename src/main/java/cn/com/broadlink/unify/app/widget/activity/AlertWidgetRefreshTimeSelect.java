/*
 * Bottom-anchored dialog with minute and second pickers for choosing a widget refresh interval.
 * show(context, refreshInterval) splits a value in seconds into minutes and seconds and opens the
 * full form. Scroll listeners on both pickers snap a choice under 0:05 back to 0:05 when a scroll
 * ends. Confirm reports the choice to an OnTimeSelectListener in two forms before dismissing.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AlertWidgetRefreshTimeSelect {

    /**
     * Both picker listeners share the same snap rule in onScrollStateChange.
     */
    public static void onMinutePickerScroll(NumberPickerView hourPicker, NumberPickerView minutePicker, NumberPickerView secondPicker, NumberPickerView dayPicker, final int scrollState) {
        onScrollStateChange(hourPicker, minutePicker, secondPicker, scrollState);
    }

    /**
     * Reads the pickers, reports the choice, then dismisses the dialog whether or not a listener
     * was given.
     */
    public static void onConfirmClick(final OnTimeSelectListener listener, final NumberPickerView hourPicker, final NumberPickerView minutePicker, final boolean showSecond, final NumberPickerView secondPicker, final Dialog dialog, final View v) {
        if (listener != null) {
            int hourValue = hourPicker.getValue();
            int minuteValue = minutePicker.getValue();
            int secondValue = 0;
            // With seconds hidden, the second picker's value is ignored and 0 is used.
            if (showSecond) {
                secondValue = secondPicker.getValue();
            }

            // Total in milliseconds: 0 h, 2 min and 5 s gives (0 + 120 + 5) * 1000 = 125000; both
            // overloads are called, so a listener may override either one.
            listener.onSelected((hourValue * 60 * 60 + minuteValue * 60 + secondValue) * 1000);
            listener.onSelected(hourValue, minuteValue, secondValue);
        }
        dialog.dismiss();
    }

    public static void onSecondPickerScroll(NumberPickerView hourPicker,NumberPickerView minutePicker, NumberPickerView secondPicker, NumberPickerView dayPicker, final int scrollState) {
        onScrollStateChange(hourPicker, minutePicker, secondPicker, scrollState);
    }


    private static void onScrollStateChange(NumberPickerView hourPicker, NumberPickerView minutePicker, NumberPickerView secondPicker, final int scrollState) {

        // Scroll state 0 with minute 0 and second below 5 snaps both pickers to 0:05, so 0:03
        // becomes 0:05, while 1:03 is kept because the minute is not 0.
        if (scrollState == 0 &&
                minutePicker.getValue() == 0) {

            if (secondPicker.getValue() < 5) {
                minutePicker.smoothScrollToValue(0);
                secondPicker.smoothScrollToValue(5);
            }
        }

    }

    public static Dialog show(Context context, int refreshInterval, OnTimeSelectListener listener) {
        // refreshInterval is in seconds: 125 gives minute 2 and second 5, and 3600 gives minute
        // 60, which the picker setup clamps to 59.
        int minute = refreshInterval / 60;
        int second = refreshInterval % 60;
        return show(context, 0, minute, second, true, false, listener);
    }

    public static Dialog show(Context context, int hour , final int minute, final int second, final boolean showSecond, final boolean showDay, final OnTimeSelectListener listener) {

        final Dialog dialog = new Dialog(context, R.style.BL_BaseUI_NoBackGroundDialogStyle);
        LinearLayout inflate = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_refresh_time_select, null);
        inflate.setMinimumWidth(10000);

        Button cancel = (Button) inflate.findViewById(R.id.cancel);
        Button confirm = inflate.findViewById(R.id.confirm);

        NumberPickerView hourPicker = inflate.findViewById(R.id.hour_picker);
        NumberPickerView minutePicker = inflate.findViewById(R.id.minute_picker);
        NumberPickerView secondPicker = inflate.findViewById(R.id.second_picker);

        cancel.setText(BLMultiResourceFactory.text(R.string.bl_cancel));
        confirm.setText(BLMultiResourceFactory.text(R.string.bl_confirm));

        // The hour picker appears only when showDay is true; the interval overload passes false,
        // so it stays hidden there.
        hourPicker.setVisibility(showDay ? View.VISIBLE : View.GONE);
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        // Values above 59 are clamped to the picker's maximum.
        minutePicker.setValue(Math.min(minute, 59));
        minutePicker.setHintText(BLMultiResourceFactory.text(R.string.bl_minute));
        secondPicker.setMaxValue(59);
        secondPicker.setMinValue(0);
        secondPicker.setValue(Math.min(second, 59));
        secondPicker.setHintText(BLMultiResourceFactory.text(R.string.bl_unify_second_text));
        secondPicker.setVisibility(showSecond ? View.VISIBLE : View.GONE);

        minutePicker.setOnScrollListener((view, scrollState) -> onMinutePickerScroll(hourPicker, minutePicker, secondPicker, view, scrollState));
        secondPicker.setOnScrollListener((view, scrollState) -> onSecondPickerScroll(hourPicker, minutePicker, secondPicker, view, scrollState));

        // Cancel, like a tap outside the dialog, closes it without calling the listener.
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> onConfirmClick(listener, hourPicker, minutePicker, showSecond, secondPicker, dialog, v));

        Window window = dialog.getWindow();

        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.x = 0;
        attrs.y = -1000;
        // Gravity BOTTOM anchors the dialog to the lower edge of the screen.
        attrs.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(attrs);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        dialog.show();

        return dialog;
    }

    /**
     * Both callbacks have empty bodies, so a subclass overrides only the form it needs.
     */
    public static abstract class OnTimeSelectListener {
        public void onSelected(int hour, int minute, int second) {
        }

        public void onSelected(int second) {
        }
    }
}
