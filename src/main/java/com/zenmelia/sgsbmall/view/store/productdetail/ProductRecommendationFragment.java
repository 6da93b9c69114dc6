/*
 * Shows products recommended for one product in a two-column grid. onCreateView inflates and binds
 * the layout, initView reads the product id and wires the adapter, then initData requests
 * recommendations from HttpMethods. Results are written into the list handed to the adapter, and
 * the container is made visible once a non-empty result arrives. The subscriber is kept in a field
 * so onDestroyView can cancel it before the bound views are cleared.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.RecommendGoodsItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ProductRecommendationFragment extends BaseFragment {

    @BindView(R.id.recyclerview_product_recommentdation)
    RecyclerView mRecyclerviewProductRecommentdation;
    @BindView(R.id.ll_goods_recomendation)
    LinearLayout mLLGoodsRecomendation;
    private View rootView;
    private String goodsId;
    private Unbinder unbinder;
    private GoodsRecAdapter goodsRecAdapter;
    private List<RecommendGoodsItem> recGoodsItems;
    private DefaultSubscriber<List<RecommendGoodsItem>> mListDefaultSubscriber;


    public static ProductRecommendationFragment newInstance(List<GoodsItem> data) {
        Bundle args = new Bundle();
        args.putSerializable("key", (Serializable) data);
        ProductRecommendationFragment fragment = new ProductRecommendationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the id under "product_id", the key initView reads back.
     */
    public static ProductRecommendationFragment newInstance(String goodsId){
        Bundle bundle = new Bundle();
        bundle.putString("product_id", goodsId);
        ProductRecommendationFragment fragment = new ProductRecommendationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_recommentdation, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initView must run before initData: the request uses goodsId and its result is pushed
        // into the adapter, both set up in initView.
        initView();
        initData();
        return rootView;
    }


    @Override
    public void initData() {

        getRecommendGoods();

    }


    @Override
    public void initView() {

        // Results are later written into this list in place before notifyDataSetChanged, rather
        // than a new list being handed to the adapter.
        recGoodsItems = new LinkedList<>();
        goodsId = getArguments().getString("product_id");

        goodsRecAdapter = new GoodsRecAdapter(mRecyclerviewProductRecommentdation, recGoodsItems, R.layout.item_recomentdation_goods_item);
        GridLayoutManager layoutManager =new GridLayoutManager(activity,2);
        mRecyclerviewProductRecommentdation.setLayoutManager(layoutManager);
        mRecyclerviewProductRecommentdation.setNestedScrollingEnabled(true);
        mRecyclerviewProductRecommentdation.setAdapter(goodsRecAdapter);
        // A tap opens the detail screen for the tapped item's goods id; the item arrives as Object
        // and is cast to RecommendGoodsItem.
        goodsRecAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                RecommendGoodsItem goodsItem = (RecommendGoodsItem) item;
                navigator.navigateProductDetail(activity,goodsItem.getGoodsId());
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before the views are unbound, so a late result is not
        // delivered to this subscriber after its views are nulled.
        SubscriberUtils.unSubscribe(mListDefaultSubscriber);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }



    private void getRecommendGoods() {
        mListDefaultSubscriber = new DefaultSubscriber<List<RecommendGoodsItem>>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clearing the field on completion leaves onDestroyView nothing to cancel.
                mListDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<RecommendGoodsItem> recommendGoodsItems) {
                // An empty result leaves the current items and visibility as they are; a non-empty
                // one replaces the list wholesale, so repeated deliveries do not accumulate.
                if (recommendGoodsItems.size()>0){
                    recGoodsItems.clear();
                    mLLGoodsRecomendation.setVisibility(View.VISIBLE);
                    recGoodsItems.addAll(recommendGoodsItems);
                    goodsRecAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are silent: only the field is cleared.
                mListDefaultSubscriber = null;
            }
        };
        HttpMethods.getInstance().findRecommendGoodsList(goodsId).subscribe(mListDefaultSubscriber);
    }
}
