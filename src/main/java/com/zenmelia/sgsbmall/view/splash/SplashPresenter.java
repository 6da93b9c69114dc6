/*
 * Delays navigation: loadData waits three seconds on a Handler and then tells the view to move on,
 * and destory cancels that wait.
 */
package com.zenmelia.sgsbmall.view.splash;

import android.os.Handler;

public class SplashPresenter implements SplashContact.Presenter {

    private SplashContact.View view;

    private Handler handler;

    public SplashPresenter( SplashContact.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData() {
        // The Handler binds to the calling thread's looper; loadData is called from fragment
        // callbacks on the UI thread, so the delayed callback runs there too.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.gotoLogin();
            }
        },3000);
    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {
        if (handler != null) {
            // Passing null removes every pending callback and message of this handler, which
            // cancels the pending gotoLogin.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
