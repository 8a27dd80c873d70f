package cn.com.broadlink.unify.libs.multi_language;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageListResult;
import cn.com.broadlink.unify.libs.multi_language.data.AppResVersionResult;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * App language resources on the app service: the languages offered, the version of a language's
 * package, and the package itself (a zip, its version in the "version" response header).
 */
interface IAppI18NService {

    @GET("/app/i18n/languages")
    Observable<AppResLanguageListResult> i18nSupportLanguageList();

    @GET("/app/i18n/version")
    Observable<AppResVersionResult> i18nResVersion(@Query("language") String language);

    @GET("/app/i18n/download")
    Observable<ResponseBody> downloadI18nRes(@Query("language") String language);

    class Creater {

        public static IAppI18NService newService() {
            return new AppServiceRetrofitFactory().get().create(IAppI18NService.class);
        }

        public static IAppI18NService newService(IDownloadProgressListener downloadProgressListener) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            factory.setDownloadProgressListener(downloadProgressListener);
            return factory.get().create(IAppI18NService.class);
        }
    }
}
