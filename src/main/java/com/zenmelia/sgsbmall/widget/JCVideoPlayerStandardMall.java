package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zenmelia.sgsbmall.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class JCVideoPlayerStandardMall extends JCVideoPlayerStandard {

    /** The start button shown instead of startButton in full screen; it does what startButton does. */
    public ImageView startButtonFullScreen;

    /** false makes taps on the player's controls do nothing. */
    private boolean clickEnable = true;

    public JCVideoPlayerStandardMall(Context context) {
        super(context);
    }

    public JCVideoPlayerStandardMall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        startButtonFullScreen = (ImageView) findViewById(R.id.start_fullscreen_mall);
        startButtonFullScreen.setOnClickListener(this);
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }

    @Override
    public void onClick(View v) {
        if (!clickEnable) {
            return;
        }
        super.onClick(v == startButtonFullScreen ? startButton : v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jc_layout_standard_back_mall;
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        // Runs after the base setup so these visibilities override the base's.
        super.setUp(url, screen, objects);
        // Full screen shows the title and full-screen start button; any other screen shows the
        // normal start button.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            startButtonFullScreen.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            startButtonFullScreen.setVisibility(View.GONE);
        }

    }
}
