/*
 * Shows logistics companies as a single-choice list, each row holding the company name and a
 * checkbox that reflects the item's select flag. Checkbox taps are reported to an optional
 * CategoryCheckListener with the position and item; the tap itself does not change any item's
 * flag. changeCheck moves the selection to one item and redraws the whole list.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class LogisticsCompanyAdapter extends BaseRecyclerAdapter<LogisticsBaseInfoItem> {
    public interface CategoryCheckListener {
        void categoryCheck(int pos, LogisticsBaseInfoItem item);
    }

    public LogisticsCompanyAdapter(RecyclerView recyclerView, Collection<LogisticsBaseInfoItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    private CategoryCheckListener categoryCheckListener;

    public void setCategoryCheckListener(CategoryCheckListener categoryCheckListener) {
        this.categoryCheckListener = categoryCheckListener;
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, LogisticsBaseInfoItem item, int position, List<Object> payloads, boolean isScrolling) {

    }


    @Override
    public void convert(BaseRecyclerHolder holder, final LogisticsBaseInfoItem item, final int position, boolean isScrolling) {
        holder.setText(R.id.textview_category_name, item.getLogisticsCompany());
        // The checkbox is reset from the item's flag on every bind, so a tap's visual toggle lasts
        // only until the next redraw unless changeCheck updates the flags.
        holder.setCheckBox(R.id.checkbox_category, item.isSelect());
        holder.setClickListener(R.id.checkbox_category, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a checkbox tap changes nothing in the data.
                if (null != categoryCheckListener) {
                    categoryCheckListener.categoryCheck(position, item);
                }
            }
        });
    }

    /**
     * Items are matched by reference, not by equals, so infoItem must be an object from this
     * adapter's own list; an equal copy or null clears every selection. A single full redraw
     * follows the loop.
     */
    public void changeCheck(LogisticsBaseInfoItem infoItem) {
        for (LogisticsBaseInfoItem item : realDatas) {
            if (item == infoItem) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
