/*
 * Tests the teaching tab and the details screen: the list follows the selected ball type and keeps
 * it across tab changes, a row opens details with its record id, and the collect button stores its
 * flag so a new details instance sees it. Expected rows come from the asset file through the
 * StartTest helpers.
 */
package com.base.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.base.app.activity.DetailsActivity;
import com.base.app.activity.MainActivity;
import com.base.app.data.TeachingData;
import com.base.tools.SQLiteManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeachingTest {

    /**
     * Compares the shown titles, in order, with the asset records of one type, so the list must
     * keep file order within a type.
     */
    static void assertRows(MainActivity activity, int type) throws Exception {
        List<String> titles = new ArrayList<>();
        for (JSONObject record : StartTest.assetRecords("TeachingDataList.txt", type))
            titles.add(record.getString("m_strTitle"));
        assertEquals(titles, StartTest.rowTexts((ViewGroup) activity.findViewById(R.id.teaching_scroll_layout), R.id.list_item_teaching_title_text));
    }

    @Test
    public void listSwitchesBallAndOpensDetails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button basketball = activity.findViewById(R.id.select_ball_basketball);
        assertRows(activity, 0);
        // The selected ball button has white text; after switching, basketball takes the blue
        // color and football turns white.
        assertEquals(Color.WHITE, basketball.getCurrentTextColor());

        activity.findViewById(R.id.select_ball_football).performClick();
        assertRows(activity, 1);
        assertEquals(Color.rgb(48, 140, 255), basketball.getCurrentTextColor());
        assertEquals(Color.WHITE, ((Button) activity.findViewById(R.id.select_ball_football)).getCurrentTextColor());

        // The kept fragment reopens on football after another tab.
        StartTest.tab(activity, R.id.main_tab_video);
        StartTest.tab(activity, R.id.main_tab_teaching);
        assertRows(activity, 1);

        ((ViewGroup) activity.findViewById(R.id.teaching_scroll_layout)).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The second football row must carry the id of the second type 1 record, so the rows and
        // getTeachingByType share one order.
        assertEquals(SQLiteManager.getTeachingByType(1).get(1).getId(), intent.getSerializableExtra("strId"));
    }

    @Test
    public void detailsCollectIsSavedAndTheUpArrowCloses() {
        // The intent is built with the record's Long id directly, the same extra TeachingFragment
        // sends.
        TeachingData data = SQLiteManager.getTeachingDataListAll().get(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("strId", data.getId());
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals(data.getTitle(), activity.getSupportActionBar().getTitle().toString());
        // setTitle asks for dark status-bar icons, which API 23+ draws.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        Button collect = activity.findViewById(R.id.details_collect_btn);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        assertEquals("已收藏", collect.getText().toString());

        // A fresh instance with the same intent reads the flag from the database, showing the
        // first click was saved.
        DetailsActivity again = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Button collectAgain = again.findViewById(R.id.details_collect_btn);
        assertEquals("已收藏", collectAgain.getText().toString());
        collectAgain.performClick();
        // Toggling again stores false, checked by reading the record back.
        assertFalse(SQLiteManager.getTeachingDataById(data.getId()).isCollention());

        // The home item is the up arrow that BaseActivity handles by finishing the screen.
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }
}
