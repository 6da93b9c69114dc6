/*
 * Binds a list of DiscoverItem articles into rows that show a thumbnail, title, intro, comment and
 * like counts, a like icon and a star rating. Taps on parts of a row go to three optional
 * listeners that can be set after construction. Each click handler checks its listener for null
 * only when the tap happens, so a listener can be set or replaced at any time. The list is held by
 * reference and swapped by refresh, which rebinds every row. The payload overload lets a caller
 * notify one item so that only its like icon and like count are redrawn.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;

import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder> {
    /**
     * Receives taps on the like count, the like icon and the cart icon; while it is null those
     * taps do nothing.
     */
    private OnDiscoverClickListener onDiscoverClickListener;
    /**
     * Receives taps anywhere on a row that no child view with its own listener consumes.
     */
    private OnItemClickListener onItemClickListener;
    private List<DiscoverItem> discoverItems;
    private Context context;


    /**
     * Package-private field that receives taps on the comment count; it is set through
     * setOnitempevaluate like the other listeners.
     */
    Onitempevaluate onitempevaluate;

    public void setOnitempevaluate(Onitempevaluate onitempevaluate) {
        this.onitempevaluate = onitempevaluate;
    }

    /**
     * Only the context is taken from the RecyclerView, and the list reference is stored as given;
     * a null list is allowed because getItemCount treats it as empty.
     */
    public DiscoverAdapter(RecyclerView recyclerView, List<DiscoverItem> datas) {
        context = recyclerView.getContext();
        discoverItems = datas;
    }

    public void setOnDiscoverClickListener(OnDiscoverClickListener onDiscoverClickListener) {
        this.onDiscoverClickListener = onDiscoverClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DiscoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params in the item layout take effect.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.view_discover_item, parent, false);
        return new DiscoverViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(DiscoverViewHolder holder, int position) {
        final DiscoverItem discoverItem = discoverItems.get(position);
        // The default image shows while the thumbnail loads and stays if the load fails.
        Picasso.with(context).load(discoverItem.getThumbnailImage()).placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default).into(holder.imageViewArticleItem);
        holder.textViewTitle.setText(discoverItem.getTitle());
        holder.textViewContent.setText(discoverItem.getIntro());
        // The counts are converted with String.valueOf because TextView.setText(int) would read a
        // number as a string resource id.
        holder.textViewCommentCount.setText(String.valueOf(discoverItem.getCommentQty()));
        holder.textViewLikeCount.setText(String.valueOf(discoverItem.getLikeQty()));
        // Only an exact match with LIKE_STATUS shows the selected icon; any other status shows the
        // normal one.
        if (discoverItem.getLikeStatus() == Constants.LIKE_STATUS) {
            holder.imageViewLike.setImageResource(R.mipmap.icon_like_sel);
        } else {
            holder.imageViewLike.setImageResource(R.mipmap.icon_like_nor);
        }
        holder.mallRatingBar.setRating(discoverItem.getCommentStar());
        // The like count text and the like icon both call onLikeClickListener, so a tap on either
        // toggles the like.
        holder.textViewLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscoverClickListener != null) {
                    onDiscoverClickListener.onLikeClickListener(position, discoverItem);
                }
            }
        });
        holder.imageViewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscoverClickListener != null) {
                    onDiscoverClickListener.onCartClickListener(position, discoverItem);
                }
            }
        });
        // The row view gets its own listener. Child views that have click listeners consume their
        // taps, so tapping them does not also fire onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, discoverItem);
                }
            }
        });
        // Same callback and arguments as the like count text above.
        holder.imageViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscoverClickListener != null) {
                    onDiscoverClickListener.onLikeClickListener(position, discoverItem);
                }
            }
        });
        // The comment count goes to onitempevaluate and not to either of the other listeners.
        holder.textViewCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitempevaluate != null) {
                    onitempevaluate.onitemevaluate(position, discoverItem);
                }
            }
        });
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no per-item change animation.
     */
    public void refresh(List<DiscoverItem> datas) {
        this.discoverItems = datas;
        notifyDataSetChanged();
    }

    /**
     * With empty payloads a full bind runs. With any non-empty payload, whatever it holds, only
     * the like icon and like count change, and the thumbnail load and click listeners are left as
     * they are. For example, notifyItemChanged(3, "like") after a like redraws row 3's heart
     * without reloading its image.
     */
    @Override
    public void onBindViewHolder(DiscoverViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            DiscoverItem discoverItem = discoverItems.get(position);
            if (discoverItem.getLikeStatus() == Constants.LIKE_STATUS) {
                holder.imageViewLike.setImageResource(R.mipmap.icon_like_sel);
            } else {
                holder.imageViewLike.setImageResource(R.mipmap.icon_like_nor);
            }
            holder.textViewLikeCount.setText(String.valueOf(discoverItem.getLikeQty()));
        }
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, which returns NO_ID because this adapter does not use stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return discoverItems == null ? 0 : discoverItems.size();
    }

    /**
     * Looks up the child views of view_discover_item once per inflated row so that rebinding
     * avoids findViewById.
     */
    static class DiscoverViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewArticleItem;
        TextView textViewTitle;
        MallRatingBar mallRatingBar;
        TextView textViewContent;
        ImageView imageViewCart;
        TextView textViewCommentCount;
        TextView textViewLikeCount;
        ImageView imageViewLike;

        public DiscoverViewHolder(View itemView) {
            super(itemView);
            imageViewArticleItem = (ImageView) itemView.findViewById(R.id.imageview_article_item);
            textViewTitle = (TextView) itemView.findViewById(R.id.textview_title_item);
            mallRatingBar = (MallRatingBar) itemView.findViewById(R.id.ratingbar_item);
            textViewContent = (TextView) itemView.findViewById(R.id.textview_content_item);
            imageViewCart = (ImageView) itemView.findViewById(R.id.imageview_cart_item);
            textViewCommentCount = (TextView) itemView.findViewById(R.id.textview_comment_count_item);
            textViewLikeCount = (TextView) itemView.findViewById(R.id.textview_like_count_item);
            imageViewLike = (ImageView) itemView.findViewById(R.id.imageview_like);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DiscoverItem discoverItem);
    }

    public interface OnDiscoverClickListener {
        /**
         * The item parameter is typed Object, but every call in this adapter passes the row's
         * DiscoverItem.
         */
        void onLikeClickListener(int position, Object discoverItem);

        void onCartClickListener(int position, Object discoverItem);
    }

    public interface Onitempevaluate {
        void onitemevaluate(int position, DiscoverItem discoverItem);
    }
}
