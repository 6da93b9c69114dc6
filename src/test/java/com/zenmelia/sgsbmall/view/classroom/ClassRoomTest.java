/*
 * Drives the classroom screens against the stub mall server while signed in as the buyer: the home
 * page, the course list with its sorting and category filter, the category picker, keyword and
 * category search, the studio search, a studio's home with paged goods, and a course's detail.
 * Each screen is built through its own intent factory or from the intent a previous screen
 * started, using start. Data arrives asynchronously, so every check first polls with waitFor on
 * adapter counts or view text. Tests that change server data (likes, extra goods) do so before
 * opening the screen that reads it.
 */
package com.zenmelia.sgsbmall.view.classroom;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.classroom.classroomlist.ClassRoomListActivity;
import com.zenmelia.sgsbmall.view.classroom.coursedetails.ClassRoomCourseDetailActivity;
import com.zenmelia.sgsbmall.view.classroom.courselist.ClassRoomCourseListActivity;
import com.zenmelia.sgsbmall.view.classroom.courselist.ClassRoomCourseSearchListActivity;
import com.zenmelia.sgsbmall.view.classroom.listHome.StoreClassRoomHomeActivity;
import com.zenmelia.sgsbmall.view.commentwrite.CommentWriteActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The classroom: its home, finding courses and studios, a studio's home, and watching a course. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomTest {

    /**
     * Robolectric's application context, used to build every intent and to look up popup windows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInAsBuyer() {
        // The screens load per-user data such as likes, so each test starts from a signed-in
        // buyer.
        signIn(BUYER, BUYER_PWD);
    }

    @Test
    public void homeShowsFeaturedCoursesAndTopStudiosAndOpensThem() {
        // The adapter fills only after the server replies, so the counts are polled rather than
        // read right after setup.
        Activity home = start(ClassRoomHomeActivity.newIntent(app));
        RecyclerView courses = home.findViewById(R.id.recyclerview_fabric_course);
        waitFor(() -> count(courses) == 2);
        assertTrue(ScreenText.of(courses).contains("苏绣入门：平针"));
        // The top-studio slot shows the studio name and its course count as formatted text, read
        // straight from the views.
        assertEquals("针艺工作室", ((TextView) home.findViewById(R.id.tv_classroom_top1_name)).getText().toString());
        assertEquals("2个课程", ((TextView) home.findViewById(R.id.tv_classroom_top1_course_count)).getText().toString());

        // Tapping the first course row must open the detail screen and pass the course id as the
        // CourseId extra.
        courses.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassRoomCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("CourseId"));

        // The top-studio tile opens that studio's classroom home with its id in store_id.
        home.findViewById(R.id.Rel_iv_top1).performClick();
        Intent studio = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreClassRoomHomeActivity.class.getName(), studio.getComponent().getClassName());
        assertEquals("104", studio.getStringExtra("store_id"));
    }

    @Test
    public void courseListSortsByNewestOrMostLikedAndFiltersByCategoryOrKeyword() {
        // This extra like is added before the list opens, so the most-liked sort puts course 701
        // first, while the newest sort (the default) puts the other course first.
        MallServer.data().add("likes", like("701"));
        Activity list = start(ClassRoomCourseListActivity.newIntent(app));
        RecyclerView courses = list.findViewById(R.id.recyclerview_class_room);
        waitFor(() -> count(courses) == 2);
        assertTrue(ScreenText.of(courses).startsWith("立体绣进阶"));
        // Going through click idles the main looper, so the sort request posted by the tap
        // actually runs.
        click(list.findViewById(R.id.ll_hottest_course));
        waitFor(() -> count(courses) == 2 && ScreenText.of(courses).startsWith("苏绣入门：平针"));

        // A category picked on the list stays picked when the sort changes.
        click(list.findViewById(R.id.ll_all_course));
        // The category picker is a popup window and not an activity, so it is found through the
        // application's shadow once it appears.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        GridView picker = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.grid);
        // Picking grid position 2 narrows the list to the single course in that category.
        picker.performItemClick(null, 2, 2);
        waitFor(() -> count(courses) == 1 && ScreenText.of(courses).startsWith("立体绣进阶"));
        // A one-element array lets the anonymous observer set a flag the lambda below can read.
        // Waiting on the count alone would pass at once, because it is already 1 before the
        // reload.
        final boolean[] reloaded = {false};
        courses.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // Changing the sort reloads the list; the count staying at 1 after onChanged shows the
        // picked category was kept in the new request.
        click(list.findViewById(R.id.ll_latest_course));
        waitFor(() -> reloaded[0]);
        assertEquals(1, count(courses));

        // The category screen lists the course categories; picking one lists its courses.
        Activity categories = start(ClassRoomCategoryActivity.newIntent(app));
        // The grid's adapter is set only after the categories load, so its presence is what the
        // test waits for.
        GridView grid = categories.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter() != null);
        // Position 0 is the "all" entry, and position 2 is the same category the popup picker used
        // above.
        assertEquals("全部", ((com.zenmelia.malldomain.entity.CategoryItem) grid.getAdapter().getItem(0)).getName());
        assertEquals("进阶课", ((com.zenmelia.malldomain.entity.CategoryItem) grid.getAdapter().getItem(2)).getName());
        grid.performItemClick(null, 2, 2);
        // The intent the category screen started is launched here, to check it carries the
        // category through to the search list.
        Activity byCategory = start(shadowOf(categories).getNextStartedActivity());
        RecyclerView filtered = byCategory.findViewById(R.id.recyclerview_class_room);
        waitFor(() -> count(filtered) == 1 && ScreenText.of(filtered).startsWith("立体绣进阶"));

        // The search list can also be opened directly with a category id or a keyword; each case
        // must yield exactly one matching course.
        Activity byCategoryId = start(ClassRoomCourseSearchListActivity.newInstanceByCategory(app, "82"));
        RecyclerView inCategory = byCategoryId.findViewById(R.id.recyclerview_class_room);
        waitFor(() -> count(inCategory) == 1 && ScreenText.of(inCategory).startsWith("立体绣进阶"));

        Activity byKeyword = start(ClassRoomCourseSearchListActivity.newInstanceByKeyWord(app, "苏绣"));
        RecyclerView found = byKeyword.findViewById(R.id.recyclerview_class_room);
        waitFor(() -> count(found) == 1 && ScreenText.of(found).startsWith("苏绣入门：平针"));
    }

    @Test
    public void studioSearchListsMatchingStudiosAndOpensTheirHome() {
        // The keyword narrows the studio list to one studio, whose row shows its course count.
        Activity list = start(ClassRoomListActivity.newIntent(app, "针艺"));
        RecyclerView studios = list.findViewById(R.id.recyclerview);
        waitFor(() -> count(studios) == 1);
        assertTrue(ScreenText.of(studios).contains("共2个课程"));
        // The click target is a layout inside the row, not the row itself, so the tap is sent to
        // that child.
        studios.getChildAt(0).findViewById(R.id.rl_class_room).performClick();
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreClassRoomHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("104", home.getStringExtra("store_id"));

        // For a keyword with no match, waiting on count == 0 would pass before the request even
        // returns, so the test waits for the refresh layout to stop refreshing instead.
        Activity none = start(ClassRoomListActivity.newIntent(app, "没有这家"));
        RecyclerView empty = none.findViewById(R.id.recyclerview);
        waitFor(() -> !((com.scwang.smartrefresh.layout.SmartRefreshLayout) none.findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals(0, count(empty));
    }

    @Test
    public void studioHomeShowsItsCoursesAndPagesThroughItsGoods() {
        // 21 goods, more than fit on one page of 20, so the goods tab has a second page
        JsonObject sample = MallServer.data().find("goods", "id", "1009");
        // Each copy gets ids "1910" through "1929" ("19" + 10..29), so the 20 added goods never
        // collide with each other or with 1009.
        for (int i = 0; i < 20; i++) {
            JsonObject g = sample.deepCopy();
            g.addProperty("id", "19" + (10 + i));
            g.addProperty("goodsName", "材料包 " + i);
            MallServer.data().add("goods", g);
        }
        Activity home = start(StoreClassRoomHomeActivity.getCallingIntent(app, "104"));
        // The store name appears once the studio header loads, which marks the home as ready
        // before its lists are checked.
        waitFor(() -> "针艺工作室".equals(((TextView) home.findViewById(R.id.textview_store_name)).getText().toString()));
        RecyclerView courses = home.findViewById(R.id.recyclerview_class_room);
        waitFor(() -> count(courses) == 2);

        // The tab is found by its label, because the tab layout builds its tab views at runtime.
        click(withText(home.findViewById(R.id.tab_layout_store_home), "布艺商品"));
        RecyclerView goods = home.findViewById(R.id.recyclerview_product);
        // The first page stops at 20 items, and none of its rows may carry course text.
        waitFor(() -> count(goods) == 20);
        assertFalse(ScreenText.of(goods).contains("课程"));
        // The list is scrolled to its last row and the looper idled, so the refresh layout sees a
        // list that cannot scroll further and lets a pull-up start loading.
        goods.scrollToPosition(19);
        idle();
        // The pull is sent to the list's parent, the refresh layout, which is what intercepts the
        // drag and asks for page two.
        pullUp((ViewGroup) goods.getParent());
        // The second page adds the one remaining good: 20 + 1 = 21.
        waitFor(() -> count(goods) == 21);
        goods.scrollToPosition(20);
        idle();
        // Scrolling to position 20 binds the new row, so its text is in the screen text when the
        // test checks that page two did not load courses.
        assertFalse("the second page holds goods, not courses", ScreenText.of(goods).contains("苏绣入门：平针"));
    }

    @Test
    public void courseDetailShowsTheCourseAndTakesALikeAndLeadsToWritingAComment() {
        // The detail loads the course by id; the title text changing to the course name shows the
        // data has arrived.
        Activity detail = start(ClassRoomCourseDetailActivity.getCallingIntent(app, "701"));
        TextView title = detail.findViewById(R.id.tv_course_title);
        waitFor(() -> "苏绣入门：平针".equals(title.getText().toString()));
        assertEquals("针艺工作室", ((TextView) detail.findViewById(R.id.tv_store_name)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.recyclerview_comment);
        waitFor(() -> count(comments) == 1 && ScreenText.of(comments).contains("讲得很清楚"));
        // The video player view is shown once the course has loaded.
        assertTrue(detail.findViewById(R.id.videoplayer_standard).isShown());

        TextView likes = detail.findViewById(R.id.textview_like_count);
        // The like count starts at "0", because no like for course 701 is added in this test
        // before the screen opens.
        assertEquals("0", likes.getText().toString());
        click(detail.findViewById(R.id.ll_like));
        waitFor(() -> "1".equals(likes.getText().toString()));
        assertTrue(likes.isSelected());
        // Exactly one like of type 2 for course 701 must reach the server, so the tap is not sent
        // twice.
        assertEquals(1, MallServer.data().list("likes").stream()
                .filter(l -> "2".equals(l.get("type").getAsString()) && "701".equals(l.get("relationId").getAsString())).count());

        click(detail.findViewById(R.id.ll_comment));
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentWriteActivity.class.getName(), write.getComponent().getClassName());
        // The write screen gets comment type 4 and the course id, the pair CommentTest uses for
        // courses.
        assertEquals("4", write.getStringExtra("comment_type"));
        assertEquals("701", write.getStringExtra("item_id"));
    }

    /**
     * Builds a like row shaped like the ones counted at the detail check, with type "2" and the
     * course id as relationId, under consumer "2".
     */
    private static JsonObject like(String courseId) {
        JsonObject like = new JsonObject();
        like.addProperty("consumerId", "2");
        like.addProperty("type", "2");
        like.addProperty("relationId", courseId);
        return like;
    }

    /**
     * The screen class is read from the intent's component, so intents captured from
     * getNextStartedActivity can be launched as they are. setup runs create, start and resume, and
     * a class that cannot be found fails the test.
     */
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags the refresh layout up by a finger, as a user pulls for the next page. */
    private static void pullUp(ViewGroup refresh) {
        // One down time is shared by the whole gesture, and each event is 10 ms after the previous
        // one, so the framework reads them as one drag.
        long t = SystemClock.uptimeMillis();
        // A small first move of 40 px, then large steps, take the finger from 600 to -200, an 800
        // px upward drag, enough to get past the touch slop and pull the footer.
        float[] ys = {600, 560, 200, -200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            // Each obtained event is recycled once dispatched, returning it to the MotionEvent
            // pool.
            e.recycle();
        }
        // The up event ends at the last move's position 50 ms after the down, releasing the drag
        // where it stopped.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, -200, 0);
        refresh.dispatchTouchEvent(up);
        up.recycle();
    }

    /** A tap; ButterKnife's listeners take the next tap only after the main looper has run. */
    private static void click(View view) {
        // A tap runs its handler, but work the handler posts waits until idle drains the main
        // looper.
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper, including tasks posted by
        // click handlers and adapters.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text matches, or
     * null if none does. contentEquals compares a CharSequence, so styled text matches too.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so waitFor can poll before the first load sets
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

}
