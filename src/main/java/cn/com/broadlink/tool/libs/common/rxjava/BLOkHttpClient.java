package cn.com.broadlink.tool.libs.common.rxjava;

import R4.x_2;
import R4.y_2;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import i5.a_2;
import i5.b_2;
import i5.c;

import java.util.concurrent.TimeUnit;

/**
 * Settings must be set before get(). Each get() builds a new client, so later changes do not reach
 * clients already built.
 */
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

    public y_2 get() {
        x_2 builder = new x_2();

        // Added in a fixed order: logging, headers, error handling, then download progress. The
        // download interceptor is added only when a listener was set beforehand.
        c loggingInterceptor =
                new c(new b_2() {
                    @Override
                    public void log(String message) {
                        BLLogUtils.d("BLOkHttpClient", message);
                    }
                });
        loggingInterceptor.b = a_2.BODY;
        builder.c_3.add(loggingInterceptor);

        HttpHeaderInterceptor headerInterceptor = new HttpHeaderInterceptor();
        builder.c_3.add(headerInterceptor);

        HttpErrorHandlerInterceptor errorInterceptor = new HttpErrorHandlerInterceptor(mShowError);
        builder.c_3.add(errorInterceptor);

        if (mIDownloadProgressListener != null) {
            BLDownloadInterceptor downloadInterceptor =
                    new BLDownloadInterceptor(mIDownloadProgressListener);
            builder.c_3.add(downloadInterceptor);
        }

        // Zero or negative values fall back to the default of 10 seconds.
        builder.a(mConnectTimeOut > 0 ? mConnectTimeOut : 10, TimeUnit.SECONDS);
        builder.b = new t1.b_2(1L, TimeUnit.SECONDS);

        return new y_2(builder);
    }

    public void setDownloadProgressListener(IDownloadProgressListener IDownloadProgressListener) {
        mIDownloadProgressListener = IDownloadProgressListener;
    }

}
