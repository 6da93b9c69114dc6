/*
 * Binds each course picture slot. A placeholder item shows the add button with no delete mark; any
 * other item loads its local path, or else its URL. Taps on the image go to the EditInterface. A
 * tap on the delete mark changes the list here first, then refreshes it, then tells the
 * EditInterface.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.sgsbmall.R;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * The course pictures of a studio application: a tap on a slot picks its picture, the delete mark
 * removes it; the placeholder slot (the editor) adds one.
 */
public class StudioCourseApplyInfoAdapter extends BaseRecyclerAdapter<StudioCourseApplyInfoItem> {

    public interface EditInterface {
        void imageviewClick(int position, StudioCourseApplyInfoItem item);

        void deleteImage(int position);
    }

    /**
     * Optional; when null, taps on the image do nothing and deletes still update the list.
     */
    private EditInterface editInterface;

    public StudioCourseApplyInfoAdapter(RecyclerView recyclerView, Collection<StudioCourseApplyInfoItem> datas) {
        super(recyclerView, datas, R.layout.view_studio_course_apply_item);
    }

    public void setEditInterface(EditInterface editInterface) {
        this.editInterface = editInterface;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final StudioCourseApplyInfoItem item, final int position, boolean isScrolling) {
        ImageView imageView = holder.getView(R.id.imageview_item);
        if (item.isDefaultPic()) {
            // Cancels any load still bound to this recycled view, so a late result cannot replace
            // the add button.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.mipmap.btn_add_img);
            holder.setViewVisibility(R.id.imageview_delete_item, View.GONE);
        } else {
            // A local path wins over the URL, so a picture just picked shows from its file.
            if (item.getPath() != null) {
                Picasso.with(context).load(new File(item.getPath())).placeholder(R.mipmap.bg_img_default).into(imageView);
            } else {
                Picasso.with(context).load(item.getPictureUrl()).placeholder(R.mipmap.bg_img_default)
                        .error(R.mipmap.bg_img_default).into(imageView);
            }
            holder.setViewVisibility(R.id.imageview_delete_item, View.VISIBLE);
        }
        holder.setClickListener(R.id.imageview_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInterface != null) {
                    // position is the one captured when this row was bound.
                    editInterface.imageviewClick(position, item);
                }
            }
        });
        holder.setClickListener(R.id.imageview_delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at this position, calls addStudioCourse on the same list, then
                // redraws every row before the callback runs.
                StudioCourseApplyInfoItem.removeStudioCourse(realDatas, position);
                StudioCourseApplyInfoItem.addStudioCourse(realDatas);
                notifyDataSetChanged();
                if (editInterface != null) {
                    editInterface.deleteImage(position);
                }
            }
        });
    }

    /**
     * Left empty, so payload updates change nothing in this adapter.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, StudioCourseApplyInfoItem item, int position, List<Object> payloads, boolean isScrolling) {
    }
}
