/*
 * Lets the caller watch a download. After the network answers, the listener gets the headers, and
 * the body is swapped for a wrapper that counts the bytes read and turns them into a percent of
 * the content length. Counting happens only as the body is consumed, so progress follows actual
 * reading, not arrival.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class BLDownloadInterceptor implements Interceptor {

    private IDownloadProgressListener downloadListener;

    public BLDownloadInterceptor(IDownloadProgressListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response originalResponse = chain.proceed(request);

        // A null listener is allowed: the body is still wrapped and progress is still logged.
        if (downloadListener != null) {
            downloadListener.onResponsedHeaders(originalResponse.headers());
        }

        Response.Builder responseBuilder = originalResponse.newBuilder();
        responseBuilder.body(new JsResponseBody(originalResponse.body(), downloadListener));
        return responseBuilder.build();
    }

    public class JsResponseBody extends ResponseBody {

        private ResponseBody responseBody;
        private IDownloadProgressListener downloadListener;
        private BufferedSource bufferedSource;

        public JsResponseBody(ResponseBody responseBody, IDownloadProgressListener downloadListener) {
            this.responseBody = responseBody;
            this.downloadListener = downloadListener;
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            if (null == bufferedSource) {
                // Created once and cached, so every caller reads the same counting stream and the
                // running total is never reset.
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {

            return new ForwardingSource(source) {
                //读进度
                long totalBytesRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // OkHttp gives -1 for an unknown length, and then nothing is reported. For
                    // example, 512 of 2048 bytes read gives 512*100/2048 = 25.
                    long contentLength = JsResponseBody.this.responseBody.contentLength();
                    if (contentLength > 0) {
                        BLLogUtils.i("download", "read: " + (int) (totalBytesRead * 100 / contentLength));
                    }
                    // The end-of-stream read (-1) fires no callback, so the last value sent comes
                    // from the final data chunk; that value is 100 when the length was exact.
                    if (null != downloadListener && bytesRead != -1 && contentLength > 0) {
                        downloadListener.onProgress((int) (totalBytesRead * 100 / contentLength));
                    }
                    return bytesRead;
                }
            };
        }
    }

}
