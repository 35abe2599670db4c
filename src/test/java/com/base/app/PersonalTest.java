/*
 * Robolectric tests for the personal tab and the screens it opens: each row starts its own
 * activity, clearing the cache resets the size label, the collection list follows the collected
 * flag, and the message, about and feedback screens show their titles and handle input. Records
 * come from the asset load done at application start, and collected flags are set by saving
 * records directly.
 */
package com.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.app.activity.*;
import com.base.app.data.TeachingData;
import com.base.tools.SQLiteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Test
    public void rowsOpenTheirScreensAndClearCacheResets() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.tab(activity, R.id.main_tab_personal);
        int[] rows = {R.id.personal_message_layout, R.id.personal_collection_layout, R.id.personal_about_layout, R.id.personal_feedback_layout};
        Class<?>[] screens = {MessageActivity.class, CollectionActivity.class, AboutActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity hands back the oldest pending start, so each click is matched
            // to its own screen in row order.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        activity.findViewById(R.id.personal_clearCache_layout).performClick();
        // After clearing, the size label reads zero and a toast confirms it.
        assertEquals("0M", ((TextView) activity.findViewById(R.id.personal_cache_text)).getText().toString());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionListsCollectedRecordsAndFollowsChanges() {
        // Records are taken by list position, so at least four must exist; the collection shows
        // them in the same order, first before fourth.
        TeachingData first = SQLiteManager.getTeachingDataListAll().get(0);
        TeachingData fourth = SQLiteManager.getTeachingDataListAll().get(3);
        for (TeachingData data : Arrays.asList(first, fourth)) {
            data.setCollention(true);
            data.save();
        }

        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        ViewGroup rows = controller.get().findViewById(R.id.collection_scroll_layout);
        assertEquals(Arrays.asList(first.getTitle(), fourth.getTitle()), StartTest.rowTexts(rows, R.id.list_item_teaching_title_text));

        // Uncollected in its details, it leaves the list once the collection shows again.
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(first.getId(), intent.getSerializableExtra("strId"));
        // Pausing and resuming stands in for coming back from the details screen, which triggers
        // the onResume rebuild that drops the now uncollected first record.
        controller.pause();
        // A separate details activity, built from the captured intent, toggles the record off in
        // the database.
        Robolectric.buildActivity(DetailsActivity.class, intent).setup().get().findViewById(R.id.details_collect_btn).performClick();
        controller.resume();
        assertEquals(Arrays.asList(fourth.getTitle()), StartTest.rowTexts(rows, R.id.list_item_teaching_title_text));
    }

    @Test
    public void messageAndAboutShowTheirTitles() {
        // Each title is set by initTitle in that screen's onCreate and read back from the action
        // bar.
        assertEquals("我的消息", Robolectric.buildActivity(MessageActivity.class).setup().get().getSupportActionBar().getTitle().toString());
        assertEquals("关于我们", Robolectric.buildActivity(AboutActivity.class).setup().get().getSupportActionBar().getTitle().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTypedText() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.feedback_submit_btn).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty submission starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.feedback_edit)).setText("希望多一些视频");
        activity.findViewById(R.id.feedback_submit_btn).performClick();
        // The started intent is the chooser; the send intent sits inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("希望多一些视频", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
