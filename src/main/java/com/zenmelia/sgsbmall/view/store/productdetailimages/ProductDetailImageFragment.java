/*
 * One page of the full-size product image viewer. newInstance stores a single image url in the
 * arguments. After onCreateView binds the image view, initData loads that url into it with
 * Picasso.
 */
package com.zenmelia.sgsbmall.view.store.productdetailimages;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;

/**
 * 商品大图浏览的一页：一张图片，点击关闭浏览
 */
public class ProductDetailImageFragment extends BaseFragment {

    @BindView(R.id.imageview_item)
    ImageView imageViewDetail;

    private Unbinder unbinder;

    public static ProductDetailImageFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ProductDetailImageFragment fragment = new ProductDetailImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_detail_image, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The default image shows while the download runs, and it stays in place if the load
        // fails.
        Picasso.with(getContext())
                .load(getArguments().getString("url"))
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into(imageViewDetail);
    }

    /**
     * Ends the hosting activity by calling safeFinishActivity from BaseFragment.
     */
    void imageviewItemClick() {
        safeFinishActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound image view; this must run once for each bind in onCreateView, because
        // a second unbind throws.
        unbinder.unbind();
    }
}
