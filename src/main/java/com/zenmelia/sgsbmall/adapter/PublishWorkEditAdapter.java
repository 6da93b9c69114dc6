/*
 * Edits the entries of a work being published, where each ShowCircleDetailItem has an image and an
 * editable description. One TextWatcher shared by all rows reports edits through
 * PubliskWorkEditInterface. The position it reports comes from currentPostion, which is set by a
 * touch-up or a focus gain on a row's description field. convert detaches the watcher before
 * writing text and reattaches it afterwards, and onViewRecycled detaches it, so text written
 * during binding does not reach descriptionChange. addItem, removeItem and updateItem only notify.
 * The caller must change the data first and pass the new list size.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 发布作品编辑Adapter
 */
public class PublishWorkEditAdapter extends BaseRecyclerAdapter<ShowCircleDetailItem> {

    /**
     * Receives delete, image-click and description callbacks. Every call checks for null, so with
     * no receiver set these events are ignored.
     */
    private PubliskWorkEditInterface publiskWorkEditInterface;
    /**
     * Stays -1 until a description field receives ACTION_UP or focus. A text change before that
     * reports position -1.
     */
    private int currentPostion = -1;

    public void setPubliskWorkEditInterface(PubliskWorkEditInterface publiskWorkEditInterface) {
        this.publiskWorkEditInterface = publiskWorkEditInterface;
    }

    public PublishWorkEditAdapter(RecyclerView recyclerView, Collection<ShowCircleDetailItem> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final ShowCircleDetailItem item, final int position, boolean isScrolling) {
        ((EditText) holder.getView(R.id.edittext_description_item)).removeTextChangedListener(textWatcher);
        // The watcher was removed just above, so this write does not report a change. A null
        // description is shown as empty.
        holder.setText(R.id.edittext_description_item, item.getDescription() == null ? "" : item.getDescription());
        final ImageView imageViewDes = (ImageView) holder.getView(R.id.imageview_description_item);
        ImageView imageViewDel = (ImageView) holder.getView(R.id.imageview_delete_item);
        EditText editTextDes = (EditText) holder.getView(R.id.edittext_description_item);

        // Without an image, the delete button is hidden and Glide loads the default drawable
        // resource into the image view.
        if (StringUtils.isEmpty(item.getShowImage())) {
            imageViewDel.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.mipmap.bg_img_default)
                    .placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default)
                    .into(imageViewDes);
        } else {
            imageViewDel.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getShowImage())
                    .placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default)
                    .into(imageViewDes);
        }

        // Returning false leaves the touch to the EditText, so cursor placement and the keyboard
        // still work.
        editTextDes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 手指抬起时记录当前编辑的位置
                    currentPostion = position;
                }
                return false;
            }
        });
        // Focus also records the position, which covers focus that arrives without a touch.
        editTextDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentPostion = position;
                }
            }
        });
        // The delete and image clicks pass the position from bind time. addItem and removeItem
        // rebind the shifted rows so those positions stay current.
        imageViewDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publiskWorkEditInterface != null) {
                    publiskWorkEditInterface.deleteItem(position);
                }
            }
        });
        imageViewDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publiskWorkEditInterface != null) {
                    publiskWorkEditInterface.imageviewClick(position, item);
                }
            }
        });
        // This is a second write of the description while the watcher is still detached. A null
        // value shows as empty text.
        editTextDes.setText(item.getDescription());
        // 给EditText添加TextWatcher，在onViewRecycled中移除，避免复用时带入上一次的内容
        editTextDes.addTextChangedListener(textWatcher);
        editTextDes.setTag(textWatcher);
    }

    /**
     * 按照点击位置的变化，给描述赋值
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The shared watcher cannot tell which EditText fired, so it reports the whole text
            // with the position last recorded by touch or focus.
            String content = s.toString();
            if (publiskWorkEditInterface != null) {
                publiskWorkEditInterface.descriptionChange(currentPostion, content);
            }
        }
    };

    @Override
    public void onViewRecycled(BaseRecyclerHolder holder) {
        // Detaching on recycle stops a recycled row's field from reporting edits until it is bound
        // again.
        super.onViewRecycled(holder);
        EditText editText = (EditText) holder.getView(R.id.edittext_description_item);
        editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, ShowCircleDetailItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    public interface PubliskWorkEditInterface {
        void deleteItem(int position);

        void imageviewClick(int position, ShowCircleDetailItem item);

        void descriptionChange(int position, String content);
    }

    /**
     * For example, with a list size of 6 after inserting at 2, rows 2 to 5, which is 4 rows, are
     * rebound so their captured positions shift.
     */
    public void addItem(int position, int productImguesSize) {
        notifyItemInserted(position);
        notifyItemRangeChanged(position, productImguesSize-position);
    }
    public void updateItem(int position, ShowCircleDetailItem showCircleDetailItem) {
        // The item is passed as the change payload.
        notifyItemChanged(position, showCircleDetailItem);
    }
    /**
     * For example, with a list size of 5 after removing at 2, rows 2 to 4, which is 3 rows, are
     * rebound with their new positions.
     */
    public void removeItem(int position, int productImguesSize) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, productImguesSize-position);
    }
}
