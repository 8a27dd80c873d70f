package cn.com.broadlink.tool.libs.common.rxjava;

import R4.x_2;
import R4.y_2;

import java.util.concurrent.TimeUnit;

/**
 * VT_BASE_URL is read at construction, so AppServiceFactory.init must run first.
 */
public class VTServiceRetrofitFactory extends RetrofitFactory {

    public VTServiceRetrofitFactory() {
        super(AppServiceFactory.VT_BASE_URL);
    }


    @Override
    public y_2 httpClient() {
        y_2 client = super.httpClient();
        x_2 builder = client.a();
        // Rebuilds the client with 20 seconds, replacing the value from connectTimeout.
        builder.a(20, TimeUnit.SECONDS);
        return new y_2(builder);
    }

    @Override
    public void showToastError(boolean showError) {
        super.showToastError(showError);
    }
}
