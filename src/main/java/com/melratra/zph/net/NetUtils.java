/*
 * Builds Retrofit services on OkHttp clients, runs their Flowable results, and offers helpers that
 * gzip and Base64 text. Every service getter builds a new Retrofit and a new OkHttpClient, so
 * nothing is cached or shared between calls. Each client has 15-second connect and read timeouts
 * and adds a token interceptor, a logger and a network interceptor, and getRetrofit2 leaves out
 * the token interceptor. The invoke overloads subscribe on the io scheduler, deliver on the
 * Android main thread and hand results to a MySubscriber that wraps the caller's OnSubscriber.
 * compress(String) and decompress are inverses over GBK text.
 */
package com.melratra.zph.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.converter.FastJsonConverterFactory;
import com.melratra.zph.net.interceptor.HttpLogInterceptor;
import com.melratra.zph.net.interceptor.NetworkInterceptor;
import com.melratra.zph.net.interceptor.TokenInterceptor;
import com.melratra.zph.service.CorporateService;
import com.melratra.zph.service.CpyJobFairService;
import com.melratra.zph.service.CpyPositionService;
import com.melratra.zph.service.JobService;
import com.melratra.zph.service.PublicService;
import com.melratra.zph.service.ResumeService;
import com.melratra.zph.service.SocialCircleService;
import com.melratra.zph.service.UserService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetUtils {

    /**
     * Base URL for getRetrofit(); Retrofit requires a base URL that ends with "/". The system
     * property zph.server.url points it at another server, such as the stand-in on this machine.
     */
    public static final String CONNECTION_URI = System.getProperty("zph.server.url", "https://api.jobs.example/webapi/v1/");

    /**
     * In seconds, used for both the connect and read timeouts of every client built here; the
     * write timeout is not set.
     */
    public static final int DEFAULT_TIMEOUT = 15;

    /**
     * Only the static members are meant to be used.
     */
    private NetUtils() {

    }

    /**
     * url replaces CONNECTION_URI as the base, so it too must end with "/" for Retrofit to accept
     * it.
     */
    public static <T> T getService(@NonNull String url, @NonNull Class<T> serviceCls) {
        return getRetrofit(url).create(serviceCls);
    }

    /**
     * Uses CONNECTION_URI and the client with TokenInterceptor; each call builds a fresh Retrofit
     * and OkHttpClient.
     */
    public static <T> T getService(@NonNull Class<T> serviceCls) {
        return getRetrofit().create(serviceCls);
    }

    /**
     * These getters only fix the interface class; all of them share the default base URL and
     * client setup of getService.
     */
    public static JobService getJobService() {
        return getService(JobService.class);
    }

    public static UserService getUserService() {
        return getService(UserService.class);
    }

    public static PublicService getPublicService() {
        return getService(PublicService.class);
    }

    public static ResumeService getResumeService() {
        return getService(ResumeService.class);
    }

    public static CorporateService getCorporateService() {
        return getService(CorporateService.class);
    }

    public static CpyJobFairService getJobFairService() {
        return getService(CpyJobFairService.class);
    }

    public static SocialCircleService getSocialCircleService() {
        return getService(SocialCircleService.class);
    }

    public static CpyPositionService getCpyPositionService() {
        return getService(CpyPositionService.class);
    }

    /**
     * RxJava2CallAdapterFactory lets service methods return Flowable, which is what the invoke
     * methods take.
     */
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(CONNECTION_URI)
                .client(getHttpClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Same as getRetrofit but built on getHttpClient2, which has no TokenInterceptor.
     */
    public static Retrofit getRetrofit2() {
        return new Retrofit.Builder()
                .baseUrl(CONNECTION_URI)
                .client(getHttpClient2())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getRetrofit(@NonNull String Url) {
        return new Retrofit.Builder()
                .baseUrl(Url)
                .client(getHttpClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Application interceptors run in the order they are added, so the logger sees each request
     * after TokenInterceptor has handled it; NetworkInterceptor runs after both, nearer the
     * connection.
     */
    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.addInterceptor(new TokenInterceptor());
        httpClient.addInterceptor(new HttpLogInterceptor().setLevel(HttpLogInterceptor.Level.BODY));
        httpClient.addNetworkInterceptor(new NetworkInterceptor());
        return httpClient.build();
    }

    private static OkHttpClient getHttpClient2() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.addInterceptor(new HttpLogInterceptor().setLevel(HttpLogInterceptor.Level.BODY));
        httpClient.addNetworkInterceptor(new NetworkInterceptor());
        return httpClient.build();
    }

    /**
     * Work runs on the io pool and callbacks run on the main thread; the subscriber reports under
     * RequestTag.NULL.
     */
    public static void invoke(@NonNull Flowable Flowable, @NonNull OnSubscriber subscribe) {
        Flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber(subscribe));
    }

    /**
     * doOnNext comes after observeOn, so onNext runs on the main thread before the OnSubscriber
     * sees each item.
     */
    public static void invoke(@NonNull Flowable Flowable, @NonNull OnSubscriber subscribe, @NonNull RequestTag tag, @NonNull Consumer onNext) {
        Flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .subscribe(new MySubscriber(subscribe, tag));
    }

    /**
     * Cancellation is also moved to the io pool, so cancelling from the main thread does not run
     * upstream disposal there.
     */
    public static void invoke(@NonNull Flowable Flowable, @NonNull OnSubscriber subscribe, @NonNull RequestTag tag) {
        Flowable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber(subscribe, tag));
    }

    /**
     * Like the tagged overload with a Consumer, but this one reports under RequestTag.NULL.
     */
    public static void invoke(@NonNull Flowable Flowable, @NonNull OnSubscriber subscribe, @NonNull Consumer onNext) {
        Flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .subscribe(new MySubscriber(subscribe));
    }

    /**
     * 对数据进行Base64解码、GZIP解压缩
     *
     * @param data 待解压缩的字符串
     * @throws IOException 数据处理异常
     */
    public static String decompress(String data) throws IOException {
        // Null or empty input is returned as is. The GZIPInputStream constructor already reads the
        // gzip header, so input that is not gzip throws IOException before the loop runs.
        if (!TextUtils.isEmpty(data)) {
            // Base64解码
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)));
            // 解压缩
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 256 bytes is only the chunk size; the loop copies until read returns -1, and bos
            // grows as needed.
            byte[] buffer = new byte[256];
            int n;
            try {
                while ((n = gis.read(buffer)) >= 0) {
                    bos.write(buffer, 0, n);
                }
            } finally {
                // Closing in finally releases the inflater even when a read fails on corrupt data.
                gis.close();
            }
            // The bytes are decoded as GBK to match compress(String); text from compress(byte[])
            // comes out right only if those bytes were GBK.
            data = new String(bos.toByteArray(), "GBK");
        }
        // 返回解压缩后的字符串
        return data;
    }

    /**
     * 对数据进行GZIP压缩、Base64编码
     *
     * @param data 待压缩的字符串
     * @throws IOException 数据处理异常
     */
    public static String compress(String data) throws IOException {
        // Null or empty input comes back unchanged, the same rule decompress keeps, so the two
        // stay inverses.
        if (!TextUtils.isEmpty(data)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 压缩
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            // The text is written as GBK, the charset decompress reads it back with.
            gzip.write(data.getBytes("GBK"));
            // close finishes the deflater and writes the gzip trailer, so bos must not be read
            // before this.
            gzip.close();
            // Base64编码
            data = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        }
        // Base64.DEFAULT wraps the encoded text with newlines, which Base64.decode in decompress
        // accepts.
        return data;
    }

    /**
     * 对数据进行GZIP压缩、Base64编码
     *
     * @param data 待压缩的字节数组
     */
    public static String compress(byte[] data) {

        // Unlike the String overload, there is no empty check: an empty array still gives a gzip
        // header and trailer, Base64-encoded.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // 压缩
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data);

            gzip.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Base64编码
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);

    }
}
