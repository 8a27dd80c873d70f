package cn.com.broadlink.unify.app.roku.ecp;

/**
 * One external-control request: method 0 is GET, 1 is POST with an empty body.
 */
public class RokuRequest {
    public final String url;
    public final int method;

    public RokuRequest(String url, int method) {
        this.url = url;
        this.method = method;
    }
}
