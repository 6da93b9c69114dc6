/*
 * Wires a DiscoverDetailFragment to the views of its inflated layout. The constructor finds each
 * required view under the source view, assigns it to the matching fragment field, and attaches
 * click listeners that forward to fragment methods. unbind reverses this: it nulls the fragment
 * fields and removes the listeners through the five stored View fields. A binding can be unbound
 * only once, and the constructor is marked to run on the UI thread.
 */
package com.zenmelia.sgsbmall.view.discover.discoverdedail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.GradationScrollView;
import com.zenmelia.sgsbmall.widget.StatusView;

public class DiscoverDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null then marks the bindings as
     * already cleared.
     */
    private DiscoverDetailFragment target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners; each is
     * non-null from construction until unbind.
     */
    private View view2131690196;
    private View view2131689950;
    private View view2131690227;
    private View view2131690181;
    private View view2131690207;

    @UiThread
    public DiscoverDetailFragment_ViewBinding(final DiscoverDetailFragment target, View source) {
        this.target = target;

        // Each lookup searches under source and throws if the view is absent or not of the
        // requested type; the quoted string names the field in that exception's message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'",
                Toolbar.class);
        target.toolbar_common_text = Utils.findRequiredViewAsType(source,
                R.id.toolbar_common_text, "field 'toolbar_common_text'", TextView.class);
        target.imageViewDiscover = Utils.findRequiredViewAsType(source,
                R.id.imageview_discover, "field 'imageViewDiscover'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title,
                "field 'textViewTitle'", TextView.class);
        // Views that need both a field and a click handler are looked up once, cast for the field,
        // then stored for unbind; the description names both uses so a failure points at either.
        View view = Utils.findRequiredView(source, R.id.textview_like_count,
                "field 'textViewLikeCount' and method 'textLikeCountCLick'");
        target.textViewLikeCount = Utils.castView(view, R.id.textview_like_count,
                "field 'textViewLikeCount'", TextView.class);
        view2131690196 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap forwards
        // only one textLikeCountCLick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textLikeCountCLick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_comment_count,
                "field 'textViewCommentCount' and method 'textviewCommentCountClick'");
        target.textViewCommentCount = Utils.castView(view, R.id.textview_comment_count,
                "field 'textViewCommentCount'", TextView.class);
        view2131689950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textviewCommentCountClick();
            }
        });
        target.textViewPublichTime = Utils.findRequiredViewAsType(source,
                R.id.textview_publish_time, "field 'textViewPublichTime'", TextView.class);
        target.recyclerViewProducts = Utils.findRequiredViewAsType(source,
                R.id.recyclerview_product, "field 'recyclerViewProducts'", RecyclerView.class);
        target.recyclerViewComments = Utils.findRequiredViewAsType(source,
                R.id.recyclerview_comments, "field 'recyclerViewComments'", RecyclerView.class);
        target.gradationScrollView = Utils.findRequiredViewAsType(source,
                R.id.scrollview_content, "field 'gradationScrollView'", GradationScrollView.class);
        target.textViewCommentCountList = Utils.findRequiredViewAsType(source,
                R.id.textview_comment_count_list, "field 'textViewCommentCountList'",
                TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source,
                R.id.status_view, "field 'statusView'", StatusView.class);
        target.webViewRichText = Utils.findRequiredViewAsType(source,
                R.id.webview_discoverdetail, "field 'webViewRichText'", WebView.class);
        // These three views get click handlers only, with no fragment field, so the stored View
        // reference is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.textview_dash, "method 'textviewDashClick'");
        view2131690227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textviewDashClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_comment, "method 'textViewCommentClick'");
        view2131690181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textViewCommentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_comment_all, "method 'buttonCommentAllClick'");
        view2131690207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonCommentAllClick();
            }
        });
    }

    /**
     * Copying target to a local and clearing this.target before any other work makes a second
     * unbind fail fast with IllegalStateException instead of touching the views again.
     */
    @Override
    @CallSuper
    public void unbind() {
        DiscoverDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its views without holding them; fragment
        // code must not use these fields after unbind.
        target.toolbar = null;
        target.toolbar_common_text = null;
        target.imageViewDiscover = null;
        target.textViewTitle = null;
        target.textViewLikeCount = null;
        target.textViewCommentCount = null;
        target.textViewPublichTime = null;
        target.recyclerViewProducts = null;
        target.recyclerViewComments = null;
        target.gradationScrollView = null;
        target.textViewCommentCountList = null;
        target.statusView = null;
        target.webViewRichText = null;

        // Removing each listener breaks the link from the view to an anonymous listener that holds
        // the fragment, and then the view reference itself is dropped.
        view2131690196.setOnClickListener(null);
        view2131690196 = null;
        view2131689950.setOnClickListener(null);
        view2131689950 = null;
        view2131690227.setOnClickListener(null);
        view2131690227 = null;
        view2131690181.setOnClickListener(null);
        view2131690181 = null;
        view2131690207.setOnClickListener(null);
        view2131690207 = null;
    }
}
