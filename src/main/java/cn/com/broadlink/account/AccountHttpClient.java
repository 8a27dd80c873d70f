/*
 * Sends the account module's requests through BLBaseHttpAccessor, each with a 30-second timeout
 * and a new BLTrustManager, and turns any exception into a null result after passing it to
 * BLCommonTools.handleError. post sends a string body as UTF-8 bytes. upload builds a
 * multipart/form-data body in memory and sends it with a Content-Type header that names the
 * boundary.
 */
package cn.com.broadlink.account;

import cn.com.broadlink.base.BLBaseHttpAccessor;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLTrustManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * HTTP calls of the account module. Each gives the response body, or null when the call fails.
 */
final class AccountHttpClient {

    /**
     * Milliseconds; BLBaseHttpAccessor.send uses it as both the connect timeout and the read
     * timeout.
     */
    private static final int TIMEOUT = 30000;

    private AccountHttpClient() {
    }

    static String post(String url, Map<String, String> headers, String body) {
        try {
            return BLBaseHttpAccessor.post(url, headers, body.getBytes("UTF-8"), TIMEOUT, new BLTrustManager());
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return null;
        }
    }

    /**
     * Posts a multipart form: the JSON in part "text" and, when given, the file in part "pic".
     */
    static String upload(String url, Map<String, String> headers, String json, File file) {
        try {
            // A random UUID is unlikely to occur inside the JSON or the file bytes, and every part
            // delimiter and the closing delimiter below must use this same string.
            String boundary = UUID.randomUUID().toString();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"text\"\r\n"
                    + "Content-Type: application/json\r\n\r\n").getBytes("UTF-8"));
            body.write(json.getBytes("UTF-8"));
            if (file != null) {
                body.write(("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"pic\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                // The whole file is copied into the in-memory body before anything is sent, so the
                // request holds the full file size in memory.
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            // The closing delimiter ends in "--", which marks the last part; without it the form
            // has no end.
            body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            // Copies the caller's headers so the Content-Type put next leaves their map unchanged;
            // any Content-Type already in it is replaced.
            Map<String, String> header = new HashMap<String, String>(headers);
            header.put("Content-Type", "multipart/form-data; boundary=" + boundary);
            return BLBaseHttpAccessor.post(url, header, body.toByteArray(), TIMEOUT, new BLTrustManager());
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return null;
        }
    }
}
