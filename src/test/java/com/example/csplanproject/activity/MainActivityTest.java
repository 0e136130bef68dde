/*
 * Robolectric tests that start MainActivity, fill its public lists, notify the adapters and drain
 * the main looper before checking the rendered rows, images, clicks, swipes and the detail Intent.
 * The h1000dp qualifier gives a screen tall enough that every added row is laid out, so getChildAt
 * indexes match adapter positions. Click callbacks write positions into the shared taps list,
 * which each test checks against the rows it touched.
 */
package com.example.csplanproject.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.csplanproject.R;
import com.example.csplanproject.activity.qxactivity.QxDetailActivity;
import com.example.csplanproject.activity.qxactivity.QxNewDetailActivity;
import com.example.csplanproject.adapter.BJDTListAdapter;
import com.example.csplanproject.adapter.HYDTListAdapter;
import com.example.csplanproject.adapter.QxRecordAdapter;
import com.example.csplanproject.bean.BJDTBean;
import com.example.csplanproject.bean.HYDTBean;
import com.example.csplanproject.bean.RouteBean;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {
    /**
     * setup() drives create, start, resume and visible, so each test starts from a shown activity,
     * and JUnit builds a fresh instance per test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final List<Integer> taps = new ArrayList<>();

    @Test
    public void topBar() {
        assertEquals("CSPlanProject", text(activity.getWindow().getDecorView(), R.id.top_bar_title));
        // The activity layout is nested two levels inside the base class's content container.
        assertEquals(activity.findViewById(R.id.content_layout), activity.hydtRv.getParent().getParent());
        activity.showRightView(true);
        activity.setRightViewText("编辑");
        assertEquals("编辑", text(activity.getWindow().getDecorView(), R.id.top_bar_right));
        activity.findViewById(R.id.top_bar_left).performClick();
        // The left top-bar button finishes the activity.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // After destroy the bound view fields are expected to be cleared.
        assertNull(activity.hydtRv);
    }

    @Test
    public void hydtRows() throws Exception {
        File png = File.createTempFile("icon", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        activity.hydtList.add(new HYDTBean("一", "05-01", "file://" + png.getPath()));
        activity.hydtList.add(new HYDTBean("二", "05-02", "file://" + png.getPath()));
        ((HYDTListAdapter) activity.hydtRv.getAdapter()).setItemClick(taps::add);
        View row = showRow(activity.hydtRv);
        assertEquals("二 05-02", text(row, R.id.item_hydt_title) + " " + text(row, R.id.item_hydt_time));
        ImageView icon = row.findViewById(R.id.item_hydt_icon);
        // Glide decodes in the background, so the loop sleeps and drains the looper up to 100
        // times, about five seconds, until the icon has a drawable.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(icon.getDrawable());
        row.performClick();
        // Tapping the second row reports position 1.
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void bjdtRows() {
        activity.bjdtList.add(new BJDTBean("一", "05-01"));
        activity.bjdtList.add(new BJDTBean("二", "05-02"));
        ((BJDTListAdapter) activity.bjdtRv.getAdapter()).setItemClick(taps::add);
        View row = showRow(activity.bjdtRv);
        assertEquals("二 05-02", text(row, R.id.item_bjdt_title) + " " + text(row, R.id.item_bjdt_time));
        // BJDT rows use the launcher icon rather than a loaded image.
        assertEquals(R.mipmap.ic_launcher, iconRes(row, R.id.item_bjdt_icon));
        row.performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void routeRows() {
        showRoutes();
        View renwen = route(0), shanshui = route(1), bad = route(2);
        assertEquals("人文线", text(renwen, R.id.route_name_tv));
        // The 800 distance stays in metres, while 1500 is shown as 1.5 kilometres.
        assertEquals("骑行总里程： 800.0米", text(renwen, R.id.route_distance_tv));
        assertEquals("骑行总里程： 1.5公里", text(shanshui, R.id.route_distance_tv));
        // The begin time is reformatted with dots and no seconds, and the end time is shown as
        // hours and minutes only.
        assertEquals("骑行时间： 2016.05.01 08:00 至 09:30", text(renwen, R.id.route_time_tv));
        assertEquals(R.drawable.renwen_tr, iconRes(renwen, R.id.type_image));
        assertEquals(R.drawable.shanshui_tr, iconRes(shanshui, R.id.type_image));
        assertEquals(R.drawable.chengshi_tr, iconRes(bad, R.id.type_image));
        // type_cs is hidden for r0 and shown for r1, the only route marked as recording.
        assertEquals(View.GONE, renwen.findViewById(R.id.type_cs).getVisibility());
        assertEquals(View.VISIBLE, shanshui.findViewById(R.id.type_cs).getVisibility());
        // A non-numeric distance gives an empty label.
        assertEquals("", text(bad, R.id.route_distance_tv));
    }

    @Test
    public void routeDetail() {
        showRoutes();
        // The click listener sits on each row's convertView.
        route(1).findViewById(R.id.convertView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QxNewDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent carries the raw distance and unformatted times, and passes the type as an
        // int.
        assertEquals("r1 1500 2016-05-01 08:00:00 2016-05-01 09:30:00 1", intent.getStringExtra(QxDetailActivity.KEY_ROUTE_ID)
                + " " + intent.getStringExtra(QxDetailActivity.KEY_ROUTE_DISTANCE)
                + " " + intent.getStringExtra(QxDetailActivity.KEY_ROUTE_BEGIN)
                + " " + intent.getStringExtra(QxDetailActivity.KEY_ROUTE_END)
                + " " + intent.getIntExtra(QxDetailActivity.KEY_ROUTE_TYPE, -1));
        // Starting the detail screen with the same Intent shows the route title in its top bar.
        QxNewDetailActivity detail = Robolectric.buildActivity(QxNewDetailActivity.class, intent).setup().get();
        assertEquals("山水线", text(detail.getWindow().getDecorView(), R.id.top_bar_title));
    }

    @Test
    public void routeSwipeAction() {
        showRoutes();
        ((QxRecordAdapter) activity.routeLv.getAdapter()).setItemClick(taps::add);
        // The recording row r1 is expected to stay shut after the swipe, and the right-edge tap
        // should report nothing.
        swipeAndTapRightEdge(route(1));
        assertEquals(0, route(1).findViewById(R.id.convertView).getTranslationX(), 0);
        assertEquals(Arrays.asList(), taps);
        swipeAndTapRightEdge(route(0));
        // On the non-recording row the swipe stays open, and the right-edge tap reports position
        // 0.
        assertEquals(Arrays.asList(0), taps);
    }

    private void showRoutes() {
        String day = "2016-05-01 ";
        activity.routeList.add(new RouteBean("r0", "人文线", "800", day + "08:00:00", day + "09:30:00", 0, false));
        activity.routeList.add(new RouteBean("r1", "山水线", "1500", day + "08:00:00", day + "09:30:00", 1, true));
        activity.routeList.add(new RouteBean("r2", "城市线", "未知", day + "08:00:00", day + "09:30:00", 2, false));
        ((BaseAdapter) activity.routeLv.getAdapter()).notifyDataSetChanged();
        // Idling lets the ListView lay out the three new rows before the test reads them.
        idle();
    }

    private View route(int position) {
        // Child index equals position only because no row has been scrolled off the tall screen.
        return activity.routeLv.getChildAt(position);
    }

    private View showRow(RecyclerView list) {
        list.getAdapter().notifyDataSetChanged();
        idle();
        // Child 1 is the second item.
        return list.getChildAt(1);
    }

    private void swipeAndTapRightEdge(View row) {
        int w = row.getWidth();
        // Press 20 px from the right edge, move 40 px left to pass the touch slop, drag to x 0 and
        // release. That drags left by w−20 px, which settles open past half the bottom view's
        // width. Then tap 5 px from the right edge, where the uncovered action sits.
        int[][] moves = {{MotionEvent.ACTION_DOWN, w - 20}, {MotionEvent.ACTION_MOVE, w - 60}, {MotionEvent.ACTION_MOVE, 0},
                {MotionEvent.ACTION_UP, 0}, {MotionEvent.ACTION_DOWN, w - 5}, {MotionEvent.ACTION_UP, w - 5}};
        for (int[] move : moves) {
            // Coordinates are relative to the row because events go straight to it, and y is the
            // row's vertical middle.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], move[1], row.getHeight() / 2f, 0));
        }
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int iconRes(View parent, int id) {
        // Robolectric's shadow reports the resource id a drawable was created from.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs the tasks queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
