package cn.com.broadlink.unify.app.roku.ecp;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends Roku external-control (ECP) requests: plain HTTP to the device, port 8060 unless the host
 * names one. Call it off the main thread.
 */
public class RequestExecutor {
    private static final int ECP_PORT = 8060;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    /** The answer of a request: its status and, when a parser was given, what it made of the body. */
    public static class Result {
        public int code;
        public Object data;
    }

    public static String url(String host, String path) {
        return "http://" + host + (host.contains(":") ? "" : ":" + ECP_PORT) + path;
    }

    /**
     * Throws IOException when the device does not answer or answers with an error status.
     */
    public static Result execute(RokuRequest request, RokuParser parser) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.url);
        if (request.method == 1) {
            builder.post(RequestBody.create(new byte[0], null));
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("ECP " + response.code() + " " + request.url);
            }
            Result result = new Result();
            result.code = response.code();
            if (parser != null) {
                result.data = parser.parse(xml(response.body().bytes()));
            }
            return result;
        }
    }

    static Element xml(byte[] body) throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body)).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("ECP answer is no XML", e);
        }
    }

    static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

}
