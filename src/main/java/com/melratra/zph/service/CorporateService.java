/*
 * Declares the company-profile calls as a Retrofit interface. Each method POSTs to a path relative
 * to the base URL with the token as the Authorization header, and returns an RxJava Flowable that
 * sends its request only when subscribed.
 */
package com.melratra.zph.service;

import com.melratra.zph.bean.BaseData;
import com.melratra.zph.cpy.entity.CorporateCenterEntity;
import com.melratra.zph.net.annotation.Parse;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CorporateService {

    @FormUrlEncoded
    @Parse(false)
    @POST("home/company/upfile/base64")
    Flowable<BaseData> uplogo(@Header("Authorization") String token,
                              @Field("gzip") boolean gzip,
                              @Field("file_path") String file_path,
                              @Field("file_name") String file_name,
                              @Field("base64code") String base64code);

    @POST("home/company/profile")
    Flowable<CorporateCenterEntity> getCorporatInfo(@Header("Authorization") String token, @Body CorporateCenterEntity requestBody);

    @Parse(false)
    @POST("home/company/profile")
    Flowable<BaseData> saveCorporatInfo(@Header("Authorization") String token, @Body CorporateCenterEntity requestBody);

}
