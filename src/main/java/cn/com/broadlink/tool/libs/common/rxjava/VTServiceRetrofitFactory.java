/*
 * Retrofit factory for the VT host. It reads VT_BASE_URL when constructed, so init must run first,
 * and it fixes the connect timeout at 20 seconds, overriding any connectTimeout set earlier.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class VTServiceRetrofitFactory extends RetrofitFactory {

    public VTServiceRetrofitFactory() {
        super(AppServiceFactory.VT_BASE_URL);
    }


    @Override
    public OkHttpClient httpClient() {
        OkHttpClient client = super.httpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }

    @Override
    public void showToastError(boolean showError) {
        super.showToastError(showError);
    }
}
