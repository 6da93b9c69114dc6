/*
 * Lists CategoryItem entries as rows with a name and a checkbox set from isSelect, and reports
 * checkbox taps to a CategoryCheckListener with the position and item. The adapter never writes
 * isSelect; changing the selection is left to the listener, and refreshItem then sets only the
 * checkbox from the item.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class ProductCategoryAdapter extends BaseRecyclerAdapter<CategoryItem> {

    private CategoryCheckListener categoryCheckListener;

    public ProductCategoryAdapter(RecyclerView v, Collection<CategoryItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    public void setCategoryCheckListener(CategoryCheckListener categoryCheckListener) {
        this.categoryCheckListener = categoryCheckListener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final CategoryItem item, final int position, boolean isScrolling) {
        holder.setText(R.id.textview_category_name, item.getName());
        holder.setCheckBox(R.id.checkbox_category, item.isSelect());
        // The handler captures this bind's position and item and is replaced when the row is bound
        // to another category.
        holder.setClickListener(R.id.checkbox_category, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setCategoryCheckListener has been called.
                if (categoryCheckListener!=null){
                    categoryCheckListener.categoryCheck(position,item);
                }
            }
        });
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, CategoryItem item, int position, List<Object> payloads, boolean isScrolling) {
        // Partial update: only the checkbox is set again from isSelect, and the name stays as last
        // bound.
        holder.setCheckBox(R.id.checkbox_category,item.isSelect());
    }

    public interface CategoryCheckListener{
        void categoryCheck(int position,CategoryItem item);
    }


}
