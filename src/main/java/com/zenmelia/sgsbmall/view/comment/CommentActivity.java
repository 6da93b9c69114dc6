/*
 * Hosts a CommentFragment in R.id.fragment_container and pairs it with a CommentPresenter built on
 * the GetComments use case from Injection. It also forwards back presses and activity results to
 * the fragment. This lets the fragment report whether a comment was added and reload after the
 * write screen returns.
 */
package com.zenmelia.sgsbmall.view.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class CommentActivity extends BaseActivity {

    CommentFragment discoverCommentFragment = null;

    /**
     * The returned intent carries no extras, so callers add the "comment_type" and "item_id"
     * values that onCreate reads.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CommentActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_comment);
        String type = getIntent().getStringExtra("comment_type");
        String id = getIntent().getStringExtra("item_id");
        // After recreation the fragment manager already holds the fragment, so a new one is only
        // created and added on first launch.
        discoverCommentFragment =
                (CommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (discoverCommentFragment == null) {
            discoverCommentFragment = CommentFragment.newInstance(type, id);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    discoverCommentFragment, R.id.fragment_container);
        }
        // A fresh presenter is built on every onCreate, so a restored fragment gets a new one
        // starting at page index 0.
        CommentPresenter discoverCommentPresenter = new CommentPresenter(discoverCommentFragment, Injection.provideGetComments(getApplicationContext()));
        discoverCommentFragment.setPresenter(discoverCommentPresenter);
    }


    @Override
    public void onBackPressed() {
        // onBackpress finishes the activity, setting RESULT_OK first if a comment was added,
        // before super.onBackPressed runs.
        if (discoverCommentFragment != null) {
            discoverCommentFragment.onBackpress();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed on so the fragment sees the write screen's result for request code
        // REQUEST_WRITECOMMENT.
        if (discoverCommentFragment != null) {
            discoverCommentFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
