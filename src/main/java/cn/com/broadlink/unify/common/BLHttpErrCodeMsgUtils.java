/*
 * Turns a result status code into a user-facing error message and can also show it as a toast. The
 * text is looked up first in the multi-language strings service and then in the app's string
 * resources. If neither has it, the bare code is used.
 */
package cn.com.broadlink.unify.common;

import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class BLHttpErrCodeMsgUtils {
    public static String errorMsg(BaseResult result){
        if(result == null){
            // A missing result maps to one fixed localized message instead of a code lookup.
            return BLMultiResourceFactory.text(2131953125);
        }else{
            return errorMsg(result.getStatus());
        }
    }

    public static void errorMsgShow(BaseResult result){
        BLToastUtils.show(errorMsg(result));
    }
    public static void errorMsgShow(BLBaseResult result){
        BLToastUtils.show(errorMsg(result));
    }
    public static String errorMsg(BLBaseResult result){
        if(result == null){
            return BLMultiResourceFactory.text(2131953125);
        }else{
            return errorMsg(result.getStatus());
        }
    }
    /**
     * Code 0 returns null. Example: code -1005 builds the key common_error_1005. A multi-language
     * hit returns that text with (-1005) appended, a string resource hit returns its text without
     * the code, and no hit returns -1005.
     */
    public static String errorMsg(int code){
        if(code == 0){
            return null;
        }
        String textKey = "common_error" + String.valueOf(code).replace("-", "_");
        String message =  AppI18NResourceServicer.getInstance().multiLangStr(textKey);
        if(!TextUtils.isEmpty(message)){
            return message +"("+code+")";
        }
        int resourceId = BLAppUtils.getApp().getResources().getIdentifier(textKey, "string", BLAppUtils.getApp().getPackageName());
        return resourceId!= 0? BLAppUtils.getApp().getResources().getString(resourceId):String.valueOf(code);
    }
}
