/*
 * Gives a FrameLayout a rounded-rectangle outline that does two jobs: it clips the children to
 * rounded corners, and it shapes the shadow cast by the 2 dp elevation.
 */
package cn.com.broadlink.uiwidget.card;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * A card: its content is clipped to corners rounded by 8 dp, with a light elevation shadow.
 */
public class BLCardView extends FrameLayout {

    public BLCardView(Context context) {
        this(context, null);
    }

    public BLCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = BLConvertUtils.dip2px(context, 8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Covers the whole view at its current size; both the clip and the shadow follow
                // this shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        // The elevation is 2 dp converted to pixels, and it casts the shadow along the outline
        // above.
        setElevation(BLConvertUtils.dip2px(context, 2));
    }
}
