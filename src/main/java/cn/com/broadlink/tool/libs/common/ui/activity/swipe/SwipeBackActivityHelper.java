/*
 * Builds the swipe-back layout for one activity and switches the window's translucency through
 * reflection on non-public Activity methods. onActivityCreate clears the window backgrounds and
 * creates the layout with an edge-touch listener. onPostCreate then attaches the layout to the
 * activity. findViewById searches the layout once it exists, and each edge touch converts the
 * activity to translucent.
 */
package cn.com.broadlink.tool.libs.common.ui.activity.swipe;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.lang.reflect.Method;

class SwipeBackActivityHelper {

    private Activity mActivity;
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Any failure is swallowed without logging, including getDeclaredMethod throwing because the
     * running platform has no such method.
     */
    public void convertActivityFromTranslucent() {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(mActivity);
        } catch (Throwable t) {
        }
    }

    public void convertActivityToTranslucent() {
        try {
            // The listener parameter type of convertToTranslucent is a nested class of Activity,
            // matched here by simple name. If none matches, the variable stays null, no method
            // matches below, and the catch prints the trace.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            int mLength = classes.length;
            for (int i = 0; i < mLength; i++) {
                Class<?> cls = classes[i];
                if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = cls;
                }
            }
            // The activity's current options are read first so they can be passed to
            // convertToTranslucent along with the listener argument.
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(mActivity);
            for (Class<?> cls : classes) {
                if (cls.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = cls;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            method.setAccessible(true);
            // Null is passed for the listener, so only the options go with the call.
            method.invoke(mActivity, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public View findViewById(int id) {
        if (mSwipeBackLayout != null) {
            return mSwipeBackLayout.findViewById(id);
        }
        return null;
    }

    public void onActivityCreate() {
        // Makes the window background transparent and removes the decor view's background, so the
        // window paints nothing behind the content.
        mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity.getWindow().getDecorView().setBackgroundDrawable(null);
        mSwipeBackLayout = new SwipeBackLayout(mActivity);
        mSwipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {

            }

            @Override
            public void onEdgeTouch(int oritentationEdgeFlag) {
                // The other two callbacks do nothing, so an edge touch is the only event this
                // helper reacts to.
                convertActivityToTranslucent();
            }

            @Override
            public void onScrollOverThreshold() {

            }
        });
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    /**
     * Must come after onActivityCreate, which creates mSwipeBackLayout; otherwise this
     * dereferences null.
     */
    public void onPostCreate() {
        mSwipeBackLayout.attachToActivity(mActivity);
    }

}
