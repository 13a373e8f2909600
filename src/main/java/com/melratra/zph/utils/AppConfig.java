/*
 * Stores and reads app settings and cached data as key-value pairs in one private
 * SharedPreferences file, using the Context handed to setContext. Typed getters and setters wrap
 * that file, and getJsonObject and setJsonObject build on the string pair so any object can be
 * saved as JSON text and read back through a TypeReference. The named accessors, such as user,
 * token, site, area and search-record ones, each fix a key and a type on top of those helpers.
 * exitLogin removes the login-bound keys and asks the user, resume and job-fair managers to drop
 * their caches.
 */
package com.melratra.zph.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.EasemobAccount;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.bean.SearchRecordEntity;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.ui.business.UserDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppConfig {
    /**
     * Set once by setContext and read by every accessor, so any call made before setContext throws
     * a NullPointerException.
     */
    private static Context appContext;



    public static void setContext(Context context) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setStringConfig(String key, String value) {
        // Every method here opens the same file named by this literal; changing it in one place
        // but not the others would split the stored data across two files.
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes to storage synchronously before returning, and its boolean success result
        // is ignored here.
        editor.commit();
    }

    public static String getStringConfig(String key, String defValue) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        String site = preferences.getString(key, defValue);
        return site;
    }

    public static void setBooleanConfig(String key, boolean value) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // Unlike the other setters, apply writes to storage asynchronously, while the in-memory
        // value is visible to getBooleanConfig at once.
        editor.apply();
    }

    public static boolean getBooleanConfig(String key, boolean defValue) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    public static void setIntConfig(String key, int value) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getIntConfig(String key, int defValue) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    public static void setLongConfig(String key, long value) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLongConfig(String key, long defValue) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        return preferences.getLong(key, defValue);
    }

    /***
     * 移除相应的数据
     */
    public static void removeData(String key) {
        SharedPreferences preferences = appContext.getSharedPreferences("211", Context.MODE_PRIVATE);
        preferences.edit().remove(key).commit();
    }

    public static <T> T getJsonObject(String key, TypeReference<T> typeReference) {
        // When the key is absent, the null default is handed to the parser; the TypeReference
        // keeps the full generic type, so nested lists and maps come back as entity objects.
        return JSON.parseObject(getStringConfig(key, null), typeReference);
    }

    public static void setJsonObject(String key, Object object) {
        // Stores the object as JSON text, and getJsonObject with a matching TypeReference reads it
        // back.
        setStringConfig(key, JSON.toJSONString(object));
    }

    public static void setArea(Map<String, List<AreaEntity>> areas) {
        setJsonObject("AREA", areas);
    }

    public static Map<String, List<AreaEntity>> getArea() {
        // The anonymous subclass keeps Map<String, List<AreaEntity>> at run time, where a plain
        // Map.class would lose the element type.
        return getJsonObject("AREA",new TypeReference<Map<String,List<AreaEntity>>>(){});
    }


    public static void setSchool(Map<String,List<SchoolEntity>> areas){
        setJsonObject("SCHOOL", areas);
    }

    public static Map<String, List<SchoolEntity>> getSchool() {
        return getJsonObject("SCHOOL",new TypeReference<Map<String,List<SchoolEntity>>>(){});
    }

    public static void setEducation(List<EducationEntity> education) {
        setJsonObject("EDUCATION", education);
    }

    @SuppressWarnings("all")
    public static List<EducationEntity> getEducation() {
        return getJsonObject("EDUCATION",new TypeReference<List<EducationEntity>>(){});
    }


    public static void setUser(LoginEntity account) {
        // account must not be null, since its access token is read next; the token also goes under
        // its own key, so getToken needs no JSON parse.
        setStringConfig("USER", JSON.toJSONString(account));
        setToken(account.getAccess_token());
    }

    public static LoginEntity getUser() {
        String json = getStringConfig("USER", "");
        // The empty default means the user was never saved or was removed by exitLogin, and that
        // case gives null instead of a parse.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, LoginEntity.class);
    }

    public static void setToken(String token) {
        // Removes the old token in its own commit, then writes the new one in a second commit.
        removeData("TOKEN");
        setStringConfig("TOKEN", token);
    }

    public static String getToken() {
        return getStringConfig("TOKEN", "");
    }

    public static void exitLogin() {
        // Only login-bound keys are removed; the site ID, cached areas, schools, education, both
        // search-record keys and the first-open flag stay in place.
        removeData("TOKEN");
        removeData("POSITION");
        removeData("EASEMOB_ACCOUNT");
        removeData("USER");
        UserDataManager.getInstance().cleanUserDataInfo();
        cleanUpdataInfo();
        cleanResumeAndJobFairCacheDatas();
    }

    /**
     * 清除版本更新信息
     */
    public static void cleanUpdataInfo(){
        //清楚保存任务更新的数据
        removeData("CHECK_APP_CODE");
        // exitLogin calls this too, so update-check data is removed together with the login data.
        removeData("CHECK_APP_UPDATA_INFO");
        removeData("CHECK_APP_ISUPDATE");
        removeData("CANCLE_CHECK_APP");
    }

    /**
     * 清除缓存的简历和招聘会缓存
     */
    public static void cleanResumeAndJobFairCacheDatas(){
        // The cached data is held by the objects returned by getInstance, and this class only asks
        // them to clear it.
        ResumeManager.getInstance().cleanResumeCacheDatas();//清除简历缓存

        //清除招聘会缓存
        CpyJobFairDataManager.getInstance().cleanJobFairCacheDatas();
    }


    public static boolean isFristOpen() {
        // Reads before writing, so the first call ever returns true and every later call returns
        // false until the preferences are cleared.
        boolean isFrist = getBooleanConfig("IS_FRIST_OPEN", true);
        setBooleanConfig("IS_FRIST_OPEN", false);
        return isFrist;
    }

    public static void setSiteSelectPosition(int position) {
        setIntConfig("POSITION", position);
    }

    public static int getSiteSelectPosition() {
        return getIntConfig("POSITION", 0);
    }

    public static void setSiteID(String id) {
        setStringConfig("SITE", id);
    }

    public static String getSiteID() {
        // Falls back to a fixed site ID when none has been stored.
        return getStringConfig("SITE", "28");
    }

    public static void setEasemobAccount(EasemobAccount account) {
        setStringConfig("EASEMOB_ACCOUNT", JSON.toJSONString(account));
    }

    public static EasemobAccount getetEasemobAccount() {
        String json = getStringConfig("EASEMOB_ACCOUNT", "");
        // Same rule as getUser: an empty string gives null instead of a parse.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, EasemobAccount.class);
    }

    public static void setSearchRecord(List<SearchRecordEntity> list) {
        setStringConfig("SEARCH_RECORD", JSON.toJSONString(list));
    }

    public static void clearSearchRecord() {
        removeData("SEARCH_RECORD");
    }

    public static List<SearchRecordEntity> getSearchRecord() {
        List<SearchRecordEntity> list = new ArrayList<>();
        String content = getStringConfig("SEARCH_RECORD", "");
        if (!TextUtils.isEmpty(content)) {
            // When the key is absent, the empty list created above is returned, never null, so
            // callers can iterate it directly.
            list = JSON.parseArray(content, SearchRecordEntity.class);
        }
        return list;
    }

    public static void setSearchRecordData(List<String> datas) {
        setJsonObject("SearchRecordData", datas);
    }

    public static List<String> getSearchRecordData() {
        // This key is separate from SEARCH_RECORD and holds plain strings; clearSearchRecord and
        // exitLogin leave it in place.
        return getJsonObject("SearchRecordData",new TypeReference<List<String>>(){});
    }
}
