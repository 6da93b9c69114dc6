/*
 * Shows an editable strip of shop images. Each cell is either a loaded picture with a delete
 * button or the add-image placeholder. Cells whose position reaches the limit given to the
 * constructor, or set later through setMaxtImageCounts, hide their image view. The delete button
 * edits the backing list realDatas in place and sends the matching change notifications, which
 * keeps the rows in step with that list.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 * 店铺编辑图片列表适配器
 */
public class ShopEditorsImageAdapter extends BaseRecyclerAdapter<PublishImageItem> {
    public final static int MAX_MAIN_IMAGE_COUNT = 5;//最大主图图片数量
    public final static int MAX_DETAIL_IMAGE_COUNT = 3;//最大详情图片数量
    public final static int MAX_DETAIL_IMAGE_ONE = 1;//详情图片数量 一张特大
    /**
     * The number of leading positions that show their image. With 3, positions 0 to 2 show it and
     * position 3 onward hides it.
     */
    private int maxtImageCounts;//最大数量
    private DeleteItemListener deleteItemListener;

    public ShopEditorsImageAdapter(RecyclerView recyclerView, Collection<PublishImageItem> datas, int itemLayoutId, int maxtImageCounts) {
        super(recyclerView, datas, itemLayoutId);
        this.maxtImageCounts = maxtImageCounts;

    }

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, PublishImageItem item, final int position, boolean isScrolling) {
        // A cell with an image shows its delete button and loads the picture, with the add
        // placeholder shown while loading and on error.
        if (item.isHasImage()) {
            holder.setViewVisibility(R.id.imageview_delete_item, View.VISIBLE);
            Picasso.with(context).load(item.getImage()).placeholder(R.mipmap.btn_add_img2).error(R.mipmap.btn_add_img2).into((ImageView) holder.getView(R.id.imageview_main_item));
        } else {
            holder.setViewVisibility(R.id.imageview_delete_item, View.GONE);
            // Cancelling first stops a load started earlier for this recycled view from replacing
            // the placeholder when it finishes.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_main_item));
            holder.setImageResource(R.id.imageview_main_item, R.mipmap.btn_add_img2);
        }
        if (maxtImageCounts <= position) {
            holder.setViewVisibility(R.id.imageview_main_item, View.GONE);
        } else {
            holder.setViewVisibility(R.id.imageview_main_item, View.VISIBLE);
        }
        holder.setClickListener(R.id.imageview_delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position was captured at bind time. The range-change notifications below rebind
                // the rows that follow, so their listeners pick up their new positions.
                PublishImageItem imageItem = realDatas.get(position);
                int size = realDatas.size();
                // The last remaining cell is reset to an empty placeholder instead of being
                // removed, so deleting never empties the list.
                if (size == 1 && imageItem.isHasImage()) {
                    imageItem.setHasImage(false);
                    imageItem.setImage("");
                    notifyItemRangeChanged(position, realDatas.size());
                } else if (size != 1 || imageItem.isHasImage()) {
                    realDatas.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, realDatas.size());

                }


            }
        });
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, PublishImageItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    public int getMaxtImageCounts() {
        return maxtImageCounts;
    }

    public void setMaxtImageCounts(int maxtImageCounts) {
        this.maxtImageCounts = maxtImageCounts;
    }

    public interface DeleteItemListener {
        void deleteItem(int position);
    }
}
