/*
 * Resizes an activity's content view to the visible part of the window, so the layout shrinks when
 * a soft keyboard covers the bottom. A global layout listener on the first child of
 * android.R.id.content watches the visible frame's bottom. Whenever that value changes, it sets
 * the child's layout height and requests a new layout.
 */
package cn.com.broadlink.unify.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cn.com.broadlink.unify.R;

public class AndroidBug5497Workaround {

    private int                       usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private View                      mChildOfContent;

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        // Needs the content view already set: getChildAt(0) must return it, and its layout params
        // must be FrameLayout.LayoutParams.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        content.setBackgroundColor(activity.getResources().getColor(R.color.black));
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                     public void onGlobalLayout() {
                                                                         possiblyResizeChildOfContent();
                                                                     }
                                                                 });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap above a quarter of the root height counts as the keyboard being shown. With a
            // 1920px root and a bottom of 1100, the gap of 820 exceeds 480, so the height becomes
            // 1100; a bottom of 1850 (gap 70) restores 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom);
    }

}
