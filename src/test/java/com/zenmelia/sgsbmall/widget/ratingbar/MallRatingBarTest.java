/*
 * Checks MallRatingBar's touch rule on a bar measured and laid out at 500 by 100 pixels. While no
 * listener is set, a tap leaves the rating unchanged. Once one is set, a tap at x 350 sets the
 * rating to 4 whole stars and reports that value to the listener.
 */
package com.zenmelia.sgsbmall.widget.ratingbar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MallRatingBarTest {

    @Test
    public void aTapSetsWholeStarsOnlyOnABarWithAListener() {
        MallRatingBar bar = new MallRatingBar(RuntimeEnvironment.getApplication());
        // Measuring and laying out give the bar its 500 pixel width, which a tap's x position is
        // judged against.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 500, 100);
        bar.setRating(2.4f);
        tap(bar, 350);
        // With no listener, the tap leaves the earlier 2.4 in place.
        assertEquals(2.4f, bar.getRating(), 0f);

        // A one-element array lets the anonymous listener record the rating it is told.
        final float[] told = new float[1];
        bar.setOnRatingChangeListener(new MallRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MallRatingBar ratingBar, float rating) {
                told[0] = rating;
            }
        });
        tap(bar, 350);
        // The same tap now gives 4, a whole number, rather than a fraction, and the listener
        // receives that same 4.
        assertEquals(4f, bar.getRating(), 0f);
        assertEquals(4f, told[0], 0f);
    }

    /**
     * Sends a down and an up at the same moment and x, at y 50, the bar's vertical middle.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50, 0));
    }
}
