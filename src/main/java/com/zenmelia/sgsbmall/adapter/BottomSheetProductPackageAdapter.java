/*
 * Lists bundle packages, each with a name, the original cost and the price difference formatted as
 * CNY, and a checkbox. Checking one package clears the flag on every other item in the base
 * adapter's realDatas, and unchecking leaves none selected. Each row also hosts a horizontal
 * nested list of the package's goods images. getSelectPackageItem collects whichever items are
 * flagged.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class BottomSheetProductPackageAdapter extends BaseRecyclerAdapter<PackageItem> {
    public BottomSheetProductPackageAdapter(RecyclerView v, Collection<PackageItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);

    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final PackageItem item, int position, boolean isScrolling) {
        holder.setText(R.id.tv_package_name, item.getPackageName());
        holder.setText(R.id.tv_package_price, StringUtils.formatCNY(item.getOriginalCost()));
        holder.setText(R.id.tv_package_price_benefit, StringUtils.formatCNY(item.getGoodsDiffPrice()));
        holder.setCheckBox(R.id.checkbox_select_pacakge, item.isSelectPackage());
        holder.setClickListener(R.id.checkbox_select_pacakge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox toggles the item's flag. Selecting clears all other items by
                // identity, so with A checked, tapping B leaves only B selected.
                if (item.isSelectPackage()) {
                    holder.setCheckBox(R.id.checkbox_select_pacakge, false);
                    item.setSelectPackage(false);
                } else {
                    holder.setCheckBox(R.id.checkbox_select_pacakge, true);
                    item.setSelectPackage(true);
                    for (PackageItem packageItem : realDatas) {
                        if (packageItem != item) {
                            packageItem.setSelectPackage(false);
                        }
                    }
                }
               // A full rebind lets the other rows' checkboxes show their cleared flags.
               notifyDataSetChanged();
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyle_view_goods_images);

        // The inner list scrolls only horizontally. Auto-measure lets it size to its content, and
        // turning off nested scrolling keeps it from taking part in the parent's scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setAutoMeasureEnabled(true); // --- 关键所在
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);   //--- 关键所在
        // A fresh image adapter is built on each bind from this package's goods items.
        GoodsDetailPackageImageAdapter packageImageAdapter = new GoodsDetailPackageImageAdapter(recyclerView, item.getPackageGoodsItems(), R.layout.item_goods_detail_package_goods_image);
        recyclerView.setAdapter(packageImageAdapter);

        packageImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {

            }
        });
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, PackageItem data, int position, List<Object> payloads, boolean isScrolling) {

    }

    /**
     * Returns a new list on each call. The toggle keeps at most one selected after a tap, but data
     * that arrives with several flagged yields several.
     */
    public List<PackageItem> getSelectPackageItem() {
        List<PackageItem> selectPackageItems = new LinkedList<>();
        for (PackageItem item : realDatas) {
            if (item.isSelectPackage()) {
                selectPackageItems.add(item);
            }
        }

        return selectPackageItems;
    }
}
