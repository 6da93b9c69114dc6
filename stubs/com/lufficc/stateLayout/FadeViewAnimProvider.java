package com.lufficc.stateLayout;

import android.view.View;

/**
 * Stand-in for StateLayout's fade switch (not served): the view that goes out fades out, the
 * one that comes in fades in.
 */
public class FadeViewAnimProvider {

    private static final long DURATION = 200;

    void showView(View view) {
        // A fade still running on this view ends first, so its end action cannot hide it later.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    void hideView(final View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }
}
