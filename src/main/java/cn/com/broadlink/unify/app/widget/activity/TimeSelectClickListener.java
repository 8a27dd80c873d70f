/*
 * Handles the confirm click of a time-select dialog. It hands the stored listener, the hour,
 * minute and second pickers, the needSelectSecond flag, the dialog and the clicked view to a
 * static confirm handler. Mode 0 uses AlertWidgetRefreshTimeSelect, and every other mode uses
 * BLTimeSelectAlert.
 */
package cn.com.broadlink.unify.app.widget.activity;

import android.app.Dialog;
import android.view.View;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.ui.widget.BLTimeSelectAlert;

public final class TimeSelectClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Kept as Object and cast only on click, so it must implement the OnTimeSelectListener of the
     * class that the mode selects. For example, a BLTimeSelectAlert listener paired with mode 0
     * throws ClassCastException when the button is pressed.
     */
    public final Object onTimeSelectListener;
    public final NumberPickerView hourPicker;
    public final NumberPickerView minutePicker;
    public final boolean needSelectSecond;
    public final NumberPickerView secondPicker;
    public final Dialog dialog;

    public TimeSelectClickListener(Object onTimeSelectListener,
            NumberPickerView hourPicker, NumberPickerView minutePicker, boolean needSelectSecond,
            NumberPickerView secondPicker, Dialog dialog, int mode) {
        this.mode = mode;
        this.onTimeSelectListener = onTimeSelectListener;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.needSelectSecond = needSelectSecond;
        this.secondPicker = secondPicker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlertWidgetRefreshTimeSelect.onConfirmClick(
                        (AlertWidgetRefreshTimeSelect.OnTimeSelectListener) this.onTimeSelectListener, this.hourPicker,
                        this.minutePicker, this.needSelectSecond, this.secondPicker, this.dialog, view);
                return;
            default:
                BLTimeSelectAlert.onConfirmClick(
                        (BLTimeSelectAlert.OnTimeSelectListener) this.onTimeSelectListener, this.hourPicker, this.minutePicker,
                        this.needSelectSecond, this.secondPicker, this.dialog, view);
                return;
        }
    }
}
