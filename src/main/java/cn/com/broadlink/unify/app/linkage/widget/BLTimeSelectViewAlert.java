/*
 * Builds and shows a bottom-anchored dialog with two NumberPickers and reports the chosen pair to
 * an OnConfimListener when confirm is tapped. The first picker runs 0–24 and is labelled hour, and
 * the second runs 0–59 and is labelled minute. The string overload splits an "H:M" value and
 * passes the two numbers to the int overload. The int overload inflates the layout, sets localized
 * texts, sets up the pickers, styles their dividers through reflection and wires the listeners.
 * Whenever the first picker rests on 24 the second is pulled back to 0, and cancel or an outside
 * touch closes the dialog without calling the listener.
 */
package cn.com.broadlink.unify.app.linkage.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.reflect.Field;

public class BLTimeSelectViewAlert {

    /**
     * Only static members are used, so no instance is ever created.
     */
    private BLTimeSelectViewAlert() {

    }

    public static Dialog showAlert(Context context, String text, String defaultTime, final OnConfimListener listener) {
        // defaultTime must hold integer text on both sides of a colon: "8:30" gives 8 and 30. A
        // value without ':' makes defaultTimes[1] throw ArrayIndexOutOfBoundsException, and
        // non-digit parts make parseInt throw NumberFormatException.
        final String[] defaultTimes = defaultTime.split(":");
        return showAlert(context, text, Integer.parseInt(defaultTimes[0]), Integer.parseInt(defaultTimes[1]), listener);
    }

    public static Dialog showAlert(final Context context, String title, int defaultMinute, int defaultSecond, final OnConfimListener listener) {

        final Dialog dlg = new Dialog(context, R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alert_time_select_dialog, null);

        // A minimum width far wider than any screen makes the layout take the full width its
        // parent allows, so the sheet spans the dialog.
        final int cFullFillWidth = 10000;
        layout.setMinimumWidth(cFullFillWidth);

        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) layout.findViewById(R.id.tv_sure);
        TextView tvTitle = (TextView) layout.findViewById(R.id.title_view);

        final NumberPicker minPicker = (NumberPicker) layout.findViewById(R.id.wheel_min);
        TextView tvMinUnit = (TextView) layout.findViewById(R.id.min_unit_view);

        final NumberPicker secondPicker = (NumberPicker) layout.findViewById(R.id.wheel_second);
        TextView tvSecondUnit = (TextView) layout.findViewById(R.id.second_unit_view);

        tvCancel.setText(BLMultiResourceFactory.text(R.string.common_general_button_cancel));
        tvSure.setText(BLMultiResourceFactory.text(R.string.common_general_button_confirm));
        tvMinUnit.setText(BLMultiResourceFactory.text(R.string.common_time_customize_hour));
        tvSecondUnit.setText(BLMultiResourceFactory.text(R.string.common_time_customize_minute));

        // The max and min are set before setValue, so the default is placed inside the 0–24 range
        // that is already configured.
        minPicker.setMaxValue(24);
        minPicker.setMinValue(0);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        minPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minPicker.setValue(defaultMinute);

        setNumberPickerDividerColor(minPicker, context.getResources().getColor(R.color.listDivideLine));
        setNumberPickerDividerHeight(minPicker, BLConvertUtils.dip2px(context, 1));

        secondPicker.setMaxValue(59);
        secondPicker.setMinValue(0);
        secondPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        secondPicker.setValue(defaultSecond);

        setNumberPickerDividerColor(secondPicker, context.getResources().getColor(R.color.listDivideLine));
        setNumberPickerDividerHeight(secondPicker, BLConvertUtils.dip2px(context, 1));

        tvTitle.setText(title);

        // This is checked when a scroll settles, not on every tick. For example, with hour 23 and
        // minute 45, scrolling the hour wheel to 24 leaves minute 0 once the wheel stops.
        minPicker.setOnScrollListener(new NumberPicker.OnScrollListener() {

            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && minPicker.getValue() == 24) {
                    secondPicker.setValue(0);
                }
            }
        });

        // This guards the other direction: while the hour is 24, any minute the user scrolls to is
        // snapped back to 0.
        secondPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (minPicker.getValue() == 24) {
                    secondPicker.setValue(0);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both wheels are read at tap time, so the listener gets the pair on screen, such
                // as (24, 0). The listener must be non-null here.
                listener.onSelected(minPicker.getValue(), secondPicker.getValue());
                dlg.dismiss();
            }
        });

        // The window attributes are changed and applied before the content is set and the dialog
        // is shown. BOTTOM gravity anchors the sheet to the lower screen edge.
        final WindowManager.LayoutParams attr = dlg.getWindow().getAttributes();
        attr.x = 0;
        attr.y = -1000;
        attr.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(attr);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        dlg.show();
        return dlg;

    }

    /**
     * The first argument is the 0–24 picker value and the second is the 0–59 value.
     */
    public interface OnConfimListener {
        void onSelected(int hour, int minute);
    }

    /**
     * 通过反射设置 NumberPicker 分割线颜色
     */
    private static void setNumberPickerDividerColor(NumberPicker picker, int color) {
        // NumberPicker's own declared fields are searched by name. If no field called
        // mSelectionDivider exists, the loop ends and the default divider stays.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first match, so at most one field is written.
                break;
            }
        }
    }

    /**
     * 通过反射设置 NumberPicker 分割线高度
     */
    private static void setNumberPickerDividerHeight(NumberPicker picker, int dividerThickness) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            // The value written is in pixels; the caller has already converted it from 1 dp.
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, dividerThickness);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
