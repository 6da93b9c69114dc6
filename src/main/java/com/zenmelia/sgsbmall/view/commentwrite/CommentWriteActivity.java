/*
 * Hosts the comment-writing screen. It reads the comment type and item id from the launching
 * intent and adds a CommentWriteFragment to fragment_container unless the fragment manager already
 * holds one. It then wires a new CommentWritePresenter, built from that fragment and an injected
 * SubmitComment, into the fragment, so a restored fragment also gets a fresh presenter.
 */
package com.zenmelia.sgsbmall.view.commentwrite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class CommentWriteActivity extends BaseActivity{

    CommentWriteFragment fragment = null;

    /**
     * Adds no extras, so the caller must put "comment_type" and "item_id" on the intent itself;
     * otherwise both arrive as null.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, CommentWriteActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_discover_write_comment);

        String type = getIntent().getStringExtra("comment_type");
        String id = getIntent().getStringExtra("item_id");

        fragment = (CommentWriteFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragment_container);

        if (fragment == null) {
            fragment = CommentWriteFragment.newInstance(type, id);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.fragment_container);
        }

        CommentWritePresenter presenter = new CommentWritePresenter(fragment,
                Injection.provideSubmitComment(getApplicationContext()));
        fragment.setPresenter(presenter);
    }
}
