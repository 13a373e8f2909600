/*
 * Singleton that issues job-fair, position, company, favourites and resume requests through
 * NetUtils.getJobService() and hands each result to an OnSubscriber under a RequestTag. Six paged
 * lists (school fairs, online fairs, fairs related to a position, positions, favourite fairs,
 * favourite positions) are kept in static lists. For each one, a refresh method clears the list
 * and requests with an empty cursor, a load-more method sends the id of the last stored item, and
 * the callback given to NetUtils.invoke adds the returned page. Another list holds the positions
 * of one fair and is what searchPositions filters locally. The other calls, such as details,
 * searches, favourite toggles and resume checks, pass their response straight to the subscriber
 * without storing it.
 */
package com.melratra.zph.ui.business;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melratra.zph.bean.CollectJobfairEntity;
import com.melratra.zph.bean.CollectPositionEntity;
import com.melratra.zph.bean.HotPositionEntity;
import com.melratra.zph.bean.JobPositionEntity;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.bean.JobfairPositionEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class JobDataManager {

    private static JobDataManager instance;

    /**
     * Static, so every caller shares them. Each holds every page fetched since its last refresh.
     * The getters return these same objects, so anything bound to them sees later appends.
     */
    private static List<JobfairEntity> schoolList;
    private static List<JobfairEntity> netList;
    private static List<JobfairEntity> relationList;
    private static List<JobPositionEntity> jobList;
    private static List<CollectJobfairEntity> collectJobfairList;
    private static List<CollectPositionEntity> collectPositionList;
    private static List<HotPositionEntity> hotList;
    /**
     * Positions from the latest searchJobfairPosition response, replaced as a whole each time and
     * read by searchPositions.
     */
    private static List<JobfairPositionEntity> JobfairPositions;

    /**
     * Synchronized lazy creation. The eight lists are created only here, together with the
     * instance, so an instance method can only be reached after they exist.
     */
    public static synchronized JobDataManager getInstance() {
        if (instance == null) {
            instance = new JobDataManager();
            schoolList = new ArrayList<>();
            netList = new ArrayList<>();
            relationList = new ArrayList<>();
            jobList = new ArrayList<>();
            collectJobfairList = new ArrayList<>();
            collectPositionList = new ArrayList<>();
            hotList = new ArrayList<>();
            JobfairPositions = new ArrayList<>();
        }

        return instance;
    }

    private JobDataManager() {
    }

    /*********
     * 招聘会
     *************/

    /**
     * 刷新校园招聘会
     */
    public void refreshJobfairSchool(OnSubscriber subscriber) {
        // Clearing before the request makes the list start from the first page. The empty cursor
        // below asks for the newest items.
        schoolList.clear();
        baseLoadJobfairSchool("", Dict.SlipDirection.REFRESH, RequestTag.JOB_FAIT_SCHOOL_REFRESH, subscriber);
    }

    /**
     * 加载更多校园招聘会
     */
    public void loadMoreJobfairSchool(OnSubscriber subscriber) {
        // The cursor is the id of the last loaded item: with items a, b, c the request sends "c".
        // If nothing has been loaded yet, it sends "", the same cursor a refresh uses.
        baseLoadJobfairSchool(
                schoolList.isEmpty() ? "" : schoolList.get(schoolList.size() - 1).getId(),
                Dict.SlipDirection.LOADMORE, RequestTag.JOB_FAIT_SCHOOL_LOADMORE, subscriber);
    }

    /**
     * 校园招聘会列表
     */
    private void baseLoadJobfairSchool(String id, Dict.SlipDirection slip, @NonNull RequestTag requestTag, OnSubscriber subscriber) {
        // The site id, cursor and direction id go to the school-fair endpoint. The last argument
        // is always "" from both callers.
        Flowable flowable = NetUtils.getJobService().selectJobfairSchool(
                AppConfig.getSiteID(), id, slip.getId(), "");
        // The lambda receives the response payload and casts it to a list of JobfairEntity, so the
        // endpoint must return that shape. A null payload leaves the list untouched.
        NetUtils.invoke(flowable, subscriber, requestTag, data -> {

            if (data != null) {
                // The refresh path inserts at index 0. Because refreshJobfairSchool already
                // emptied the list, this puts the fresh page at the front. Load-more pages are
                // appended in arrival order.
                if (slip == Dict.SlipDirection.REFRESH) {
                    schoolList.addAll(0, (List<JobfairEntity>) data);
                } else {
                    schoolList.addAll((List<JobfairEntity>) data);
                }
            }
        });
    }

    /**
     * 刷新网络招聘会
     */
    public void refreshJobfairNet(OnSubscriber subscriber) {
        // Same refresh scheme as the school fairs, applied to the online-fair list.
        netList.clear();
        baseLoadJobfairNet("", Dict.SlipDirection.REFRESH, RequestTag.JOB_FAIT_NET_REFRESH, subscriber);
    }

    /**
     * 加载更多网络招聘会
     */
    public void loadMoreJobfairNet(OnSubscriber subscriber) {
        // Uses the last online fair's id as the cursor, or "" when the list is empty.
        baseLoadJobfairNet(
                netList.isEmpty() ? "" : netList.get(netList.size() - 1).getId(),
                Dict.SlipDirection.LOADMORE, RequestTag.JOB_FAIT_NET_LOADMORE, subscriber);
    }

    /**
     * 网络招聘会列表
     */
    private void baseLoadJobfairNet(String id, Dict.SlipDirection slip, @NonNull RequestTag requestTag, OnSubscriber subscriber) {
        // Same request shape as the school fairs, but against the online-fair endpoint. The result
        // goes into netList.
        Flowable flowable = NetUtils.getJobService().selectJobfairNet(
                AppConfig.getSiteID(), id, slip.getId(), "");
        NetUtils.invoke(flowable, subscriber, requestTag, data -> {

            if (data != null) {
                if (slip == Dict.SlipDirection.REFRESH) {
                    netList.addAll(0, (List<JobfairEntity>) data);
                } else {
                    netList.addAll((List<JobfairEntity>) data);
                }
            }
        });
    }

    /**
     * 招聘会详情
     */
    public void selectJobfairDetail(String jobFairId, OnSubscriber subscriber) {
        // Detail requests carry the user token, not the site id. The result only reaches the
        // subscriber under JOB_FAIT_DETAIL.
        Flowable flowable = NetUtils.getJobService().selectJobfairDetail(
                AppConfig.getToken(), jobFairId);
        NetUtils.invoke(flowable, subscriber, RequestTag.JOB_FAIT_DETAIL);
    }

    /*********
     * 职位
     *************/

    /**
     * 刷新职位列表
     */
    public void refreshJobPosition(OnSubscriber subscriber) {
        jobList.clear();
        baseJobPosition("", Dict.SlipDirection.REFRESH, RequestTag.JOB_POSITION_REFRESH, subscriber);
    }

    /**
     * 加载更多职位列表
     */
    public void loadMoreJobPosition(OnSubscriber subscriber) {
        // The cursor is the id of the last stored position, or "" when jobList is empty.
        baseJobPosition(jobList.isEmpty() ? "" : jobList.get(jobList.size() - 1).getId(), Dict.SlipDirection.LOADMORE, RequestTag.JOB_POSITION_LOADMORE, subscriber);
    }

    /**
     * 职位列表
     */
    private void baseJobPosition(String id, Dict.SlipDirection slip, @NonNull RequestTag requestTag, OnSubscriber subscriber) {
        // Unlike the fair lists, this sends the token first and the site id last. The callback
        // casts the payload to a list of JobPositionEntity.
        Flowable flowable = NetUtils.getJobService().selectJobList(
                AppConfig.getToken(), id, slip.getId(), AppConfig.getSiteID());
        NetUtils.invoke(flowable, subscriber, requestTag, data -> {

            if (data != null) {
                if (slip == Dict.SlipDirection.REFRESH) {
                    jobList.addAll(0, (List<JobPositionEntity>) data);
                } else {
                    jobList.addAll((List<JobPositionEntity>) data);
                }
            }
        });
    }

    /**
     * 职位详情
     */
    public void selectJobPositionDetail(String jobID, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().selectJobPositionDetail(
                AppConfig.getToken(), jobID);
        NetUtils.invoke(flowable, subscriber, RequestTag.JOB_POSITION_DETAIL);
    }

    /**
     * 搜索全网职位
     */
    public void searchJobPosition(String id, String jobName, OnSubscriber subscriber) {
        // Always sends the REFRESH direction, with whatever cursor id the caller gives. Paging
        // state for search results is therefore the caller's job, since nothing here stores them.
        Flowable flowable = NetUtils.getJobService().searchJobPosition(
                AppConfig.getToken(), id, Dict.SlipDirection.REFRESH.getId(), jobName, AppConfig.getSiteID());
        NetUtils.invoke(flowable, subscriber, RequestTag.JOB_POSITION_SEARCH);
    }

    /**
     * Sends the REFRESH direction with an empty timestamp argument. The fair type goes as its
     * name. The response is not stored and reaches the subscriber under JOBFAIR_SEARCH_REFRESH.
     */
    public void searchJobfairRefresh(String id, String jobFairName, Dict.JobfairType jobfairType, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().selectJobfair(
                AppConfig.getSiteID(), id, Dict.SlipDirection.REFRESH.getId(), "", jobFairName, jobfairType.getName()
        );
        NetUtils.invoke(flowable, subscriber, RequestTag.JOBFAIR_SEARCH_REFRESH);
    }

    /**
     * For the next page, the caller supplies both the cursor id and a timestamp from earlier
     * results. A distinct tag lets the subscriber tell these results from a refresh.
     */
    public void searchJobfairLoadMore(String id, String jobFairName, String timstamp, Dict.JobfairType jobfairType, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().selectJobfair(
                AppConfig.getSiteID(), id, Dict.SlipDirection.LOADMORE.getId(), timstamp, jobFairName, jobfairType.getName()
        );
        NetUtils.invoke(flowable, subscriber, RequestTag.JOBFAIR_SEARCH_LOADMORE);
    }

    public void selectCompanyDetail(String companyId, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().selectCompanyDetail(
                companyId);
        NetUtils.invoke(flowable, subscriber, RequestTag.COMPANY_DETAIL);
    }

    public void selectJobfairCompany(String id, String jobFairId, OnSubscriber subscriber) {
        // Always sends the LOADMORE direction. The caller's id serves as the cursor, with
        // jobFairId naming the fair whose companies are listed.
        Flowable flowable = NetUtils.getJobService().selectJobfairCompany(
                id, Dict.SlipDirection.LOADMORE.getId(), jobFairId);
        NetUtils.invoke(flowable, subscriber, RequestTag.JOBFAIR_COMPANY);
    }

    public void selectCompanyPosition(String id, String companyId, OnSubscriber subscriber) {
        // Pages a company's positions in the same LOADMORE-with-caller-cursor form as
        // selectJobfairCompany.
        Flowable flowable = NetUtils.getJobService().selectCompanyPosition(
                id, Dict.SlipDirection.LOADMORE.getId(), companyId);
        NetUtils.invoke(flowable, subscriber, RequestTag.COMPANY_POSITION);
    }

    public void selectDanMu(OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().selectDanmu();
        NetUtils.invoke(flowable, subscriber, RequestTag.DAN_MU);
    }

    public void selectJobfairInfo(@NonNull String jobfairId, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().selectJobfairInfo(jobfairId);
        NetUtils.invoke(flowable, subscriber, RequestTag.JOBFAIR_INFO);
    }

    public void searchJobfairPosition(String jobfairId, OnSubscriber subscriber) {
        // Fetches the fair's positions in one REFRESH request with an empty cursor. No load-more
        // variant exists here.
        Flowable flowable = NetUtils.getJobService().searchJobfairPosition(
                AppConfig.getToken(), "", Dict.SlipDirection.REFRESH.getId(), jobfairId);
        NetUtils.invoke(flowable, subscriber, RequestTag.JOBFAIR_POSITION, data -> {
            // The old contents are cleared only when the response arrives, not before the request.
            // A null payload therefore leaves the list empty rather than keeping the previous
            // fair's positions.
            JobfairPositions.clear();
            if (null != data) {
                JobfairPositions.addAll((List<JobfairPositionEntity>) data);
            }
        });
    }

    public void postResume(String jobId, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getJobService().postResume(AppConfig.getToken(), jobId);
        NetUtils.invoke(flowable, subscriber, RequestTag.POST_RESUME);
    }

    /**
     * 刷新收藏招聘会
     */
    public void refreshCollectJobfair(OnSubscriber subscriber) {
        // Favourite lists need the token. Clearing here restarts paging from the first page.
        collectJobfairList.clear();
        selectCollectJobfair("", Dict.SlipDirection.REFRESH, RequestTag.COLLECT_JOBFAIR_REFRESH, subscriber);
    }

    /**
     * 加载更多收藏招聘会
     */
    public void loadMoreCollectJobfair(OnSubscriber subscriber) {
        // The cursor is the id of the last stored favourite fair, or "" when none are stored.
        selectCollectJobfair(
                collectJobfairList.isEmpty() ? "" : collectJobfairList.get(collectJobfairList.size() - 1).getId(),
                Dict.SlipDirection.LOADMORE, RequestTag.COLLECT_JOBFAIR_LOADMORE, subscriber);
    }

    /**
     * 收藏招聘会列表
     */
    private void selectCollectJobfair(String id, Dict.SlipDirection slip, @NonNull RequestTag requestTag, OnSubscriber subscriber) {
        // The request takes only the token, cursor and direction id. The callback adds
        // CollectJobfairEntity pages by the same front-or-append rule as the other paged lists.
        Flowable flowable = NetUtils.getJobService().selectCollectJobfair(AppConfig.getToken(), id, slip.getId());
        NetUtils.invoke(flowable, subscriber, requestTag, data -> {

            if (data != null) {
                if (slip == Dict.SlipDirection.REFRESH) {
                    collectJobfairList.addAll(0, (List<CollectJobfairEntity>) data);
                } else {
                    collectJobfairList.addAll((List<CollectJobfairEntity>) data);
                }
            }
        });
    }

    /**
     * 刷新收藏职位
     */
    public void refreshCollectPosition(OnSubscriber subscriber) {
        collectPositionList.clear();
        selectCollectPosition("", Dict.SlipDirection.REFRESH, RequestTag.COLLECT_POSITION_REFRESH, subscriber);
    }

    /**
     * 加载更多收藏职位
     */
    public void loadMoreCollectPosition(OnSubscriber subscriber) {
        // The cursor is the id of the last stored favourite position, or "" when none are stored.
        selectCollectPosition(
                collectPositionList.isEmpty() ? "" : collectPositionList.get(collectPositionList.size() - 1).getId(),
                Dict.SlipDirection.LOADMORE, RequestTag.COLLECT_POSITION_LOADMORE, subscriber);
    }

    /**
     * 收藏职位列表
     */
    private void selectCollectPosition(String id, Dict.SlipDirection slip, @NonNull RequestTag requestTag, OnSubscriber subscriber) {
        // Same paging scheme as favourite fairs, typed as CollectPositionEntity.
        Flowable flowable = NetUtils.getJobService().selectCollectPosition(AppConfig.getToken(), id, slip.getId());
        NetUtils.invoke(flowable, subscriber, requestTag, data -> {

            if (data != null) {
                if (slip == Dict.SlipDirection.REFRESH) {
                    collectPositionList.addAll(0, (List<CollectPositionEntity>) data);
                } else {
                    collectPositionList.addAll((List<CollectPositionEntity>) data);
                }
            }
        });
    }

    /**
     * 职位收藏
     */
    public void collectionPosition(String jobId, boolean status, OnSubscriber subscriber) {
        // The boolean becomes 1 for collect and 0 for cancel. The tag is chosen the same way, so
        // the subscriber can tell which action completed. Neither favourite list is changed here.
        Flowable flowable = NetUtils.getJobService().collectionPosition(AppConfig.getToken(), jobId, status ? 1 : 0);
        NetUtils.invoke(flowable, subscriber,
                status ? RequestTag.COLLECT_POSITION : RequestTag.COLLECT_POSITION_CANCLE);
    }

    /**
     * 招聘会收藏
     */
    public void collectionJobfair(String jobfairId, boolean status, OnSubscriber subscriber) {
        // Same 1/0 and tag mapping as collectionPosition, applied to fairs.
        Flowable flowable = NetUtils.getJobService().collectionJobfair(AppConfig.getToken(), jobfairId, status ? 1 : 0);
        NetUtils.invoke(flowable, subscriber,
                status ? RequestTag.COLLECT_JOBFAIR : RequestTag.COLLECT_JOBFAIR_CANCLE);
    }

    /**
     * 刷新关联招聘会
     */
    public void refreshRelationJobfair(String positionId, OnSubscriber subscriber) {
        // The related-fair list does not record which position it belongs to. Callers must pass
        // the same positionId to the later loadMoreRelationJobfair calls, or pages from different
        // positions get mixed.
        relationList.clear();
        baseLoadRelationJobfair("", positionId, Dict.SlipDirection.REFRESH, RequestTag.JOB_FAIT_RELATION_REFRESH, subscriber);
    }

    /**
     * 加载更多关联招聘会
     */
    public void loadMoreRelationJobfair(String positionId, OnSubscriber subscriber) {
        // The cursor is the id of the last related fair, or "" when relationList is empty. The
        // positionId is passed along unchanged.
        baseLoadRelationJobfair(
                relationList.isEmpty() ? "" : relationList.get(relationList.size() - 1).getId(),
                positionId,
                Dict.SlipDirection.LOADMORE, RequestTag.JOB_FAIT_RELATION_LOADMORE, subscriber);
    }

    /**
     * 关联招聘会列表
     */
    private void baseLoadRelationJobfair(String id, String positionId, Dict.SlipDirection slip, @NonNull RequestTag requestTag, OnSubscriber subscriber) {
        // This endpoint takes no token or site id, only the cursor, direction and position.
        Flowable flowable = NetUtils.getJobService().selectPositionToJobfair(id, slip.getId(), positionId);
        NetUtils.invoke(flowable, subscriber, requestTag, data -> {

            if (data != null) {
                if (slip == Dict.SlipDirection.REFRESH) {
                    relationList.addAll(0, (List<JobfairEntity>) data);
                } else {
                    relationList.addAll((List<JobfairEntity>) data);
                }
            }
        });
    }

    /**
     * 热门职位
     */
    public void selectHotPosition(OnSubscriber subscriber) {

        // When hotList already has entries, they are delivered at once through onNext with the
        // HOT_POSITION tag, and no request is made. Only an empty list leads to a network call.
        if (!hotList.isEmpty()) {
            subscriber.onNext(hotList, RequestTag.HOT_POSITION);
        } else {
            Flowable flowable = NetUtils.getJobService().selectHotPosition();
            NetUtils.invoke(flowable, subscriber, RequestTag.HOT_POSITION);
        }
    }

    /**
     * 校招
     */
    public List<JobfairEntity> getJobfairSchoolList() {
        // Returns the stored list itself, not a copy. Later refreshes clear it and later pages add
        // to it.
        return schoolList;
    }

    /**
     * 网招
     */
    public List<JobfairEntity> getJobfairNetList() {
        return netList;
    }

    /**
     * 关联招聘会
     */
    public List<JobfairEntity> getRelationList() {
        return relationList;
    }


    /**
     * 全网职位列表
     */
    public List<JobPositionEntity> getJobPositionList() {
        return jobList;
    }

    /**
     * 收藏招聘会列表
     */
    public List<CollectJobfairEntity> getCollectJobfair() {
        return collectJobfairList;
    }

    /**
     * 收藏职位列表
     */
    public List<CollectPositionEntity> getCollectPosition() {
        return collectPositionList;
    }

    /**
     * Returns the live hot-position list that selectHotPosition checks before deciding whether to
     * request.
     */
    public List<HotPositionEntity> getHotList() {
        return hotList;
    }

    /**
     * 按职位名筛选招聘会职位,关键字为空时返回全部
     */
    public List<JobfairPositionEntity> searchPositions(String key) {
        List<JobfairPositionEntity> list;
        // An empty or null key returns the stored JobfairPositions list itself, so changes a
        // caller makes to the result also change the stored data.
        if (TextUtils.isEmpty(key)) {
            list = JobfairPositions;
        } else {
            // A non-empty key builds a new list. The Flowables below have no scheduler, so they
            // run synchronously and the list is complete before it is returned.
            list = new ArrayList<>();
            Flowable.fromIterable(JobfairPositions).subscribe(data -> {
                // A fair position entry with a null or empty jobs list can never match.
                if (null != data.getJobs() && !data.getJobs().isEmpty()) {
                    Flowable.fromIterable(data.getJobs()).subscribe(s -> {
                        // Matching is a case-sensitive substring test on each job name against the
                        // key.
                        if (s.getJob_name().contains(key)) {
                            // An entry joins the result once, even if several of its jobs match.
                            // For example, an entry with jobs "Java Dev" and "Java Test" and key
                            // "Java" is added a single time, at its first match, so the source
                            // order is kept.
                            if (!list.contains(data)) {
                                list.add(data);
                            }
                        }
                    });
                }
            });
        }
        return list;
    }

    /**
     * 查看简历验证
     */
    public void checkResume(String companyId, OnSubscriber subscriber) {
        // Sends the token and company id. The verification result reaches the subscriber under
        // CHECK_RESUME.
        Flowable flowable = NetUtils.getJobService().checkResume(AppConfig.getToken(), companyId);
        NetUtils.invoke(flowable, subscriber, RequestTag.CHECK_RESUME);
    }

    /**
     * 企业展播
     */
    public void corporateShow(OnSubscriber subscriber, String jobfairId) {
        // The subscriber comes first and the fair id second, the reverse of the other methods. The
        // result is delivered under CORPORATESHOW.
        Flowable flowable = NetUtils.getJobService().corporateShow(AppConfig.getToken(), jobfairId);
        NetUtils.invoke(flowable, subscriber, RequestTag.CORPORATESHOW);
    }

}
