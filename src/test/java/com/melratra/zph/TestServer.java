package com.melratra.zph;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support: one server stand-in for the whole run, with the app pointed at it before any app
 * class reads NetUtils.CONNECTION_URI, and the account sign-up that the app's users go through.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("zph.server.url", server.baseUrl());
            System.setProperty("zph.oss.endpoint", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Registers an account through register/verifyCode and register/createAccount. */
    public static JSONObject register(String phone, String password, String userType) {
        post("register/verifyCode", "mobilePhone=" + phone);
        String code = get().store().verifyCodeFor(phone);
        JSONObject answer = post("register/createAccount", "mobilePhone=" + phone + "&verifyCode=" + code
                + "&userPass=" + enc(password) + "&extJson=&userType=" + userType);
        if (answer.getIntValue("code") != 0) {
            throw new IllegalStateException(answer.getString("message"));
        }
        return answer.getJSONObject("data");
    }

    /** Posts a form to the stand-in and returns its envelope. */
    public static JSONObject post(String path, String form) {
        return post(path, form, null);
    }

    /** Posts a form or a JSON body to the stand-in as the user of the token (none when null). */
    public static JSONObject post(String path, String body, String token) {
        String form = body;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a JSON body with the account's token, as the app's services send theirs, and returns the envelope. */
    public static JSONObject postJson(String path, String token, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while the app's requests run on their threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
