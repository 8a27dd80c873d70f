/*
 * Forwards scroll-state changes from a number picker to one of five static handlers chosen by
 * mode. Each call passes the three pickers the listener was built with, plus the scrolled view and
 * the state. Modes 0 and 1 reach the minute and second handlers of AlertWidgetRefreshTimeSelect.
 * Modes 2 and 3 reach the minute and second handlers of BLTimeSelectAlert.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.ui.widget.BLTimeSelectAlert;

public final class NumberPickerScrollListener implements NumberPickerView.OnScrollListener {
    public final int mode;

    public final NumberPickerView hourPicker;
    public final NumberPickerView minutePicker;
    public final NumberPickerView secondPicker;

    public NumberPickerScrollListener(NumberPickerView hourPicker,
            NumberPickerView minutePicker, NumberPickerView secondPicker, int mode) {
        this.mode = mode;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
    }

    @Override
    public final void onScrollStateChange(NumberPickerView view, int i) {
        switch (this.mode) {
            case 0:
                AlertWidgetRefreshTimeSelect.onMinutePickerScroll(this.hourPicker, this.minutePicker, this.secondPicker, view, i);
                return;
            case 1:
                AlertWidgetRefreshTimeSelect.onSecondPickerScroll(this.hourPicker, this.minutePicker, this.secondPicker, view, i);
                return;
            case 2:
                BLTimeSelectAlert.onMinuteScrollStateChange(this.hourPicker, this.minutePicker, this.secondPicker, view, i);
                return;
            case 3:
                BLTimeSelectAlert.onSecondScrollStateChange(this.hourPicker, this.minutePicker, this.secondPicker, view, i);
                return;
            // Any mode outside 0 to 3, such as 4 or -1, falls through to the hour handler of
            // BLTimeSelectAlert.
            default:
                BLTimeSelectAlert.onHourScrollStateChange(this.hourPicker, this.minutePicker, this.secondPicker, view, i);
                return;
        }
    }
}
