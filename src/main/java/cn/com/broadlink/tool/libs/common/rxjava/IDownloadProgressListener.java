package cn.com.broadlink.tool.libs.common.rxjava;

import R4.p_2;

/**
 * onResponsedHeaders is optional; onProgress gets a percentage of contentLength.
 */
public abstract class IDownloadProgressListener {
    public void onResponsedHeaders(p_2 headers) {
    }

    public abstract void onProgress(int progress);
}
