/*
 * Rounds the image through the view outline instead of reshaping the bitmap: the outline provider
 * describes a rounded rectangle, and clipping to the outline cuts the drawing to it.
 */
package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * An ImageView whose picture is clipped to corners rounded by 8 dp.
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = BLConvertUtils.dip2px(context, 8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Read from the view's current size whenever the outline is rebuilt, so the
                // rounding follows size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
