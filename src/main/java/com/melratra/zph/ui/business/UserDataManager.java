/*
 * Builds the app's user and account requests and caches some of their results for later reads.
 * Each request method gets a call from NetUtils' user or public service, usually adding the token
 * from AppConfig, and hands it to NetUtils.invoke with a RequestTag and the caller's OnSubscriber.
 * Some fetch methods also pass a callback to NetUtils.invoke that stores the data it receives in
 * static fields, which the getters expose and cleanUserDataInfo resets. The delivery and interview
 * lists are paged: a refresh clears the list and sends an empty cursor, while a load-more sends
 * the id of the last cached item.
 */
package com.melratra.zph.ui.business;

import android.support.annotation.NonNull;

import com.melratra.zph.bean.DeliveryRecordEntity;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.bean.HopePositionEntity;
import com.melratra.zph.bean.InterviewRecordEntity;
import com.melratra.zph.bean.ResumeUserDataEntity;
import com.melratra.zph.bean.UmengLoginEntity;
import com.melratra.zph.bean.UserEducationEntity;
import com.melratra.zph.bean.UserJobExperienceEntity;
import com.melratra.zph.bean.UserPositionEntity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.FeedbackRequestBody;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.BitmapUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户数据管理类
 */

public class UserDataManager {

    /**
     * Single shared object, created lazily by getInstance; the constructor is private, so
     * getInstance is the only way to obtain it.
     */
    private static UserDataManager instance;

    /**
     * Set only by the selectResumeUserData callback; null before that and after cleanUserDataInfo.
     */
    private static ResumeUserDataEntity userData;

    /**
     * Filled by selectUserEdu; the same list object is kept and emptied in place.
     */
    private static List<GetEducationEntity> eduList;

    /**
     * Replaced by each selectHopePosition response; null before the first one and after
     * cleanUserDataInfo.
     */
    private static HopePositionEntity hopePosition;

    /**
     * Unlike the other lists, selectWorkHistory replaces this reference with the response list, so
     * a list obtained earlier from getWorkList is not the one that later holds the new data.
     */
    private static List<WorkHistoryEntity> workList;

    /**
     * Paged cache of delivery records; its last element's id is the cursor for
     * loadMoreDeliveryRecord.
     */
    private static List<DeliveryRecordEntity> recordList;

    /**
     * Paged cache of interview records; its last element's id is the cursor for
     * loadMoreInterviewRecord.
     */
    private static List<InterviewRecordEntity> interviewList;

    /**
     * Synchronized, so concurrent first calls cannot create two instances or initialise the lists
     * twice.
     */
    public synchronized static UserDataManager getInstance() {
        if (instance == null) {
            instance = new UserDataManager();
            // The lists are created in the same branch as the instance. Because every other member
            // is an instance method, they always exist before any method that touches them can
            // run.
            recordList = new ArrayList<>();
            eduList = new ArrayList<>();
            workList = new ArrayList<>();
            interviewList = new ArrayList<>();
        }
        return instance;
    }

    private UserDataManager() {

    }

    /**
     * Sends no token, since the user has none before logging in.
     */
    public void login(String mobile, String password, String ext, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().login(mobile, password, ext);
        NetUtils.invoke(flowable, subscriber, RequestTag.USER_LOGIN);
    }

    /**
     * 第三方账号登录
     */
    public void umengLogin(UmengLoginEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().umengLogin(entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.UMENG_LOGIN);
    }

    /**
     * 刷新 token
     */
    public void refreshToken(OnSubscriber subscriber) {
        // Sends the token currently held by AppConfig.
        Flowable flowable = NetUtils.getUserService().refreshToken(AppConfig.getToken());
        NetUtils.invoke(flowable, subscriber, RequestTag.REFRESH_TOKEN);
    }

    /**
     * 获取用户数据中心
     */
    public void selectStuCenter(OnSubscriber subscriber) {
        // Tagged USER_BASE_DATA, not with a tag named after the method, so a subscriber must match
        // on that tag.
        Flowable flowable = NetUtils.getUserService().selectStuCenter(AppConfig.getToken());
        NetUtils.invoke(flowable, subscriber, RequestTag.USER_BASE_DATA);
    }

    /**
     * 验证码验证
     */
    public void verifyCode(String mobile, OnSubscriber subscriber) {
        // Shares the VERIFY_CODE tag with sendVerifyCode, so the tag alone does not tell a
        // subscriber which of the two requests answered.
        Flowable flowable = NetUtils.getPublicService().verifyCode(mobile);
        NetUtils.invoke(flowable, subscriber, RequestTag.VERIFY_CODE);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String mobile, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getPublicService().sendVerifyCode(mobile);
        NetUtils.invoke(flowable, subscriber, RequestTag.VERIFY_CODE);
    }

    /**
     * 创建账号
     */
    public void createAccount(String companyName, String mobile, String verifyCode, String password, String extJson, String userType, OnSubscriber subscriber) {
        // All arguments, including the extJson string and userType, are passed through unchanged;
        // no token is sent because the account does not exist yet.
        Flowable flowable = NetUtils.getUserService().createAccount(companyName, mobile, verifyCode, password, extJson, userType);
        NetUtils.invoke(flowable, subscriber, RequestTag.CREATE_ACCOUNT);
    }

    /**
     * 修改密码
     */
    public void updateAccount(String mobile, String verifyCode, String password, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().updateAccount(mobile, verifyCode, password);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_ACCOUNT);
    }

    /**
     * 插入学生基本信息数据
     */
    public void insertUserBaseData(UserRegisterEntity entity, OnSubscriber subscriber) {
        // From here on, most requests follow one pattern: the current token plus the entity,
        // invoked under its own tag.
        Flowable flowable = NetUtils.getUserService().insertUserBaseData(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.INSERT_USER_BASE_DATA);
    }

    /**
     * 更新学生基本信息数据
     */
    public void updateUserBaseData(UserRegisterEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().updateUserBaseData(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_USER_BASE_DATA);
    }

    /**
     * 插入学生学历信息数据
     */
    public void insertUserEducation(UserEducationEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().insertUserEducation(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.INSERT_USER_EDUCATION_DATA);
    }

    /**
     * 更新学生学历信息数据
     */
    public void updateUserEducation(UserEducationEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().updateUserEducation(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_USER_EDUCATION_DATA);
    }

    /**
     * 插入学生求职意向信息数据
     */
    public void insertUserPosition(UserPositionEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().insertUserPosition(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.INSERT_USER_POSITION_DATA);
    }

    /**
     * 更新学生求职意向信息数据
     */
    public void updateUserPosition(UserPositionEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().updateUserPosition(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_USER_POSITION_DATA);
    }

    /**
     * 插入学生简历工作经历信息数据
     */
    public void insertUserJobExperience(UserJobExperienceEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().insertUserJobExperience(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.INSERT_USER_JOB_EXPERIENCE_DATA);
    }

    /**
     * 更新学生简历工作经历信息数据
     */
    public void updateUserJobExperience(UserJobExperienceEntity entity, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().updateUserJobExperience(AppConfig.getToken(), entity);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATA_USER_JOB_EXPERIENCE_DATA);
    }

    /**
     * 上传头像
     */
    public void insertHeadPic(String filePath, OnSubscriber subscriber) {
        // Image compression runs on the io scheduler, and the upload starts on the main thread.
        // The path is first shrunk by compressImage with 300, then by compressBitmap with true and
        // a limit of 50 * 1024L (51200). The bytes are then passed through NetUtils.compress. The
        // map lambda uses the captured filePath, which has the same value as filePath1.
        Flowable.just(filePath).map(filePath1 -> {
            byte[] data = BitmapUtils.bitmapToByte(BitmapUtils.compressBitmap(BitmapUtils.compressImage(filePath, 300), true, 50 * 1024L));
            // The return value of this call is the compressData that the success branch below
            // uploads.
            return NetUtils.compress(data);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressData ->
                        NetUtils.invoke(NetUtils.getUserService().insertHeadPic(AppConfig.getToken(), new File(filePath).getName(), compressData), subscriber, RequestTag.INSERT_HEAD_PIC),
                        throwable -> NetUtils.invoke(Flowable.error(throwable), subscriber, RequestTag.INSERT_HEAD_PIC)
                );
    }

    /**
     * 删除学生教育信息
     */
    public void deleteEdu(String id, OnSubscriber subscriber) {
        // Education and work deletes share the deleteStu endpoint and differ only in this type
        // argument: 1 here, 2 in deleteWork.
        Flowable flowable = NetUtils.getUserService().deleteStu(AppConfig.getToken(), 1, id);
        NetUtils.invoke(flowable, subscriber, RequestTag.DELETE_USER_EDU);
    }

    /**
     * 删除学生工作经历信息
     */
    public void deleteWork(String id, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().deleteStu(AppConfig.getToken(), 2, id);
        NetUtils.invoke(flowable, subscriber, RequestTag.DELETE_WORK_EDU);
    }

    /**
     * 获取用户教育经历
     */
    public void selectUserEdu(OnSubscriber subscriber) {
        // Cleared before the request is sent, so getEduList returns an empty list while the
        // request is in flight. It stays empty if the callback never adds anything.
        eduList.clear();
        Flowable flowable = NetUtils.getUserService().selectUserEdu(AppConfig.getToken());
        NetUtils.invoke(flowable, subscriber, RequestTag.SELECT_USER_EDU, educationList -> {
            if (educationList != null) {
                // Unchecked raw cast: the response is assumed to hold GetEducationEntity items. A
                // null response leaves the list empty.
                eduList.addAll((List) educationList);
            }
        });
    }

    /**
     * 获取用户期望职位信息
     */
    public void selectHopePosition(OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().selectHopePosition(AppConfig.getToken());
        // Each response overwrites the cached value, including with whatever the cast yields for a
        // null response.
        NetUtils.invoke(flowable, subscriber, RequestTag.SELECT_HOPE_POSITION, hopePositionEntity -> hopePosition = (HopePositionEntity) hopePositionEntity);
    }

    /**
     * 获取用户投递记录 - 刷新
     */
    public void refreshDeliveryRecord(OnSubscriber subscriber) {
        // Clearing first makes the refresh start from scratch; the empty cursor asks for the first
        // page.
        recordList.clear();
        baseLoadDeliveryRecord("", Dict.SlipDirection.REFRESH, RequestTag.SELECT_DELIVERY_RECORD_REFRESH, subscriber);
    }

    /**
     * 获取用户投递记录 - 加载更多
     */
    public void loadMoreDeliveryRecord(OnSubscriber subscriber) {
        // The cursor is the id of the last cached record. For example, with [A, B] cached it sends
        // B's id, and a reply of [C, D] gives [A, B, C, D]. With nothing cached, it sends "" but
        // still in the LOADMORE direction.
        baseLoadDeliveryRecord(recordList.isEmpty() ? "" : recordList.get(recordList.size() - 1).getId(), Dict.SlipDirection.LOADMORE, RequestTag.SELECT_DELIVERY_RECORD_LOADMORE, subscriber);
    }

    /**
     * 获取用户投递记录
     */
    private void baseLoadDeliveryRecord(String firstid, Dict.SlipDirection slipDirection, @NonNull RequestTag tag, OnSubscriber subscriber) {
        // Sends the token, the cursor id and the numeric id of the paging direction.
        Flowable flowable = NetUtils.getUserService().selectDeliveryRecord(AppConfig.getToken(), firstid, slipDirection.getId());
        NetUtils.invoke(flowable, subscriber, tag, deliveryRecordEntityList -> {
            if (deliveryRecordEntityList != null)
                if (slipDirection == Dict.SlipDirection.REFRESH) {
                    // REFRESH results are inserted at index 0, ahead of anything already cached;
                    // after the clear in refreshDeliveryRecord, the list then holds just this
                    // page.
                    recordList.addAll(0, (List) deliveryRecordEntityList);
                } else {
                    // LOADMORE results are appended, so the last element stays the next cursor.
                    recordList.addAll((List) deliveryRecordEntityList);
                }
        });
    }

    /**
     * 获取用户数据中心 - 简历展示数据
     */
    public void selectResumeUserData(OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().selectResumeUserData(AppConfig.getToken());
        // Replaces the cached resume data with the response, cast to ResumeUserDataEntity.
        NetUtils.invoke(flowable, subscriber, RequestTag.SELECT_RESUME_USER_DATA, data -> userData = (ResumeUserDataEntity) data);
    }

    /**
     * 获取工作经历
     */
    public void selectWorkHistory(OnSubscriber subscriber) {
        // Cleared here and again in the callback, so the list is empty while the request is in
        // flight. If the response is null, it stays empty.
        workList.clear();
        Flowable flowable = NetUtils.getUserService().selectWorkHistory(AppConfig.getToken());
        NetUtils.invoke(flowable, subscriber, RequestTag.SELECT_WORK_HISTORY, s -> {
            workList.clear();
            if (s != null) {
                // Adopts the response list itself as workList instead of copying its items.
                workList = (List) s;
            }
        });
    }

    /**
     * 获取用户环信帐号密码
     */
    public void selectEasemobAccount(OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().selectEasemobAccount(AppConfig.getToken());
        // Returns the account data only to the subscriber; nothing is cached.
        NetUtils.invoke(flowable, subscriber, RequestTag.SELECT_EASEMOB_ACCOUNT);
    }


    /**
     * 获取面试清单 - 刷新
     */
    public void refreshInterviewRecord(OnSubscriber subscriber) {
        // Same scheme as the delivery records: clear, then request the first page with an empty
        // cursor.
        interviewList.clear();
        baseLoadInterviewRecord("", Dict.SlipDirection.REFRESH, RequestTag.INTERVIEW_RECORD_REFRESH, subscriber);
    }

    /**
     * 获取面试清单 - 加载更多
     */
    public void loadMoreInterviewRecord(OnSubscriber subscriber) {
        // The cursor is the last cached interview's id, or "" when the list is empty.
        baseLoadInterviewRecord(interviewList.isEmpty() ? "" : interviewList.get(interviewList.size() - 1).getId(), Dict.SlipDirection.LOADMORE, RequestTag.INTERVIEW_RECORD_LOADMORE, subscriber);
    }

    /**
     * 获取面试清单
     */
    private void baseLoadInterviewRecord(String firstid, Dict.SlipDirection slipDirection, @NonNull RequestTag tag, OnSubscriber subscriber) {
        // Same request shape as baseLoadDeliveryRecord, against the interview endpoint.
        Flowable flowable = NetUtils.getUserService().selectInterviewRecord(AppConfig.getToken(), firstid, slipDirection.getId());
        NetUtils.invoke(flowable, subscriber, tag, interviewRecordList -> {
            if (interviewRecordList != null)
                if (slipDirection == Dict.SlipDirection.REFRESH) {
                    // REFRESH pages go to the front, LOADMORE pages to the end; a null response
                    // changes nothing.
                    interviewList.addAll(0, (List) interviewRecordList);
                } else {
                    interviewList.addAll((List) interviewRecordList);
                }
        });
    }

    /**
     * 修改密码
     */
    public void updateUserPassword(String newPassword, OnSubscriber subscriber) {
        // Sends only the new password alongside the token.
        Flowable flowable = NetUtils.getUserService().updateUserPassword(AppConfig.getToken(), newPassword);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_USER_PASSWORD);
    }

    /**
     * 修改手机号
     */
    public void updateUserMobile(String newMobile, String verification, OnSubscriber subscriber) {
        // The verification value is sent with the new number in the same call.
        Flowable flowable = NetUtils.getUserService().updateUserMobile(AppConfig.getToken(), newMobile, verification);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_USER_MOBILE);
    }

    /**
     * 修改邮箱
     */
    public void updateUserEmail(String newEmail, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().updateUserEmail(AppConfig.getToken(), newEmail);
        NetUtils.invoke(flowable, subscriber, RequestTag.UPDATE_USER_EMAIL);
    }

    /**
     * 提交反馈意见
     */
    public void insertOpinion(FeedbackRequestBody requestBody, OnSubscriber subscriber) {
        Flowable flowable = NetUtils.getUserService().insertOpinion(AppConfig.getToken(), requestBody);
        NetUtils.invoke(flowable, subscriber, RequestTag.INSERT_OPINION);
    }

    /**
     * 检测版本更新
     */
    public void checkUpdate(String type, OnSubscriber subscriber) {
        // Sends no token, so it works without a login.
        Flowable flowable = NetUtils.getUserService().checkUpdate(type);
        NetUtils.invoke(flowable, subscriber, RequestTag.CHECK_UPDATE);
    }

    /**
     * 企业是否在线
     */
    public void isOnline(String userName, OnSubscriber subscriber) {
        // Sends the token and the given user name.
        Flowable flowable = NetUtils.getUserService().isOnline(AppConfig.getToken(), userName);
        NetUtils.invoke(flowable, subscriber, RequestTag.IS_ONLINE);
    }

    /**
     * The getters return the cached references themselves, so callers see later in-place changes.
     * For workList, see selectWorkHistory.
     */
    public List<GetEducationEntity> getEduList() {
        return eduList;
    }

    public ResumeUserDataEntity getUserData() {
        return userData;
    }

    public HopePositionEntity getHopePosition() {
        return hopePosition;
    }

    public List<WorkHistoryEntity> getWorkList() {
        return workList;
    }

    public List<DeliveryRecordEntity> getRecordList() {
        return recordList;
    }

    public List<InterviewRecordEntity> getInterviewList() {
        return interviewList;
    }

    /**
     * 清空用户信息
     */
    public void cleanUserDataInfo() {
        // The single-entity caches are set to null, while the lists are cleared in place so the
        // same objects remain usable. workList is the one selectWorkHistory last assigned.
        userData = null;
        eduList.clear();
        hopePosition = null;
        workList.clear();
        recordList.clear();
        interviewList.clear();
    }
}
