/*
 * Lists only the teaching records whose collected flag is set, building rows with the teaching
 * list's own row builder, so a row opens the details screen just as in the main list. The scroll
 * layout is found once in onCreate and then emptied and refilled from the database in every
 * onResume.
 */
package com.base.app.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.app.R;
import com.base.app.data.TeachingData;
import com.base.app.fragement.TeachingFragment;
import com.base.tools.SQLiteManager;

import java.util.LinkedList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    LinearLayout m_layouScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        initTitle("我的收藏");
        m_layouScroll = findViewById(R.id.collection_scroll_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each return, so a record uncollected in DetailsActivity leaves the list.
        m_layouScroll.removeAllViews();

        List<TeachingData> listTemp = new LinkedList<>();
        // The filter runs in memory and keeps the database order; with nothing collected the
        // layout simply stays empty.
        for (TeachingData data : SQLiteManager.getTeachingDataListAll()) {
            if (data.isCollention())
                listTemp.add(data);
        }
        TeachingFragment.addTeachingItems(m_layouScroll, listTemp);
    }
}
