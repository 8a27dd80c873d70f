/*
 * Shows a bottom dialog with two number pickers for choosing a duration as hours and minutes, and
 * passes the choice back in milliseconds. The incoming millisecond value is split to preset both
 * pickers, and on confirm their values are joined back into milliseconds for the listener. Two
 * reflection helpers restyle each picker's divider by writing private NumberPicker fields, tinting
 * it with the list divider color and setting a one-dip height.
 */
package cn.com.broadlink.unify.app.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.reflect.Field;

public class BLNightModeWheelViewAlert {

    /**
     * The value is a duration in milliseconds; the dialog is already shown when it is returned,
     * and the listener gets a value only when confirm is pressed.
     */
    public static Dialog showAlert(Context context, int value, String title,
                                   final OnValueSelectListener onItemClickLister) {
        final Dialog dlg = new Dialog(context, R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.bl_alert_wheel_view_layout, null);
        // The minimum width is far larger than any screen, so the layout spreads across the whole
        // dialog width.
        final int cFullFillWidth = 10000;
        layout.setMinimumWidth(cFullFillWidth);
        Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) layout.findViewById(R.id.btn_sure);
        TextView titleView = (TextView) layout.findViewById(R.id.title_view);
        final NumberPicker wheelMin = (NumberPicker) layout.findViewById(R.id.wheel_min);
        TextView minUnitView = (TextView) layout.findViewById(R.id.min_unit_view);
        final NumberPicker wheelSecond = (NumberPicker) layout.findViewById(R.id.wheel_second);
        TextView secondUnitView = (TextView) layout.findViewById(R.id.second_unit_view);

        btnCancel.setText(BLMultiResourceFactory.text(R.string.common_general_button_cancel));
        btnSure.setText(BLMultiResourceFactory.text(R.string.common_general_button_confirm));
        minUnitView.setText(BLMultiResourceFactory.text(R.string.common_general_hour));
        secondUnitView.setText(BLMultiResourceFactory.text(R.string.common_general_minute));

        titleView.setText(title);

        // Example: 5,400,000 ms gives hour 5,400,000 / 3,600,000 = 1 and min (5,400 % 3,600) / 60
        // = 30; seconds are dropped.
        int hour = value / 60 / 60 / 1000;
        int min = value / 1000 % 3600 / 60;

        // The wheelMin picker holds hours, from 0 to 24; its value is set only after the range so
        // it is not clamped to a default range.
        wheelMin.setMaxValue(24);
        wheelMin.setMinValue(0);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        wheelMin.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheelMin.setValue(hour);

        setNumberPickerDividerColor(wheelMin, context.getResources().getColor(R.color.listDivideLine));
        setNumberPickerDividerHeight(wheelMin, BLConvertUtils.dip2px(context, 1));

        // The wheelSecond picker holds minutes, from 0 to 59.
        wheelSecond.setMaxValue(59);
        wheelSecond.setMinValue(0);
        wheelSecond.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheelSecond.setValue(min);

        setNumberPickerDividerColor(wheelSecond, context.getResources().getColor(R.color.listDivideLine));
        setNumberPickerDividerHeight(wheelSecond, BLConvertUtils.dip2px(context, 1));


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour = wheelMin.getValue();
                // Rebuilds milliseconds from the pickers: 1 hour and 30 minutes give 3,600,000 +
                // 1,800,000 = 5,400,000. At most 24 × 3,600,000 + 59 × 60,000 = 89,940,000, well
                // within int range.
                int value = hour * 3600 * 1000;

                int min = wheelSecond.getValue();
                value += min * 60 * 1000;
                onItemClickLister.onSelect(value);
                dlg.dismiss();
            }
        });
        final Window dlgwin = dlg.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        // Bottom gravity pins the dialog to the foot of the screen; the attributes are applied
        // before the content view is set.
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
        return dlg;
    }

    /**
     * Finds NumberPicker's private "mSelectionDivider" field by name and swaps in a solid
     * ColorDrawable; if no field has that name, nothing changes, and reflection errors are only
     * logged.
     */
    public static void setNumberPickerDividerColor(NumberPicker number, int color) {

        NumberPicker picker = number;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    //设置分割线的颜色值
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }


    /**
     * Same lookup for "mSelectionDividerHeight", writing the height in pixels; any failure is
     * logged and the picker keeps its default.
     */
    public static void setNumberPickerDividerHeight(NumberPicker number, int height) {

        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    //设置分割线的高度数值
                    pf.set(number, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }

    public interface OnValueSelectListener {

        /**
         * Receives the chosen duration in milliseconds, whole minutes only.
         */
        void onSelect(int value);
    }

}
