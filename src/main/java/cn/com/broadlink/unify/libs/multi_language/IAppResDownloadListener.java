package cn.com.broadlink.unify.libs.multi_language;

/**
 * Progress and result of a language resource download; the result is null on error.
 */
public interface IAppResDownloadListener {

    void onProgress(int progress);

    void onDownloadResult(Boolean result);
}
