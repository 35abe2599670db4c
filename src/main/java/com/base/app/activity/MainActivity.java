/*
 * Hosts the three bottom tabs and swaps one kept fragment per tab into the content area. Tab views
 * and fragments are matched by array position, so both arrays must stay in the same order: a click
 * looks up its tab's index, and selectTab marks only that tab selected and replaces the content.
 * Back is offered to the video player first, so a full-screen video closes before the app does.
 */
package com.base.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.base.app.R;
import com.base.app.fragement.PersonalFragment;
import com.base.app.fragement.TeachingFragment;
import com.base.app.fragement.VideoFragment;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One instance per tab, kept while the activity lives. replace() recreates a tab's view, and
     * the fragment's own fields bring back its last ball type.
     */
    Fragment[] m_fragments = {new TeachingFragment(), new VideoFragment(), new PersonalFragment()};
    /**
     * Filled in onCreate in the same order as m_fragments, so index 1 is both the video tab and
     * the video fragment.
     */
    TextView[] m_tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        m_tabs = new TextView[]{findViewById(R.id.main_tab_teaching),
                findViewById(R.id.main_tab_video), findViewById(R.id.main_tab_personal)};
        for (TextView tab : m_tabs)
            tab.setOnClickListener(this);

        selectTab(0);
    }

    void selectTab(int index) {
        for (int i = 0; i < m_tabs.length; i++)
            m_tabs[i].setSelected(i == index);

        // commit() runs later, not at once; the tests call executePendingTransactions before
        // reading the shown fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, m_fragments[index]).commit();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < m_tabs.length; i++) {
            if (v == m_tabs[i])
                selectTab(i);
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen video is left first.
        if (JZVideoPlayer.backPress())
            return;
        super.onBackPressed();
    }
}
