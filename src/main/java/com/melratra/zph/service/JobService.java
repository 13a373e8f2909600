/*
 * Declares the job, company and job-fair calls for Retrofit. Reads use GET with @Query parameters
 * and writes use form-encoded POSTs; some calls carry a token in the Authorization header and
 * others send none. Many list calls take an id plus an int direction, which are passed through
 * unchanged. Each method returns a Flowable that issues its request only once subscribed.
 */
package com.melratra.zph.service;

import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.CollectJobfairEntity;
import com.melratra.zph.bean.CollectPositionEntity;
import com.melratra.zph.bean.CompanyDetailEntity;
import com.melratra.zph.bean.CompanyPositionEntity;
import com.melratra.zph.bean.DanMuEntity;
import com.melratra.zph.bean.HotPositionEntity;
import com.melratra.zph.bean.JobPositionDetailEntity;
import com.melratra.zph.bean.JobPositionEntity;
import com.melratra.zph.bean.JobfairCompanyEntity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.bean.JobfairInfoEntity;
import com.melratra.zph.bean.JobfairPositionEntity;
import com.melratra.zph.net.annotation.Decompress;
import com.melratra.zph.net.annotation.Parse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JobService {

    /**
     * No Authorization header is sent here; a null company_id drops the query parameter instead of
     * failing the call.
     */
    @GET("company/find")
    Flowable<CompanyDetailEntity> selectCompanyDetail(@Query("company_id") String company_id);

    /**
     * The int fields are written as decimal text, so direction 1 becomes direction=1; a null
     * job_fair_name is left out of the form.
     */
    @FormUrlEncoded
    @POST("jobfair/search")
    Flowable<BaseData> searchJobfair(@Field("rowno") int rowno, @Field("direction") int direction, @Field("job_fair_name") String job_fair_name);

    @GET("jobfair/find")
    Flowable<JobfairDetailEntity> selectJobfairDetail(@Header("Authorization") String Authorization, @Query("job_fair_id") String job_fair_id);

    @Parse(false)
    @GET("jobfair/apply")
    Flowable<BaseData> corporateShow(@Header("Authorization") String Authorization, @Query("job_fair_id") String job_fair_id);

    /**
     * Sends only the job id as a form field, with the reply typed as a plain String.
     */
    @FormUrlEncoded
    @POST("send/resume")
    Flowable<String> postResume(@Header("Authorization") String Authorization, @Field("job_id") String job_id);

    @FormUrlEncoded
    @POST("companyRecruit/search")
    Flowable<List<JobPositionEntity>> searchJobPosition(@Header("Authorization") String Authorization, @Field("id") String id, @Field("direction") int direction, @Field("jobname") String job_fair_name, @Field("siteid") String siteid);

    @FormUrlEncoded
    @Decompress(true)
    @POST("netcongress/companyjobsList")
    Flowable<List<JobfairPositionEntity>> searchJobfairPosition(@Header("Authorization") String Authorization, @Field("id") String id, @Field("direction") int direction, @Field("job_fair_id") String job_fair_id);

    @GET("company/CompanyInfo")
    Flowable<List<CompanyPositionEntity>> selectCompanyPosition(@Query("id") String id, @Query("direction") int direction, @Query("company_id") String company_id);

    @GET("companyRecruit/find")
    Flowable<JobPositionDetailEntity> selectJobPositionDetail(@Header("Authorization") String Authorization, @Query("job_id") String job_id);

    /**
     * Shares the jobfair/select path with selectPositionToJobfair; this one adds site, timestamp,
     * name and type filters, and any of them that is null is omitted from the URL.
     */
    @GET("jobfair/select")
    Flowable<List<JobfairEntity>> selectJobfair(@Query("siteid") String siteid, @Query("id") String id, @Query("direction") int direction, @Query("timestamp") String timestamp, @Query("job_fair_name") String jobfairName, @Query("job_fair_type") String fairTypeName);

    /**
     * Same path as selectJobfair, but filtered by a position query value instead of site,
     * timestamp or fair name.
     */
    @GET("jobfair/select")
    Flowable<List<JobfairEntity>> selectPositionToJobfair(@Query("id") String id, @Query("direction") int direction, @Query("position") String jobName);

    /**
     * Takes the same site, id, direction and timestamp values as selectJobfair, without the name
     * and type filters, and sends them to a different path.
     */
    @GET("jobfair/multiple")
    Flowable<List<JobfairEntity>> selectJobfairSchool(@Query("siteid") String siteid, @Query("id") String id, @Query("direction") int direction, @Query("timestamp") String timestamp);

    @GET("jobfair/netcongress")
    Flowable<List<JobfairEntity>> selectJobfairNet(@Query("siteid") String siteid, @Query("id") String id, @Query("direction") int direction, @Query("timestamp") String timestamp);

    @GET("companyRecruit/jobsList")
    Flowable<List<JobPositionEntity>> selectJobList(@Header("Authorization") String Authorization, @Query("id") String id, @Query("direction") int direction, @Query("siteid") String siteid);

    @Parse(false)
    @FormUrlEncoded
    @POST("send/check")
    Flowable<BaseData> checkResume(@Header("Authorization") String Authorization, @Field("company_id") String company_id);

    /**
     * Takes no arguments and no token, so each subscription requests the same URL with no query
     * string.
     */
    @GET("companyRecruit/hotPosition")
    Flowable<List<HotPositionEntity>> selectHotPosition();

    @GET("netcongress/jobfairInfo")
    Flowable<JobfairInfoEntity> selectJobfairInfo(@Query("job_fair_id") String jobfair_id);

    /**
     * Like selectHotPosition, no parameters and no header are sent.
     */
    @GET("netcongress/lastestLog")
    Flowable<List<DanMuEntity>> selectDanmu();

    @GET("collect/jobfairList")
    Flowable<List<CollectJobfairEntity>> selectCollectJobfair(@Header("Authorization") String Authorization, @Query("id") String id, @Query("direction") int direction);

    @GET("collect/recruitList")
    Flowable<List<CollectPositionEntity>> selectCollectPosition(@Header("Authorization") String Authorization, @Query("id") String id, @Query("direction") int direction);

    @GET("company/jobfairCompany")
    Flowable<List<JobfairCompanyEntity>> selectJobfairCompany(@Query("id") String id, @Query("direction") int direction, @Query("job_fair_id") String job_fair_id);

    /**
     * status is sent as decimal text in the query string; the call passes it on unchanged.
     */
    @GET("collect/jobfairAdd")
    Flowable<String> collectionJobfair(@Header("Authorization") String Authorization, @Query("job_fair_id") String job_fair_id, @Query("status") int status);

    /**
     * Same layout as collectionJobfair, keyed by job_id instead of job_fair_id.
     */
    @GET("collect/recruitAdd")
    Flowable<String> collectionPosition(@Header("Authorization") String Authorization, @Query("job_id") String job_id, @Query("status") int status);
}
