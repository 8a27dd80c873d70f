package cn.com.broadlink.tool.libs.common.rxjava;

public class AppServiceRetrofitFactory extends RetrofitFactory { public AppServiceRetrofitFactory(){super(AppServiceFactory.BASE_URL);} }
