/*
 * Layout that cycles through notice titles one at a time in a ViewFlipper, sliding each in from
 * the bottom and out the top. The flipper starts flipping as soon as the view is built, and
 * initData then fills it with one text row per NoticeNewItem. releaseResource stops flipping and
 * drops the views when the owner is done with it.
 */
package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenmelia.malldomain.entity.NoticeNewItem;
import com.zenmelia.sgsbmall.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeNewView extends LinearLayout {
    private View noticeNewView;
    private ViewFlipper viewFlipper;
    private List<NoticeNewItem> datas = new ArrayList<>();
    private int currentPosition = -1;
    private NoticeNewListener noticeNewListener;

    private Context context;

    public NoticeNewView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NoticeNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NoticeNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, then added to this layout filling it in both directions.
        noticeNewView = LayoutInflater.from(context).inflate(R.layout.view_noticenew_layout, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(noticeNewView, layoutParams);
        viewFlipper = (ViewFlipper) noticeNewView.findViewById(R.id.viewflipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top));
        // Flipping starts with no rows; titles only appear after initData adds them.
        viewFlipper.startFlipping();
    }

    public void initData(List<NoticeNewItem> data, NoticeNewListener noticeNewListener) {
        // Keeps the caller's list itself, not a copy, along with the listener.
        this.datas = data;
        this.noticeNewListener = noticeNewListener;
        initNoticeNewView();
    }

    private void initNoticeNewView() {
        // A null or empty list returns early and leaves any rows from an earlier call in place.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Old rows are removed first so a repeated call doesn't add the titles twice; each item
        // then gets its own row showing its title.
        viewFlipper.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View noticeVIew = LayoutInflater.from(context).inflate(R.layout.noticeview_item, null);
            TextView textView = (TextView) noticeVIew.findViewById(R.id.textview_notice_item);
            textView.setText(datas.get(i).getTitle());
            viewFlipper.addView(noticeVIew);
        }
    }

    private void itemClick(int position) {
        if (noticeNewListener != null) {
            noticeNewListener.onItemClickListener(datas.get(position));
        }
    }

    public interface NoticeNewListener {
        void onItemClickListener(NoticeNewItem item);
    }

    public void releaseResource() {
        // After the first call the fields are null, so a second call does nothing.
        if (noticeNewView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            noticeNewView = null;
        }
    }
}
