/*
 * Adds common headers to each outgoing request: a timestamp in seconds, a message id in
 * milliseconds and the app version. It then adds one header for each non-null field of a fresh
 * BaseHttpHeader from AppServiceFactory.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseHttpHeader;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.DataParseUtils;

import java.io.IOException;
import java.lang.reflect.Field;

final class HttpHeaderInterceptor implements Interceptor {

    public HttpHeaderInterceptor() {
    }

    private void addBaseHeader(Chain chain, Request.Builder builder) {
        // 设置通用的 Header ===================================================================
        try {
            BaseHttpHeader baseHttpHeader = AppServiceFactory.getBaseHttpHeader();
            // Each field becomes a header named exactly as the field, with String.valueOf as its
            // value. If the request already has that header with a non-empty value, the request's
            // value is kept.
            for (Field declaredField : DataParseUtils.getFields(baseHttpHeader.getClass(), Object.class)) {
                declaredField.setAccessible(true);
                if (declaredField.get(baseHttpHeader) != null ) {
                    if (TextUtils.isEmpty(chain.request().header(declaredField.getName()))) {
                        builder.addHeader(declaredField.getName(), String.valueOf(declaredField.get(baseHttpHeader)));
                    }
                }
            }
        } catch (Exception exception) {
            // A reflection failure is only printed; headers added before it stay, and the request
            // still goes out.
            exception.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 拦截
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // 设置通用的 Header ===================================================================
        builder.addHeader("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Uses the same clock as the timestamp but in milliseconds, so 5123 ms gives a timestamp
        // of 5 and a messageId of 5123.
        builder.addHeader("messageId", String.valueOf(System.currentTimeMillis()));
        builder.addHeader("appVersion", BLAppUtils.getAppVersionName());

        addBaseHeader(chain, builder);

        return chain.proceed(builder.build());
    }

}
