/*
 * Robolectric tests of the app's own widgets, each hosted in a 720×1280 FrameLayout set as the
 * content of a plain Activity. The layout helper drains the main looper and then measures and lays
 * out the root at exactly that size. The drag helper feeds a widget a synthetic touch sequence of
 * down, ten moves and up. Each test adds one widget, lays it out, drives it with drag or direct
 * API calls, and idles the main looper so that posted or animated work finishes before the
 * asserts. The pager, movable button, top sheet, floating-group list and recognition view are
 * checked for touch handling, clamping, state changes, adapter forwarding and result delivery.
 */
package com.lantalio.smdms.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.lantalio.smdms.speechview.RecognitionProgressView;
import com.lantalio.smdms.speechview.adapters.RecognitionListenerAdapter;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;
import com.lantalio.smdms.stikyheaderexpandablelistview.WrapperExpandableListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The behaviour screens rely on from the app's own widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any widget is constructed, so the views read their attributes
        // from the app theme rather than the bare Activity default.
        activity.setTheme(com.lantalio.smdms.R.style.AppThemeCoffeeColor);
        root = new FrameLayout(activity);
        // The content size matches the 720×1280 measure specs used by layout, so children are
        // positioned inside the same bounds.
        activity.setContentView(root, new ViewGroup.LayoutParams(720, 1280));
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** A finger pressed at (fromX, fromY), moved in ten steps to (toX, toY) and lifted. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Events are spaced 10 ms apart from one start time: the down event is at 0, the moves at
        // 10 to 100, and the up event at 110. Coordinates step linearly, so the fifth move of a
        // drag from 650 to 20 is at 650 − 630 × 5/10 = 335.
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void swipeDoesNotTurnTheNonSwipeablePagerButCodeDoes() {
        NonSwipeableViewPager pager = new NonSwipeableViewPager(activity, null);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(activity);
                page.setText("page " + position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        root.addView(pager);
        layout();

        // This is a leftward swipe across almost the whole width, which a normal ViewPager would
        // take as a request for the next page.
        drag(pager, 650, 300, 20, 300);
        // Idling for a second gives any settle scroll time to finish before the position is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());

        // Setting the page from code with smoothScroll off must still change the page even though
        // touch did not.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void movableButtonFollowsTheFingerAndStillClicks() {
        MovableFloatingActionButton fab = new MovableFloatingActionButton(activity);
        root.addView(fab, new FrameLayout.LayoutParams(100, 100));
        layout();
        List<View> clicks = new ArrayList<>();
        fab.setOnClickListener(clicks::add);

        // A drag of 200 right and 300 down from the origin moves the button by the same amounts,
        // and a move this large does not count as a click.
        drag(fab, 10, 10, 210, 310);
        assertEquals(200f, fab.getX(), 0.5f);
        assertEquals(300f, fab.getY(), 0.5f);
        assertTrue(clicks.isEmpty());

        // It stays inside its parent.
        drag(fab, 0, 0, 5000, 5000);
        assertEquals(620f, fab.getX(), 0.5f);
        assertEquals(1180f, fab.getY(), 0.5f);

        // A one-pixel move is small enough to still be taken as a click, and it delivers exactly
        // one click with the button as its view.
        drag(fab, 10, 10, 11, 11);
        assertEquals(Collections.singletonList(fab), clicks);
    }

    @Test
    public void topSheetCollapsesAndExpandsOnSetState() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        FrameLayout sheet = new FrameLayout(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
        // The sheet is 400 px tall, so collapsing it moves its top to −400, fully above the
        // coordinator.
        params.setBehavior(new TopSheetBehavior<>());
        coordinator.addView(sheet, params);
        root.addView(coordinator);
        layout();

        TopSheetBehavior<FrameLayout> behavior = TopSheetBehavior.from(sheet);
        assertEquals(TopSheetBehavior.STATE_EXPANDED, behavior.getState());
        assertEquals(0, sheet.getTop());

        // As the report screens do when their search opens.
        if (TopSheetBehavior.from(sheet).getState() == 3) {
            TopSheetBehavior.from(sheet).setState(4);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-400, sheet.getTop());
        // A fresh layout pass must not pull a collapsed sheet back to its expanded position.
        layout();
        assertEquals(-400, sheet.getTop());

        behavior.setState(TopSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, sheet.getTop());
    }

    /** Groups "g0".."gN", each with thirty child rows. */
    private class GroupAdapter extends BaseExpandableListAdapter {
        int groups = 2;

        @Override
        public int getGroupCount() {
            return groups;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 30;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return "g" + groupPosition;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return "c" + childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        private View row(String text) {
            TextView row = new TextView(activity);
            row.setText(text);
            row.setHeight(60);
            return row;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            return row((String) getGroup(groupPosition));
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return row((String) getChild(groupPosition, childPosition));
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Test
    public void floatingGroupListFollowsItsAdapterAndItsFloatingHeaderCollapsesTheGroup() {
        FloatingGroupExpandableListView list = new FloatingGroupExpandableListView(activity);
        GroupAdapter adapter = new GroupAdapter();
        WrapperExpandableListAdapter wrapper = new WrapperExpandableListAdapter(adapter);
        list.setAdapter(wrapper);
        root.addView(list, new FrameLayout.LayoutParams(720, 600));
        layout();
        // Both groups start collapsed, so the flat list holds only the two headers.
        assertEquals(2, list.getCount());

        // The screens change their adapter's data and tell only that adapter.
        adapter.groups = 3;
        adapter.notifyDataSetChanged();
        layout();
        assertEquals(3, wrapper.getGroupCount());
        assertEquals(3, list.getCount());

        list.expandGroup(0);
        // Flat position 0 is group 0's header and positions 1 to 30 are its children, so putting
        // position 10 at the top scrolls that header out of view.
        list.setSelectionFromTop(10, 0);
        layout();
        // The list is drawn once before the touch, so the tap near its top edge meets a rendered
        // frame.
        list.draw(new Canvas(Bitmap.createBitmap(720, 600, Bitmap.Config.ARGB_8888)));
        assertTrue(list.isGroupExpanded(0));

        // Group 0's header has scrolled away; the one floating at the top collapses it.
        drag(list, 100, 20, 100, 20);
        assertFalse(list.isGroupExpanded(0));
    }

    @Test
    public void recognitionViewHandsTheRecognizerResultsOn() {
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        RecognitionProgressView view = new RecognitionProgressView(activity);
        List<String> heard = new ArrayList<>();
        view.setSpeechRecognizer(recognizer);
        view.setRecognitionListener(new RecognitionListenerAdapter() {
            @Override
            public void onResults(Bundle results) {
                heard.addAll(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
            }
        });
        // The recognizer is given to the view and the view is started before listening begins,
        // which is the order the assert relies on for results to reach the listener.
        view.play();
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        shadowOf(Looper.getMainLooper()).idle();

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("billing")));
        // Results are pushed through Robolectric's shadow recognizer rather than real audio.
        // Idling the main looper afterwards runs any callback posted for them.
        shadowOf(recognizer).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("billing"), heard);
    }
}
