package cn.com.broadlink.tool.libs.common.rxjava;

import A5.B_2;
import A5.H_2;
import A5.b_2;
import A5.w_2;

import B5.h_2;

import C5.a_2;

import R4.q_2;
import R4.r_2;
import R4.y_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

import java.util.ArrayList;
import java.util.concurrent.Executor;

abstract class BaseRetrofit {
    public BaseRetrofit() {
    }

    public abstract String serviceBaseUrl();

    public abstract y_2 httpClient();

    /**
     * Calls httpClient() each time, so every built instance has its own client with the settings
     * current at that moment.
     */
    public B_2 get() {
        w_2 platform = w_2.a;
        ArrayList converterFactories = new ArrayList<>();

        converterFactories.add(new b_2());

        String baseUrl = serviceBaseUrl();
        // Null base URLs are rejected first, then unparsable ones, then any whose last path
        // segment is not empty. The URL must end in "/", which rules out a bare host with no
        // trailing slash.
        H_2.b(baseUrl, "baseUrl == null");
        r_2 baseUrls = null;
        try {
            q_2 urlBuilder = new q_2(0);
            urlBuilder.k(null, baseUrl);
            baseUrls = urlBuilder.c();
        } catch (IllegalArgumentException e) {
            // An unparsable URL is reported below
        }
        if (baseUrls == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        if (!"".equals(baseUrls.f.get(baseUrls.f.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrls);
        }

        a_2 converterFactory = new a_2();
        converterFactory.a = ParserConfig.getGlobalInstance();
        converterFactory.b = JSON.DEFAULT_PARSER_FEATURE;
        converterFactories.add(converterFactory);

        ArrayList callAdapterFactories = new ArrayList<>();

        callAdapterFactories.add(new h_2());

        y_2 client = httpClient();
        H_2.b(client, "client == null");
        Executor callbackExecutor = platform.b();

        // The factory lists are copied, and the platform's default adapter goes after the ones
        // added above.
        ArrayList callAdapterFactories0 = new ArrayList<>(callAdapterFactories);
        callAdapterFactories0.add(platform.a(callbackExecutor));

        ArrayList converterFactories0 = new ArrayList<>(converterFactories);

        return new B_2(client,
                baseUrls,
                converterFactories0,
                callAdapterFactories0,
                callbackExecutor);
    }
}
