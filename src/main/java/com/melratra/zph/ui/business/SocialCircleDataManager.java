/*
 * Keeps one shared, in-memory cache of social circle data (real-name and anonymous posts, parent
 * and child comments, likes, personal card entries, attention and fans entries) and sends the
 * matching server requests. Every request method passes a service call built with the token from
 * AppConfig, the caller's subscriber and a RequestTag to NetUtils.invoke. The list-loading methods
 * also pass a callback that writes the returned list into one of the cached lists: a REFRESH
 * direction clears and replaces the list, and any other direction appends to it. Screens read the
 * same list objects through the getters, so they see whatever the callbacks have written. The
 * lists are created in getInstance on its first call.
 */
package com.melratra.zph.ui.business;

import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.CommentRequestBody;
import com.melratra.zph.cpy.entity.LikedEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class SocialCircleDataManager {

    /**
     * Created once, by the first getInstance call.
     */
    private static SocialCircleDataManager instance;
    /**
     * These lists are static and shared by every caller. The callbacks below change them in place,
     * and the getters never replace them.
     */
    private static List<SCPublishMsgListEntity> realNameSCMsgLists, anonymousSCMsgLists, detailParentCommentLists, detailChildrenCommentLists,
            personalCardLists;
    private static List<LikedEntity> likedEntityList, attentionList, fansList;

    /**
     * Synchronized so that two threads calling this at the same time cannot both see a null
     * instance. Every list is allocated only here, together with the instance, so a later call
     * returns the same object and the same lists without clearing them.
     */
    public static synchronized SocialCircleDataManager getInstance() {
        if (instance == null) {
            instance = new SocialCircleDataManager();
            realNameSCMsgLists = new ArrayList<>();
            anonymousSCMsgLists = new ArrayList<>();
            detailParentCommentLists = new ArrayList<>();
            detailChildrenCommentLists = new ArrayList<>();
            likedEntityList = new ArrayList<>();
            personalCardLists = new ArrayList<>();
            attentionList = new ArrayList<>();
            fansList = new ArrayList<>();
        }
        return instance;
    }

    /**
     * Returns the cached list itself, not a copy. A caller that keeps this reference sees later
     * refreshes and appends, and any change the caller makes also changes the cache.
     */
    public List<SCPublishMsgListEntity> getRealNameSCMsgLists() {
        return realNameSCMsgLists;
    }

    public List<SCPublishMsgListEntity> getAnonymousSCMsgLists() {
        return anonymousSCMsgLists;
    }

    public List<SCPublishMsgListEntity> getDetailParentCommentLists() {
        return detailParentCommentLists;
    }

    public List<SCPublishMsgListEntity> getDetailChildrenCommentLists() {
        return detailChildrenCommentLists;
    }

    public List<LikedEntity> getLikedEntityList() {
        return likedEntityList;
    }

    public List<SCPublishMsgListEntity> getPersonalCardLists() {
        return personalCardLists;
    }

    public List<LikedEntity> getAttentionList() {
        return attentionList;
    }

    public List<LikedEntity> getFansList() {
        return fansList;
    }

    /**
     * Plain pass-through with no caching: the subscriber receives the response and no list here is
     * touched.
     */
    public void getSts(OnSubscriber subscriber, RequestTag tag) {
        NetUtils.invoke(NetUtils.getSocialCircleService().getSts(AppConfig.getToken()), subscriber, tag);
    }

    public void publishMsg(OnSubscriber subscriber, RequestTag tag, WeChatPublishRequestBody body) {
        NetUtils.invoke(NetUtils.getSocialCircleService().publishMsg(AppConfig.getToken(), body), subscriber, tag);
    }

    public void clickLike(OnSubscriber subscriber, RequestTag tag, WeChatPublishRequestBody body) {
        NetUtils.invoke(NetUtils.getSocialCircleService().clickLike(AppConfig.getToken(), body), subscriber, tag);
    }

    public void deleteSCMsg(OnSubscriber subscriber, RequestTag tag, String msgId) {
        NetUtils.invoke(NetUtils.getSocialCircleService().deleteSCMsg(AppConfig.getToken(), msgId), subscriber, tag);
    }

    /**
     * The anonymous flag selects the cache: 0 writes to the real-name list, and any other value
     * writes to the anonymous list. For example, anonymous = 1 with REFRESH and a 10-item response
     * leaves the anonymous list holding exactly those 10 items, and the real-name list is not
     * touched.
     */
    public void getSCMsgLists(OnSubscriber subscriber, RequestTag tag, RequestBodyEntity requestBodyEntity, Dict.SlipDirection directionId, int anonymous) {

        NetUtils.invoke(NetUtils.getSocialCircleService().getPublishMsgLists(AppConfig.getToken(), requestBodyEntity),
                subscriber,
                tag,
                (Object data) -> {
                    // Casting a null reference succeeds, so the null check that follows is what
                    // keeps addAll from receiving null. A null response leaves the cache as it
                    // was.
                    List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) data;
                    if (anonymous == 0) {
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                realNameSCMsgLists.clear();
                                // The list was just cleared, so inserting at index 0 gives the
                                // same result as a plain addAll.
                                realNameSCMsgLists.addAll(0, datas);
                            } else {
                                // Every direction other than REFRESH is treated as a load-more and
                                // appends after the existing items.
                                realNameSCMsgLists.addAll(datas);
                            }
                        }
                    } else {
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                anonymousSCMsgLists.clear();
                                anonymousSCMsgLists.addAll(0, datas);
                            } else {
                                anonymousSCMsgLists.addAll(datas);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Updates the parent comment cache only when the tag agrees with the direction. REFRESH needs
     * DETAIL_COMMENTLISTS_REFRESH and the other directions need DETAIL_COMMENTLISTS_LOADMORE. Any
     * other combination, such as REFRESH with the load-more tag, leaves the cache unchanged.
     */
    public void getCommentLists(OnSubscriber subscriber, final RequestTag tag, RequestBodyEntity requestBodyEntity, Dict.SlipDirection directionId, int anonymous) {

        NetUtils.invoke(NetUtils.getSocialCircleService().getCommentLists(AppConfig.getToken(), requestBodyEntity),
                subscriber,
                tag,
                (Object data) -> {
                    List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) data;
                    if (data != null) {
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if (tag == RequestTag.DETAIL_COMMENTLISTS_REFRESH) {
                                detailParentCommentLists.clear();
                                detailParentCommentLists.addAll(0, datas);
                            }
                        } else {
                            if (tag == RequestTag.DETAIL_COMMENTLISTS_LOADMORE) {
                                detailParentCommentLists.addAll(datas);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Uses the same rule as getCommentLists, applied to the child comment cache and its own pair
     * of tags: DETAIL_COMMENTLISTS_CHILDREN_REFRESH and DETAIL_COMMENTLISTS_CHILDREN_LOADMORE.
     */
    public void getCommentChildrenLists(OnSubscriber subscriber, final RequestTag tag, RequestBodyEntity requestBodyEntity, Dict.SlipDirection directionId, int anonymous) {

        NetUtils.invoke(NetUtils.getSocialCircleService().getCommentChildrenLists(AppConfig.getToken(), requestBodyEntity),
                subscriber,
                tag,
                (Object data) -> {
                    List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) data;
                    if (data != null) {
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if (tag == RequestTag.DETAIL_COMMENTLISTS_CHILDREN_REFRESH) {
                                detailChildrenCommentLists.clear();
                                detailChildrenCommentLists.addAll(0, datas);
                            }
                        } else {
                            if (tag == RequestTag.DETAIL_COMMENTLISTS_CHILDREN_LOADMORE) {
                                detailChildrenCommentLists.addAll(datas);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Sends the detail request for one post id, with no caching.
     */
    public void getSCDetailDatas(OnSubscriber subscriber, RequestTag tag, String msgId) {
        NetUtils.invoke(NetUtils.getSocialCircleService().getSCDetailData(AppConfig.getToken(), msgId), subscriber, tag);
    }

    /**
     * @param subscriber       请求接口
     * @param tag              请求标签
     * @param directionId      滑动方向
     * @param requestBodyEntity 请求值
     */
    public void getLikedListData(OnSubscriber subscriber, final RequestTag tag, Dict.SlipDirection directionId, RequestBodyEntity requestBodyEntity) {

        NetUtils.invoke(NetUtils.getSocialCircleService().getLikedLists(AppConfig.getToken(), requestBodyEntity),
                subscriber,
                tag,
                (Object data) -> {
                    List<LikedEntity> datas = (List<LikedEntity>) data;
                    if (data != null) {
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if (tag == RequestTag.LIKED_LIST_REFRESH) {
                                likedEntityList.clear();
                                likedEntityList.addAll(0, datas);
                            }
                        } else {
                            if (tag == RequestTag.LIKED_LIST_LOADMORE) {
                                likedEntityList.addAll(datas);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Sends the attention request with the given body, with no caching.
     */
    public void attention(OnSubscriber subscriber, RequestTag tag, CommentRequestBody jsonData) {
        NetUtils.invoke(NetUtils.getSocialCircleService().atttention(AppConfig.getToken(), jsonData), subscriber, tag);
    }

    /**
     * Fetches personal card info as a pass-through. The result goes only to the subscriber and is
     * not placed in personalCardLists.
     */
    public void getPersonalCareInfo(OnSubscriber subscriber, RequestTag tag, CommentRequestBody jsonData) {
        NetUtils.invoke(NetUtils.getSocialCircleService().getPersonalCardInfo(AppConfig.getToken(), jsonData), subscriber, tag);
    }

    /**
     * Fills personalCardLists using the same direction-and-tag rule, with PERSONALCARD_REFRESH and
     * PERSONALCARD_LOADMORE.
     */
    public void getPersonalCardList(OnSubscriber subscriber, final RequestTag tag, Dict.SlipDirection directionId, RequestBodyEntity requestBodyEntity) {

        NetUtils.invoke(NetUtils.getSocialCircleService().getPersonalCardList(AppConfig.getToken(), requestBodyEntity),
                subscriber,
                tag,
                (Object data) -> {
                    List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) data;
                    if (data != null) {
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if (tag == RequestTag.PERSONALCARD_REFRESH) {
                                personalCardLists.clear();
                                personalCardLists.addAll(0, datas);
                            }
                        } else {
                            if (tag == RequestTag.PERSONALCARD_LOADMORE) {
                                personalCardLists.addAll(datas);
                            }
                        }
                    }
                }
        );
    }

    /**
     * @param subscriber       请求接口
     * @param tag              请求标签
     * @param directionId      滑动方向
     * @param requestBodyEntity 请求值
     */
    public void getAttentionAndFansLists(OnSubscriber subscriber, final RequestTag tag, Dict.SlipDirection directionId, RequestBodyEntity requestBodyEntity) {
        // One endpoint serves both the attention list and the fans list, so the tag alone decides
        // which cache receives the data. For example, REFRESH with FANS_LIST_REFRESH replaces
        // fansList and leaves attentionList alone. REFRESH with ATTENTION_LIST_LOADMORE changes
        // neither list.
        NetUtils.invoke(NetUtils.getSocialCircleService().getAttentionAndFansLists(AppConfig.getToken(), requestBodyEntity),
                subscriber,
                tag,
                (Object data) -> {
                    // The response is treated as LikedEntity items for both lists, the same type
                    // used by the liked list.
                    List<LikedEntity> datas = (List<LikedEntity>) data;
                    if (data != null) {
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if (tag == RequestTag.ATTENTION_LIST_REFRESH) {
                                attentionList.clear();
                                attentionList.addAll(0, datas);
                            } else if (tag == RequestTag.FANS_LIST_REFRESH) {
                                fansList.clear();
                                fansList.addAll(0, datas);
                            }
                        } else {
                            if (tag == RequestTag.ATTENTION_LIST_LOADMORE) {
                                attentionList.addAll(datas);
                            } else if (tag == RequestTag.FANS_LIST_LOADMORE) {
                                fansList.addAll(datas);
                            }
                        }
                    }
                }
        );
    }
}
