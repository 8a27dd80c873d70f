/*
 * Receives the response headers once, then download progress in whole percent.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.Headers;

public abstract class IDownloadProgressListener {
    public void onResponsedHeaders(Headers headers) {
    }

    public abstract void onProgress(int progress);
}
