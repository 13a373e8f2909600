/*
 * Declares the social-circle calls for listing, publishing, deleting, commenting on, following and
 * liking posts, plus fetching STS credentials. Every method sends the token as the Authorization
 * header. Reads return parsed entities or lists, while the calls marked @Parse(false), getSts
 * among them, return the raw BaseData.
 */
package com.melratra.zph.service;

import com.melratra.zph.bean.BaseData;
import com.melratra.zph.cpy.entity.CommentRequestBody;
import com.melratra.zph.cpy.entity.LikedEntity;
import com.melratra.zph.cpy.entity.MyPersonalCardInfoEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.net.annotation.Parse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SocialCircleService {

    /**
     * Same path, body type and result as getPublishMsgLists; only the contents of the request body
     * can tell the two calls apart.
     */
    @POST("wechat/quanzi/select")
    Flowable<List<SCPublishMsgListEntity>> getPersonalCardList(@Header("Authorization") String token, @Body RequestBodyEntity requestBodyEntity);

    /**
     * Only the token header is sent, and the credentials come back inside a BaseData rather than a
     * dedicated entity.
     */
    @Parse(false)
    @GET("aliyun/oss/stsAssumeRole")
    Flowable<BaseData> getSts(@Header("Authorization") String token);

    @Parse(false)
    @POST("wechat/quanzi/write")
    Flowable<BaseData> publishMsg(@Header("Authorization") String token, @Body WeChatPublishRequestBody requestBody);

    /**
     * Deletion is a GET with msgId in the query string; a null msgId is dropped from the URL.
     */
    @Parse(false)
    @GET("wechat/quanzi/delete")
    Flowable<BaseData> deleteSCMsg(@Header("Authorization") String Authorization, @Query("msgId") String msgId);

    @POST("wechat/quanzi/select")
    Flowable<List<SCPublishMsgListEntity>> getPublishMsgLists(@Header("Authorization") String token, @Body RequestBodyEntity requestBodyEntity);

    /**
     * A lookup by a single msgId still yields a list type.
     */
    @GET("wechat/quanzi/find")
    Flowable<List<SCPublishMsgListEntity>> getSCDetailData(@Header("Authorization") String token, @Query("msgId") String msgId);

    @POST("wechat/quanzi/followList")
    Flowable<List<LikedEntity>> getAttentionAndFansLists(@Header("Authorization") String token, @Body RequestBodyEntity requestBodyEntity);

    /**
     * The follow action and getPersonalCardInfo both send a CommentRequestBody, while publishMsg
     * and clickLike share WeChatPublishRequestBody.
     */
    @Parse(false)
    @POST("wechat/quanzi/follow")
    Flowable<BaseData> atttention(@Header("Authorization") String token, @Body CommentRequestBody requestBody);

    @POST("wechat/quanzi/userInfo")
    Flowable<MyPersonalCardInfoEntity> getPersonalCardInfo(@Header("Authorization") String token, @Body CommentRequestBody requestBody);

    @POST("wechat/quanzi/commentList")
    Flowable<List<SCPublishMsgListEntity>> getCommentLists(@Header("Authorization") String token, @Body RequestBodyEntity requestBodyEntity);

    @POST("wechat/quanzi/replyList")
    Flowable<List<SCPublishMsgListEntity>> getCommentChildrenLists(@Header("Authorization") String token, @Body RequestBodyEntity requestBodyEntity);

    @Parse(false)
    @POST("wechat/quanzi/thumbs")
    Flowable<BaseData> clickLike(@Header("Authorization") String token, @Body WeChatPublishRequestBody requestBody);

    @POST("wechat/quanzi/thumbsList")
    Flowable<List<LikedEntity>> getLikedLists(@Header("Authorization") String token, @Body RequestBodyEntity requestBodyEntity);
}
