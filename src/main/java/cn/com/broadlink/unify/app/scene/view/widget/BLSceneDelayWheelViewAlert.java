/*
 * A bottom-anchored dialog for choosing a delay in milliseconds on three wheels: minutes, seconds
 * and tenths of a second. showAlert splits the incoming delay across the wheels. OK combines them
 * back into milliseconds, passes the result to the listener and dismisses. Cancel and taps outside
 * only dismiss, so the listener is not called.
 */
package cn.com.broadlink.unify.app.scene.view.widget;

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

public class BLSceneDelayWheelViewAlert {

    private BLSceneDelayWheelViewAlert() {
    }

    /**
     * The view argument is ignored. It exists only to fit the click lambda.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static Dialog showAlert(Context context, int delayTime,
            final OnValueSelectListener selectListener) {

        final Dialog dialog = new Dialog(context, 2132017463);
        LinearLayout layoutNormal = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558728, null);
        // A minimum width far larger than any screen makes the content take all the width the
        // window allows.
        layoutNormal.setMinimumWidth(10000);

        Button btnCancel = (Button) layoutNormal.findViewById(2131361972);
        Button btnOK = (Button) layoutNormal.findViewById(2131362075);

        NumberPickerView valueMinute = layoutNormal.findViewById(2131364381);
        NumberPickerView valueSecond = layoutNormal.findViewById(2131364382);
        NumberPickerView valueMinSec = layoutNormal.findViewById(2131364380);

        btnCancel.setText(BLMultiResourceFactory.text(2131953007));
        btnOK.setText(BLMultiResourceFactory.text(2131953011));

        // Example: 125300 ms gives minute 2 and secondSecond 5300, then second 5 and millis
        // 300, then minSecond 3. Anything below 100 ms is dropped, so 125350 shows as 125300.
        int minute = delayTime / 1000 / 60;
        int secondSecond = delayTime - minute * 1000 * 60;
        // Minutes and seconds both run from 0 to 59. The largest value OK can return is therefore
        // (59*60+59)*1000 + 9*100 = 3599900 ms.
        valueMinute.setMaxValue(59);
        valueMinute.setMinValue(0);
        valueMinute.setValue(minute);
        valueMinute.setHintText(BLMultiResourceFactory.text(2131953122));

        valueSecond.setMaxValue(59);
        valueSecond.setMinValue(0);
        int second = secondSecond / 1000;
        valueSecond.setValue(second);
        valueSecond.setHintText(BLMultiResourceFactory.text(2131951981));

        int millis = secondSecond - second * 1000;

        // Ten labels, "0" to "900". Wheel index i stands for i*100 ms.
        String[] displayedValues = new String[10];
        for (int i = 0; i < 10; i++) {
            displayedValues[i] = String.valueOf(i * 100);
        }

        valueMinSec.setDisplayedValues(displayedValues);
        valueMinSec.setMaxValue(displayedValues.length - 1);
        valueMinSec.setMinValue(0);
        // Integer division matches the wheel index, for example 300 ms gives 3.
        int minSecond = millis / 100;
        valueMinSec.setValue(minSecond);
        valueMinSec.setHintText(BLMultiResourceFactory.text(2131954073));

        btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));
        btnOK.setOnClickListener(v -> {

            int minuteValue = valueMinute.getValue();
            int secondValue = valueSecond.getValue();
            // Example: minute 2, second 5 and index 3 give (2*60+5)*1000 + 3*100 = 125300 ms.
            int value = (minuteValue * 60 + secondValue) * 1000 + valueMinSec.getValue() * 100;
            // Called before the dismiss, so it always sees the values on the wheels.
            selectListener.onSelect(value);

            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        // An outside tap closes the dialog without calling selectListener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layoutNormal);
        dialog.show();
        return dialog;
    }

    public interface OnValueSelectListener {
        void onSelect(int delayTime);
    }
}
