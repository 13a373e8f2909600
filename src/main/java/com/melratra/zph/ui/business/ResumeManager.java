/*
 * Holds the resume lists for the talent-management screens and fills them from the resume service.
 * Each list-loading method calls NetUtils.invoke with the current token, the caller's subscriber
 * and tag, and a callback. That callback casts the response data to a list and either replaces
 * (REFRESH) or appends to one static list. Callers first get the object through getInstance, which
 * also creates the lists, and then read results through getters that hand out those same lists.
 * Search variants use the same endpoints but write to separate search lists, and two clear methods
 * empty the search set and the cached set.
 */
package com.melratra.zph.ui.business;

import android.support.annotation.NonNull;

import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.cpy.entity.NetHallResumerEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SendInterviewInvitationRequestBodyEntity;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装人才管理操作
 */
public class ResumeManager {
    /**
     * Created once by getInstance; the lists below are static too, so all callers share one set of
     * data for as long as the class stays loaded.
     */
    private static ResumeManager instance;

    /**求职意向*/
    private static List<JobWantedEntity> jobWantedEntities;
    /**查看简历*/
    private static List<JobWantedEntity> checkResumeAllList;
    /**
     * getCheckResumeManagerLists fills this list and the next two for tabType 2, 3 and 4, and
     * fills checkResumeAllList for tabType 1.
     */
    private static List<JobWantedEntity> checkResumeHReadList;
    private static List<JobWantedEntity> checkResumeNReadList;
    private static List<JobWantedEntity> checkResumeHDLoadList;
    /**面试邀请*/
    private static List<JobWantedEntity> interviewResumeNPassList;
    /**
     * getInterviewManagerResumeLists fills this list for tabType 6 and the next two for tabType 7
     * and 8; interviewResumeNPassList takes tabType 5.
     */
    private static List<JobWantedEntity> interviewSendList;
    private static List<JobWantedEntity> interviewNPasList;
    private static List<JobWantedEntity> interviewEmployList;
    /**不合适的简历*/
    private static List<JobWantedEntity> resumeBlockList;
    /**收藏的简历*/
    private static List<JobWantedEntity> resumeFavoriteList;
    /**面试大厅简历*/
    private static List<NetHallResumerEntity> netHallResumer;
    /**公用*/
    private static List<JobWantedEntity> search_TalentResume;
    /**
     * Each search list mirrors a list above and is filled by the matching search method, so a
     * search never overwrites what the normal screens show; cleanResumeSearchDatas empties them
     * together with search_TalentResume.
     */
    private static List<JobWantedEntity> searchCheckResumeAllList;
    private static List<JobWantedEntity> searchCheckResumeHReadList;
    private static List<JobWantedEntity> searchCheckResumeNReadList;
    private static List<JobWantedEntity> searchCheckResumeHDLoadList;
    private static List<JobWantedEntity> searchInterviewResumeNPassList;
    private static List<JobWantedEntity> searchInterviewSendList;
    private static List<JobWantedEntity> searchInterviewNPasList;
    private static List<JobWantedEntity> searchInterviewEmployList;
    private static List<JobWantedEntity> searchResumeBlockList;
    private static List<JobWantedEntity> searchResumeFavoriteList;

    /**
     * Private, so getInstance is the only way to get an object, and that guarantees the static
     * lists exist before any instance method touches them.
     */
    private ResumeManager() {
    }

    /**
     * synchronized so two threads calling at once cannot both see a null instance and create the
     * lists twice, which would replace lists that earlier callers already hold.
     */
    public static synchronized ResumeManager getInstance() {
        if (instance == null) {
            instance = new ResumeManager();
            // The lists are created only inside this branch, on the first call; later calls return
            // the same instance and the same lists, so references taken from the getters stay
            // valid.
            jobWantedEntities = new ArrayList<>();
            checkResumeAllList = new ArrayList<>();
            checkResumeHReadList = new ArrayList<>();
            checkResumeNReadList = new ArrayList<>();
            checkResumeHDLoadList = new ArrayList<>();
            interviewResumeNPassList = new ArrayList<>();
            interviewSendList = new ArrayList<>();
            interviewNPasList= new ArrayList<>();
            interviewEmployList= new ArrayList<>();
            resumeBlockList= new ArrayList<>();
            resumeFavoriteList= new ArrayList<>();
            search_TalentResume= new ArrayList<>();
            searchCheckResumeAllList= new ArrayList<>();
            searchCheckResumeHReadList= new ArrayList<>();
            searchCheckResumeNReadList= new ArrayList<>();
            searchCheckResumeHDLoadList= new ArrayList<>();
            searchInterviewResumeNPassList= new ArrayList<>();
            searchInterviewSendList= new ArrayList<>();
            searchInterviewNPasList= new ArrayList<>();
            searchInterviewEmployList= new ArrayList<>();
            searchResumeBlockList= new ArrayList<>();
            searchResumeFavoriteList= new ArrayList<>();
            // Neither clean method touches netHallResumer, so it keeps its rows until the next
            // REFRESH load of the hall list.
            netHallResumer=new ArrayList<>();
        }
        return instance;
    }

    /**
     * 求职意向getter
     */
    public List<JobWantedEntity> getJobWantedEntities() {
        // Returns the live list itself, not a copy: a caller can hold it and see the rows that
        // getJobWantedList adds later, and any change the caller makes to it changes the shared
        // data.
        return jobWantedEntities;
    }

    /**
     * 查看简历getter
     */
    public List<JobWantedEntity> getCheckResumeAllList() {
        return checkResumeAllList;
    }

    /**
     * Returns the list that getCheckResumeManagerLists fills for tabType 2.
     */
    public List<JobWantedEntity> getCheckResumeHReaList() {
        return checkResumeHReadList;
    }

    public List<JobWantedEntity> getCheckResumeNReadList() {
        return checkResumeNReadList;
    }

    public List<JobWantedEntity> getCheckResumeHDLoadList() {
        return checkResumeHDLoadList;
    }

    /**
     * 面试邀请getter
     */
    public List<JobWantedEntity> getInterviewResumeNPassList() {
        // Filled by getInterviewManagerResumeLists for tabType 5.
        return interviewResumeNPassList;
    }

    public List<JobWantedEntity> getInterviewSendList() {
        return interviewSendList;
    }

    public List<JobWantedEntity> getInterviewNPasList() {
        return interviewNPasList;
    }

    public List<JobWantedEntity> getInterviewEmployList() {
        return interviewEmployList;
    }

    /**
     * 不合适的简历getter
     */
    public List<JobWantedEntity> getResumeBlockList() {
        return resumeBlockList;
    }

    /**
     * 收藏的简历getter
     */
    public List<JobWantedEntity> getResumeFavoriteList() {
        return resumeFavoriteList;
    }

    /**
     * 搜索人才列表getter
     */
    public List<JobWantedEntity> getSearch_TalentResume() {
        // Filled by findTalentresumeSearch through searchType.
        return search_TalentResume;
    }


    /**
     * 查看简历搜索getter
     */
    public List<JobWantedEntity> getSearchCheckResumeAllList() {
        // Like every getter here, returns the shared list itself; getCheckResumeManagerSearchLists
        // fills it for tabType 1.
        return searchCheckResumeAllList;
    }
    public List<JobWantedEntity> getSearchCheckResumeHReadList() {
        return searchCheckResumeHReadList;
    }
    public List<JobWantedEntity> getSearchCheckResumeNReadList() {
        return searchCheckResumeNReadList;
    }
    public List<JobWantedEntity> getSearchCheckResumeHDLoadList() {
        return searchCheckResumeHDLoadList;
    }

    /**
     * 面试邀请搜索getter
     */
    public List<JobWantedEntity> getSearchInterviewResumeNPassList() {
        return searchInterviewResumeNPassList;
    }

    public List<JobWantedEntity> getSearchInterviewSendList() {
        return searchInterviewSendList;
    }

    public List<JobWantedEntity> getSearchInterviewNPasList() {
        return searchInterviewNPasList;
    }

    public List<JobWantedEntity> getSearchInterviewEmployList() {
        return searchInterviewEmployList;
    }

    /**
     * 不合适的简历搜索getter
     */
    public List<JobWantedEntity> getSearchResumeBlockList() {
        return searchResumeBlockList;
    }

    /**
     * 收藏的简历搜索getter
     */
    public List<JobWantedEntity> getSearchResumeFavoriteList() {
        return searchResumeFavoriteList;
    }

    /**
     * 面试大厅简历getter
     */
    public List<NetHallResumerEntity> getNetHallResumer() {
        // Returns the list filled by getNetHallResumerLists; neither clean method empties it.
        return netHallResumer;
    }

    /**
     * 所有求职意向接口
     */
    public void getJobWantedList(OnSubscriber onSubscriber, RequestBodyEntity jsonData,
                                 Dict.SlipDirection directionId, @NonNull RequestTag tag) {
        // jobWantedEntities changes only inside the lambda passed to NetUtils.invoke, which
        // receives the response data; the token is read fresh from AppConfig on every call.
        NetUtils.invoke(NetUtils.getResumeService().getTalentLists(AppConfig.getToken(), jsonData)
                , onSubscriber, tag, data -> {
                    // The cast is unchecked, so the service must deliver a List of JobWantedEntity
                    // here; the null check below leaves the list as it was when no data comes
                    // back.
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                    if (data != null) {
                        // REFRESH drops all earlier rows, so 20 old rows become the 10 in the
                        // response; any other direction appends, so a next page of 10 makes 20
                        // rows. addAll at index 0 on the just-cleared list places rows exactly as
                        // a plain addAll would.
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            jobWantedEntities.clear();
                            jobWantedEntities.addAll(0, datas);
                        } else {
                            jobWantedEntities.addAll(datas);
                        }
                    }
                });
    }
    /**
     * 求职意向详情接口
     */
    public void getResumeDetails(OnSubscriber subscriber, String id, String order_id, String job_fair_id, @NonNull RequestTag tag) {
        // Passes the tag but no callback, so the details go only to the subscriber and nothing is
        // stored in this class.
        NetUtils.invoke(NetUtils.getResumeService().getResumeDetails(AppConfig.getToken(), id, order_id, job_fair_id), subscriber, tag);
    }

    /**
     * 收藏
     *
     */
    public void resumeFavorite(OnSubscriber subscriber, boolean status, String id) {
        // status true sends 1 with the COLLECT_POSITION tag and false sends 0 with the cancel tag,
        // so the subscriber can tell the two outcomes apart by tag.
        NetUtils.invoke(NetUtils.getResumeService().resumeFavorite(AppConfig.getToken(), status ? 1 : 0, id),
                subscriber, status ? RequestTag.COLLECT_POSITION : RequestTag.COLLECT_POSITION_CANCLE);
    }

    /**
     * 不合适
     *
     */
    public void resumeUnfitFlag(OnSubscriber subscriber, boolean status, String id) {
        // Same mapping as resumeFavorite: true sends 1 tagged TALENT_UNFIT_FLAG, false sends 0
        // tagged CANCLE_TALENT_UNFIT_FLAG.
        NetUtils.invoke(NetUtils.getResumeService().resumeUnfitFlag(AppConfig.getToken(), status ? 1 : 0, id),
                subscriber, status ? RequestTag.TALENT_UNFIT_FLAG : RequestTag.CANCLE_TALENT_UNFIT_FLAG);
    }

    /**
     * 下载
     *
     */
    public void resumeDownloader(OnSubscriber subscriber, String id) {
        // The tag is always RESUME_DOWNLOAD and nothing is stored here; the response goes only to
        // the subscriber.
        NetUtils.invoke(NetUtils.getResumeService().resumeDownloader(AppConfig.getToken(), id), subscriber, RequestTag.RESUME_DOWNLOAD);
    }


    /**
     * 获取面试邀请
     */
    public void getIvterviewInvitation(OnSubscriber subscriber, SendInterviewInvitationRequestBodyEntity body) {
        // Takes the same request body type as sendIvterviewInvitation but calls another endpoint
        // under the GET_INTERVIEWINVITATION tag; nothing is cached.
        NetUtils.invoke(NetUtils.getResumeService().getInterviewInvitation(AppConfig.getToken(), body), subscriber, RequestTag.GET_INTERVIEWINVITATION);
    }

    /**
     * 发送面试邀请接口
     *
     */
    public void sendIvterviewInvitation(OnSubscriber subscriber, SendInterviewInvitationRequestBodyEntity body) {
        // Tagged SEND_INTERVIEWINVITATION, so a subscriber that handles both invitation calls can
        // tell the replies apart.
        NetUtils.invoke(NetUtils.getResumeService().sendInterviewInvitation(AppConfig.getToken(), body), subscriber, RequestTag.SEND_INTERVIEWINVITATION);
    }

    /**
     * 显示搜索列表接口
     *
     */
    public void findTalentresumeSearch(OnSubscriber subscriber, RequestBodyEntity jsonData, Dict.SlipDirection directionId, RequestTag tag) {
        // Only forwards to searchType, which takes its arguments in a different order.
        searchType(jsonData, directionId, subscriber, tag);
    }

    private void searchType(RequestBodyEntity jsonData, Dict.SlipDirection directionId,
                                OnSubscriber subscriber, RequestTag tag) {
        // Same endpoint and merge rules as getJobWantedList, but the rows land in
        // search_TalentResume, so a search leaves jobWantedEntities untouched.
        NetUtils.invoke(NetUtils.getResumeService().getTalentLists(AppConfig.getToken(), jsonData)
                , subscriber, tag, data -> {
                    List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                    // As in getJobWantedList, a null response leaves search_TalentResume unchanged
                    // in both directions.
                    if (data != null) {
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            search_TalentResume.clear();
                            search_TalentResume.addAll(0, datas);
                        } else {
                            search_TalentResume.addAll(datas);
                        }
                    }
                });
    }

    /**
     * ---------------------------------------------------------------------------------------------------------
     * 分割线:主要封装人才管理操作List接口
     *
     */

    /**
     * 人才管理之面试大厅简历
     */
    public void getNetHallResumerLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                   Dict.SlipDirection directionId, RequestTag tag) {
        // Uses its own endpoint and element type; REFRESH replaces netHallResumer and any other
        // direction appends the page.
        NetUtils.invoke(NetUtils.getResumeService().getNetHallResumerLists(AppConfig.getToken(), jsonData)
                , subscriber, tag, data -> {
                    // The cast assumes this call returns NetHallResumerEntity rows rather than
                    // JobWantedEntity rows.
                    List<NetHallResumerEntity> datas = (List<NetHallResumerEntity>) data;
                    if (directionId == Dict.SlipDirection.REFRESH) {
                        netHallResumer.clear();
                        netHallResumer.addAll(0, datas);
                    } else {
                        netHallResumer.addAll(datas);
                    }
                });
    }


        /**
         * 人才管理之查看简历
         */
        public void getCheckResumeManagerLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                       RequestTag tag, Dict.SlipDirection directionId, int tabType) {
            // tabType picks which of the four view-resume lists gets the rows: 1
            // checkResumeAllList, 2 checkResumeHReadList, 3 checkResumeNReadList, 4
            // checkResumeHDLoadList. Any other value matches no branch, so the response changes
            // nothing.
            NetUtils.invoke(NetUtils.getResumeService().getCheckNewResume(AppConfig.getToken(), jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        // With REFRESH, tabType 3 and 8 rows, only checkResumeNReadList is cleared
                        // and filled with those 8 rows, and the other three tab lists keep theirs.
                        // The ifs are independent, but a tabType can match only one of them.
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if(tabType==1){
                                checkResumeAllList.clear();
                                checkResumeAllList.addAll(0, datas);
                            }
                            if(tabType==2){
                                checkResumeHReadList.clear();
                                checkResumeHReadList.addAll(0, datas);
                            }
                            if(tabType==3){
                                checkResumeNReadList.clear();
                                checkResumeNReadList.addAll(0, datas);
                            }
                            if(tabType==4){
                                checkResumeHDLoadList.clear();
                                checkResumeHDLoadList.addAll(0, datas);
                            }
                        } else {
                            // Load-more path: the page is appended to the one list that tabType
                            // selects, so 8 rows plus a next page of 8 give 16.
                            if(tabType==1){
                                checkResumeAllList.addAll(datas);
                            }
                            if(tabType==2){
                                checkResumeHReadList.addAll(datas);
                            }
                            if(tabType==3){
                                checkResumeNReadList.addAll(datas);
                            }
                            if(tabType==4){
                                checkResumeHDLoadList.addAll(datas);
                            }
                        }
                    });
        }
        /**
         * 人才管理之查看简历搜索
         */
        public void getCheckResumeManagerSearchLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                       RequestTag tag, Dict.SlipDirection directionId, int tabType) {
            // Same endpoint and tab numbers 1 to 4 as getCheckResumeManagerLists, but it writes to
            // the search lists, so a search never replaces the rows the normal tabs show.
            NetUtils.invoke(NetUtils.getResumeService().getCheckNewResume(AppConfig.getToken(), jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        // Only the list for the given tabType is cleared; the other search lists
                        // keep their rows until cleanResumeSearchDatas.
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if(tabType==1){
                                searchCheckResumeAllList.clear();
                                searchCheckResumeAllList.addAll(0, datas);
                            }
                            if(tabType==2){
                                searchCheckResumeHReadList.clear();
                                searchCheckResumeHReadList.addAll(0, datas);
                            }
                            if(tabType==3){
                                searchCheckResumeNReadList.clear();
                                searchCheckResumeNReadList.addAll(0, datas);
                            }
                            if(tabType==4){
                                searchCheckResumeHDLoadList.clear();
                                searchCheckResumeHDLoadList.addAll(0, datas);
                            }
                        } else {
                            if(tabType==1){
                                searchCheckResumeAllList.addAll(datas);
                            }
                            if(tabType==2){
                                searchCheckResumeHReadList.addAll(datas);
                            }
                            if(tabType==3){
                                searchCheckResumeNReadList.addAll(datas);
                            }
                            if(tabType==4){
                                searchCheckResumeHDLoadList.addAll(datas);
                            }
                        }
                    });
        }


        /**
         * 人才管理之面试管理
         */
        public void getInterviewManagerResumeLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                       RequestTag tag, Dict.SlipDirection directionId, int tabType) {
            // Interview tabs are numbered 5 to 8, not 1 to 4: 5 fills interviewResumeNPassList, 6
            // interviewSendList, 7 interviewNPasList, 8 interviewEmployList. Passing 1 to 4 here,
            // the view-resume numbers, matches no branch and leaves every list unchanged.
            NetUtils.invoke(NetUtils.getResumeService().getInterviewMangaeResume(AppConfig.getToken(), jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        // With REFRESH and tabType 6, only interviewSendList is cleared and
                        // refilled; other directions append to it.
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if(tabType==5){
                                interviewResumeNPassList.clear();
                                interviewResumeNPassList.addAll(0, datas);
                            }
                            if(tabType==6){
                                interviewSendList.clear();
                                interviewSendList.addAll(0, datas);
                            }
                            if(tabType==7){
                                interviewNPasList.clear();
                                interviewNPasList.addAll(0, datas);
                            }
                            if(tabType==8){
                                interviewEmployList.clear();
                                interviewEmployList.addAll(0, datas);
                            }
                        } else {
                            if(tabType==5){
                                interviewResumeNPassList.addAll(datas);
                            }
                            if(tabType==6){
                                interviewSendList.addAll(datas);
                            }
                            if(tabType==7){
                                interviewNPasList.addAll(datas);
                            }
                            if(tabType==8){
                                interviewEmployList.addAll(datas);
                            }
                        }
                    });
        }
        /**
         * 人才管理之面试管理搜索
         */
        public void getInterviewManagerResumeSearchLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                       RequestTag tag, Dict.SlipDirection directionId, int tabType) {
            // Mirrors getInterviewManagerResumeLists with the same 5 to 8 numbering, but writes
            // into the searchInterview lists.
            NetUtils.invoke(NetUtils.getResumeService().getInterviewMangaeResume(AppConfig.getToken(), jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            if(tabType==5){
                                searchInterviewResumeNPassList.clear();
                                searchInterviewResumeNPassList.addAll(0, datas);
                            }
                            if(tabType==6){
                                searchInterviewSendList.clear();
                                searchInterviewSendList.addAll(0, datas);
                            }
                            if(tabType==7){
                                searchInterviewNPasList.clear();
                                searchInterviewNPasList.addAll(0, datas);
                            }
                            if(tabType==8){
                                searchInterviewEmployList.clear();
                                searchInterviewEmployList.addAll(0, datas);
                            }
                        } else {
                            if(tabType==5){
                                searchInterviewResumeNPassList.addAll(datas);
                            }
                            if(tabType==6){
                                searchInterviewSendList.addAll(datas);
                            }
                            if(tabType==7){
                                searchInterviewNPasList.addAll(datas);
                            }
                            if(tabType==8){
                                searchInterviewEmployList.addAll(datas);
                            }
                        }
                    });
        }


        /**
         * 人才管理之不合适简历
         */
        public void getUnfitResumeLists(OnSubscriber subscriber,RequestBodyEntity jsonData,
                                                       RequestTag tag, Dict.SlipDirection directionId) {
            // REFRESH replaces resumeBlockList and any other direction appends the page. The
            // parameters end with tag then directionId, the reverse of getUnfitResumeSearchLists.
            NetUtils.invoke(NetUtils.getResumeService().getUnfitResumeLists(AppConfig.getToken(),jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            resumeBlockList.clear();
                            resumeBlockList.addAll(0, datas);
                        } else {
                            resumeBlockList.addAll(datas);
                        }
                    });
        }
        /**
         * 人才管理之不合适简历搜索
         */
        public void getUnfitResumeSearchLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                       Dict.SlipDirection directionId, RequestTag tag) {
            // Same endpoint as getUnfitResumeLists, but it takes directionId before tag and writes
            // to searchResumeBlockList.
            NetUtils.invoke(NetUtils.getResumeService().getUnfitResumeLists(AppConfig.getToken(),jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            searchResumeBlockList.clear();
                            searchResumeBlockList.addAll(0, datas);
                        } else {
                            searchResumeBlockList.addAll(datas);
                        }
                    });
        }


        /**
         * 人才管理之收藏的简历
         */
        public void getFavoriteResumeLists(OnSubscriber subscriber,RequestBodyEntity jsonData,
                                                       RequestTag tag, Dict.SlipDirection directionId) {
            // Same replace-or-append rule, here for resumeFavoriteList; the parameters end with
            // tag then directionId.
            NetUtils.invoke(NetUtils.getResumeService().getFavoriteResumeLists(AppConfig.getToken(),jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            resumeFavoriteList.clear();
                            resumeFavoriteList.addAll(0, datas);
                        } else {
                            resumeFavoriteList.addAll(datas);
                        }
                    });
        }
        /**
         * 人才管理之收藏的简历搜索
         */
        public void getFavoriteResumeSearchLists(OnSubscriber subscriber, RequestBodyEntity jsonData,
                                                       Dict.SlipDirection directionId, RequestTag tag) {
            // Search twin of getFavoriteResumeLists that takes directionId before tag and fills
            // searchResumeFavoriteList.
            NetUtils.invoke(NetUtils.getResumeService().getFavoriteResumeLists(AppConfig.getToken(),jsonData)
                    , subscriber, tag, data -> {
                        List<JobWantedEntity> datas = (List<JobWantedEntity>) data;
                        if (directionId == Dict.SlipDirection.REFRESH) {
                            searchResumeFavoriteList.clear();
                            searchResumeFavoriteList.addAll(0, datas);
                        } else {
                            searchResumeFavoriteList.addAll(datas);
                        }
                    });
        }


    /**
     * 清空公用简历数据
     *
     */
    public void cleanResumeSearchDatas() {
        // Clears the lists in place rather than replacing them, so callers holding references from
        // the getters see them emptied; the cached lists and netHallResumer keep their rows.
        search_TalentResume.clear();
        searchCheckResumeAllList.clear();
        searchCheckResumeHReadList.clear();
        searchCheckResumeNReadList.clear();
        searchCheckResumeHDLoadList.clear();
        searchInterviewResumeNPassList.clear();
        searchInterviewSendList.clear();
        searchInterviewNPasList.clear();
        searchInterviewEmployList.clear();
        searchResumeBlockList.clear();
        searchResumeFavoriteList.clear();
    }
    /**
     * 清空缓存简历数据
     */
    public void cleanResumeCacheDatas() {
        // Empties the cached non-search lists in place. The search lists and netHallResumer keep
        // their rows, so a full reset also needs cleanResumeSearchDatas, and netHallResumer is
        // reset only by a REFRESH load.
        jobWantedEntities.clear();
        checkResumeAllList.clear();
        checkResumeHReadList.clear();
        checkResumeNReadList.clear();
        checkResumeHDLoadList.clear();
        interviewResumeNPassList.clear();
        interviewSendList.clear();
        interviewNPasList.clear();
        interviewEmployList.clear();
        resumeBlockList.clear();
        resumeFavoriteList.clear();
    }

}
