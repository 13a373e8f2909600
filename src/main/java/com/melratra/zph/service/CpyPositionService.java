package com.melratra.zph.service;

import com.melratra.zph.cpy.entity.PositionPublishEntity;
import com.melratra.zph.cpy.entity.PositionPublishListEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Company-side positions: the published and offline lists, publishing and editing, and the
 * actions on one position. Every call sends the Authorization header.
 */
public interface CpyPositionService {

    /**
     * condition.online picks the list: "online" for published positions, "offline" for the
     * positions taken down.
     */
    @POST("home/company/position/list")
    Flowable<List<PositionPublishListEntity>> getPublishPositionList(@Header("Authorization") String token, @Body RequestBodyEntity requestBody);

    /**
     * Publishes a new position, or saves an edited one.
     */
    @POST("home/company/position/publish")
    Flowable<String> publishOrUpdatePosition(@Header("Authorization") String token, @Body PositionPublishEntity requestBody);

    /**
     * One position as the publish form edits it.
     */
    @GET("home/company/position/find")
    Flowable<PositionPublishEntity> getPublishPositionMode(@Header("Authorization") String token, @Query("job_id") String job_id);

    /**
     * flag is one of "refresh", "offline", "online", "delete" or "remove" (all offline
     * positions; job_id is then empty).
     */
    @FormUrlEncoded
    @POST("home/company/position/option")
    Flowable<String> positionOption(@Header("Authorization") String token, @Field("job_id") String job_id, @Field("flag") String flag);

    /**
     * Marks the position urgent for the given number of days.
     */
    @FormUrlEncoded
    @POST("home/company/position/engage")
    Flowable<String> positionEngage(@Header("Authorization") String token, @Field("job_id") String job_id, @Field("days") int days);
}
