package cn.com.broadlink.tool.libs.common.rxjava;

import R4.B_2;
import R4.F_2;
import R4.G_2;
import R4.K_2;
import R4.s_2;
import R4.t;
import R4.u_2;

import W4.h_2;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import j5.b_2;
import j5.f_2;
import j5.j_2;
import j5.x_2;

/**
 * Wraps the response body so the listener sees the headers first and then progress as the body is
 * read.
 */
public class BLDownloadInterceptor implements t {

    private IDownloadProgressListener downloadListener;

    public BLDownloadInterceptor(IDownloadProgressListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public G_2 intercept(s_2 s_2) {

        B_2 request = ((h_2) s_2).e;
        G_2 originalResponse = ((h_2) s_2).b(request);

        if (downloadListener != null) {
            downloadListener.onResponsedHeaders(originalResponse.f);
        }

        F_2 responseBuilder = originalResponse.a();
        // The listener is passed through even when null; the wrapper checks for null before each
        // call.
        responseBuilder.g = new JsResponseBody(originalResponse.g, downloadListener);
        return responseBuilder.a();
    }

    /**
     * Only reading is counted. Length and type come straight from the wrapped body.
     */
    public class JsResponseBody extends K_2 {

        private K_2 responseBody;
        private IDownloadProgressListener downloadListener;
        private j5.h_2 bufferedSource;

        public JsResponseBody(K_2 responseBody, IDownloadProgressListener downloadListener) {
            this.responseBody = responseBody;
            this.downloadListener = downloadListener;
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public u_2 contentType() {
            return responseBody.contentType();
        }

        @Override
        public j5.h_2 source() {
            // Wrapped once and cached, so repeated source() calls share one byte count.
            if (null == bufferedSource) {
                bufferedSource = b_2.b(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private x_2 source(x_2 source) {

            return new j_2(source) {
                //读进度
                long totalBytesRead = 0;

                // The percent is bytes read so far times 100 over contentLength, for example 512
                // of 2048 gives 25. The end-of-stream result of -1 adds nothing and triggers no
                // callback.
                @Override
                public long read(f_2 sink, long byteCount) {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    BLLogUtils.i("download", "read: " + (int) (totalBytesRead * 100 / JsResponseBody.this.responseBody.contentLength()));
                    if (null != downloadListener && bytesRead != -1) {
                        downloadListener.onProgress((int) (totalBytesRead * 100 / JsResponseBody.this.responseBody.contentLength()));
                    }
                    return bytesRead;
                }
            };
        }
    }

}
