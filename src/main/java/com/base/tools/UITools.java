/*
 * Small UI helpers: one sets an action bar title in black text with the home arrow shown and
 * darkens status bar icons, falling back to a black status bar; one tints the back arrow; one
 * converts dp to pixels using the application's display density.
 */
package com.base.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Html;

import com.base.app.BaseApplicatiom;
import com.base.app.R;

public class UITools {

    public static void setTitle(String title, Activity context, ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        // The title is inserted into HTML unescaped, so any markup inside title is interpreted
        // too.
        actionBar.setTitle(Html.fromHtml("<font color=\"#000000\">" + title + "</font>"));

        // A false result means dark status bar icons could not be applied, so the bar is made
        // black instead.
        boolean result = StatusBarUtil.setStatusBarDarkTheme(context, true);
        if (!result) {
            //如果不支持设置深色风格，就把状态栏颜色设为黑色
            StatusBarUtil.setStatusBarColor(context, Color.BLACK);
        }


    }

    /**
     * colorID is a color resource id resolved through ContextCompat.getColor, not a raw ARGB
     * value.
     */
    public static void setToolbarCustomTheme(int colorID, Context mContext, ActionBar actionBar) {

        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            // SRC_ATOP keeps the arrow's shape and replaces its pixels with the color; with a null
            // actionBar the tinted drawable is simply not used.
            upArrow.setColorFilter(ContextCompat.getColor(mContext, colorID), PorterDuff.Mode.SRC_ATOP);
            if (actionBar != null)
                actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    /**
     * 单位转换 dp->px
     *
     * @param dpValue dp 值
     * @return 转换后的px值
     */
    public static int dp2px(float dpValue) {
        final float scale = BaseApplicatiom.mPetsApplication.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dpValue * scale + 0.5f);
    }
}
