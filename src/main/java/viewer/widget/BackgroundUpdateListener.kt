/*
 * Passes each animation frame's float value to the background view together with the fixed start
 * and end values.
 */
package viewer.widget

import android.animation.ValueAnimator
import com.norvidor.lib_image_viewer.widgets.BackgroundView

internal class BackgroundUpdateListener(
    private val view: BackgroundView,
    private val startValue: Int,
    private val endValue: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.updateBackground(animation.animatedValue as Float, startValue, endValue)
    }
}
