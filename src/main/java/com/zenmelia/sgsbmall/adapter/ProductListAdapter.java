/*
 * A plain RecyclerView adapter for the product list that holds its own list rather than using the
 * base adapter. onCreateViewHolder inflates the item layout, and RecyclerHolder looks up the child
 * views once per row. onBindViewHolder fills in the name, thumbnail, price, review count and
 * rating, then wires a row click to an optional listener. refresh swaps in a whole new list and
 * redraws every row.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表Adapter
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.RecyclerHolder> {
    /**
     * The constructor replaces this empty initial list with the caller's list, which may be null.
     * getItemCount treats null as zero rows, so no bind ever reads it.
     */
    private List<GoodsItem> goodsItems = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProductListAdapter(RecyclerView recyclerView, List<GoodsItem> goodsItems) {
        // The context from the RecyclerView serves both the inflater and Picasso.
        context = recyclerView.getContext();
        this.goodsItems = goodsItems;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params resolve.
        View itemLayout =
                LayoutInflater.from(context).inflate(R.layout.view_product_list_item, parent, false);
        return new RecyclerHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        final GoodsItem item = goodsItems.get(position);
        holder.textViewProductName.setText(item.getGoodsName());
        Picasso.with(context)
                .load(item.getThumbnailImage())
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into(holder.imageViewProduct);
        // A null or empty price is shown as formatted "0.00" instead of being passed to formatCNY.
        if (TextUtils.isEmpty(item.getPrice())) {
            holder.textViewProductPrice.setText(StringUtils.formatCNY("0.00"));
        }else{
            holder.textViewProductPrice.setText(StringUtils.formatCNY(item.getPrice()));
        }
        // The comment count is concatenated with the "条评价" suffix.
        holder.textViewProductCommentCount.setText(item.getCommentQty() + "条评价");
        holder.mallRatingBar.setRating(item.getGoodsDescription());
        // A new listener is set on every bind. It re-reads goodsItems at click time, so after
        // refresh it reports the item from the current list at the bound position. With no
        // listener set, clicks are ignored.
        holder.linearLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goodsItems.get(position), position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the RecyclerView.Adapter default, which returns NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return goodsItems == null ? 0 : goodsItems.size();
    }

    /**
     * Stores the caller's list reference as-is and notifies a full data change. Later changes the
     * caller makes to that list appear at the next bind.
     */
    public void refresh(List<GoodsItem> datas) {
        this.goodsItems = datas;
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsItem goodsItem, int postion);
    }

    /**
     * Looks up each child view once per inflated row so that binds do not repeat findViewById.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {
        ImageView imageViewProduct;
        TextView textViewProductName;
        TextView textViewProductPrice;
        TextView textViewProductCommentCount;
        MallRatingBar mallRatingBar;
        LinearLayout linearLayoutContent;

        public RecyclerHolder(View itemView) {
            super(itemView);
            linearLayoutContent = (LinearLayout) itemView.findViewById(R.id.layout_content_item);
            imageViewProduct = (ImageView) itemView.findViewById(R.id.imageview_product_item);
            textViewProductName = (TextView) itemView.findViewById(R.id.textview_product_name_item);
            textViewProductCommentCount =
                    (TextView) itemView.findViewById(R.id.textview_product_comment_count_item);
            mallRatingBar = (MallRatingBar) itemView.findViewById(R.id.ratingbar_item);
            textViewProductPrice =
                    (TextView) itemView.findViewById(R.id.textview_product_price_item);
        }
    }
}
