package com.melratra.zph.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp interceptor. intercept reads the chain's request and returns without calling
 * chain.proceed.
 */
public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        chain.request();
        // Caching is not implemented; no response is produced here.
        return null;
    }
}
