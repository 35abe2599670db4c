/*
 * Holds one video record that Sugar ORM stores: title, cover image, video address, view count and
 * type. It is built empty or from a JSON object whose keys match the field names, and missing keys
 * give empty strings or 0. The type has a getter but no setter, so only the JSON constructor sets
 * it.
 */
package com.base.app.data;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import org.json.JSONObject;

public class VideoData extends SugarRecord {

    /**
     * Titles are unique in the table, as for teaching records.
     */
    @Unique
    String m_strTitle;//标题
    String m_strImage;//图片
    String m_strVideoUrl;//视频
    int m_nNum;//观看数量
    int m_nType;//类型

    public VideoData(){

    }

    /**
     * A null json leaves every field at its Java default, with strings null.
     */
    public VideoData(JSONObject json){
        if (null!=json){
            m_strTitle = json.optString("m_strTitle");
            m_strImage = json.optString("m_strImage");
            m_strVideoUrl = json.optString("m_strVideoUrl");
            m_nNum = json.optInt("m_nNum");
            m_nType = json.optInt("m_nType");
        }
    }

    public String getTitle() {
        return m_strTitle;
    }

    public void setTitle(String m_strTitle) {
        this.m_strTitle = m_strTitle;
    }

    public String getImage() {
        return m_strImage;
    }

    public void setImage(String m_strImage) {
        this.m_strImage = m_strImage;
    }

    public String getVideoUrl() {
        return m_strVideoUrl;
    }

    public void setVideoUrl(String m_strVideoUrl) {
        this.m_strVideoUrl = m_strVideoUrl;
    }

    public int getNum() {
        return m_nNum;
    }

    public void setNum(int m_nNum) {
        this.m_nNum = m_nNum;
    }

    public int getType() {
        return m_nType;
    }
}
