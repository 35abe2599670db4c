/*
 * Tests application start, tab switching and back handling, and holds the helpers the other test
 * classes share: reading an asset list as JSON records, collecting the texts of one view across
 * rows, and clicking a tab then returning the fragment it shows.
 */
package com.base.app;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.activity.MainActivity;
import com.base.app.data.TeachingData;
import com.base.app.data.VideoData;
import com.base.app.fragement.PersonalFragment;
import com.base.app.fragement.TeachingFragment;
import com.base.app.fragement.VideoFragment;
import com.base.tools.SQLiteManager;
import com.orm.SugarContext;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The records of one type (or all, for -1) in an asset list, in file order. */
    static List<JSONObject> assetRecords(String name, int type) throws Exception {
        // Reads the same asset file the app loads, so expected titles and counts follow the assets
        // instead of being written into the tests.
        JSONArray array = new JSONArray(SQLiteManager.getString(RuntimeEnvironment.getApplication().getAssets().open(name)));
        List<JSONObject> records = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // A negative type keeps every record; otherwise only records whose m_nType equals it,
            // such as 0 or 1 in the ball tests.
            if (type < 0 || array.getJSONObject(i).getInt("m_nType") == type)
                records.add(array.getJSONObject(i));
        }
        return records;
    }

    static List<String> rowTexts(ViewGroup rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    static Fragment tab(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the committed replace now, so findFragmentById returns the fragment for the clicked
        // tab.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void firstStartLoadsAssetsAndALaterStartKeepsThem() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplicatiom.mPetsApplication);
        // One record is collected before a second start, to prove the reload keeps its flag.
        TeachingData collected = SQLiteManager.getTeachingDataListAll().get(0);
        collected.setCollention(true);
        collected.save();

        // Terminating Sugar and calling onCreate again replays a later start on the same database;
        // the counts then equal the asset sizes rather than doubling, because loading happens only
        // into an empty table.
        SugarContext.terminate();
        BaseApplicatiom.mPetsApplication.onCreate();

        assertEquals(assetRecords("TeachingDataList.txt", -1).size(), TeachingData.count(TeachingData.class));
        assertEquals(assetRecords("videoDataList.txt", -1).size(), VideoData.count(VideoData.class));
        assertTrue(SQLiteManager.getTeachingDataById(collected.getId()).isCollention());
    }

    @Test
    public void tabsSwitchBetweenKeptPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment teaching = tab(activity, R.id.main_tab_teaching);
        assertTrue(teaching instanceof TeachingFragment);
        assertTrue(tab(activity, R.id.main_tab_video) instanceof VideoFragment);
        assertTrue(activity.findViewById(R.id.main_tab_video).isSelected());
        assertFalse(activity.findViewById(R.id.main_tab_teaching).isSelected());
        assertTrue(tab(activity, R.id.main_tab_personal) instanceof PersonalFragment);
        // The same instance returns, since MainActivity keeps one fragment per tab for its whole
        // life.
        assertSame(teaching, tab(activity, R.id.main_tab_teaching));
    }

    @Test
    public void backLeavesAFullScreenVideoBeforeTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
        JZVideoPlayer.startFullscreen(activity, JZVideoPlayerStandard.class, "http://example.com/a.mp4", "");
        // Reset before each back press so the player's timing check since the last full-screen
        // exit does not skip the press.
        JZVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = 0;

        activity.onBackPressed();
        // The first back only closes the full-screen player: the activity stays and the
        // full-screen view is gone.
        assertFalse(activity.isFinishing());
        assertNull(activity.findViewById(cn.jzvd.R.id.jz_fullscreen_id));

        JZVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = 0;
        activity.onBackPressed();
        // With no full-screen video left, the second back reaches the activity and finishes it.
        assertTrue(activity.isFinishing());
    }
}
