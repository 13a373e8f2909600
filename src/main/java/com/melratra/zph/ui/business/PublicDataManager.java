/*
 * Caches shared reference data behind a lazily created singleton: provinces and cities keyed by
 * parent id, schools keyed by area id, education levels, and advertisements. getInstance must run
 * before any other member, because it creates the static caches, seeding areas, schools and
 * education from AppConfig or from empty containers when nothing is stored. Each load method
 * answers from its cache through onSubscriber.onNext when the entry is non-empty. Otherwise it
 * sends a request through NetUtils with a callback that stores the returned data and writes area,
 * school or education caches back to AppConfig. Company data and user status requests send the
 * stored token and are not cached.
 */
package com.melratra.zph.ui.business;

import com.melratra.zph.bean.AdvertisementEntity;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.CompanyDataEntity;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.utils.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共数据的管理类
 */

public class PublicDataManager {

    /**
     * All caches are static and stay null until the first getInstance call assigns them.
     */
    private static PublicDataManager instance = null;
    private static List<AdvertisementEntity> advertisementList;//广告列表
    private static Map<String, CompanyDataEntity> companyDataMap;//公司总和数据(映射id跟CompanyDataEntity)
    private static Map<String, List<AreaEntity>> areasMap;    //市、区数据(映射父id和区域列表)
    private static List<EducationEntity> education;            //学历数据
    private static Map<String, List<SchoolEntity>> schoolMap;    //学校数据


    /**
     * Synchronization keeps two threads from both seeing a null instance and each assigning the
     * caches.
     */
    public static synchronized PublicDataManager getInstance() {
        if (instance == null) {
            instance = new PublicDataManager();
            advertisementList = new ArrayList<>();
            companyDataMap = new HashMap<>();
            areasMap = AppConfig.getArea() == null ? new HashMap<String, List<AreaEntity>>() : AppConfig.getArea();
            schoolMap = AppConfig.getSchool() == null ? new HashMap<String, List<SchoolEntity>>() : AppConfig.getSchool();
            education = AppConfig.getEducation() == null ? new ArrayList<EducationEntity>() : AppConfig.getEducation();
        }

        return instance;
    }

    /**
     * 加载省份数据
     */
    public void loadAreaProvince(OnSubscriber onSubscriber) {
        // The key "0" holds the top level, the provinces; cities are stored under their province
        // id in the same map.
        List<AreaEntity> list = areasMap.get("0");
        if (list == null || list.isEmpty()) {
            NetUtils.invoke(NetUtils.getPublicService().getArea("0"), onSubscriber, RequestTag.AREA_PROVINCE, data -> {
                areasMap.put("0", (List<AreaEntity>) data);
                // The whole map is persisted, so every cached province and city list is saved
                // again on each update.
                AppConfig.setArea(areasMap);
            });

        } else {
            onSubscriber.onNext(list, RequestTag.AREA_PROVINCE);
        }
    }

    /**
     * 加载市区数据
     */
    public void loadAreaCity(OnSubscriber onSubscriber, String provinceID) {
        // An empty cached list counts as missing, so a province whose lookup returned no cities is
        // requested again on each call.
        List<AreaEntity> list = areasMap.get(provinceID);
        if (list == null || list.isEmpty()) {
            NetUtils.invoke(NetUtils.getPublicService().getArea(provinceID), onSubscriber, RequestTag.AREA_CITY, data -> {
                if (data != null) {
                    areasMap.put(provinceID, (List<AreaEntity>) data);
                    AppConfig.setArea(areasMap);
                }
            });
        } else {
            onSubscriber.onNext(list, RequestTag.AREA_CITY);
        }
    }

    /**
     * 加载学历数据
     */
    public void loadEducation(OnSubscriber onSubscriber) {
        if (education == null || education.isEmpty()) {
            NetUtils.invoke(NetUtils.getPublicService().getEducation(), onSubscriber, RequestTag.EDUCATION, data -> {
                if (data != null) {
                    // Contents are replaced in place rather than the field being assigned, so the
                    // list object returned by getEducation stays the same one that later loads fill.
                    education.clear();
                    education.addAll((List<EducationEntity>) data);
                    AppConfig.setEducation(education);
                }
            });

        } else {
            onSubscriber.onNext(education, RequestTag.EDUCATION);
        }
    }

    /**
     * 加载学校数据
     */
    public void loadAreaSchool(OnSubscriber onSubscriber, String areaID) {
        // Schools are cached per area id; as with areas, an empty list leads to a new request.
        List<SchoolEntity> list = schoolMap.get(areaID);
        if (list == null || list.isEmpty()) {
            NetUtils.invoke(NetUtils.getPublicService().getSchool(areaID), onSubscriber, RequestTag.SCHOOL, data -> {
                schoolMap.put(areaID, (List<SchoolEntity>) data);
                AppConfig.setSchool(schoolMap);
            });

        } else {
            onSubscriber.onNext(list, RequestTag.SCHOOL);
        }
    }

    /**
     * 加载广告数据
     */
    public void selectAdvertisementIndex(OnSubscriber onSubscriber) {
        // No cache check is made here, so every call sends a request; the field is replaced rather
        // than filled, so lists already handed out by getAdvertisementList keep their old
        // contents.
        NetUtils.invoke(NetUtils.getPublicService().selectAdvertisementIndex(), onSubscriber, RequestTag.ADVERTISEMENT, data -> {
            if (data != null) {
                advertisementList = (List<AdvertisementEntity>) data;
            }
        });

    }

    /**
     * 获取公司总和数据
     */
    public void selectEasemobCompanyData(String imUserId, OnSubscriber onSubscriber) {
        // The token is read from AppConfig at call time, and the result goes to onSubscriber
        // without being stored here.
        NetUtils.invoke(NetUtils.getPublicService().selectEasemobCompanyData(AppConfig.getToken(), imUserId), onSubscriber, RequestTag.EASEMOB_COMPANY_DATA);

    }


    /**
     * 获取用户状态
     */
    public void userStatus(String iDandTN, OnSubscriber onSubscriber) {
        NetUtils.invoke(NetUtils.getPublicService().userStatus(AppConfig.getToken(), iDandTN), onSubscriber, RequestTag.USER_STATUS);

    }


    /**
     * Holds an empty list until a selectAdvertisementIndex response with non-null data arrives,
     * and returns the cached list itself, not a copy.
     */
    public List<AdvertisementEntity> getAdvertisementList() {
        return advertisementList;
    }


    /**
     * Callers holding this list see the entries loadEducation writes into it later.
     */
    public List<EducationEntity> getEducation() {
        return education;
    }


}
