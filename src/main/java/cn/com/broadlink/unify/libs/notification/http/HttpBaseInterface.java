/*
 * Sets the contract for running a request either blocking, returning the response text, or
 * asynchronously through a callback.
 */
package cn.com.broadlink.unify.libs.notification.http;

interface    HttpBaseInterface {

	/**
	 * 同步请求
	 */
    String exec();

	/**
	 * 异步请求
	 */
	void execAsync(HttpRequestCallBack httpRequestCallBack);


}
