/*
 * Declares the company-side résumé calls. The list calls POST a RequestBodyEntity with the token
 * header and return parsed lists, while per-résumé actions such as marking, favouriting and buying
 * send form fields. Retrofit does not allow @Body and @FormUrlEncoded on the same method.
 */
package com.melratra.zph.service;

import com.melratra.zph.bean.BaseData;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.cpy.entity.JobhunterResumeEntity;
import com.melratra.zph.cpy.entity.NetHallResumerEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SendInterviewInvitationEntity;
import com.melratra.zph.cpy.entity.SendInterviewInvitationRequestBodyEntity;
import com.melratra.zph.net.annotation.Parse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ResumeService {

    /**
     * The list methods below differ only in path and, for getNetHallResumerLists, in element type;
     * each takes the same request body type.
     */
    @POST("home/company/resume/recivedList")
    Flowable<List<JobWantedEntity>> getNewResume(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);

    @POST("home/company/resume/interviewList")
    Flowable<List<JobWantedEntity>> getInterviewMangaeResume(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);

    @POST("home/company/resume/waitingList")
    Flowable<List<JobWantedEntity>> getCheckNewResume(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);

    @POST("home/company/resume/favoriteList")
    Flowable<List<JobWantedEntity>> getFavoriteResumeLists(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);

    @POST("talent/select")
    Flowable<List<JobWantedEntity>> getTalentLists(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);

    @POST("home/company/resume/unfitList")
    Flowable<List<JobWantedEntity>> getUnfitResumeLists(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);

    @POST("netcongress/studentList")
    Flowable<List<NetHallResumerEntity>> getNetHallResumerLists(@Header("Authorization") String token,@Body RequestBodyEntity requestBodyEntity);


    @Parse(false)
    @POST("talent/interview")
    Flowable<BaseData> sendInterviewInvitation(@Header("Authorization") String token,@Body SendInterviewInvitationRequestBodyEntity requestBodyEntity);

    @POST("talent/interview")
    Flowable<SendInterviewInvitationEntity> getInterviewInvitation(@Header("Authorization") String token,@Body SendInterviewInvitationRequestBodyEntity requestBodyEntity);

    /**
     * Three query parameters; any of them that is null is omitted from the URL rather than sent
     * empty.
     */
    @GET("talent/find")
    Flowable<JobhunterResumeEntity> getResumeDetails(@Header("Authorization") String token,@Query("id") String id, @Query("order_id") String order_id, @Query("job_fair_id") String job_fair_id);

    /**
     * status goes out as decimal text next to the résumé id; resumeFavorite below uses the
     * identical field layout on a different path.
     */
    @FormUrlEncoded
    @POST("talent/unfit")
    Flowable<String> resumeUnfitFlag(@Header("Authorization") String token, @Field("status") int status, @Field("id") String id);

    @FormUrlEncoded
    @POST("talent/favorite")
    Flowable<String> resumeFavorite(@Header("Authorization") String token, @Field("status") int status, @Field("id") String id);

    /**
     * Only the résumé id is sent, and the reply is kept as BaseData.
     */
    @Parse(false)
    @FormUrlEncoded
    @POST("talent/buy")
    Flowable<BaseData> resumeDownloader(@Header("Authorization") String token, @Field("id") String id);
}
