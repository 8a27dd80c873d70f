/*
 * Lazily created singleton that sends a request to any URL through AppCommonService. It POSTs when
 * a body is given and GETs otherwise. Headers come from a map or from an object's non-null fields.
 * The reply is returned as a String, as byte[], or as an object parsed by fastjson. All the work
 * runs inside Observable.fromCallable and blocks on the Retrofit call, so it runs on whatever
 * scheduler the caller subscribes on.
 */
package cn.com.broadlink.unify.libs.data_logic.common;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import cn.com.broadlink.tool.libs.common.tools.DataParseUtils;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class AppCloudService {

    private AppCloudService(){}

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static AppCloudService mInstance;

    public static AppCloudService getInstance(){
        if (mInstance == null){
            synchronized (AppCloudService.class){
                if (mInstance == null){
                    mInstance = new AppCloudService();
                }
            }
        }
        return mInstance;
    }

    // Turns a map, or the non-null fields of an object, into string headers
    private HashMap<String, String> headerMap(Object headerParams) throws IllegalAccessException {
        HashMap<String, String> headers = new HashMap< >();
        if (headerParams != null){
            if (headerParams instanceof Map ) {
                Map headersMap = (Map) headerParams;
                for (Object key : headersMap.keySet()) {
                    // Keys are cast to String, so a non-String key throws ClassCastException.
                    // String.valueOf turns a null value into the text "null".
                    String value = String.valueOf(headersMap.get(key));
                    headers.put((String) key, value);
                }
            } else {
                List<Field> fieldList = DataParseUtils.getFields(headerParams.getClass(), Object.class );
                for (Field field : fieldList) {
                    field.setAccessible(true);
                    // Null fields are skipped. For example, an object with name="a" and age=null
                    // gives {"name":"a"}.
                    if (field.get(headerParams) != null) {
                        headers.put(field.getName(), String.valueOf(field.get(headerParams)));
                    }
                }
            }
        }
        return headers;
    }

    public <T>Observable<T> request(String url, Object headerParams, byte[] requestBody, Class<T> returnType) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws IllegalAccessException, IOException {
                ResponseBody responseBody;
                if (requestBody != null){
                    RequestBody toRequestBody = RequestBody.create(MediaType.parse(""), requestBody);
                    // blockingSingle waits for the reply. Anything it throws, and any failure in
                    // headerMap, is signalled as onError of the returned Observable.
                    responseBody = AppCommonService.Creater.newService().request(headerMap(headerParams), url, toRequestBody).blockingSingle();
                }else{
                    responseBody = AppCommonService.Creater.newService().request(headerMap(headerParams), url).blockingSingle();
                }

                if (responseBody != null && returnType != null) {
                    // The check runs from returnType's side, so Object.class or CharSequence.class
                    // also receive the body as text.
                    if (returnType.isAssignableFrom(String.class)){
                        return (T)responseBody.string();
                    }else if(returnType.isAssignableFrom(byte[].class)){
                        return (T)responseBody.bytes();
                    }else {
                        return JSON.parseObject(responseBody.string(), returnType);
                    }
                }

               // RxJava 2's fromCallable signals an error when the callable returns null, so a
               // null returnType or body ends in onError rather than in an item.
               return null;
            }

        });
    }

}
