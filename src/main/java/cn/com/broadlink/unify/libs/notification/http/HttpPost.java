/*
 * Sends an HTTP POST through OkHttp, blocking in exec or queued in execAsync. Each call picks or
 * reuses a cached client according to the verification mode from HttpBase. It then builds the
 * request from the URL, the header object via addHeaderData and the body object via addBodyData.
 * exec returns the body text for a 2xx response, and null for any other status or exception.
 * execAsync passes the body text to onCallBack for 2xx and null for other statuses, while
 * transport and setup errors go to onException.
 */
package cn.com.broadlink.unify.libs.notification.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

public class HttpPost extends HttpBase {

	private String url;
	private Object postData;
	private Object headerData;

	private OkHttpClient mOkHttpClient;

	public HttpPost( String url) {
		this.url = url;
	}

	public HttpPost( String url, String postData) {
		this.url = url;
		this.postData = postData;
	}

	/**
	 * Takes the header object second and the body object third.
	 */
	public HttpPost( String url, Object headerData, Object postData) {
		this.url = url;
		this.postData = postData;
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
				Request.Builder builder = new Request.Builder();

				builder.url(url);

				addHeaderData(headerData,builder);

				// This class sets no HTTP method itself; Request.Builder defaults to GET unless
				// addBodyData sets one.
				addBodyData(postData, builder);

				Request request = builder.build();

				Response response = mOkHttpClient.newCall(request).execute();

				Log.d("HttpBase", "HttpPost this.url=" + url);
				// These lines run only after execute returns, so nothing is logged when the call
				// throws.
				Log.d("HttpBase", "HttpPost this.request=" + JSON.toJSONString(postData));
				Log.d("HttpBase", "HttpPost response.code=" + response.code());
				Log.d("HttpBase", "HttpPost response.message=" + response.message());
				if(response.isSuccessful()){
					String result = response.body().string();
					Log.d("HttpBase", "HttpPost response=" + result);
					return result;
				}
				response.close();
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
				Request.Builder builder = new Request.Builder();

				builder.url(url);

				addHeaderData(headerData,builder);

				addBodyData(postData, builder);

				Request request = builder.build();
				mOkHttpClient.newCall(request).enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						e.printStackTrace();
						if(callBack != null){
							callBack.onException(e);
						}
					}

					@Override
					public void onResponse(Call call, Response response) throws IOException {
						String result = null;
						if (response != null) {
							Log.d("HttpBase", "HttpPost this.url=" + url);
							// Headers and body are serialised with fastjson only for logging; the
							// request itself was already built from the original objects.
							Log.d("HttpBase", "HttpPost this.header=" + JSON.toJSONString(headerData));
							Log.d("HttpBase", "HttpPost this.req=" + JSON.toJSONString(postData));
							Log.d("HttpBase", "HttpPost response.code=" + response.code());
							if(response.isSuccessful()){
								result = response.body().string();
							} else {
								// Closing the unread non-2xx response frees its connection; the
								// callback then receives null.
								response.close();
							}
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

	/**
	 * The setters let one instance be reused with new data, and the cached client is kept across
	 * those calls.
	 */
	public void setPostData(Object postData) {
		this.postData = postData;
	}

}
