/*
 * Keeps in-memory page caches of job fair and campus talk lists, one static list per category and
 * state, and fills them from the job fair network service. Callers get the shared instance through
 * getInstance and pass a request body, subscriber and tag to a refresh or load method.
 * NetUtils.invoke then runs the call and hands the returned list to a callback here. That callback
 * picks the target list from jobfairType (1 for the net fair lists, 2 for the campus talk lists)
 * and from tabType. On REFRESH it replaces the list contents; otherwise it appends to them. The
 * getters return the same list objects the callbacks change, and the two clean methods empty them.
 */
package com.melratra.zph.ui.business;

import android.support.annotation.NonNull;

import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.JobFairManageEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holder whose state lives entirely in static fields, so every reference to the instance
 * shares the same twelve lists.
 */
public class CpyJobFairDataManager {
    // 推荐
    private static List<JobFairManageEntity> netJobfairRecommendList;//推荐招聘会列表（招聘会已通过）
    private static List<JobFairManageEntity> schoolJobfairRecommendList;//推荐校园宣讲会列表（招聘会已通过）
    // 招聘会
    private static List<JobFairManageEntity> netJobfairCheckPendingList;//网络招聘会列表（已申请报名,待审核）
    private static List<JobFairManageEntity> netJobfairAlreadyPassedList;//网络招聘会列表（已报名）
    private static List<JobFairManageEntity> netJobfairAlreadyRefuseList;//网络招聘会列表（招聘会已拒绝）
    private static List<JobFairManageEntity> netJobfairFavoriteList;//网络招聘会列表（已收藏）
    private static List<JobFairManageEntity> schoolJobfairCheckPendingList;//校园宣讲会列表（已申请注册，待审核）
    private static List<JobFairManageEntity> schoolJobfairAlreadyPassedList;//校园宣讲会列表（已注册）
    private static List<JobFairManageEntity> schoolJobfairAlreadyRefuseList;//校园宣讲会列表（已拒绝）
    private static List<JobFairManageEntity> schoolJobfairFavoriteList;//校园宣讲会列表（已收藏）
    // 搜索结果列表
    private static List<JobFairManageEntity> netJobFairSearchLists;
    private static List<JobFairManageEntity> schoolJobFairSearchLists;

    /**
     * Synchronized so that two threads making the first call at the same time cannot build two
     * instances or allocate the lists twice.
     */
    public static synchronized CpyJobFairDataManager getInstance() {
        if (instance == null) {
            instance = new CpyJobFairDataManager();
            // The lists are allocated here rather than at their declarations, and only on the
            // first call. Later calls return the existing instance and keep whatever the lists
            // already hold.
            netJobfairRecommendList = new ArrayList<>();
            netJobfairCheckPendingList = new ArrayList<>();
            netJobfairAlreadyPassedList = new ArrayList<>();
            netJobfairAlreadyRefuseList = new ArrayList<>();
            netJobfairFavoriteList = new ArrayList<>();
            schoolJobfairRecommendList = new ArrayList<>();
            schoolJobfairCheckPendingList = new ArrayList<>();
            schoolJobfairAlreadyPassedList = new ArrayList<>();
            schoolJobfairAlreadyRefuseList = new ArrayList<>();
            schoolJobfairFavoriteList = new ArrayList<>();
            netJobFairSearchLists = new ArrayList<>();
            schoolJobFairSearchLists = new ArrayList<>();

        }
        return instance;
    }

    /**
     * Assigned on the first getInstance call and null before then.
     */
    public static CpyJobFairDataManager instance;

    /**
     * Private, so getInstance is the only way to obtain an instance, and that call also allocates
     * the lists.
     */
    private CpyJobFairDataManager() {
    }

    /**
     * Returns the live cached list, not a copy. Callers therefore see later refresh and load
     * results, and any change a caller makes to it lands in the cache.
     */
    public List<JobFairManageEntity> getNetJobfairRecommendList() {
        return netJobfairRecommendList;
    }

    public List<JobFairManageEntity> getNetJobfairCheckPendingList() {
        return netJobfairCheckPendingList;
    }

    public List<JobFairManageEntity> getNetJobfairAlreadyPassedList() {
        return netJobfairAlreadyPassedList;
    }

    public List<JobFairManageEntity> getNetJobfairAlreadyRefuseList() {
        return netJobfairAlreadyRefuseList;
    }

    public List<JobFairManageEntity> getNetJobfairFavoriteList() {
        return netJobfairFavoriteList;
    }

    public List<JobFairManageEntity> getSchoolJobfairRecommendList() {
        return schoolJobfairRecommendList;
    }

    public List<JobFairManageEntity> getSchoolJobfairCheckPendingList() {
        return schoolJobfairCheckPendingList;
    }

    public List<JobFairManageEntity> getSchoolJobfairAlreadyPassedList() {
        return schoolJobfairAlreadyPassedList;
    }

    public List<JobFairManageEntity> getSchoolJobfairAlreadyRefuseList() {
        return schoolJobfairAlreadyRefuseList;
    }

    public List<JobFairManageEntity> getSchoolJobfairFavoriteList() {
        return schoolJobfairFavoriteList;
    }

    public List<JobFairManageEntity> getNetJobFairSearchLists() {
        return netJobFairSearchLists;
    }

    public List<JobFairManageEntity> getSchoolJobFairSearchLists() {
        return schoolJobFairSearchLists;
    }

    // 推荐招聘会列表刷新
    public void refreshRecommendList(OnSubscriber subscriber, RequestBodyEntity jsonData, RequestTag tag,
                                     int jobfairType, int tabType) {
        // Passing REFRESH makes the callback replace the selected list instead of appending to it.
        getRecommendJobFairList(jsonData, Dict.SlipDirection.REFRESH, subscriber, tag, jobfairType, tabType);
    }

    // 推荐招聘会列表加载更多
    public void loadRecommendList(OnSubscriber subscriber, RequestBodyEntity jsonData, RequestTag tag,
                                  int jobfairType, int tabType) {
        getRecommendJobFairList(jsonData, Dict.SlipDirection.LOADMORE, subscriber, tag, jobfairType, tabType);
    }

    /**
     * Requests recommended fairs with the caller's body and updates only the recommend lists, and
     * only when tabType is 1. With any other tabType, or a jobfairType other than 1 or 2, the
     * request still goes out and the subscriber and tag are still passed on, but no cached list
     * changes.
     */
    public void getRecommendJobFairList(RequestBodyEntity jsonData, Dict.SlipDirection directionId,
                                        OnSubscriber onSubscriber, @NonNull RequestTag tag
            , int jobfairType, int tabType) {
        // The token is read at call time, so each request carries whatever token AppConfig holds
        // when the method runs.
        NetUtils.invoke(NetUtils.getJobFairService()
                        .getJobFairRecommendData(AppConfig.getToken(), jsonData),
                onSubscriber, tag,
                data -> {
                    // Unchecked cast of the service result. A null result casts to null and is
                    // caught by the null checks below.
                    List<JobFairManageEntity> datas = (List<JobFairManageEntity>) data;
                    if (jobfairType == 1) {
                        // A null result leaves the list as it was, even on a refresh.
                        if (data != null) {
                            // Any direction other than REFRESH, such as LOADMORE, takes the append
                            // branch below.
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                switch (tabType) {
                                    case 1:
                                        netJobfairRecommendList.clear();
                                        // Inserting at index 0 into the just-cleared list gives
                                        // the same order as a plain append. For example, a refresh
                                        // returning three fairs leaves exactly those three, and a
                                        // following load more of two gives five.
                                        netJobfairRecommendList.addAll(0, datas);
                                        break;
                                }
                            } else {
                                // Load more appends each page after what is cached, so the list
                                // order follows the order in which responses arrive.
                                switch (tabType) {
                                    case 1:
                                        netJobfairRecommendList.addAll(datas);
                                        break;
                                }
                            }
                        }
                    } else if (jobfairType == 2) {
                        // Same flow as the net branch, aimed at the campus talk recommend list.
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                switch (tabType) {
                                    case 1:
                                        schoolJobfairRecommendList.clear();
                                        schoolJobfairRecommendList.addAll(0, datas);
                                        break;
                                }
                            } else {
                                switch (tabType) {
                                    case 1:
                                        schoolJobfairRecommendList.addAll(datas);
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Refresh wrapper for the application-state tabs 2 to 4 served by getJobFairData1.
     */
    public void refreshJobFariData1List(OnSubscriber subscriber, RequestBodyEntity jsonData, RequestTag tag,
                                        int jobfairType, int tabType) {
        getJobFairData1(jsonData, Dict.SlipDirection.REFRESH, subscriber, tag, jobfairType, tabType);
    }

    public void loadJobFairData1List(OnSubscriber subscriber, RequestBodyEntity jsonData, RequestTag tag,
                                     int jobfairType, int tabType) {
        getJobFairData1(jsonData, Dict.SlipDirection.LOADMORE, subscriber, tag, jobfairType, tabType);
    }

    /**
     * Fetches one page of fairs by application state. jobfairType picks the net or campus group,
     * and tabType picks the list inside it: 2 for pending review, 3 for passed, 4 for refused. Tab
     * values outside 2 to 4 leave every list unchanged.
     */
    public void getJobFairData1(RequestBodyEntity jsonData, Dict.SlipDirection directionId,
                                OnSubscriber onSubscriber, @NonNull RequestTag tag
            , int jobfairType, int tabType) {
        NetUtils.invoke(NetUtils.getJobFairService()
                        .getJobFairData1(AppConfig.getToken(), jsonData),
                onSubscriber, tag,
                data -> {
                    List<JobFairManageEntity> datas = (List<JobFairManageEntity>) data;
                    if (jobfairType == 1) {
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                // Example: jobfairType 1 and tabType 3 with REFRESH replace
                                // netJobfairAlreadyPassedList with the returned page. With
                                // LOADMORE, the same page is appended to that list instead.
                                switch (tabType) {
                                    case 2:
                                        netJobfairCheckPendingList.clear();
                                        netJobfairCheckPendingList.addAll(0, datas);
                                        break;
                                    case 3:
                                        netJobfairAlreadyPassedList.clear();
                                        netJobfairAlreadyPassedList.addAll(0, datas);
                                        break;
                                    case 4:
                                        netJobfairAlreadyRefuseList.clear();
                                        netJobfairAlreadyRefuseList.addAll(0, datas);
                                        break;
                                }
                            } else {
                                // Each tab appends only to its own list, so loading more on one
                                // tab never touches the other two.
                                switch (tabType) {
                                    case 2:
                                        netJobfairCheckPendingList.addAll(datas);
                                        break;
                                    case 3:
                                        netJobfairAlreadyPassedList.addAll(datas);
                                        break;
                                    case 4:
                                        netJobfairAlreadyRefuseList.addAll(datas);
                                        break;
                                }
                            }
                        }
                    } else if (jobfairType == 2) {
                        // Campus talk branch, where the same tab numbers map to the school
                        // pending, passed and refused lists.
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                switch (tabType) {
                                    case 2:
                                        schoolJobfairCheckPendingList.clear();
                                        schoolJobfairCheckPendingList.addAll(0, datas);
                                        break;
                                    case 3:
                                        schoolJobfairAlreadyPassedList.clear();
                                        schoolJobfairAlreadyPassedList.addAll(0, datas);
                                        break;
                                    case 4:
                                        schoolJobfairAlreadyRefuseList.clear();
                                        schoolJobfairAlreadyRefuseList.addAll(0, datas);
                                        break;
                                }
                            } else {
                                switch (tabType) {
                                    case 2:
                                        schoolJobfairCheckPendingList.addAll(datas);
                                        break;
                                    case 3:
                                        schoolJobfairAlreadyPassedList.addAll(datas);
                                        break;
                                    case 4:
                                        schoolJobfairAlreadyRefuseList.addAll(datas);
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    // 招聘会我的收藏列表刷新
    public void refreshFavoriteJobfairList(OnSubscriber subscriber, RequestBodyEntity jsonData, RequestTag tag,
                                           int jobfairType, int tabType) {
        // The tabType passed here must be 5, or the callback changes nothing.
        getFavoriteJobfairList(jsonData, Dict.SlipDirection.REFRESH, subscriber, tag, jobfairType, tabType);
    }

    // 招聘会我的收藏列表加载更多
    public void loadFavoriteJobfairList(OnSubscriber subscriber, RequestBodyEntity jsonData, RequestTag tag,
                                        int jobfairType, int tabType) {
        getFavoriteJobfairList(jsonData, Dict.SlipDirection.LOADMORE, subscriber, tag, jobfairType, tabType);
    }

    /**
     * Fetches favorites through a separate service call from the state lists. Only tabType 5
     * updates a list: the net favorites for jobfairType 1 and the campus favorites for jobfairType
     * 2.
     */
    public void getFavoriteJobfairList(RequestBodyEntity jsonData, Dict.SlipDirection directionId,
                                       OnSubscriber onSubscriber, @NonNull RequestTag tag
            , int jobfairType, int tabType) {
        NetUtils.invoke(NetUtils.getJobFairService()
                        .getJobFairFavoriteData(AppConfig.getToken(), jsonData),
                onSubscriber, tag,
                data -> {
                    List<JobFairManageEntity> datas = (List<JobFairManageEntity>) data;
                    if (jobfairType == 1) {
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                // Refresh on the favorites tab discards the previous favorites
                                // before adding the new page.
                                switch (tabType) {
                                    case 5:
                                        netJobfairFavoriteList.clear();
                                        netJobfairFavoriteList.addAll(0, datas);
                                        break;
                                }
                            } else {
                                switch (tabType) {
                                    case 5:
                                        netJobfairFavoriteList.addAll(datas);
                                        break;
                                }
                            }
                        }
                    } else if (jobfairType == 2) {
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                switch (tabType) {
                                    case 5:
                                        schoolJobfairFavoriteList.clear();
                                        schoolJobfairFavoriteList.addAll(0, datas);
                                        break;
                                }
                            } else {
                                switch (tabType) {
                                    case 5:
                                        schoolJobfairFavoriteList.addAll(datas);
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    // 搜索招聘会/校园宣讲会
    public void jobFairSearchLists(RequestBodyEntity jsonData, Dict.SlipDirection directionId,
                                   OnSubscriber onSubscriber, @NonNull RequestTag tag
            , int jobfairType, int tabType) {
        // Unlike the other loaders, this one never reads tabType; jobfairType alone picks the net
        // or campus search list. There are no refresh or load wrappers, so the caller supplies the
        // direction directly.
        NetUtils.invoke(NetUtils.getJobFairService()
                        .jobFairSearchLists(AppConfig.getToken(), jsonData),
                onSubscriber, tag,
                data -> {
                    // As in the other callbacks, a null result skips both branches and keeps the
                    // previous search results.
                    List<JobFairManageEntity> datas = (List<JobFairManageEntity>) data;
                    if (jobfairType == 1) {
                        if (data != null) {
                            // A new search has to pass REFRESH. Otherwise its results are appended
                            // after those of the previous search.
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                netJobFairSearchLists.clear();
                                netJobFairSearchLists.addAll(0, datas);
                            } else {
                                // Load more for a search adds the next page to the same list,
                                // which is read back through the search getters.
                                netJobFairSearchLists.addAll(datas);
                            }
                        }
                    } else if (jobfairType == 2) {
                        if (data != null) {
                            if (directionId == Dict.SlipDirection.REFRESH) {
                                schoolJobFairSearchLists.clear();
                                schoolJobFairSearchLists.addAll(0, datas);
                            } else {
                                schoolJobFairSearchLists.addAll(datas);
                            }
                        }
                    }
                });
    }

    /**
     * Empties only the two search result lists and leaves the other cached lists as they are.
     * Because the getters hand out these same objects, anything holding them sees them become
     * empty.
     */
    public void cleanJobFairSearchDatas() {
        netJobFairSearchLists.clear();
        schoolJobFairSearchLists.clear();
    }

    //清除缓存信息
    public void cleanJobFairCacheDatas() {
        // Clears the ten recommend, state and favorite lists in place, so any holder of them sees
        // them empty. The search result lists are left for cleanJobFairSearchDatas.
        netJobfairRecommendList.clear();
        netJobfairCheckPendingList.clear();
        netJobfairAlreadyPassedList.clear();
        netJobfairAlreadyRefuseList.clear();
        netJobfairFavoriteList.clear();
        schoolJobfairRecommendList.clear();
        schoolJobfairCheckPendingList.clear();
        schoolJobfairAlreadyPassedList.clear();
        schoolJobfairAlreadyRefuseList.clear();
        schoolJobfairFavoriteList.clear();
    }


}
