/*
 * Shows the specification page of the product-detail pager: the specification text and, when
 * present, an HTML details block in a web view. Both strings travel in the arguments, while the
 * pager is kept in a field and asked to relayout after the content is set. Views are bound in
 * onCreateView before initData reads them, and they are released in onDestroyView.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.util.StringUtils;

/**
 * 商品详情：规格参数页（规格文字，另可带一段 HTML 详情）
 */
public class ProductSpecificationsFragment extends BaseFragment {

    @BindView(R.id.imageview_specification)
    ImageView imageViewSpecification;
    @BindView(R.id.textview_specification_text)
    TextView textViewSpecification;
    @BindView(R.id.webview_details)
    WebView mWebView;

    private Unbinder unbinder;
    /**
     * Set only by newInstance; it is null after the system recreates the fragment, which then
     * skips the relayout.
     */
    private ViewPager viewPager;

    public static ProductSpecificationsFragment newInstance(String specification, String details, ViewPager viewPager) {
        Bundle bundle = new Bundle();
        bundle.putString("specification", specification);
        bundle.putString("details", details);
        ProductSpecificationsFragment fragment = new ProductSpecificationsFragment();
        fragment.setArguments(bundle);
        fragment.viewPager = viewPager;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_specifications, container, false);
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
        textViewSpecification.setText(getArguments().getString("specification"));
        String details = getArguments().getString("details");
        // An empty or missing details string hides the web view with GONE, so it takes no space in
        // the page.
        if (StringUtils.isEmpty(details)) {
            mWebView.setVisibility(View.GONE);
        } else {
            // With a null base URL the HTML is loaded as given, and UTF-8 tells the web view how
            // to read the string's characters.
            mWebView.loadDataWithBaseURL(null, details, "text/html", "UTF-8", null);
        }
        if (viewPager != null) {
            // The pager follows the height of its page, so it is measured again now that the text
            // and HTML are set.
            viewPager.requestLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
