/*
 * Turns a Retrofit response body into the target type with FastJson. In raw mode the whole body,
 * optionally Base64-gzip decoded, is parsed as the type. In parse mode the body is an envelope
 * whose code must be 0, and its data field, optionally decoded, becomes the result. Any failure, a
 * nonzero code included, surfaces as a RuntimeException.
 */
package com.melratra.zph.net.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.util.TypeUtils;
import com.melratra.zph.net.NetUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    private final boolean decompress;

    /**
     * When false, the body is parsed straight into type without reading an envelope.
     */
    private final boolean isPaese;

    FastJsonResponseBodyConverter(Type type, boolean isPaese, boolean decompress) {
        this.type = type;
        this.isPaese = isPaese;
        this.decompress = decompress;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String tempStr;
        try {
            tempStr = bufferedSource.readUtf8();
            if (!isPaese) {
                if (decompress)
                    tempStr = NetUtils.decompress(tempStr);
                return JSON.parseObject(tempStr, type, Feature.SupportNonPublicField);
            } else {
                JSONObject jsonObject = JSON.parseObject(tempStr);
                // getIntValue gives 0 when code is absent, so {"message":"x"} counts as success.
                int status = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("message");
                if (status == 0) {
                    if (jsonObject.get("data") != null) {
                        Object tempObject = jsonObject.get("data");
                        // With decompress, data must be a Base64-gzip string; otherwise data is
                        // written back to JSON text and parsed again into type.
                        return JSON.parseObject(decompress ? NetUtils.decompress(tempObject.toString()) : JSON.toJSONString(tempObject), type, Feature.SupportNonPublicField);
                    } else {
                        // Missing data gives a String endpoint an empty String, a list endpoint
                        // an empty list and any other an entity with no fields set.
                        return type == String.class ? (T) "" : JSON.parseObject(List.class.isAssignableFrom(TypeUtils.getRawClass(type)) ? "[]" : "{}", type, Feature.SupportNonPublicField);
                    }
                } else {
                    throw new RuntimeException(msg);
                }
            }
        } catch (Exception e) {
            // Re-wrapping keeps only the message: for a nonzero code the caller still sees the
            // server's message, but the original exception type is dropped.
            throw new RuntimeException(e.getMessage());
        } finally {
            // Both closes run on every path, which releases the response.
            bufferedSource.close();
            value.close();
        }
    }
}
