/*
 * Resolves Android resource ids to downloaded multi-language content. Each resource's entry name
 * serves as the lookup key, and the resources bundled in the app are used when no downloaded value
 * exists.
 */
package cn.com.broadlink.unify.libs.multi_language;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public class BLMultiResourceFactory {

    public static void img(Context context, int drawableResId, ImageView view) {
        // The entry name, such as "ic_logo" for R.drawable.ic_logo, is the key shared with the
        // downloaded resources.
        String imgKey = BLAppUtils.getApp().getResources().getResourceEntryName(drawableResId);
        BLLogUtils.d("BLMultiResourceFactory", "imgKey:" + imgKey);
        String multiImgPath = AppI18NResourceServicer.getInstance().multiLangStr(imgKey);
        // A non-null value is treated as an image path for Glide; otherwise the bundled drawable
        // is shown.
        if(multiImgPath != null) {
            GlideApp.with(context).load(multiImgPath).into(view);
        } else {
            GlideApp.with(context).load(drawableResId).into(view);
        }
    }

    private static String multiLangStr(int stringResId) {
        String textKey = BLAppUtils.getApp().getResources().getResourceEntryName(stringResId);
        BLLogUtils.d("BLMultiResourceFactory", "textKey:" + textKey);
        String text = AppI18NResourceServicer.getInstance().multiLangStr(textKey);
        if(text == null) {
            try {
                // If this fallback also fails, the error is logged and null is returned.
                text = BLAppUtils.getApp().getResources().getString(stringResId);
            } catch(Exception e) {
                e.printStackTrace();
                BLLogUtils.e("BLMultiResourceFactory", e.getMessage(), e);
            }
        }
        return text;
    }

    public static String text(final int stringResId, Object... formatArgs) {
        String text = "";
        // A zero id skips every lookup and yields "".
        if(stringResId != 0) {
            text = multiLangStr(stringResId);
            if(formatArgs == null || formatArgs.length == 0) {
                // Without arguments the text is returned unformatted, which may be null when both
                // lookups failed.
                return text;
            }
            try {
                return String.format(text, formatArgs);
            } catch(Exception e) {
                BLLogUtils.e("BLMultiResourceFactory", e.getMessage(), e);
            }
        }
        if(!TextUtils.isEmpty(text)) {
            return text;
        }
        return "";
    }
}
