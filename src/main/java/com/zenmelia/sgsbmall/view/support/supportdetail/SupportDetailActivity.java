/*
 * Hosts the support-detail fragment, which is built on first creation from the "id" and "qrcode"
 * extras and given a presenter that loads comments. A restored fragment gets a new presenter built
 * the same way. Back presses are offered to the video player before the activity handles them.
 * Activity results are passed to the fragment before the base handling.
 */
package com.zenmelia.sgsbmall.view.support.supportdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 技术支持详情（文章或视频），按 "id" 或扫码得到的 "qrcode" 打开。
 */
public class SupportDetailActivity extends BaseActivity {

    private SupportDetailFragment fragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SupportDetailActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        fragment = (SupportDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            // Either extra may be missing; both are passed to newInstance as they are, null
            // included.
            fragment = SupportDetailFragment.newInstance(getIntent().getStringExtra("id"),
                    getIntent().getStringExtra("qrcode"));
            fragment.setPresenter(new SupportDetailPresenter(fragment,
                    Injection.provideGetComments(getApplicationContext())));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        } else {
            // A restored fragment is found in the container but is given a new presenter, built
            // just as in the first branch with the application context.
            fragment.setPresenter(new SupportDetailPresenter(fragment,
                    Injection.provideGetComments(getApplicationContext())));
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen video goes back to the page first.
        if (JCVideoPlayer.backPress()) {
            // backPress returned true, which means the player took the press, so the activity
            // stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The comment screens are started with this activity, so their results come here.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
