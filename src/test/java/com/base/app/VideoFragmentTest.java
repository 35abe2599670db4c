/*
 * Tests the video tab: each row holds a player for one asset record of the selected ball type,
 * with its title and view count, and leaving the tab releases the current video. Expected values
 * are read from the video asset file through the StartTest helpers.
 */
package com.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.base.app.activity.MainActivity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /**
     * Checks the row count first, then for each row the player's URL, the title, and the count
     * text built as the number followed by 人已看.
     */
    static void assertPlayers(ViewGroup rows, List<JSONObject> records) throws Exception {
        assertEquals(records.size(), rows.getChildCount());
        List<String> titles = StartTest.rowTexts(rows, R.id.list_item_video_title_text);
        List<String> looks = StartTest.rowTexts(rows, R.id.list_item_video_look_text);
        for (int i = 0; i < records.size(); i++) {
            JZVideoPlayer player = rows.getChildAt(i).findViewById(R.id.playerstandard);
            assertEquals(records.get(i).getString("m_strVideoUrl"), player.getCurrentUrl());
            assertEquals(records.get(i).getString("m_strTitle"), titles.get(i));
            assertEquals(records.get(i).getInt("m_nNum") + "人已看", looks.get(i));
        }
    }

    @Test
    public void listsPlayersPerBallAndReleasesThemOnLeaving() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.tab(activity, R.id.main_tab_video);
        // The video tab reuses the teaching list's scroll layout id for its rows.
        ViewGroup rows = activity.findViewById(R.id.teaching_scroll_layout);
        assertPlayers(rows, StartTest.assetRecords("videoDataList.txt", 0));

        activity.findViewById(R.id.select_ball_football).performClick();
        assertPlayers(rows, StartTest.assetRecords("videoDataList.txt", 1));

        JZVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = 0;
        // Registers the first row's player as the current one, so leaving the tab has a player to
        // release.
        JZVideoPlayerManager.setFirstFloor((JZVideoPlayer) rows.getChildAt(0).findViewById(R.id.playerstandard));
        StartTest.tab(activity, R.id.main_tab_personal);
        // Switching to the personal tab must leave no current player behind.
        assertNull(JZVideoPlayerManager.getFirstFloor());
    }
}
