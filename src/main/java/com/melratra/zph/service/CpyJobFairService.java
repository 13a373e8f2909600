/*
 * Declares the company-side job-fair list calls. Each POSTs a RequestBodyEntity, serialized by the
 * configured converter, with the token as the Authorization header, and returns the parsed list as
 * a Flowable.
 */
package com.melratra.zph.service;

import com.melratra.zph.cpy.entity.JobFairManageEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CpyJobFairService {

    @POST("home/company/jobfair/recommendList")
    Flowable<List<JobFairManageEntity>> getJobFairRecommendData(@Header("Authorization") String token, @Body RequestBodyEntity requestBody);

    @POST("home/company/jobfair/appliedList")
    Flowable<List<JobFairManageEntity>> getJobFairData1(@Header("Authorization") String token, @Body RequestBodyEntity requestBody);

    @POST("home/company/jobfair/favoriteList")
    Flowable<List<JobFairManageEntity>> getJobFairFavoriteData(@Header("Authorization") String token, @Body RequestBodyEntity requestBody);

    /**
     * Unlike the home/company/jobfair paths, this one targets jobfair/search, the same path
     * JobService.searchJobfair posts to as a form; here the criteria travel as a serialized body
     * instead.
     */
    @POST("jobfair/search")
    Flowable<List<JobFairManageEntity>> jobFairSearchLists(@Header("Authorization") String token, @Body RequestBodyEntity requestBody);
}
