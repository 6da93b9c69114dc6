/*
 * Binds one package row: the name, plus the original and package prices formatted through
 * StringUtils.formatCNY, and a nested horizontal RecyclerView of the package's goods images driven
 * by PackageImageAdapter. A tap on any image opens PackageDetailActivity for the whole package,
 * using the same tId the outer list's row click uses. refreshItem does nothing, so any change to a
 * package is shown only by a full rebind through convert.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.packagemanager.packagedetail.PackageDetailActivity;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class PackageAdapter extends BaseRecyclerAdapter<PackageItem> {

    public PackageAdapter(RecyclerView recyclerView, List<PackageItem> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, PackageItem item, int position, boolean isScrolling) {
        holder.setText(R.id.tv_package_name, item.getPackageName());
        holder.setText(R.id.tv_total_price, StringUtils.formatCNY(item.getOriginalCost()));
        holder.setText(R.id.tv_package_price, StringUtils.formatCNY(item.getPackageCost()));

        // A new layout manager and image adapter are built on every bind, because a recycled row
        // may still hold the image list of another package. Vertical scrolling is turned off so
        // the vertical outer list keeps that gesture.
        RecyclerView imageRecycleView = holder.getView(R.id.recyle_view_goods_images);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecycleView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the inner strip does not take scroll events meant for the
        // outer list.
        imageRecycleView.setNestedScrollingEnabled(false);

        PackageImageAdapter packageImageAdapter = new PackageImageAdapter(imageRecycleView, item.getPackageGoodsItems(), R.layout.item_package_goods_image);
        imageRecycleView.setAdapter(packageImageAdapter);

        // Image taps go to the package, not to the single goods item, so the clicked data and
        // position are ignored.
        packageImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                context.startActivity(PackageDetailActivity.newIntent(context, item.gettId()));
            }
        });
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, PackageItem item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
