/*
 * Builds the Retrofit converters on fastjson. For each service method, responseBodyConverter reads
 * that method's @Parse and @Decompress annotations and passes the resulting flags, with the target
 * type, to FastJsonResponseBodyConverter. Every request body is serialized to JSON bytes.
 */
package com.melratra.zph.net.converter;

import com.alibaba.fastjson.JSON;
import com.melratra.zph.net.annotation.Decompress;
import com.melratra.zph.net.annotation.Parse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters backed by fastjson. Responses go through FastJsonResponseBodyConverter,
 * configured per service method by @Parse (unwrap the code/message/data envelope, default true)
 * and @Decompress (data is Base64+GZIP, default false); @Body objects are sent as JSON.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    /**
     * The constructor is private, so create() is the only way to get a factory, and a factory
     * holds no state.
     */
    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        boolean isParse = true;
        boolean decompress = false;
        // Annotations that are absent leave the defaults in place, and when one appears twice the
        // later one in the array wins. For example, a method carrying only @Decompress(true) gets
        // isParse true and decompress true.
        for (Annotation annotation : annotations) {
            if (annotation instanceof Parse) {
                isParse = ((Parse) annotation).value();
            } else if (annotation instanceof Decompress) {
                decompress = ((Decompress) annotation).value();
            }
        }
        return new FastJsonResponseBodyConverter<>(type, isParse, decompress);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any @Body value, whatever its type, becomes fastjson's JSON bytes sent as a UTF-8 JSON
        // body.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
