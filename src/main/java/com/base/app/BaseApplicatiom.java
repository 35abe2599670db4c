package com.base.app;

import android.app.Application;

import com.base.app.data.TeachingData;
import com.base.app.data.VideoData;
import com.base.tools.SQLiteManager;
import com.orm.SugarContext;

public class BaseApplicatiom extends Application {

    public static BaseApplicatiom mPetsApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mPetsApplication = this;
        SugarContext.init(this);

        // Loaded on the first start only: save() replaces a row with the same unique title, which
        // would drop its collected flag on every later start.
        if (TeachingData.count(TeachingData.class) == 0)
            SQLiteManager.initTeachingData(this);
        if (VideoData.count(VideoData.class) == 0)
            SQLiteManager.initVideoDataList(this);
    }
}
