/*
 * Declares the account and student-profile calls: login, registration, token refresh, profile
 * reads and updates, and feedback. callRefreshToken is the only method returning a Retrofit Call,
 * which the caller runs with execute() or enqueue(); every other method returns a Flowable.
 * Profile reads are GETs under home/student, updates POST a serialized entity, and the
 * registration steps POST to register paths.
 */
package com.melratra.zph.service;

import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.DeliveryRecordEntity;
import com.melratra.zph.bean.EasemobAccount;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.bean.HopePositionEntity;
import com.melratra.zph.bean.InterviewRecordEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.ResumeUserDataEntity;
import com.melratra.zph.bean.UmengLoginEntity;
import com.melratra.zph.bean.UserData;
import com.melratra.zph.bean.UserEducationEntity;
import com.melratra.zph.bean.UserJobExperienceEntity;
import com.melratra.zph.bean.UserPositionEntity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.cpy.entity.FeedbackRequestBody;
import com.melratra.zph.net.annotation.Parse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Same path as refreshToken below; this variant yields the raw BaseData envelope instead of a
     * LoginEntity.
     */
    @Parse(false)
    @POST("account/refreshToken")
    Call<BaseData> callRefreshToken(@Header("Authorization") String token);

    /**
     * No Authorization header is sent, only the type query value.
     */
    @GET("appCheckConfig/updateCheck")
    Flowable<String> checkUpdate(@Query("type") String type);

    @POST("account/refreshToken")
    Flowable<LoginEntity> refreshToken(@Header("Authorization") String token);

    /**
     * The Java parameter names differ from the wire names: user_name is sent as mobilePhone,
     * user_verify_code as verifyCode and androidId as extJson; the server sees only the annotation
     * names.
     */
    @FormUrlEncoded
    @POST("register/createAccount")
    Flowable<LoginEntity> createAccount(@Field("companyName") String companyName, @Field("mobilePhone") String user_name, @Field("verifyCode") String user_verify_code, @Field("userPass") String user_pass, @Field("extJson") String androidId, @Field("userType") String userType);

    /**
     * Takes no token; user_name goes out as user_id, and androidId as extJson just as in
     * createAccount.
     */
    @FormUrlEncoded
    @POST("account/login")
    Flowable<LoginEntity> login(@Field("user_id") String user_name, @Field("user_pass") String user_pass, @Field("extJson") String androidId);

    /**
     * No Authorization header; the request carries contact_tel, verify_code and password as form
     * fields.
     */
    @FormUrlEncoded
    @POST("account/updateAccount")
    Flowable<String> updateAccount(@Field("contact_tel") String contact_tel, @Field("verify_code") String verify_code, @Field("password") String password);

    /**
     * The reads from here to selectUserEdu carry only the token header; the two record lists after
     * them also pass the id and direction query pair.
     */
    @GET("home/student/stuCenter")
    Flowable<UserData> selectStuCenter(@Header("Authorization") String Authorization);

    @GET("home/student/stuStudent")
    Flowable<ResumeUserDataEntity> selectResumeUserData(@Header("Authorization") String Authorization);

    @GET("home/student/stuWork")
    Flowable<List<WorkHistoryEntity>> selectWorkHistory(@Header("Authorization") String Authorization);

    @GET("home/student/stuHope")
    Flowable<HopePositionEntity> selectHopePosition(@Header("Authorization") String Authorization);

    @GET("home/student/stuEducation")
    Flowable<List<GetEducationEntity>> selectUserEdu(@Header("Authorization") String Authorization);

    @GET("home/student/stuSend")
    Flowable<List<DeliveryRecordEntity>> selectDeliveryRecord(@Header("Authorization") String Authorization, @Query("id") String id, @Query("direction") int direction);

    @GET("home/student/interview")
    Flowable<List<InterviewRecordEntity>> selectInterviewRecord(@Header("Authorization") String Authorization, @Query("id") String id, @Query("direction") int direction);

    /**
     * Each update posts a serialized entity and reads the reply as a String; the register/student
     * methods further down take the same entity types.
     */
    @POST("home/student/updateWork")
    Flowable<String> updateUserJobExperience(@Header("Authorization") String Authorization, @Body UserJobExperienceEntity requestBodyEntity);

    @POST("home/student/updateEdu")
    Flowable<String> updateUserEducation(@Header("Authorization") String Authorization, @Body UserEducationEntity requestBodyEntity);

    @POST("home/student/updateStu")
    Flowable<String> updateUserBaseData(@Header("Authorization") String Authorization, @Body UserRegisterEntity requestBodyEntity);

    @POST("home/student/updateHope")
    Flowable<String> updateUserPosition(@Header("Authorization") String Authorization, @Body UserPositionEntity requestBodyEntity);

    @FormUrlEncoded
    @POST("home/student/bindEmail")
    Flowable<String> updateUserEmail(@Header("Authorization") String Authorization, @Field("email") String email);

    /**
     * flag is sent as decimal text next to id in the query string.
     */
    @GET("home/student/stuDelete")
    Flowable<String> deleteStu(@Header("Authorization") String Authorization, @Query("flag") int flag, @Query("id") String id);

    @FormUrlEncoded
    @POST("account/bindMobile")
    Flowable<String> updateUserMobile(@Header("Authorization") String Authorization, @Field("mobile") String mobile, @Field("verify_code") String code);

    @FormUrlEncoded
    @POST("account/newPassword")
    Flowable<String> updateUserPassword(@Header("Authorization") String Authorization, @Field("password") String password);

    @GET("easemob/account")
    Flowable<EasemobAccount> selectEasemobAccount(@Header("Authorization") String Authorization);

    /**
     * Unlike the other register/student calls, which return a String, this one returns a
     * LoginEntity.
     */
    @POST("register/student")
    Flowable<LoginEntity> insertUserBaseData(@Header("Authorization") String Authorization, @Body UserRegisterEntity requestBodyEntity);

    @POST("register/student/position")
    Flowable<String> insertUserPosition(@Header("Authorization") String Authorization, @Body UserPositionEntity requestBodyEntity);

    @POST("register/student/education")
    Flowable<String> insertUserEducation(@Header("Authorization") String Authorization, @Body UserEducationEntity requestBodyEntity);

    @POST("register/student/work")
    Flowable<String> insertUserJobExperience(@Header("Authorization") String Authorization, @Body UserJobExperienceEntity requestBodyEntity);

    /**
     * The Base64 image travels as a form field, so the whole payload is URL-encoded into the
     * request body.
     */
    @FormUrlEncoded
    @POST("files/zipupload/headpic/base64")
    Flowable<String> insertHeadPic(@Header("Authorization") String Authorization, @Field("filename") String heard_pic_name, @Field("base64code") String heard_pic);

    /**
     * Reads as a String the same path that PublicService.userStatus reads as BaseData.
     */
    @GET("easemob/status/{username}")
    Flowable<String> isOnline(@Header("Authorization") String Authorization,@Path("username") String username);

    @Parse(false)
    @POST("account/feedback")
    Flowable<BaseData> insertOpinion(@Header("Authorization") String Authorization, @Body FeedbackRequestBody requestBodyEntity);

    @Parse(false)
    @POST("account/umenglogin")
    Flowable<BaseData> umengLogin(@Body UmengLoginEntity requestBodyEntity);

}
