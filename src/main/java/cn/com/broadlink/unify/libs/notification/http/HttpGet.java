package cn.com.broadlink.unify.libs.notification.http;

import R4.AutoAddPollFunction;
import R4.AutoAddResultConsumer;
import R4.HttpClient;
import R4.Request;
import R4.RequestBuilder;
import R4.Response;

import android.util.Log;

import java.io.IOException;

public class HttpGet extends HttpBase{

	private String url;
	private Object headerData;

	private HttpClient mOkHttpClient;

	public HttpGet( String url) {
		this.url = url;
	}

	public HttpGet( String url, Object headerData) {
		this.url = url;
		this.headerData = headerData;
	}

	/**
	 * 同步请求
	 */
	@Override
	public String exec() {

		try {
			if(this.verification == VerificateType.TWO_WAY){

			} else if(this.verification == VerificateType.ONE_WAY){
				if (mOkHttpClient == null) {
					mOkHttpClient = verificateOneWay();
				}
			} else {
				if (mOkHttpClient == null) {
					mOkHttpClient =  verificateNone();
				}
			}

			if (mOkHttpClient != null) {
				RequestBuilder builder = new RequestBuilder();

				builder.url(url);

				addHeaderData(headerData, builder);

				Request request = new Request(builder);
				Response response = mOkHttpClient.newCall(request).execute();

				Log.d("HttpBase", "HttpGet response.code()==" + response.code);
				Log.d("HttpBase", "HttpGet response.message()==" + response.message);

				if (response.isSuccessful) {
					return response.body.string();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 异步请求
	 */
	@Override
	public void execAsync( final HttpRequestCallBack callBack) {
		try {
			if(this.verification == VerificateType.TWO_WAY){

			} else if(this.verification == VerificateType.ONE_WAY){
				if (mOkHttpClient == null) {
					mOkHttpClient = verificateOneWay();
				}
			} else {
				if (mOkHttpClient == null) {
					mOkHttpClient =  verificateNone();
				}
			}

			if (mOkHttpClient != null) {

				RequestBuilder builder = new RequestBuilder();

				builder.url(url);

				addHeaderData(headerData, builder);

				Request request = new Request(builder);
				mOkHttpClient.newCall(request).enqueue(new AutoAddResultConsumer() {
					@Override
					public void onFailure(AutoAddPollFunction call, IOException e) {
						e.printStackTrace();
						if(callBack != null){
							callBack.onException(e);
						}
					}

					@Override
					public void onResponse(AutoAddPollFunction call, Response response) {
						String result = null;
						if (response != null) {
							Log.d("HttpBase", "HttpPost this.url==" + url);
							Log.d("HttpBase", "HttpPost response.code=" + response.code);
							result = response.body.string();
							Log.d("HttpBase", "HttpPost response.resultStr=" + result);
						}

						if(callBack != null){
							callBack.onCallBack(result);
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			if(callBack != null){
				callBack.onException(e);
			}
		}
	}

	public void setHeaderData(Object headerData) {
		this.headerData = headerData;
	}

}
