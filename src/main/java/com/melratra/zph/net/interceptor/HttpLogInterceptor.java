package com.melratra.zph.net.interceptor;

import com.melratra.zph.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each HTTP exchange through LogUtils, in as much detail as its Level asks for (like OkHttp's
 * logging interceptor): BASIC the request and response lines, HEADERS also the headers, BODY also
 * text bodies. The Authorization header's value is not logged.
 */
public class HttpLogInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Request method and URL, response code, message and duration. */
        BASIC,
        /** BASIC plus request and response headers. */
        HEADERS,
        /** HEADERS plus text request and response bodies. */
        BODY
    }

    private volatile Level level = Level.NONE;

    public HttpLogInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        if (logHeaders) {
            appendHeaders(sb, request.headers());
        }
        if (logBody && requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            sb.append('\n').append(isText(requestBody.contentType())
                    ? buffer.readString(charset(requestBody.contentType()))
                    : "(binary " + requestBody.contentLength() + "-byte body)");
        }
        LogUtils.d(sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.d("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        sb.setLength(0);
        sb.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (logHeaders) {
            appendHeaders(sb, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            // Reads the whole body into the source's buffer and logs a copy, so the caller still
            // gets the full body.
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            sb.append('\n').append(isText(responseBody.contentType())
                    ? buffer.clone().readString(charset(responseBody.contentType()))
                    : "(binary " + buffer.size() + "-byte body)");
        }
        LogUtils.d(sb.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            sb.append('\n').append(name).append(": ")
                    .append("Authorization".equalsIgnoreCase(name) ? "██" : headers.value(i));
        }
    }

    /**
     * Bodies without a content type are taken as text, as are text/*, JSON, XML and form bodies.
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        return type != null ? type.charset(UTF8) : UTF8;
    }
}
