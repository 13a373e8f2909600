/*
 * Declares lookup and helper calls: option lists, advertisements, chat user data, verification
 * codes and online status.
 */
package com.melratra.zph.service;

import com.melratra.zph.bean.AdvertisementEntity;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.CompanyDataEntity;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.bean.VerifyCode;
import com.melratra.zph.net.annotation.Parse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PublicService {

    /**
     * pid is substituted into the path and URL-encoded; a null pid makes Retrofit throw an
     * IllegalArgumentException instead of sending a request.
     */
    @GET("options/area/query/{pid}")
    Flowable<List<AreaEntity>> getArea(@Path("pid") String pid);

    @GET("options/school/query")
    Flowable<List<SchoolEntity>> getSchool(@Query("province") String province);

    @GET("options/education")
    Flowable<List<EducationEntity>> getEducation();

    @GET("advertisement/advertAndroid")
    Flowable<List<AdvertisementEntity>> selectAdvertisementIndex();

    @GET("easemob/userInfo/{hx_user}")
    Flowable<CompanyDataEntity> selectEasemobCompanyData(@Header("Authorization") String Authorization, @Path("hx_user") String hx_user);

    /**
     * 验证码
     */
    @FormUrlEncoded
    @POST("register/verifyCode")
    Flowable<VerifyCode> verifyCode(@Field("mobilePhone") String mobilePhone);

    /**
     * Same single mobilePhone field and VerifyCode result as verifyCode above, but posted to the
     * account path rather than the register path.
     */
    @FormUrlEncoded
    @POST("account/verifyCode")
    Flowable<VerifyCode> sendVerifyCode(@Field("mobilePhone") String mobilePhone);

    /**
     * Same easemob/status path as UserService.isOnline, which reads the reply as a String instead
     * of a BaseData.
     */
    @Parse(false)
    @GET("easemob/status/{username}")
    Flowable<BaseData> userStatus(@Header("Authorization") String Authorization,@Path("username") String username);
}
