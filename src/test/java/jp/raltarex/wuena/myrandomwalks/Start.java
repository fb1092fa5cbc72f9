/*
 * Renders the app headlessly from the command line. System properties pick how many taps to send
 * and the frame cap per tap; frames are drawn until the view stops invalidating itself, and the
 * final window is written as a PNG. Its static touch helper is shared with MyRandomwalksTest, so
 * both deliver taps the same way.
 */
package jp.raltarex.wuena.myrandomwalks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: runs MainActivity in Robolectric as Android builds it, delivers touches to
 * the window, after each touch draws frames while the view is invalidated, and saves the window to
 * a PNG. Run it with: mvn -q test -Dtest=Start -Dtouches=1 -Dframes=300 [-Dpng=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // Integer.getInteger reads a system property, falling back to 1 tap and 300 frames when
        // the property is unset or not a number.
        int touches = Integer.getInteger("touches", 1);
        int frames = Integer.getInteger("frames", 300);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        View walks = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The first draw happens before any touch, as on a real screen.
        decor.draw(canvas);
        for (int t = 0; t < touches; t++) {
            touch(decor);
            // The loop stops as soon as a draw leaves the view clean, so a stopped or paused walk
            // ends it early; a running walk gets at most frames draws.
            for (int f = 0; f < frames && walks.isDirty(); f++) {
                decor.draw(canvas);
            }
        }
        // A relative path resolves against the working directory, which under Maven is usually the
        // project root.
        File png = new File(System.getProperty("png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    /** Delivers one touch, down then up, to the middle of the window. */
    static void touch(View decor) {
        // A down followed by an up at the same point forms a tap, so the view's handler sees a
        // complete gesture.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Down time and event time are equal, and metaState 0 means no modifier keys.
            MotionEvent event = MotionEvent.obtain(now, now, action, decor.getWidth() / 2f, decor.getHeight() / 2f, 0);
            decor.dispatchTouchEvent(event);
            // This returns the event to the pool after dispatch, so it must not be used
            // afterwards.
            event.recycle();
        }
    }
}
