package cn.com.broadlink.tool.libs.common.rxjava;

import R4.A_2;
import R4.B_2;
import R4.G_2;
import R4.s_2;
import R4.t;

import W4.h_2;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseHttpHeader;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.DataParseUtils;

import java.lang.reflect.Field;

/**
 * Stamps common headers on every outgoing request.
 */
final class HttpHeaderInterceptor implements t {

    public HttpHeaderInterceptor() {
    }

    /**
     * Each non-null field of BaseHttpHeader becomes a header named after the field. A header the
     * request already carries is kept, so callers can override.
     */
    private void addBaseHeader(s_2 chain, A_2 builder) {
        // 设置通用的 Header ===================================================================
        try {
            BaseHttpHeader baseHttpHeader = AppServiceFactory.getBaseHttpHeader();
            for (Field declaredField : DataParseUtils.getFields(baseHttpHeader.getClass(), Object.class)) {
                declaredField.setAccessible(true);
                if (declaredField.get(baseHttpHeader) != null ) {
                    if (TextUtils.isEmpty(((h_2) chain).e.c.c(declaredField.getName()))) {
                        builder.a(declaredField.getName(), String.valueOf(declaredField.get(baseHttpHeader)));
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public G_2 intercept(s_2 chain) {
        // 拦截
        B_2 request = ((h_2) chain).e;
        A_2 builder = request.a();

        // 设置通用的 Header ===================================================================
        builder.a("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        builder.a("messageId", String.valueOf(System.currentTimeMillis()));
        builder.a("appVersion", BLAppUtils.getAppVersionName());

        addBaseHeader(chain, builder);

        return ((h_2) chain).b(new B_2(builder));
    }

}
