/*
 * Runs HttpUtil's GET calls against a local HTTP server that echoes the X-Token request header
 * back in the body as token= followed by its value. One test checks that headers are sent and that
 * the body reaches the OkHttp callback. The other checks that a bad URL is logged during the call
 * and that a plain GET logs the body it gets back.
 */
package com.belnevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and url is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers with the X-Token header that it was sent.
        server.createContext("/token", exchange -> {
            // getFirst gives null when the header was not sent, so the body then reads token=null.
            String token = exchange.getRequestHeaders().getFirst("X-Token");
            byte[] body = ("token=" + token).getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, and close ends the exchange
            // after the write.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/token";
    }

    @After
    public void stopServer() {
        // stop(0) shuts the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getSendsTheHeadersAndHandsOnTheAnswer() throws Exception {
        // The callback may run on another thread, so the future carries the body or the failure
        // back to the test thread.
        CompletableFuture<String> answer = new CompletableFuture<>();
        HttpUtil.get(url, Collections.singletonMap("X-Token", "abc"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                answer.complete(response.body().string());
            }
        });
        // get waits at most ten seconds, and a failure from onFailure surfaces as an
        // ExecutionException.
        assertEquals("token=abc", answer.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void plainGetLogsTheAnswerAndABadUrlIsLogged() throws Exception {
        HttpUtil.get(url);
        // The log is checked right after this call, so the bad URL must be logged during the call,
        // with the URL ending the message after a line break.
        HttpUtil.get("not a url");
        assertTrue(ShadowLog.getLogsForTag("HttpUtil").stream().anyMatch(log -> log.msg.endsWith("\nnot a url")));
        long end = System.currentTimeMillis() + 10_000;
        while (!logged("onResponse::token=null") && System.currentTimeMillis() < end) Thread.sleep(50);
        assertTrue(logged("onResponse::token=null"));
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("HttpUtil").stream().anyMatch(log -> message.equals(log.msg));
    }
}
