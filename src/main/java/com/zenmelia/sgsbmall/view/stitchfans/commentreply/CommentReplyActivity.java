/*
 * Hosts the comment reply screen. It reads the comment type, item id and publisher id from the
 * launch intent, then creates or reuses the reply fragment in the container. It wires a fresh
 * presenter into that fragment with the comment-loading and reply use cases. The back key and
 * activity results go to the fragment, which decides when to finish and what result to set.
 */
package com.zenmelia.sgsbmall.view.stitchfans.commentreply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * <p/>
 * Description:留言回复页面
 */

public class CommentReplyActivity extends BaseActivity {

    /**
     * Held so key and result events can be forwarded to it; stays null until onCreate runs.
     */
    CommentReplyFragment fragment = null;

    /**
     * Sets only the target component and attaches no extras, so the getStringExtra calls in
     * onCreate return null unless the caller adds them.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent();
        callingIntent.setClass(context, CommentReplyActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply);

        String type = getIntent().getStringExtra("comment_type");
        String id = getIntent().getStringExtra("item_id");
        String publishUserId = getIntent().getStringExtra("publish_userid");

        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none is found; either way it gets a new presenter below.
        fragment = (CommentReplyFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = CommentReplyFragment.newInstance(type, id, publishUserId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.fragment_container);
        }

        CommentReplyPresenter presenter = new CommentReplyPresenter(fragment,Injection
                .provideGetComments(getApplicationContext()),Injection.provideReplyComment(getApplicationContext()));
        fragment.setPresenter(presenter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        {
            // The back key is consumed here (returns true) and the fragment hides the keyboard,
            // sets the result and finishes; other keys keep default handling.
            if (fragment != null && keyCode == KeyEvent.KEYCODE_BACK) {
                fragment.onKeyDown(keyCode, event);
                return true;
            }

            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded so the fragment can react to request code REQUEST_WRITECOMMENT.
        if(fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
