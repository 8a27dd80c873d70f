/*
 * Process-wide source of UI text that asks an optional pluggable TextProvider first and falls back
 * to the app's string resources.
 */
package cn.com.broadlink.tools;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

public class UIWidgetTextResourceProvider {

    private TextProvider mTextProvider;

    private static UIWidgetTextResourceProvider mInstance;

    private UIWidgetTextResourceProvider() {
    }

    public interface TextProvider {
        String text(int resId, Object... formatArgs);
    }

    public static UIWidgetTextResourceProvider getInstance() {
        if (mInstance == null) {
            synchronized (UIWidgetTextResourceProvider.class) {
                if (mInstance == null) {
                    mInstance = new UIWidgetTextResourceProvider();
                }
            }
        }
        return mInstance;
    }

    /**
     * A missing provider, or a null or empty result from it, falls back to the resource string.
     * That string goes through BLConvertUtils.formatString only when formatArgs is non-null and
     * non-empty, so the provider can never yield an empty string.
     */
    public String getText(int resId, Object... formatArgs) {
        String string = null;
        if (mTextProvider != null) {
            string = mTextProvider.text(resId, formatArgs);
        }
        if (TextUtils.isEmpty(string)) {
            String srcString = BLAppUtils.getApp().getResources().getString(resId);
            return formatArgs != null && 0 != formatArgs.length ? BLConvertUtils.formatString(srcString, formatArgs) : srcString;
        } else {
            return string;
        }
    }

    /**
     * Affects every later getText call on the shared instance; passing null goes back to resource
     * strings alone.
     */
    public void setTextProvider(TextProvider textProvider) {
        this.mTextProvider = textProvider;
    }
}
