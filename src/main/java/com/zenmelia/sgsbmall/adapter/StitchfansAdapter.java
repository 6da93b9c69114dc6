/*
 * Binds show-circle posts into cards. Each card has a picture, the poster's avatar, title,
 * nickname, release time, like state and count, and comment count. convert does the full bind,
 * while refreshItem redraws only the like icon and count, so a like toggle can update a row
 * without reloading its images. Taps on the like icon or the like count go to the optional
 * OnStichfansListenter. Taps on the comment count use the adapter's row click listener.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 秀场等适配器
 */
public class StitchfansAdapter extends BaseRecyclerAdapter<ShowCircleItem> {

    /**
     * Optional; while it is null, like taps do nothing.
     */
    private OnStichfansListenter onStichfansListenter;

    public StitchfansAdapter(RecyclerView recyclerView, Collection<ShowCircleItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }


    public void setOnStichfansListenter(OnStichfansListenter onStichfansListenter) {
        this.onStichfansListenter = onStichfansListenter;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final ShowCircleItem item, final int position, boolean isScrolling) {
        //图片设置
        if (!StringUtils.isEmpty(item.getPictureUrl())) {
            // A picture URL starting with "http", which includes "https", is loaded as given. Any
            // other value is treated as a server-relative path and prefixed with the mall server's
            // base address.
            if (item.getPictureUrl().startsWith("http")) {
                Picasso.with(context).load(item.getPictureUrl()).fit().placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default)
                        .into((ImageView) holder.getView(R.id.imageview_item));
            } else {
                Picasso.with(context).load("http://mall.example:8090/" + item.getPictureUrl()).fit().placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default)
                        .into((ImageView) holder.getView(R.id.imageview_item));
            }


        } else {
            // With no picture, cancelling stops a load still pending for this recycled view from
            // later covering the default image.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_item));
            holder.setImageResource(R.id.imageview_item, R.mipmap.bg_img_default);
        }

        //用户 头像
        if (!StringUtils.isEmpty(item.getIcon())) {
            // Avatar paths are always treated as relative and prefixed with the server's base
            // address, unlike picture URLs, which are checked for "http" first.
            Picasso.with(context).load("http://mall.example:8090/" + item.getIcon()).fit().placeholder(R.mipmap.comment_head_default).error(R.mipmap.comment_head_default)
                    .into((ImageView) holder.getView(R.id.avatarview_user_item));
        } else {
            // The same cancel-then-default step as for the picture, so an avatar from an earlier
            // row does not show up late.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.avatarview_user_item));
            holder.setImageResource(R.id.avatarview_user_item, R.mipmap.comment_head_default);
        }
        //标题、用户名字、发布时间
        holder.setText(R.id.textview_title_item, item.getTitle());
        holder.setText(R.id.textview_consumer_name_item, item.getNickName());
        holder.setText(R.id.textview_release_time_item, item.getReleaseTime());

        //点赞数量
        holder.setText(R.id.textview_like_count_item, item.getLikeCount() + "");
        // The icon is set in both branches because a recycled row may still show the other like
        // state.
        if (item.isLike()) {
            holder.setImageResource(R.id.imageview_like, R.mipmap.icon_like_sel);
        } else {
            holder.setImageResource(R.id.imageview_like, R.mipmap.icon_like_nor);
        }
        //评论数量
        holder.setText(R.id.textview_comment_count_item, item.getCommentCount() + "");

        //点赞
        holder.setClickListener(R.id.imageview_like, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like icon and the like count both report through onLikeClick with the
                // bind-time position and the item.
                if (onStichfansListenter != null) {
                    onStichfansListenter.onLikeClick(position,item);
                }
            }
        });
        holder.setClickListener(R.id.textview_like_count_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStichfansListenter != null) {
                    onStichfansListenter.onLikeClick(position,item);
                }
            }
        });
        // The comment count opens the post, where its comments are, as a tap on the row does.
        holder.setClickListener(R.id.textview_comment_count_item, getOnClickListener(position));
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, ShowCircleItem item, int position, List<Object> payloads, boolean isScrolling) {
        // A partial rebind that changes only the like icon and count, leaving the picture, avatar
        // and texts as they are. String.valueOf produces the same text as the concatenation used
        // in convert.
        if (item.isLike()) {
            holder.setImageResource(R.id.imageview_like, R.mipmap.icon_like_sel);
        } else {
            holder.setImageResource(R.id.imageview_like, R.mipmap.icon_like_nor);
        }
        holder.setText(R.id.textview_like_count_item, String.valueOf(item.getLikeCount()));
    }

    /**
     * 用户操作接口
     */

    public interface OnStichfansListenter {
        /**
         * object is the bound ShowCircleItem passed as Object, so a listener has to cast it to
         * read the post.
         */
        void onLikeClick(int position, Object object);
    }
}
