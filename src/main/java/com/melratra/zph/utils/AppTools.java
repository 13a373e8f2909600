/*
 * Loads bundled reference data from the app's asset files and maps industry icon keys to drawable
 * resources. Each loader opens one named asset, reads it line by line and parses each line as one
 * JSON object of the target entity type, so an asset must hold one record per line. The three-area
 * and position-class loaders share the generic readAssetLines helper, and the school, area,
 * position and industry loaders run the same loop inline. I/O errors are printed and swallowed, so
 * callers get a list that may be empty or partial instead of an exception.
 */
package com.melratra.zph.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.melratra.zph.R;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.bean.PositionClassEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.bean.SchoolEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppTools {

    public static List<SchoolEntity> readAssetSchoolData(Context context) {
        List<SchoolEntity> list = new ArrayList<>();
        try {

            InputStream in = context.getAssets().open("school");
            // Closing the BufferedReader also closes the wrapped reader and the asset stream; with
            // no charset given, the platform default decodes the bytes.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = br.readLine()) != null) {
                    // Each line becomes one element, in file order; a line that is not valid JSON
                    // throws a fastjson runtime exception, which the IOException handler below
                    // does not catch.
                    list.add(JSON.parseObject(line, SchoolEntity.class));
                }
            }

        } catch (IOException e) {
            // A missing asset or a read error ends up here; any records parsed before the failure
            // stay in the list, and a missing file gives an empty list.
            e.printStackTrace();
        }
        return list;
    }

    public static List<AreaEntity> readAssetAreaData(Context context) {
        List<AreaEntity> list = new ArrayList<>();
        try {
            InputStream in = context.getAssets().open("areas");
            try (BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = br.readLine()) != null) {
                    list.add(JSON.parseObject(line, AreaEntity.class));
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<PositionEntity> readAssetPositionData(Context context) {
        List<PositionEntity> list = new ArrayList<>();
        try {
            InputStream in = context.getAssets().open("positions");
            try (BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = br.readLine()) != null) {
                    list.add(JSON.parseObject(line, PositionEntity.class));
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 读取资产目录下的省、市、区三级地区信息
     */
    public static List<AreaEntity> readAssetThreeAreaData(Context context) {
        // Uses the same one-record-per-line format as the other asset files.
        return readAssetLines(context, "three_areas", AreaEntity.class);
    }

    /**
     * 读取资产目录下的三级职位类别信息
     */
    public static List<PositionClassEntity> readAssetPositionClassData(Context context) {
        return readAssetLines(context, "position_class", PositionClassEntity.class);
    }

    /**
     * asset names the file under the assets folder, and type is the class each line is parsed
     * into.
     */
    private static <T> List<T> readAssetLines(Context context, String asset, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            InputStream in = context.getAssets().open(asset);
            try (BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = br.readLine()) != null) {
                    list.add(JSON.parseObject(line, type));
                }
            }

        } catch (IOException e) {
            // Follows the same rule as the inline loaders: an I/O failure gives a partial or empty
            // list, never a thrown exception.
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 读取资产目录下的行业信息
     * @param context
     * @return
     */
    public static List<IndustryEntity> readIndustryData(Context context) {
        List<IndustryEntity> list = new ArrayList<>();

        try {
            InputStream in = context.getAssets().open("industry");
            try (BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = br.readLine()) != null) {
                    list.add(JSON.parseObject(line, IndustryEntity.class));
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 根据key值获取行业的默认图标
     * @param key key值
     * @return int
     */
    public static int getIndustryDefaultIco(String key){
        // The map is rebuilt on every call; its keys run from big0 to big13, each tied to the
        // mipmap of the same name.
        Map<String,Integer> images = new HashMap<>();
        images.put("big0",R.mipmap.big0);
        images.put("big1",R.mipmap.big1);
        images.put("big2",R.mipmap.big2);
        images.put("big3",R.mipmap.big3);
        images.put("big4",R.mipmap.big4);
        images.put("big5",R.mipmap.big5);
        images.put("big6",R.mipmap.big6);
        images.put("big7",R.mipmap.big7);
        images.put("big8",R.mipmap.big8);
        images.put("big9",R.mipmap.big9);
        images.put("big10",R.mipmap.big10);
        images.put("big11",R.mipmap.big11);
        images.put("big12",R.mipmap.big12);
        images.put("big13",R.mipmap.big13);
        // Default icon for any key the map lacks.
        int target = R.mipmap.big0;
        try {
             // For an unknown or null key, get returns null, unboxing it into an int throws a
             // NullPointerException, and the empty catch absorbs it; for example "big20" leaves
             // target at big0, while "big3" returns R.mipmap.big3.
             target = images.get(key);
        }catch (Exception e){

        }

        return target;
    }

}
