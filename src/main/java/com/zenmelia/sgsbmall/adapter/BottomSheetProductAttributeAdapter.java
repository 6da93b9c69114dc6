/*
 * Lists product attributes, one row each, showing the name and a flow of value tags. Tapping a tag
 * marks that value selected and its siblings unselected, changing the AttributeValueItem flags in
 * place. The listener is then told which row and tag changed. A bind with payloads only refreshes
 * the row's existing tag adapter, so tags re-read their flags. refreshAttribute swaps the whole
 * list.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.FlowLayout;
import com.zenmelia.sgsbmall.widget.TagAdapter;
import com.zenmelia.sgsbmall.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetProductAttributeAdapter extends RecyclerView.Adapter<BottomSheetProductAttributeAdapter.RecyclerHolder> {
    private static final String TAG = BottomSheetProductAttributeAdapter.class
            .getSimpleName();
    private List<AttributeItem> attributeItemList = new ArrayList<>();
    private Context context;

    public void setAttributeListener(ProductAttributeListener attributeListener) {
        this.attributeListener = attributeListener;
    }

    private ProductAttributeListener attributeListener;

    /**
     * The context is taken from the RecyclerView for inflating rows. The list is kept by
     * reference, so selection flags changed here are visible to the caller.
     */
    public BottomSheetProductAttributeAdapter(RecyclerView v, List<AttributeItem> attributeItemList) {
        this.context = v.getContext();
        this.attributeItemList = attributeItemList;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.view_product_attribute_sel_item, parent, false);
        return new RecyclerHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final AttributeItem attribute = attributeItemList.get(position);
        holder.textviewAttributeName.setText(attribute.getName());

        // A new tag adapter is built on each full bind; each tag's selected state comes from
        // isSelect.
        attributeValueItemTagAdapter = new TagAdapter<AttributeValueItem>(attribute.getAttributeValues()) {
            @Override
            public View getView(FlowLayout parent, int position, AttributeValueItem attributeValueItem) {
                View layoutView = LayoutInflater.from(context).inflate(R.layout.view_attribute_tag_item, null);
                TextView textView = (TextView) layoutView.findViewById(R.id.textview_attribute_value_item);
                textView.setSelected(attributeValueItem.isSelect());
                textView.setText(attributeValueItem.getValue());
                return layoutView;
            }
        };
        holder.tagFlowLayout.setAdapter(attributeValueItemTagAdapter);

        holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagposition, FlowLayout parent) {
                // position is captured when the row is bound, and the value is looked up in the
                // current list. Selection goes by id: values with the tapped id become selected
                // and all others clear. Example: with B selected among A, B, C, tapping C clears B
                // and selects C.
                AttributeValueItem attributeValueItem = attributeItemList.get(position).getAttributeValues().get(tagposition);
                // single selection within one attribute
                for (AttributeValueItem item : attributeItemList.get(position).getAttributeValues()) {
                    if (item.getId().equals(attributeValueItem.getId())) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                if (attributeListener != null) {
                    attributeListener.updateProductAttribute(position, tagposition, attributeItemList.get(position), attributeValueItem);
                }
                // Only the tapped view is updated here; sibling tag views pick up their cleared
                // flags when the tag adapter is notified.
                view.setSelected(attributeValueItem.isSelect());
                return false;
            }
        });

    }

    /**
     * Holds only the most recently built tag adapter; each row reaches its own adapter through
     * holder.tagFlowLayout.getAdapter().
     */
    TagAdapter<AttributeValueItem> attributeValueItemTagAdapter;

    static class RecyclerHolder extends RecyclerView.ViewHolder {
        TextView textviewAttributeName;
        TagFlowLayout tagFlowLayout;

        public RecyclerHolder(View itemView) {
            super(itemView);
            textviewAttributeName = (TextView) itemView.findViewById(R.id.textview_product_attribute_name);
            tagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.tagflowlayout_attribute_value);
        }
    }


    /**
     * The new list replaces the old one by reference and every row is rebound.
     */
    public void refreshAttribute(List<AttributeItem> attributeItems) {
        this.attributeItemList = attributeItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full bind. Any payload only calls notifyDataChanged on the adapter
        // this row already has, which keeps the row's views.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.tagFlowLayout.getAdapter().notifyDataChanged();
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null == attributeItemList ? 0 : attributeItemList.size());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public void onViewRecycled(RecyclerHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * RecyclerView 商品属性
     */
    public interface ProductAttributeListener {
        public void updateProductAttribute(int parentPosition, int tagPosition, AttributeItem attributeItem, AttributeValueItem attributeValueItem);
    }
}
