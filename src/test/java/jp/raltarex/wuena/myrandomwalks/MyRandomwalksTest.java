/*
 * Robolectric tests that drive MyRandomwalks the way a user would. Each frame is a full draw of
 * the window's decor view onto an off-screen canvas, and each touch is a tap delivered through
 * Start.touch. Between frames, the tests read and set the view's package-visible fields directly
 * to force walk ends and counts. View.isDirty after a draw shows whether the view asked for
 * another frame, which is how the tests tell a running animation from a stopped one.
 */
package jp.raltarex.wuena.myrandomwalks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MyRandomwalksTest {
    private Activity activity;
    private View decor;
    private MyRandomwalks walks;
    private Canvas canvas;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start, resume and a layout pass, so the decor
        // already has the size set by the qualifiers.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        decor = activity.getWindow().getDecorView();
        // The content frame's only child is the view MainActivity passed to setContentView.
        walks = (MyRandomwalks) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The bitmap matches the decor, so every draw covers the whole window.
        canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        frame();
    }

    private void frame() {
        // Drawing the decor calls the view's onDraw, where the walk advances, and clears the
        // view's dirty state.
        decor.draw(canvas);
    }

    private void touch() {
        Start.touch(decor);
    }

    /** Draws the frame in which the current walk ends at x. */
    private void endWalkAt(int x) {
        // Setting the fields directly skips the steps in between; the next draw then acts on these
        // values.
        walks.k = 29;
        walks.x = x;
        frame();
    }

    @Test
    public void startShowsTheViewWithTheFigureScaledForTheScreen() {
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, MainActivity.ritsu);
        // setUp drew a frame, which scales and draws the figure decoded at construction.
        assertTrue(walks.isShown());
    }

    @Test
    public void touchesStartStopAndRestartTheWalk() {
        int x = walks.x;
        // Even without any touch, a frame still moves x by 5 while k stays at 0.
        frame();
        assertEquals("no steps counted before the first touch", 0, walks.k);
        assertEquals(5, Math.abs(walks.x - x));

        touch();
        // The touch itself invalidates the view.
        assertTrue(walks.isDirty());
        for (int step = 1; step <= 3; step++) {
            x = walks.x;
            frame();
            assertEquals(step, walks.k);
            assertEquals(5, Math.abs(walks.x - x));
            assertTrue("the walk draws its next frame", walks.isDirty());
        }

        // The second touch stops the walk: the next frame still advances k to 4, but the view no
        // longer invalidates itself.
        touch();
        frame();
        assertEquals("a stopping touch still draws one step", 4, walks.k);
        assertFalse(walks.isDirty());

        // A third touch restarts the walk, continuing from k 4 rather than from 0.
        touch();
        frame();
        assertEquals(5, walks.k);
        assertTrue(walks.isDirty());
    }

    @Test
    public void aWalkEndTalliesItsPositionAndStartsTheNextWalk() {
        touch();
        // Ending at 240 should put 1 into cy[0], move ct from 1 to 2, set k back to 0 and start a
        // fresh walk at 220 that has already taken one 5-pixel step.
        endWalkAt(240);
        assertEquals(1, walks.cy[0]);
        assertEquals(2, walks.ct);
        assertEquals(0, walks.k);
        assertEquals(5, Math.abs(walks.x - 220));

        endWalkAt(235);
        assertEquals(1, walks.cy[31]);
        assertEquals(3, walks.ct);

        // Both 90 and 390 lie outside 95..385, so cy keeps only the two earlier counts.
        endWalkAt(90);
        endWalkAt(390);
        int[] tally = new int[61];
        tally[0] = 1;
        tally[31] = 1;
        assertArrayEquals("ends outside 95..385 are not counted", tally, walks.cy);
    }

    @Test
    public void theEleventhCountInASlotPausesTheWalk() {
        touch();
        // Seeded at 9, the first end at 380 makes 10 and keeps running; the second makes 11 and
        // sets pause to 1.
        walks.cy[28] = 9;
        endWalkAt(380);
        assertEquals(0, walks.pause);
        assertTrue(walks.isDirty());

        endWalkAt(380);
        assertEquals(1, walks.pause);
        assertFalse("the animation stops", walks.isDirty());

        // A touch while paused only sets syoki to 2, and nothing is invalidated.
        touch();
        assertEquals(2, walks.syoki);
        assertFalse("a touch while paused does not redraw", walks.isDirty());
    }

    @Test
    public void theFifthTouchResetsTheRunAndLeavesItStopped() {
        // The touches alternate start, stop, restart and stop, so the next one is the fifth.
        for (int t = 0; t < 4; t++) {
            touch();
            frame();
        }
        // Each field gets a non-default value, so every assertion below proves the reset wrote it.
        walks.cy[0] = 3;
        walks.cy[59] = 11;
        walks.ct = 4;
        walks.pause = 1;
        walks.x = 300;
        walks.y = 50;
        walks.k = 7;

        touch();
        assertEquals(220, walks.x);
        assertEquals(100, walks.y);
        assertEquals(0, walks.k);
        assertEquals(1, walks.ct);
        assertArrayEquals(new int[61], walks.cy);
        assertEquals(0, walks.flag);
        assertEquals(0, walks.first);
        assertEquals(0, walks.pause);
        assertEquals(0, walks.syoki);
        // The reset invalidates once, and the frame it triggers does not invalidate again.
        assertTrue("the reset redraws", walks.isDirty());
        frame();
        assertFalse("and stays stopped", walks.isDirty());
    }
}
