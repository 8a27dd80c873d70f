/*
 * Forwards each possible result point reported during ZXing decoding to a ViewfinderView, which
 * keeps it in a bounded, synchronized list.
 */
package cn.com.broadlink.unify.app.main.activity.scans.activity;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public final void foundPossibleResultPoint( ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
