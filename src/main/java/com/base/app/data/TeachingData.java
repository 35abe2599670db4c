/*
 * Holds one teaching record that Sugar ORM stores as a table row, made either empty for the ORM or
 * filled from a JSON object whose keys match the field names. Getters and setters expose each
 * field, including the collected flag.
 */
package com.base.app.data;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import org.json.JSONObject;

public class TeachingData extends SugarRecord {

    /**
     * The unique constraint on the title column means no two stored teaching records can share a
     * title.
     */
    @Unique
    String m_strTitle;//标题
    String m_strContent;//内容
    String m_strImage;//图片
    int m_nType;//类型
    boolean m_bCollention;//是否收藏

    /**
     * No-argument constructor that Sugar ORM uses when it builds objects from rows.
     */
    public TeachingData(){

    }

    /**
     * Each key is read with an opt method, so a missing key gives an empty string, 0 or false
     * instead of throwing; a null json leaves the strings null.
     */
    public TeachingData(JSONObject json){
        if (null!=json){
            m_strTitle = json.optString("m_strTitle");
            m_strContent = json.optString("m_strContent");
            m_strImage = json.optString("m_strImage");
            m_nType = json.optInt("m_nType");
            m_bCollention = json.optBoolean("m_bCollention");
        }
    }

    public String getTitle() {
        return m_strTitle;
    }

    public void setTitle(String m_strTitle) {
        this.m_strTitle = m_strTitle;
    }

    public String getContent() {
        return m_strContent;
    }

    public void setContent(String m_strContent) {
        this.m_strContent = m_strContent;
    }

    public String getImage() {
        return m_strImage;
    }

    public void setImage(String m_strImage) {
        this.m_strImage = m_strImage;
    }

    public int getType() {
        return m_nType;
    }

    public void setType(int m_nType) {
        this.m_nType = m_nType;
    }

    public boolean isCollention() {
        return m_bCollention;
    }

    public void setCollention(boolean m_bCollention) {
        this.m_bCollention = m_bCollention;
    }
}
