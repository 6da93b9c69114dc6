/*
 * Drives a list of image slots for publishing a product. Each PublishImageItem either holds an
 * image, which is a remote URL or a local file path and comes with a delete button, or is an empty
 * slot showing the add-image picture. Slots at or beyond the configured maximum position have
 * their image hidden. The delete button changes the base class's realDatas list directly and then
 * notifies. It always keeps at least one slot.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.io.File;
import java.util.Collection;
import java.util.List;

public class PublishProductImageAdapter extends BaseRecyclerAdapter<PublishImageItem> {
    public static final int MAX_MAIN_IMAGE_COUNT = 5;
    public static final int MAX_DETAIL_IMAGE_COUNT = 3;

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    private DeleteItemListener deleteItemListener;

    public interface DeleteItemListener {
        void deleteItem(int position);
    }

    /**
     * The visible-slot limit set by the constructor. With 5, positions 0 to 4 show their image and
     * position 5 onward hide it.
     */
    private int maxtImageCounts;

    public PublishProductImageAdapter(RecyclerView recyclerView, Collection<PublishImageItem> datas, int layoutId, int maxImages) {
        super(recyclerView, datas, layoutId);
        this.maxtImageCounts = maxImages;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, PublishImageItem item, final int position, boolean isScrolling) {
        if (item.isHasImage()) {
            holder.setViewVisibility(R.id.imageview_delete_item, View.VISIBLE);
            // The first four characters decide the source: "http", which also covers "https",
            // loads as a URL, and anything else loads as a local File path. The image string must
            // have at least four characters here.
            String s = item.getImage().substring(0, 4);
            if ("http".equals(s)) {
                Picasso.with(context)
                        .load(item.getImage())
                        .placeholder(R.mipmap.btn_add_img2)
                        .error(R.mipmap.btn_add_img2)
                        .into((ImageView) holder.getView(R.id.imageview_main_item));
            } else {
                Picasso.with(context)
                        .load(new File(item.getImage()))
                        .placeholder(R.mipmap.btn_add_img2)
                        .error(R.mipmap.btn_add_img2)
                        .into((ImageView) holder.getView(R.id.imageview_main_item));

            }

        } else {
            // An empty slot hides its delete button, cancels any load still pending on the reused
            // view, and shows the add-image picture.
            holder.setViewVisibility(R.id.imageview_delete_item, View.GONE);
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_main_item));
            holder.setImageResource(R.id.imageview_main_item, R.mipmap.btn_add_img2);
        }

        // For example, with a limit of 3, position 3 is hidden and position 2 is shown.
        if (maxtImageCounts <= position) {
            holder.setViewVisibility(R.id.imageview_main_item, View.GONE);
        } else {
            holder.setViewVisibility(R.id.imageview_main_item, View.VISIBLE);
        }

        // The listener captures the position from bind time. notifyItemRangeChanged rebinds the
        // following rows, so their captured positions follow the list after a removal.
        holder.setClickListener(R.id.imageview_delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishImageItem imageItem = realDatas.get(position);
                int realSize = realDatas.size();
                // There are three cases. A sole slot with an image is cleared in place and becomes
                // an empty slot. A sole empty slot is left unchanged. Any other slot is removed
                // from the list.
                if ((realSize == 1) && (imageItem.isHasImage())) {
                    imageItem.setHasImage(false);
                    imageItem.setImage("");
                    PublishProductImageAdapter.this.notifyItemRangeChanged(position, realDatas.size());
                } else if ((realSize == 1) && (!imageItem.isHasImage())) {
                    // 只剩一个空位时不删除
                } else {

                    // notifyItemRemoved animates the removal, and the range change rebinds later
                    // rows. For example, deleting position 1 of 3 slots rebinds the old position 2
                    // as position 1.
                    realDatas.remove(position);
                    PublishProductImageAdapter.this.notifyItemRemoved(position);
                    PublishProductImageAdapter.this.notifyItemRangeChanged(position, realDatas.size());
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

    /**
     * Rows that are already bound keep their old visibility until they are bound again.
     */
    public void setMaxtImageCounts(int maxtImageCounts) {
        this.maxtImageCounts = maxtImageCounts;
    }

}
