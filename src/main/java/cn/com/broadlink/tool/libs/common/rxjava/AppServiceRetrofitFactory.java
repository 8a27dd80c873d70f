package cn.com.broadlink.tool.libs.common.rxjava;

/**
 * Retrofit for the app's own cloud service at BASE_URL; AppServiceFactory.init must run first.
 */
public class AppServiceRetrofitFactory extends RetrofitFactory {

    public AppServiceRetrofitFactory() {
        super(AppServiceFactory.BASE_URL);
    }

    /** Must be set before get(); downloads then report their progress. */
    public void setDownloadProgressListener(IDownloadProgressListener listener) {
        getBLOkHttpClient().setDownloadProgressListener(listener);
    }
}
