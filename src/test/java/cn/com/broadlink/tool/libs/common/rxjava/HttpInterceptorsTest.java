/*
 * Drives the app's OkHttp interceptors through a client whose last interceptor records each
 * request and answers 200 with a fixed body, so no request leaves the process. setUp initializes
 * AppServiceFactory with license lid-1 and a listener that writes session failures into mEvents,
 * then logs in user-1 with session-1, which the header interceptor reads when it builds headers.
 * The tests cover the common headers, the reaction to session errors and the progress reports of
 * the download interceptor.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The interceptor chain every cloud request goes through, with the server replaced by an
 * interceptor that records the request and answers with a fixed body.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpInterceptorsTest {

    /**
     * JUnit makes a new instance for each test, so both lists start empty every time.
     */
    private final List<Request> mSent = new ArrayList<>();
    private final List<String> mEvents = new ArrayList<>();

    @Before
    public void setUp() {
        AppServiceFactory.init("lid-1", "cloud.test", "vt.test", new IRxHttpInterceptorListener() {
            @Override
            public String multiLanguageText(String key) {
                return "text:" + key;
            }

            @Override
            public void onAccountSessionInvalid() {
                mEvents.add("session invalid");
            }
        });
        BLAccountCacheHelper.userInfo().login("user-1", "a@b.c", "nick", null, null, null, "session-1", 0, "+1");
        // With mutual exclusion off, the first test expects no loginmode header.
        BLAccountCacheHelper.userInfo().setMutex(false);
    }

    /** Stands in for the server: records the request and answers 200 with the body. */
    private Interceptor server(String body) {
        // It never calls chain.proceed, so it ends the chain and the recorded request is the one
        // after all earlier interceptors changed it.
        return chain -> {
            mSent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json; charset=utf-8")))
                    .build();
        };
    }

    private OkHttpClient client(String body) {
        // Interceptors see the request in the order they are added and the response in reverse, so
        // the header interceptor adds its headers before the request is recorded, and the error
        // handler reads the fixed response first.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new HttpErrorHandlerInterceptor(false))
                .addInterceptor(server(body))
                .build();
    }

    @Test
    public void requestsCarryTheCommonHeadersButKeepTheirOwn() throws Exception {
        // The caller sets userid itself; the interceptor must keep that value while still adding
        // loginsession and licenseid from setUp.
        Request request = new Request.Builder().url("https://cloud.test/x").header("userid", "caller-choice").build();
        client("{\"status\":0}").newCall(request).execute().close();

        Request sent = mSent.get(0);
        assertEquals("caller-choice", sent.header("userid"));
        assertEquals("session-1", sent.header("loginsession"));
        assertEquals("lid-1", sent.header("licenseid"));
        // timestamp and messageId change on every call, so only their presence is checked.
        assertNotNull(sent.header("timestamp"));
        assertNotNull(sent.header("messageId"));
        // Null fields are not sent: a user without mutual exclusion has no loginmode.
        assertNull(sent.header("loginmode"));
    }

    @Test
    public void sessionErrorsReachTheAppAndTheBodyStaysReadable() throws Exception {
        Request request = new Request.Builder().url("https://cloud.test/x").build();

        // -3003 must not reach the listener but -1012 must, and the error handler must leave each
        // body readable after inspecting it.
        Response ok = client("{\"status\":-3003}").newCall(request).execute();
        assertEquals("{\"status\":-3003}", ok.body().string());
        Response expired = client("{\"status\":-1012,\"msg\":\"expired\"}").newCall(request).execute();
        assertEquals("{\"status\":-1012,\"msg\":\"expired\"}", expired.body().string());
        // The count is taken only after the main looper is idled, since the test expects the
        // session callback to be posted there.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one event: from the -1012 answer, not from the -3003 one.
        assertEquals(1, mEvents.size());
    }

    @Test
    public void downloadsReportHeadersThenProgressUpToAll() throws Exception {
        final List<Integer> progress = new ArrayList<>();
        StringBuilder body = new StringBuilder();
        // A 20000-byte body; only its length, the order of the events and the last percent are
        // checked, not how many progress values arrive.
        for (int i = 0; i < 20000; i++) {
            body.append('x');
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BLDownloadInterceptor(new IDownloadProgressListener() {
                    @Override
                    public void onResponsedHeaders(okhttp3.Headers headers) {
                        mEvents.add("headers");
                    }

                    @Override
                    public void onProgress(int percent) {
                        progress.add(percent);
                    }
                }))
                .addInterceptor(server(body.toString()))
                .build();

        Response response = client.newCall(new Request.Builder().url("https://cloud.test/f").build()).execute();
        assertEquals(20000, response.body().bytes().length);

        // setUp adds no event, so the first entry must come from the headers callback.
        assertEquals("headers", mEvents.get(0));
        // The last percent can be 100 only once the whole body is read, which bytes() does above.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void anEmptyDownloadEndsWithoutProgress() throws Exception {
        final List<Integer> progress = new ArrayList<>();
        // Only onProgress is overridden; the headers callback needs no override here.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BLDownloadInterceptor(new IDownloadProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        progress.add(percent);
                    }
                }))
                .addInterceptor(server(""))
                .build();

        Response response = client.newCall(new Request.Builder().url("https://cloud.test/f").build()).execute();
        assertEquals(0, response.body().bytes().length);
        // An empty body must report no percent at all, not even 100.
        assertTrue(progress.isEmpty());
    }
}
