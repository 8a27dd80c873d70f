package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A wheel for picking one value of a range, with an optional unit text ("h", "%") beside it.
 * Values may be shown through displayed texts, one per value from the minimum on.
 */
public class NumberPickerView extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** scrollState is 0 when the wheel comes to rest. */
    public interface OnScrollListener {
        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    private final NumberPicker mPicker;
    private final TextView mTvHint;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mPicker = new NumberPicker(context);
        mPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(mPicker);
        mTvHint = new TextView(context);
        mTvHint.setVisibility(GONE);
        addView(mTvHint);
    }

    public void setHintText(String hint) {
        mTvHint.setText(hint);
        mTvHint.setVisibility(hint == null || hint.isEmpty() ? GONE : VISIBLE);
    }

    /** The range shrinks first when it is longer than the new texts. */
    public void setDisplayedValues(String[] values) {
        if (values != null && values.length < mPicker.getMaxValue() - mPicker.getMinValue() + 1) {
            mPicker.setDisplayedValues(null);
            mPicker.setMaxValue(mPicker.getMinValue() + values.length - 1);
        }
        mPicker.setDisplayedValues(values);
    }

    public void setMinValue(int min) {
        mPicker.setMinValue(min);
    }

    /** Drops the displayed texts when the new range has more values than texts. */
    public void setMaxValue(int max) {
        String[] values = mPicker.getDisplayedValues();
        if (values != null && values.length < max - mPicker.getMinValue() + 1) {
            mPicker.setDisplayedValues(null);
        }
        mPicker.setMaxValue(max);
    }

    public int getValue() {
        return mPicker.getValue();
    }

    /** Values outside the range are clamped to it. */
    public void setValue(int value) {
        mPicker.setValue(value);
    }

    /** Moves to the value and reports the change, as if the user had scrolled there. */
    public void smoothScrollToValue(int value) {
        int old = mPicker.getValue();
        mPicker.setValue(value);
        if (mValueChangeListener != null && old != mPicker.getValue()) {
            mValueChangeListener.onValueChange(this, old, mPicker.getValue());
        }
    }

    private OnValueChangeListener mValueChangeListener;

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mValueChangeListener = listener;
        mPicker.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mPicker.setOnScrollListener(listener == null ? null
                : (view, scrollState) -> listener.onScrollStateChange(this, scrollState));
    }
}
