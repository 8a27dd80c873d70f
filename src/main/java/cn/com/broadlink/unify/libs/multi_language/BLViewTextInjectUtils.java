/*
 * Fills view fields marked with BLViewInject by reflection and gives the found views their text
 * and hint through BLMultiResourceFactory. For an Activity, each view is found by calling the
 * Activity's findViewById reflectively. For a Fragment, the caller passes the inflated root view
 * to search in. setViewText and setViewHint can also be called directly to apply localized strings
 * to a single view.
 */
package cn.com.broadlink.unify.libs.multi_language;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BLViewTextInjectUtils {

    private void injectAcivityViews(Activity activity) {
        injectObjectViews(activity, null);
    }


    private void injectObjectViews(Object object, View parentView) {
        Class<?> clazz = object.getClass();
        // getDeclaredFields covers only fields declared in this exact class, so annotated fields
        // inherited from a superclass are not injected.
        Field[] fields = clazz.getDeclaredFields();
        for(Field field : fields) {
            BLViewInject viewInject = field.getAnnotation(BLViewInject.class);
            if(viewInject == null) {
                continue;
            }
            int viewId = viewInject.id();
            try {
                View view = null;
                // A null parentView means the object itself must offer a public findViewById(int).
                if(parentView != null) {
                    view = parentView.findViewById(viewId);
                } else {
                    Method method = clazz.getMethod("findViewById", int.class);
                    view = (View) method.invoke(object, viewId);
                }
                // Private fields need setAccessible before set; the field is assigned even when no
                // view matched the id, which leaves it null.
                field.setAccessible(true);
                field.set(object, view);

                int textKey = viewInject.textKey();
                int hintKey = viewInject.hintKey();
                if(view != null) {
                    // Zero for both keys means the annotation only injects the view and sets no
                    // strings.
                    boolean set = (textKey != 0 || hintKey != 0);
                    if(set) {
                        setViewText(view, textKey, hintKey);
                    }
                }
            } catch(IllegalAccessException e) {
                // Exceptions are caught per field, so one failing field does not stop the rest
                // from being injected.
                e.printStackTrace();
            } catch(NoSuchMethodException e) {
                e.printStackTrace();
            } catch(InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setViewHint(final View view, final int hintResId) {
        setViewText(view, 0, hintResId);
    }

    public static void setViewText(final View view, final int textResId) {
        setViewText(view, textResId, 0);
    }

    
    public void injectViews(Activity activity) {
        injectAcivityViews(activity);
    }


    /**
     * A zero id leaves the view's text or hint as it is.
     */
    public static void setViewText(final View view, final int textResId, final int hintResId) {
        // Each string is looked up only for a non-zero id, so a null here means "leave unchanged".
        String text = textResId != 0 ? BLMultiResourceFactory.text(textResId) : null;
        String hint = hintResId != 0 ? BLMultiResourceFactory.text(hintResId) : null;
        if(view instanceof TextView) {
            if(text != null) {
                ((TextView) view).setText(text);
            }
            if(hint != null) {
                ((TextView) view).setHint(hint);
            }
        } else {
            // Views that are not TextViews get their strings through a public setText(String) or
            // setHint(String) if they declare one; any failure is only printed.
            try {
                if(text != null) {
                    Method method = view.getClass().getMethod("setText", String.class);
                    method.invoke(view, text);
                }
                if(hint != null) {
                    Method method = view.getClass().getMethod("setHint", String.class);
                    method.invoke(view, hint);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void injectViews(Fragment fragment, View parentView){
        injectObjectViews(fragment, parentView);
    }

    public void onDestory(){

    }
}
