/*
 * Sends HTTP requests with HttpURLConnection. get and post wrap their trust manager in an array
 * and go through request, which decodes the body as UTF-8, while download returns the raw bytes.
 * send does the work: it opens the connection, sets up TLS on HTTPS, applies the method, timeouts
 * and headers, writes any body, and returns the response only for a 2xx status. Errors are logged
 * through BLCommonTools and come back as null, and the connection is disconnected in every case.
 */
package cn.com.broadlink.base;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Plain HTTP(S) client of the SDK. Each call gives the response body, or null when the request
 * fails or the server answers with an HTTP error.
 */
public final class BLBaseHttpAccessor {

    private BLBaseHttpAccessor() {
    }

    public static String get(String url, Map<String, String> params, Map<String, String> headers, int timeout,
                             BLTrustManager trustManager) {
        return get(url, params, headers, timeout, new TrustManager[]{trustManager});
    }

    public static String get(String url, Map<String, String> params, Map<String, String> headers, int timeout,
                             TrustManager[] trustManagers) {
        // With no params the url is used unchanged.
        if (params != null && !params.isEmpty()) {
            // Uses "&" when the url already has a query. Example: url "a?x=1" with params {y: "b
            // c"} gives "a?x=1&y=b+c", since URLEncoder turns a space into "+".
            StringBuilder query = new StringBuilder(url).append(url.contains("?") ? "&" : "?");
            try {
                for (Map.Entry<String, String> item : params.entrySet()) {
                    // String.valueOf turns a null value into the text "null".
                    query.append(URLEncoder.encode(item.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(item.getValue()), "UTF-8")).append('&');
                }
            } catch (Exception e) {
                BLCommonTools.handleError(e);
                return null;
            }
            // Drops the trailing "&" left by the last pair.
            url = query.substring(0, query.length() - 1);
        }
        return request("GET", url, headers, null, timeout, trustManagers);
    }

    public static String post(String url, Map<String, String> headers, byte[] data, int timeout,
                              BLTrustManager trustManager) {
        // The byte array goes out as the request body, which send writes only when it is non-null.
        return request("POST", url, headers, data, timeout, new TrustManager[]{trustManager});
    }

    /** Fetches the body as bytes with GET, or null. */
    public static byte[] download(String url, Map<String, String> headers, int timeout, BLTrustManager trustManager) {
        // Returns the raw bytes without UTF-8 decoding, for content that is not text.
        return send("GET", url, headers, null, timeout, new TrustManager[]{trustManager});
    }

    static String request(String method, String url, Map<String, String> headers, byte[] data, int timeout,
                          TrustManager[] trustManagers) {
        byte[] body = send(method, url, headers, data, timeout, trustManagers);
        try {
            // A failed request stays null instead of becoming a string.
            return body == null ? null : new String(body, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    private static byte[] send(String method, String url, Map<String, String> headers, byte[] data, int timeout,
                               TrustManager[] trustManagers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Plain HTTP, or a null array, keeps the connection's default socket factory.
            if (connection instanceof HttpsURLConnection && trustManagers != null) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers and a null SecureRandom make SSLContext use its defaults; only
                // the trust managers are supplied.
                sslContext.init(null, trustManagers, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (headers != null) {
                for (Map.Entry<String, String> item : headers.entrySet()) {
                    // Entries with a null key or value are skipped instead of passed to
                    // setRequestProperty.
                    if (item.getKey() != null && item.getValue() != null) {
                        connection.setRequestProperty(item.getKey(), item.getValue());
                    }
                }
            }
            // Output is enabled only when there is a body; GET calls pass null, so nothing is
            // written.
            if (data != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(data);
                out.close();
            }
            // Integer division keeps only the hundreds digit: 200 to 299 give 2 and pass, while
            // 304 gives 3 and 500 gives 5, which both return null.
            if (connection.getResponseCode() / 100 != 2) {
                BLCommonTools.error("http " + method + " " + url + " -> " + connection.getResponseCode());
                return null;
            }
            return readAll(connection.getInputStream());
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return null;
        } finally {
            if (connection != null) {
                // In finally, so it runs after success, after an HTTP error status and after an
                // exception.
                connection.disconnect();
            }
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads until read returns -1 at the end of the stream, copying only the n bytes filled on
        // each pass.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        // Closed only after the whole body has been read.
        in.close();
        return out.toByteArray();
    }
}
