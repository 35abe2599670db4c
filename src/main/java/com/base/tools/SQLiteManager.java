/*
 * Loads two JSON arrays from bundled asset text files, turns each element into a TeachingData or
 * VideoData object and saves it, then reads those saved objects back in full, by id or filtered by
 * an integer type. The init methods must run before the query methods can return anything loaded
 * from the assets. Asset text is read through getAssetsTxt and getString, which swallow read
 * errors and return an empty or partial string, so a missing file simply leaves nothing saved.
 */
package com.base.tools;

import android.content.Context;
import android.text.TextUtils;

import com.base.app.data.TeachingData;
import com.base.app.data.VideoData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SQLiteManager {


    public static void initTeachingData(Context context) {
        if (context == null) return;

        // The ".txt" suffix is added by getAssetsTxt, so this opens the asset
        // TeachingDataList.txt; on a read failure the result is "" and the method returns below.
        String teachingData = getAssetsTxt(context, "TeachingDataList");//读本地文件
        if (TextUtils.isEmpty(teachingData)) return;

        try {
            // A malformed array throws here and nothing is saved; a bad element later in the loop
            // stops the loop, but elements already saved stay saved.
            JSONArray array = new JSONArray(teachingData);
            if (array.length() == 0) return;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (object == null) continue;
                // Each JSON object is mapped by the TeachingData constructor and persisted one by
                // one, in array order.
                TeachingData data = new TeachingData(object);
                data.save();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    //获取本地所有数据
    public static List<TeachingData> getTeachingDataListAll() {
        return TeachingData.listAll(TeachingData.class);
    }

    //按id获取课程
    public static TeachingData getTeachingDataById(Long id) {
        return TeachingData.findById(TeachingData.class, id);

    }

    //获取某一类课程
    public static List<TeachingData> getTeachingByType(int type) {
        // Filtering happens in memory over every saved record, preserving the order listAll
        // returns; if no record matches, an empty list is returned, never null.
        List<TeachingData> teachingDataList = getTeachingDataListAll();
        List<TeachingData> newTeachingDataList = new LinkedList<>();

        for (int i = 0; i < teachingDataList.size(); i++) {
            TeachingData data = teachingDataList.get(i);
            if (data.getType() == type) {
                newTeachingDataList.add(data);
            }
        }

        return newTeachingDataList;
    }


    public static void initVideoDataList(Context context) {
        if (context == null) return;
        // Same flow as initTeachingData, but reads the asset videoDataList.txt and builds
        // VideoData objects.
        String videoData = getAssetsTxt(context, "videoDataList");
        if (TextUtils.isEmpty(videoData)) return;
        try {
            JSONArray array = new JSONArray(videoData);
            if (array.length() == 0) return;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (object == null) continue;
                VideoData data = new VideoData(object);
                data.save();
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    //获取某一种视频
    public static List<VideoData> getVideoDataByType(int type) {
        // Loads every video and keeps only those whose getType equals type, e.g. type 2 keeps only
        // records with type 2.
        List<VideoData> videoDataListAll = getVideoDataListAll();
        List<VideoData> newVideoDataList = new LinkedList<>();

        for (int i = 0; i < videoDataListAll.size(); i++) {
            VideoData data = videoDataListAll.get(i);
            if (data.getType() == type) {
                newVideoDataList.add(data);
            }
        }

        return newVideoDataList;
    }

    //获取所有视频
    public static List<VideoData> getVideoDataListAll() {
        return VideoData.listAll(VideoData.class);
    }

    private static String getAssetsTxt(Context context, String path) {
        String result = "";
        // try-with-resources closes the asset stream even if getString throws; an IOException
        // leaves result as "".
        try (InputStream is = context.getAssets().open(path + ".txt")) {
            result = getString(is);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // If the UTF-8 reader could not be created, inputStreamReader is still null when passed
        // here.
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so "\n" is appended after every line, including
                // the last, e.g. "a\nb" becomes "a\nb\n".
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

}
