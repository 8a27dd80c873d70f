/*
 * Draws the whole button shifted sideways so that the left drawable, the gap and the text form one
 * block centred in the width.
 */
package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose left drawable and text sit together in its middle, not at its edges.
 */
public class BLCenterDrawableButton extends AppCompatButton {

    public BLCenterDrawableButton(Context context) {
        this(context, null);
    }

    public BLCenterDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            // Width 300, text 100, icon 24 and gap 8 give a 132 block; (300 - 132) / 2 = 84, and a
            // left padding of 16 brings the shift to 68.
            canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
