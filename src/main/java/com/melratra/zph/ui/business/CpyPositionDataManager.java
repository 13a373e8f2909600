/*
 * Caches the company's published and taken-down job postings and sends the related requests to the
 * position service. Every request carries the current token from AppConfig and reports to the
 * caller's OnSubscriber under the given RequestTag. Only the list request also registers a
 * callback that writes the returned page into one of two shared lists. The tag picks which list is
 * written and the slip direction picks whether that list is replaced or extended. The other
 * requests never touch the lists, so they keep their old contents until the next list request.
 */
package com.melratra.zph.ui.business;

import android.support.annotation.NonNull;

import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.PositionPublishEntity;
import com.melratra.zph.cpy.entity.PositionPublishListEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * [ 描 述 ] 对于企业方的 RecruitmentPosition 端口
 */
public class CpyPositionDataManager {

    /**
     * Created lazily in getInstance, which is synchronized so that two threads cannot both create
     * it on the first call.
     */
    private static CpyPositionDataManager instance = null;
    /**
     * Both lists are static and are allocated only inside getInstance, so they stay null until
     * getInstance has run once.
     */
    private static List<PositionPublishListEntity> cpyPublishPositionList;
    private static List<PositionPublishListEntity> cpyDeletedPublishPositionList;

    /**
     * The lists are allocated only inside the null check, so later calls return the same instance
     * and keep their contents.
     */
    public synchronized static CpyPositionDataManager getInstance() {
        if (instance == null) {
            instance = new CpyPositionDataManager();
            cpyPublishPositionList = new ArrayList<>();
            cpyDeletedPublishPositionList = new ArrayList<>();
        }
        return instance;
    }


    /**
     * Returns the live cached list, so callers see every later update and any change they make
     * goes into the cache.
     */
    public List<PositionPublishListEntity> getCpyPublishPositionList() {
        return cpyPublishPositionList;
    }

    public List<PositionPublishListEntity> getCpyDeletedPublishPositionList() {
        return cpyDeletedPublishPositionList;
    }

    /**
     * 刷新或者加载更多，职位的发布或者下架
     *
     * @param onSubscriber OnSubscriber
     * @param jsonData     RequestBodyEntity
     * @param directionId  SlipDirection
     */
    public void getPublishOrDeletedPositionLists(OnSubscriber onSubscriber,
                                                 RequestBodyEntity jsonData,
                                                 final Dict.SlipDirection directionId,
                                                 @NonNull RequestTag tag) {
        // The extra lambda receives the response data and updates the cache, using the same tag
        // that is passed to the subscriber.
        NetUtils.invoke(NetUtils.getCpyPositionService()
                .getPublishPositionList(AppConfig.getToken(), jsonData), onSubscriber, tag, data -> {
            // Casting null gives null, so the null check below still catches an empty response.
            List<PositionPublishListEntity> datas = (List<PositionPublishListEntity>) data;
            if (data != null) {
                // A refresh is applied only with a *_REFRESH tag and a load-more only with a
                // *_LOADMORE tag; for example, REFRESH with PUBLISH_POSITION_LOADMORE changes
                // neither list.
                if (directionId == Dict.SlipDirection.REFRESH) {
                    if (tag == RequestTag.PUBLISH_POSITION_REFRESH) {
                        cpyPublishPositionList.clear();
                        // The list was just cleared, so inserting at index 0 gives the same result
                        // as appending.
                        cpyPublishPositionList.addAll(0, datas);
                    } else if (tag == RequestTag.DELETED_POSITION_REFRESH) {
                        cpyDeletedPublishPositionList.clear();
                        cpyDeletedPublishPositionList.addAll(0, datas);
                    }
                } else if (tag == RequestTag.PUBLISH_POSITION_LOADMORE) {
                    // Pages are appended without checking for duplicates, so loading the same page
                    // twice shows its rows twice.
                    cpyPublishPositionList.addAll(datas);
                } else if (tag == RequestTag.DELETED_POSITION_LOADMORE) {
                    cpyDeletedPublishPositionList.addAll(datas);
                }
            }
        });
    }

    /**
     * 编辑或者发布一个职位
     *
     * @param onSubscriber OnSubscriber
     * @param jsonData     PositionPublishEntity
     */
    public void publishOrUpdatePosition(OnSubscriber onSubscriber,
                                        PositionPublishEntity jsonData,
                                        @NonNull RequestTag tag) {
        // This only forwards the request; the cached lists are left as they are.
        NetUtils.invoke(NetUtils.getCpyPositionService()
                .publishOrUpdatePosition(AppConfig.getToken(), jsonData), onSubscriber, tag);
    }

    /**
     * 请求一个职位的信息，根据id
     *
     * @param onSubscriber OnSubscriber
     * @param job_id       String 职位的id
     */
    public void getPositionInfo(OnSubscriber onSubscriber,
                                String job_id,
                                @NonNull RequestTag tag) {
        NetUtils.invoke(NetUtils.getCpyPositionService()
                .getPublishPositionMode(AppConfig.getToken(), job_id), onSubscriber, tag);
    }


    /**
     * 岗位的上下架
     *
     * @param onSubscriber OnSubscriber
     * @param job_id       String
     * @param flag         String
     */
    public void positionOption(OnSubscriber onSubscriber,
                               String job_id,
                               String flag,
                               @NonNull RequestTag tag) {
        // Job_id and flag are passed to the service unchanged.
        NetUtils.invoke(NetUtils.getCpyPositionService()
                .positionOption(AppConfig.getToken(), job_id,
                        flag), onSubscriber, tag);
    }

    /**
     * 职位下架重新上架，展示天数的编辑
     *
     * @param onSubscriber OnSubscriber
     * @param job_id       String
     * @param days         int
     */
    public void positionEngage(OnSubscriber onSubscriber,
                               String job_id,
                               int days,
                               @NonNull RequestTag tag) {
        // Days is passed to the service as given and is not range-checked here.
        NetUtils.invoke(NetUtils.getCpyPositionService()
                .positionEngage(AppConfig.getToken(), job_id,
                        days), onSubscriber, tag);
    }

}
