/*
 * Retrofit factory bound to one base URL. Its timeout and error-toast settings live in a
 * BLOkHttpClient and take effect on the next get(), since httpClient() builds a new client each
 * time.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import okhttp3.OkHttpClient;

class RetrofitFactory extends BaseRetrofit {
    private BLOkHttpClient mBlOkHttpClient;
    private String mBaseUrl;


    public RetrofitFactory(String baseUrl) {
        mBaseUrl = baseUrl;
        mBlOkHttpClient = new BLOkHttpClient();
    }

    public BLOkHttpClient getBLOkHttpClient() {
        return mBlOkHttpClient;
    }

    public void connectTimeout(int timeOut) {
        getBLOkHttpClient().connectTimeout(timeOut);
    }

    public void showToastError(boolean showError) {
        getBLOkHttpClient().showToastError(showError);
    }

    @Override
    public String serviceBaseUrl() {
        return mBaseUrl;
    }

    @Override
    public OkHttpClient httpClient() {
        return getBLOkHttpClient().get();
    }
}
