/*
 * Exercises HttpMethods against an in-process HTTP server on loopback. setUp registers a canned
 * JSON reply per path, points HttpMethods at the server, clears the common parameters and builds a
 * fresh instance. Each handler stores the URL-decoded request body under its path, so tests can
 * check the form fields sent, and the run helper waits on the main looper for the Rx result.
 */
package com.zenmelia.malldata.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

/** HttpMethods against a local HTTP server: reply parsing, the error rule, the common params. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpMethodsTest {

    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread, hence a concurrent map;
     * a later request to the same path replaces the earlier body.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private HttpMethods http;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reply("/nologin/login", "{\"ecode\":\"0\",\"code\":\"1\",\"message\":\"ok\",\"object\":{\"tid\":\"7\",\"token\":\"tok-1\"}}");
        reply("/nologin/getRegistCode", "{\"ecode\":\"1\",\"code\":\"0\",\"message\":\"手机号已注册\"}");
        reply("/orders/findOrdersVoQty", "{\"ecode\":\"0\",\"code\":\"1\",\"object\":{\"pendingPaymentQTY\":2}}");
        server.start();
        HttpMethods.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The common parameters are static, so clearing them keeps a token set in an earlier test
        // out of this test's requests.
        HttpMethods.setBaseParms("", "");
        // a fresh client for this server (the app builds its one instance once, after setBaseUrl)
        Constructor<HttpMethods> c = HttpMethods.class.getDeclaredConstructor();
        c.setAccessible(true);
        http = c.newInstance();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void loginGivesTheUserAndLaterRequestsCarryItsToken() throws Exception {
        LoginUser user = await(http.login("13800000000", "secret", "imei-1"));
        assertEquals("tok-1", user.getToken());
        assertTrue(bodies.get("/nologin/login").contains("mobile=13800000000"));

        // Sets the common parameters from the logged-in user; the next request must then carry the
        // token as token and the tid as consumerId, here token=tok-1 and consumerId=7.
        HttpMethods.setBaseParms(user.getToken(), user.getTid());
        assertEquals(2, await(http.findOrderStatusCount()).getPendingPaymentQTY());
        String sent = bodies.get("/orders/findOrdersVoQty");
        assertTrue(sent, sent.contains("token=tok-1") && sent.contains("consumerId=7"));
    }

    @Test
    public void errorReplyReachesOnErrorWithTheServersMessage() throws Exception {
        Throwable error = awaitError(http.getRegistCode("13800000000", "1"));
        assertTrue(error instanceof HttpErrorException);
        assertEquals("手机号已注册", error.getMessage());
    }

    private void reply(final String path, final String json) {
        server.createContext(path, exchange -> {
            bodies.put(path, URLDecoder.decode(read(exchange.getRequestBody()), "UTF-8"));
            // Encoding first gives the byte length for the fixed Content-Length; the reply may
            // hold multi-byte characters, so the char count would be wrong.
            byte[] out = json.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) b.write(buf, 0, n);
        return b.toString("UTF-8");
    }

    private static <T> T await(Observable<T> o) throws Exception {
        Object[] r = run(o);
        // An error fails the test with the error as its cause instead of returning a null value.
        if (r[1] != null) throw new AssertionError("unexpected error", (Throwable) r[1]);
        return (T) r[0];
    }

    private static Throwable awaitError(Observable<?> o) throws Exception {
        return (Throwable) run(o)[1];
    }

    /** Subscribes and idles the main looper (where results arrive) until the call ends. */
    private static Object[] run(Observable<?> o) throws Exception {
        // Slots: r[0] holds the last value from onNext, r[1] the error, and r[2] is set to true
        // once the call ends either way.
        final Object[] r = new Object[3];
        o.subscribe(new DefaultSubscriber<Object>() {
            @Override public void onNext(Object t) { r[0] = t; }
            @Override public void onError(Throwable e) { r[1] = e; r[2] = true; }
            @Override public void onCompleted() { r[2] = true; }
        });
        // Polls at most 500 times at 10 ms, about 5 seconds, idling the main looper each round so
        // results queued there get delivered.
        for (int i = 0; i < 500 && r[2] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("call did not finish", r[2] != null);
        return r;
    }
}
