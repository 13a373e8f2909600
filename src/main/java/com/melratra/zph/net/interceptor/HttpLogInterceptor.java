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
 * Logs each HTTP exchange through LogUtils (like OkHttp's logging interceptor at BODY): the request
 * and response lines, their headers and text bodies. The Authorization header's value is not logged.
 */
public class HttpLogInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** The detail logged; the app logs everything, so BODY is the one level. */
    public enum Level {
        BODY
    }

    public HttpLogInterceptor setLevel(Level level) {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        appendHeaders(sb, request.headers());
        if (requestBody != null) {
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
        appendHeaders(sb, response.headers());
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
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
