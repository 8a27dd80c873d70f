/*
 * Parses each response body as a JSON BaseResult. When the status is not a success, it shows a
 * translated error toast and reports account or session errors to the listener held by
 * AppServiceFactory. All UI work is posted to the main thread, because interceptors run on
 * OkHttp's own threads. Bodies that are absent, compressed, in an unsupported charset or binary
 * pass through untouched.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.libs.error_code.ErrorCodeAccount;

import com.alibaba.fastjson.JSON;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

final class HttpErrorHandlerInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private boolean mShowError;
    private Handler mHandler;

    public HttpErrorHandlerInterceptor(boolean showError) {
        mShowError = showError;
        // Bound to the main looper, so the posted toasts run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            // Responses such as HEAD or 204 have no body to check.
            if (!HttpHeaders.promisesBody(response)) {
                return response;
            }

            if (bodyEncoded(response.headers())) {
                return response;
            }

            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    return response;
                }
            }

            if (!isPlaintext(buffer)) {
                BLLogUtils.i("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                return response;
            }

            // An unknown length (-1) is still parsed; only an explicit zero skips parsing.
            if (contentLength != 0) {
                // Reading from a clone leaves the buffered bytes unread, so the caller still gets
                // the whole body.
                String string = buffer.clone().readString(charset);
                try {
                    BaseResult baseResult = JSON.parseObject(string, BaseResult.class);
                    if (!baseResult.isSuccess()) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Builds a lookup key from the status with minus signs turned into
                                // underscores, so status -1005 gives "common_error_1005".
                                String text = "common_error" + String.valueOf(baseResult.getStatus()).replace("-", "_");
                                if (mShowError) {
                                    toastShowErr(text, baseResult.getStatus());
                                }
                                // The session check runs whether or not toasts are enabled.
                                checkLoginLession(baseResult.getStatus());
                            }
                        });
                    }
                } catch (Exception ex) {
                    // A text body that does not parse as a BaseResult counts as a parse failure
                    // and, when toasts are enabled, shows the general network failure message.
                    if (mShowError) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                responseBodyParseError();
                            }
                        });
                    }
                }
            }

            BLLogUtils.i("<-- END HTTP (" + buffer.size() + "-byte body)");
            return response;
        } catch (Exception e) {
            // Failures of the call itself, such as an IOException from proceed, also show the
            // general message. The exception is then rethrown, so the caller still sees it.
            if (mShowError) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        responseBodyParseError();
                    }
                });
            }
            throw e;
        }
    }

    /**
     * Compressed bodies such as gzip are skipped, since their bytes are not readable text;
     * "identity" means no encoding.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private void responseBodyParseError() {
        toastShowErr("common_general_network_failure", null);
    }

    /**
     * A status reaches onAccountSessionInvalid only when ErrorCodeAccount marks it as an account
     * or session error, and only if init was given a listener.
     */
    private void checkLoginLession(int status) {
        if (ErrorCodeAccount.accountOrSessionError(status)) {
            if (AppServiceFactory.getRxHttpInterceptorListener() != null) {
                AppServiceFactory.getRxHttpInterceptorListener().onAccountSessionInvalid();
            }
        }
    }

    /**
     * Shows the listener's translation of the key with the status appended, so "Session expired"
     * with -3 gives "Session expired(-3)". With no translation, the bare status is shown; with
     * neither, nothing appears.
     */
    private void toastShowErr(String text, Integer status) {
        String errorText = null;
        if (AppServiceFactory.getRxHttpInterceptorListener() != null) {
            errorText = AppServiceFactory.getRxHttpInterceptorListener().multiLanguageText(text);
        }
        if (!TextUtils.isEmpty(errorText)) {
            if (status != null) {
                errorText += "(" + status + ")";
            }
            BLToastUtils.show(errorText);
        } else if (status != null) {
            BLToastUtils.show(String.valueOf(status));
        }
    }

    /**
     * Judges the body by its first 64 bytes, checking at most 16 code points. Any control
     * character other than whitespace marks it as binary, and an empty buffer counts as text.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

}
