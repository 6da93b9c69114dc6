/*
 * Binds a list of class products to RecyclerView rows that show an image, title, formatted price,
 * comment count and average star rating. The list is set in the constructor and replaced with
 * refresh, which redraws everything, and getItemCount treats a null list as empty. A click on a
 * row's content area is handed to the OnItemClickListener registered through
 * setOnItemClickListener, together with the item and its position. Without a listener the click
 * does nothing.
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
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表Adapter
 */
public class ClassRoomProductListAdapter extends RecyclerView.Adapter<ClassRoomProductListAdapter.RecyclerHolder> {

    private Context context;

    public ClassRoomProductListAdapter(RecyclerView recyclerView, List<StoreClassItem> goodsItems) {
        this.context = recyclerView.getContext();
        this.goodsItems = goodsItems;
    }

    // 数据
    private List<StoreClassItem> goodsItems = new ArrayList<>();


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(this.context).inflate(R.layout.view_product_list_item, parent, false);
        return new RecyclerHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {

        final StoreClassItem item = goodsItems.get(position);

        holder.textViewProductName.setText(item.getTitle());

        // With no image URL, the default drawable is loaded as the image itself. Otherwise the URL
        // is used as given, with that drawable shown while loading and on failure.
        if (TextUtils.isEmpty(item.getListImageUrl())) {
            Picasso.with(context)
                    .load(R.mipmap.bg_img_default)
                    .placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default)
                    .into(holder.imageViewProduct);
        } else {
            Picasso.with(context)
                    .load(item.getListImageUrl())
                    .placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default)
                    .into(holder.imageViewProduct);
        }
        // 格式化价格

        if (TextUtils.isEmpty(item.getPrice())) {
            holder.textViewProductPrice.setText(StringUtils.formatCNY("0.00"));
        } else {
            holder.textViewProductPrice.setText(StringUtils.formatCNY(item.getPrice()));
        }
        // Appends the suffix to the count, so 12 becomes 12条评价.
        holder.textViewProductCommentCount.setText(item.getCommentQty() + "条评价");
        // The average star value goes straight to the custom rating bar.
        holder.mallRatingBar.setRating(item.getAvgStar());

        holder.linearLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used to fetch the item again from the
                // current list when the row is clicked.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(goodsItems.get(position), position);
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows, so onBindViewHolder is not asked for any.
        return goodsItems == null ? 0 : goodsItems.size();

    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void refresh(List<StoreClassItem> datas) {
        goodsItems = datas;
        this.notifyDataSetChanged();
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutContent;
        ImageView imageViewProduct;
        TextView textViewProductName;
        TextView textViewProductPrice;
        TextView textViewProductCommentCount;
        MallRatingBar mallRatingBar;

        public RecyclerHolder(View itemView) {
            super(itemView);
            // The ids must match view_product_list_item. Each view is looked up once here and
            // reused every time the holder is rebound.
            linearLayoutContent = (LinearLayout) itemView.findViewById(R.id.layout_content_item);
            imageViewProduct = (ImageView) itemView.findViewById(R.id.imageview_product_item);
            textViewProductName = (TextView) itemView.findViewById(R.id.textview_product_name_item);
            textViewProductCommentCount = (TextView) itemView.findViewById(R.id.textview_product_comment_count_item);
            mallRatingBar = (MallRatingBar) itemView.findViewById(R.id.ratingbar_item);
            textViewProductPrice = (TextView) itemView.findViewById(R.id.textview_product_price_item);
        }
    }

    /**
     * Receives the tapped product and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(StoreClassItem item, int position);
    }


}
