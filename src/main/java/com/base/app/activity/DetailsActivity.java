/*
 * Shows one teaching record, looked up by the id carried in the launching intent, with its image,
 * title and content, plus a button that toggles whether it is collected. Each toggle writes the
 * flag straight to the database, so the collection list and any later opening of this screen read
 * the new state.
 */
package com.base.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.data.TeachingData;
import com.base.tools.SQLiteManager;
import com.bumptech.glide.Glide;

public class DetailsActivity extends BaseActivity {

    TeachingData m_teachingData;
    Button m_btnCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // TeachingFragment puts the record's Long id, which the intent keeps as a Serializable.
        m_teachingData = SQLiteManager.getTeachingDataById((Long) getIntent().getSerializableExtra("strId"));
        initTitle(m_teachingData.getTitle());

        Glide.with(this).load(m_teachingData.getImage()).into((ImageView) findViewById(R.id.details_image));
        ((TextView) findViewById(R.id.details_title_text)).setText(m_teachingData.getTitle());
        ((TextView) findViewById(R.id.details_content_text)).setText(m_teachingData.getContent());

        m_btnCollect = findViewById(R.id.details_collect_btn);
        m_btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_teachingData.setCollention(!m_teachingData.isCollention());
                // Saved at once, so a new instance opened with the same id shows the changed
                // label, as the details test checks.
                m_teachingData.save();
                showCollect();
            }
        });
        // Labels the button from the stored flag before any click happens.
        showCollect();
    }

    private void showCollect() {
        m_btnCollect.setText(m_teachingData.isCollention() ? "已收藏" : "收藏");
    }
}
