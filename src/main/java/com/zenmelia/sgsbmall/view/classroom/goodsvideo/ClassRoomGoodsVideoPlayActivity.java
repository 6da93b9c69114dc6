/*
 * Plays one video whose URL comes in the intent. initView sets the title, sets the player's full
 * screen orientation to landscape and its normal orientation to portrait, loads a bundled drawable
 * as the thumbnail and hands the URL to the player. Pausing the activity releases all playback.
 * The back key goes to the player first, and the activity closes only when the player does not
 * handle it.
 */
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class ClassRoomGoodsVideoPlayActivity extends BaseActivity {
    public static final String VEDIOURL = "VEDIOURL";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.videoplayer_standard)
    JCVideoPlayerStandardMall mVideoplayerStandard;

    public static final Intent newIntent(Context packageContext, String vedioUrl) {
        Intent intent = new Intent(packageContext, ClassRoomGoodsVideoPlayActivity.class);
        intent.putExtra(VEDIOURL, vedioUrl);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_class_room_goods_video_play);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        mTvTitle.setText("视频教程");
        // These are static fields on the player class, so the orientations apply to every player
        // from this point on.
        JCVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JCVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mVideoplayerStandard.setClickEnable(true);
        String vedioUrl = getIntent().getStringExtra(VEDIOURL);
        // The thumbnail is always the same bundled drawable, which also serves as the placeholder
        // and error image, rather than a frame of the video.
        Picasso.with(this).load(R.drawable.home_vedio2)
                .fit()
                .placeholder(R.drawable.home_vedio2)
                .error(R.drawable.home_vedio2)
                .into(mVideoplayerStandard.thumbImageView);
        mVideoplayerStandard.setUp(vedioUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "视频教程");
        mVideoplayerStandard.resetProgressAndTime();
    }

    protected void initData() {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen pauses, so playback does not continue behind
        // another activity.
        JCVideoPlayerStandardMall.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the key, for example by leaving full
        // screen, and the activity then stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
