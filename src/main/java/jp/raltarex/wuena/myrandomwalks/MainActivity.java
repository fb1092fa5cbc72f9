/*
 * Stores the screen density statically, then shows a MyRandomwalks view as the activity's whole
 * content.
 */
package jp.raltarex.wuena.myrandomwalks;

import android.app.Activity;
import android.os.Bundle;

/**
 * The program's start: shows a MyRandomwalks view as its content.
 */
public class MainActivity extends Activity {
    /**
     * The screen's density in dpi. MyRandomwalks scales the figure by 224 / ritsu.
     */
    static int ritsu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the view is created, so the density is already in place when the view first
        // draws.
        ritsu = getResources().getDisplayMetrics().densityDpi;
        setContentView(new MyRandomwalks(this));
    }
}
