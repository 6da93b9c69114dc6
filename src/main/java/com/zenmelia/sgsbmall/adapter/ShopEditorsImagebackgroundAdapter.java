/*
 * Backs a strip of background images for shop editing. Each cell shows either a picture with a
 * delete button or the add-image placeholder. A limit from the constructor, which
 * setMaxtImageCounts can change later, hides the image view of cells at or beyond that position.
 * Deleting changes the backing list realDatas directly and notifies the view of the removal or
 * reset, so rows and data stay aligned.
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

public class ShopEditorsImagebackgroundAdapter extends BaseRecyclerAdapter<PublishImageItem> {
    public final static int MAX_MAIN_IMAGE_COUNT = 5;//最大主图图片数量
    public final static int MAX_DETAIL_IMAGE_COUNT = 3;//最大详情图片数量
    public final static int MAX_DETAIL_IMAGE_ONE = 1;//详情图片数量 一张特大
    /**
     * Positions below this value show their image; with 1, only position 0 shows it and every
     * later cell hides it.
     */
    private int maxtImageCounts;//最大数量
    private DeleteItemListener deleteItemListener;

    public ShopEditorsImagebackgroundAdapter(RecyclerView recyclerView, Collection<PublishImageItem> datas, int itemLayoutId, int maxtImageCounts) {
        super(recyclerView, datas, itemLayoutId);
        this.maxtImageCounts=maxtImageCounts;
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, PublishImageItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, PublishImageItem item, final int position, boolean isScrolling) {
        // Cells holding an image reveal the delete button and load the picture, showing the add
        // placeholder until it arrives or if it fails.
        if (item.isHasImage()) {
            holder.setViewVisibility(R.id.imageview_delete_item, View.VISIBLE);
            Picasso.with(context).load(item.getImage()).placeholder(R.mipmap.btn_add_img2).error(R.mipmap.btn_add_img2).into((ImageView) holder.getView(R.id.imageview_main_item));
        } else {
            holder.setViewVisibility(R.id.imageview_delete_item, View.GONE);
            // Cancelling a pending load for this recycled view keeps a late result from covering
            // the add placeholder.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_main_item));
            holder.setImageResource(R.id.imageview_main_item, R.mipmap.btn_add_img2);
        }
        if(maxtImageCounts<=position){
            holder.setViewVisibility(R.id.imageview_main_item, View.GONE);
        }else {
            holder.setViewVisibility(R.id.imageview_main_item,View.VISIBLE);
        }
        holder.setClickListener(R.id.imageview_delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses the position from bind time. The following range-change
                // notification rebinds later rows so their listeners get current positions.
                PublishImageItem imageItem = realDatas.get(position);
                int size = realDatas.size();
                // When only one cell is left, it is turned back into an empty placeholder rather
                // than removed, so deletion never leaves the list empty.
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
    public interface DeleteItemListener {
        void deleteItem(int position);
    }



    public int getMaxtImageCounts() {
        return maxtImageCounts;
    }

    public void setMaxtImageCounts(int maxtImageCounts) {
        this.maxtImageCounts = maxtImageCounts;
    }
}
