/*
 * Template for building a Retrofit instance. Subclasses supply the base URL and the OkHttp client,
 * and get() joins them with a fastjson converter that uses the global parser config, plus an
 * RxJava2 call adapter. Each get() builds a new instance and calls httpClient() again.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

abstract class BaseRetrofit {
    public BaseRetrofit() {
    }

    public abstract String serviceBaseUrl();

    public abstract OkHttpClient httpClient();

    public Retrofit get() {
        Retrofit2ConverterFactory converterFactory = new Retrofit2ConverterFactory();
        converterFactory.setParserConfig(ParserConfig.getGlobalInstance());
        converterFactory.setParserFeatureValues(JSON.DEFAULT_PARSER_FEATURE);

        // The platform's default adapter goes after the one added here.
        return new Retrofit.Builder()
                .baseUrl(serviceBaseUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient())
                .build();
    }
}
