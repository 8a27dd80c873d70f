/*
 * Collects settings for the OkHttp client and builds a new client from them on every get(), so
 * later changes affect only clients built afterwards. Interceptors run in the order added:
 * logging, common headers, error check, then the optional download counter.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

class BLOkHttpClient {
    private IDownloadProgressListener mIDownloadProgressListener;
    private boolean mShowError = false;
    private int mConnectTimeOut = 10;

    public BLOkHttpClient() {
    }

    public void showToastError(boolean showError) {
        this.mShowError = showError;
    }

    public void connectTimeout(int timeOut) {
        this.mConnectTimeOut = timeOut;
    }

    public OkHttpClient get() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        BLLogUtils.d("BLOkHttpClient", message);
                    }
                });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Added before the header interceptor, so the logged request shows the headers as the
        // caller set them, without the common ones added next.
        builder.addInterceptor(loggingInterceptor);

        HttpHeaderInterceptor headerInterceptor = new HttpHeaderInterceptor();
        builder.addInterceptor(headerInterceptor);

        HttpErrorHandlerInterceptor errorInterceptor = new HttpErrorHandlerInterceptor(mShowError);
        builder.addInterceptor(errorInterceptor);

        // Added last, so it sits closest to the network, and its counting wrapper is the body that
        // the error interceptor buffers.
        if (mIDownloadProgressListener != null) {
            BLDownloadInterceptor downloadInterceptor =
                    new BLDownloadInterceptor(mIDownloadProgressListener);
            builder.addInterceptor(downloadInterceptor);
        }

        // A zero or negative timeout falls back to 10 seconds.
        builder.connectTimeout(mConnectTimeOut > 0 ? mConnectTimeOut : 10, TimeUnit.SECONDS);
        // Keeps up to 5 idle connections, each dropped after one idle second.
        builder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.SECONDS));

        return builder.build();
    }

    public void setDownloadProgressListener(IDownloadProgressListener IDownloadProgressListener) {
        mIDownloadProgressListener = IDownloadProgressListener;
    }

}
