/*
 * Retrofit endpoints that send raw HTTP calls and return RxJava Observables. The full address and
 * the headers are supplied on every call instead of being fixed in annotations. Creater builds
 * instances from AppServiceRetrofitFactory. Its overload sets a download progress listener on the
 * factory before calling get(), so the service is created from the configured factory.
 */
package cn.com.broadlink.unify.libs.h5_bridge;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IAppCloudService {

    class Creater {
        public static IAppCloudService newService() {
            return new AppServiceRetrofitFactory().get().create(IAppCloudService.class);
        }

        public static IAppCloudService newService(IDownloadProgressListener downloadProgressListener) {
            AppServiceRetrofitFactory appServiceRetrofitFactory = new AppServiceRetrofitFactory();
            appServiceRetrofitFactory.setDownloadProgressListener(downloadProgressListener);
            return appServiceRetrofitFactory.get().create(IAppCloudService.class);
        }
    }

    @GET
    Observable<ResponseBody> request(@HeaderMap HashMap<String, String> headers, @Url String url);

    @POST
    Observable<ResponseBody> request(@HeaderMap HashMap<String, String> headers, @Url String url, @Body RequestBody body);

    /**
     * The file part takes its form name from the MultipartBody.Part itself, while the second part
     * is sent under the fixed name "body".
     */
    @Multipart
    @POST
    Observable<String> multiPartRequest(@HeaderMap HashMap<String, String> headers, @Url String url, @Part MultipartBody.Part file, @Part("body") RequestBody body);
}
