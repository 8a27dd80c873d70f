/*
 * Provides a shared fast-out-slow-in interpolator and an integer linear interpolation helper for
 * tab animations.
 */
package cn.com.broadlink.uiwidget.tablayout;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BLAnimationUtils {
    public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

    public static int lerp(int startValue, int endValue, float fraction) {
        // For example, lerp(0, 10, 0.25f) gives 0 + round(2.5) = 3.
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
