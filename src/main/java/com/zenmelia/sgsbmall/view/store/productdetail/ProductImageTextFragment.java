/*
 * Shows one page of the product-detail pager: a description text above a list of detail images.
 * newInstance puts the image item and the text in the arguments and keeps the pager in a field.
 * onCreateView binds the views first, because initView and initData use the bound fields, then
 * sets up the list and fills it. Once the content is set, the pager is asked to lay out again, and
 * onDestroyView releases the bindings.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.malldomain.entity.ImageItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ProductImageTextAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：图文详情页（描述文字与图文图片）
 */
public class ProductImageTextFragment extends BaseFragment {

    @BindView(R.id.recyclerview_imagetext)
    RecyclerView recyclerView;
    @BindView(R.id.textview_product_des)
    TextView textViewProductDes;

    private Unbinder unbinder;
    /**
     * The pager that shows this page; it is as high as its page, so it is measured again once the
     * content is set.
     */
    private ViewPager viewPager;

    public static ProductImageTextFragment newInstance(ImageItem imageItem, String details, ViewPager viewPager) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_item", imageItem);
        bundle.putString("details", details);
        ProductImageTextFragment fragment = new ProductImageTextFragment();
        fragment.setArguments(bundle);
        // The pager is not in the arguments, so a fragment the system recreates from its arguments
        // has a null pager and skips the relayout.
        fragment.viewPager = viewPager;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_imagetext, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list scrolls with the page around it instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        textViewProductDes.setText(getArguments().getString("details"));
        ImageItem imageItem = (ImageItem) getArguments().getSerializable("image_item");
        // A missing item or a missing image list becomes an empty list, so the adapter always gets
        // a non-null list and shows no rows.
        List<String> images = imageItem == null || imageItem.getImages() == null
                ? new ArrayList<String>() : imageItem.getImages();
        recyclerView.setAdapter(new ProductImageTextAdapter(recyclerView, images, R.layout.view_product_imagetext_item));
        if (viewPager != null) {
            viewPager.requestLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; it must run once after each bind, because a second unbind
        // throws.
        unbinder.unbind();
    }
}
