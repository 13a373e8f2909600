package com.melratra.zph.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * First application interceptor of NetUtils.getHttpClient(). Authenticated service methods carry
 * the token themselves (an Authorization header parameter) and MyApp renews it before it expires,
 * so the request goes on unchanged.
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
