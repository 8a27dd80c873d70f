package cn.com.broadlink.unify.app.android_ir.constants;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;

/**
 * Addresses of the IR code service files: each takes the license id first.
 */
public class ConstantsIr {

    /** Channel logo: license id, channel id. */
    public static final String CHANNEL_ICON_PATH = AppServiceFactory.BASE_URL
            + "/publicircode/v3/app/channelicon?lid=%s&channelid=%s";

    /** Air conditioner code file: license id, IR code id. */
    public static final String DOWNLOAD_AC_FILE_PATH = AppServiceFactory.BASE_URL
            + "/publicircode/v3/app/getfuncfile?mtag=xz&lid=%s&ircodeid=%s";

    /** A device picture uploaded to the file service: license id, file name. */
    public static final String UPLOAD_FILE_PATH = AppServiceFactory.BASE_URL
            + "/userfeedback/v2/downloadfile?lid=%s&name=%s";
}
