/*
 * Activity base that adds a swipe-to-go-back layout through SwipeBackActivityHelper: onCreate
 * builds the helper, onPostCreate attaches its layout, and the interface methods forward to that
 * layout. findViewById falls back to the helper's layout when the normal lookup finds nothing.
 */
package cn.com.broadlink.tool.libs.common.ui.activity.swipe;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {

    /**
     * Null until onCreate runs, so getSwipeBackLayout and the two methods built on it must not be
     * called before then.
     */
    private SwipeBackActivityHelper mHelper;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        // The null check on mHelper means a lookup made before onCreate simply returns null.
        if (v == null && mHelper != null)
            return (T) mHelper.findViewById(id);
        return (T) v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();

    }

    @Override
    public void activityFinish() {
        finish();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

}
