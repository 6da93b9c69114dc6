/*
 * Lets the user search one store's goods, page through them, and pick a single SKU to send back to
 * the calling activity as its result. onCreateView reads the store id and type written by
 * newInstance, wires the views, then starts a refresh that asks the presenter for data, and the
 * presenter answers through render, renderMore, noData, noMoreData and unknowError. Tapping a
 * row's add control fetches that item's SKUs, turns them into attribute values and opens a bottom
 * popup where choosing a value selects a SKU. Confirming a valid SKU returns RESULT_OK with the
 * SKU under the extra "key", while the back icon returns RESULT_CANCELED. The presenter must be
 * set through setPresenter before the first refresh fires and before onStop, since both call it.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.BottomSheetProductAttributeAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PackageGoodsSelFragment extends BaseFragment implements PackageGoodsSelContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edittext_search)
    EditText mEdittextSearch;
    @BindView(R.id.imageview_search_close)
    ImageView mImageviewSearchClose;
    @BindView(R.id.recyclerview_package_goods)
    RecyclerView mRecyclerviewPackageGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.linearLayoutBottom)
    LinearLayout linearLayoutBottom;
    PackageGoodsSelAdapter mPackageGoodsSelAdapter;
    /**
     * The one list instance the adapter reads; render and renderMore change it in place and then
     * notify, so it must not be reassigned after initView.
     */
    List<GoodsItem> mGoodsItems;
    /**
     * SKU chosen in the open popup; stays null until a clicked attribute value matches one of the
     * item's SKUs.
     */
    GoodsSkuItem currentGoodsSkuItem = null;
    PackageGoodsSelContract.Presenter mPresenter;
    String businessId;//入驻商id
    String businessType;//入驻商类型
    /**
     * Current search text sent with every first-page and next-page load; starts empty so the first
     * load is unfiltered.
     */
    String keyword = "";

    private CircleProgressDialog mCircleProgressDialog;
    /**
     * Latest SKU request, kept so onDestroyView can cancel it and close its progress dialog.
     */
    private DefaultSubscriber<List<GoodsSkuItem>> mSkuSubscriber;

    /**
     * The argument keys written here are the ones onCreateView reads back, so the fragment should
     * be created through this method or getArguments would return null.
     */
    public static final PackageGoodsSelFragment newInstance(String businessId, String businessType) {
        PackageGoodsSelFragment packageGoodsSelFragment = new PackageGoodsSelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", businessId);
        bundle.putString("store_type", businessType);
        packageGoodsSelFragment.setArguments(bundle);
        return packageGoodsSelFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_package_goods_selection, container, false);
        ButterKnife.bind(this, rootView);
        businessId = getArguments().getString("store_id");
        businessType = getArguments().getString("store_type");
        // initView must run before initData, because the refresh started in initData ends in
        // render, which fills the list and adapter made in initView.
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending list request so its callbacks don't reach the view while it is
        // stopped.
        mPresenter.stop();
    }

    @Override
    public void initData() {
        // Pull-to-refresh reloads from the first page and load-more asks for the next page, both
        // with the keyword current at that moment.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadPackageGoods(keyword, businessId, businessType);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMorePackageGoods(keyword, businessId, businessType);
            }
        });
        // The empty and error views both retry by starting a full refresh.
        mStateLayout.setEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRefreshLayout.autoRefresh();
            }
        });
        mStateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRefreshLayout.autoRefresh();
            }
        });
        // Starts the first load as soon as the listeners are in place.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        mTvTitle.setText("添加商品");
        mGoodsItems = new LinkedList<>();
        mPackageGoodsSelAdapter = new PackageGoodsSelAdapter(mRecyclerviewPackageGoods, mGoodsItems, R.layout.item_package_goods_sel);
        mRecyclerviewPackageGoods.setAdapter(mPackageGoodsSelAdapter);
        mRecyclerviewPackageGoods.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        mRecyclerviewPackageGoods.setLayoutManager(new LinearLayoutManager(activity));
        mPackageGoodsSelAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                GoodsItem goodsItem = (GoodsItem) data;
                // Tapping a row opens product detail; only the add control leads to SKU selection.
                navigator.navigateProductDetail(activity, goodsItem.getId());
            }
        });
        // Add flow: show a progress dialog, fetch the item's SKUs, then open the attribute popup
        // with them.
        mPackageGoodsSelAdapter.setIPackageGoodsSelAdd(new PackageGoodsSelAdapter.IPackageGoodsSelAdd() {
            @Override
            public void add(final GoodsItem item, int position) {
                DefaultSubscriber<List<GoodsSkuItem>> defaultSubscriber = new DefaultSubscriber<List<GoodsSkuItem>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(List<GoodsSkuItem> goodsSkuItems) {
                        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
                        // Skips the popup when the activity is already finishing, since showing a
                        // window then would fail.
                        if (!activity.isFinishing()) {
                            // The fetched SKUs are stored on the item because dealAttribute and
                            // the popup's click handler read them from there.
                            item.setSkuItems(goodsSkuItems);
                            showProductAttributePopWindow(item);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
                    }
                };
                // A new dialog is made per tap and held in a field so onNext, onError and
                // onDestroyView can close it.
                mCircleProgressDialog = DialogUtil.createCircleProgressDialog(activity);
                DialogUtil.showCircleProgressDialog(mCircleProgressDialog);
                mSkuSubscriber = defaultSubscriber;
                HttpMethods.getInstance().findGoodsItemList(item.getId()).subscribe(defaultSubscriber);
            }
        });
        mImageviewSearchClose.setVisibility(View.INVISIBLE);
        // The text is set before the watcher is attached, so this does not start an extra refresh;
        // the selection puts the cursor at the end.
        mEdittextSearch.setText(keyword);
        mEdittextSearch.setSelection(keyword.length());
        mEdittextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a refresh; clearing the text also hides the clear icon and
                // resets the keyword to empty.
                if (StringUtils.isEmpty(s.toString())) {
                    mImageviewSearchClose.setVisibility(View.GONE);
                    keyword = "";
                    mRefreshLayout.autoRefresh();
                } else {
                    keyword = s.toString();
                    mImageviewSearchClose.setVisibility(View.VISIBLE);
                    mRefreshLayout.autoRefresh();
                }
            }
        });
        mEdittextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key uses trimmed text, unlike the watcher; returning true
                    // consumes every editor action, not only search.
                    keyword = mEdittextSearch.getText().toString().trim();
                    mRefreshLayout.autoRefresh();
                }

                return true;
            }
        });

        mImageviewSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text goes through the watcher, which hides the icon and refreshes,
                // so no refresh is started here.
                keyword = "";
                mEdittextSearch.setText(keyword);
            }
        });
    }

    @Override
    public void setPresenter(PackageGoodsSelContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Replaces the whole list with a fresh first page and re-enables load-more, since the
     * presenter may call noMoreData right after to turn it off again.
     */
    @Override
    public void render(List<GoodsItem> goodsItem) {
        mStateLayout.showContentView();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setLoadmoreFinished(false);
        mGoodsItems.clear();
        mGoodsItems.addAll(goodsItem);
        mPackageGoodsSelAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a next page to the items already shown.
     */
    @Override
    public void renderMore(List<GoodsItem> goodsItem) {
        mStateLayout.showContentView();
        mRefreshLayout.finishLoadmore();
        mGoodsItems.addAll(goodsItem);
        mPackageGoodsSelAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the refresh indicator and shows the error view, whose button retries.
     */
    @Override
    public void unknowError() {
        mRefreshLayout.finishRefresh();
        mStateLayout.showErrorView();
    }

    @Override
    public void noData() {
        // Stops the refresh indicator and shows the empty view.
        mRefreshLayout.finishRefresh();
        mStateLayout.showEmptyView();
    }

    @Override
    public void noMoreData() {
        // Turns off load-more until the next render resets it.
        mRefreshLayout.setLoadmoreFinished(true);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the SKU request keeps its onNext from opening a popup on a destroyed view.
        if (mSkuSubscriber != null) {
            mSkuSubscriber.unsubscribe();
            DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        }
        super.onDestroyView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, intent);
        safeFinishActivity();
    }

    /**
     * Builds and shows the SKU picker for one goods item whose SKU list is already set; the image
     * and price shown start from the item and switch to the chosen SKU's values.
     */
    private void showProductAttributePopWindow(final GoodsItem goodsItem) {
        View view = LayoutInflater.from(activity).inflate(R.layout.package_bottomsheet_product_attribute, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_attribute);
        ImageView imageViewProductItem = (ImageView) view.findViewById(R.id.imageview_productitem_attribute);
        TextView textViewProductPrice = (TextView) view.findViewById(R.id.textview_productitem_price);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        // Cleared on every open so a SKU picked for an earlier item cannot be confirmed for this
        // one.
        currentGoodsSkuItem = null;
        if (StringUtils.isEmpty(goodsItem.getThumbnailImageUrl())) {
            imageViewProductItem.setImageResource(R.mipmap.default_image_318_318);
        } else {
            Picasso.with(activity).load("http://www.shop.example:8090/" + goodsItem.getThumbnailImageUrl()).resizeDimen(R.dimen.productdetail_attribute_image_width, R.dimen.productdetail_attribute_image_height).placeholder(R.mipmap.default_image_318_318)
                    .error(R.mipmap.default_image_318_318).into(imageViewProductItem);
        }

        recyclerView.addItemDecoration(new DividerListItemDecoration(activity, LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Must run before the adapter is built, because the adapter is given
        // goodsItem.getAttributes(), which dealAttribute fills.
        dealAttribute(goodsItem);
        final BottomSheetProductAttributeAdapter adapter = new BottomSheetProductAttributeAdapter(recyclerView, goodsItem.getAttributes());
        recyclerView.setAdapter(adapter);
        textViewProductPrice.setText(StringUtils.formatCNY(goodsItem.getPrice()));
        if (!StringUtils.isEmpty(goodsItem.getThumbnailImage())) {
            Picasso.with(activity).load("http://www.shop.example:8090/" + goodsItem.getThumbnailImage()).resizeDimen(R.dimen.productdetail_attribute_image_width, R.dimen.productdetail_attribute_image_height).placeholder(R.mipmap.default_image_318_318)
                    .error(R.mipmap.default_image_318_318).into(imageViewProductItem);
        }

        adapter.setAttributeListener(new BottomSheetProductAttributeAdapter.ProductAttributeListener() {
            @Override
            public void updateProductAttribute(int attrPositionClick, int posInattributeClick, AttributeItem attributeClick, AttributeValueItem attributeValueClick) {
                // Picks the first SKU whose attribute value equals the clicked value; if none
                // matches, the earlier selection, price and image stay as they were.
                for (GoodsSkuItem skuItem : goodsItem.getSkuItems()) {
                    if (skuItem.getAttributeValue().equals(attributeValueClick.getValue())) {
                        currentGoodsSkuItem = skuItem;
                        textViewProductPrice.setText(StringUtils.formatCNY(skuItem.getPrice()));
                        if (!StringUtils.isEmpty(skuItem.getAttributeImage())) {
                            Picasso.with(activity).load("http://www.shop.example:8090/" + skuItem.getAttributeImage()).resizeDimen(R.dimen.productdetail_attribute_image_width, R.dimen.productdetail_attribute_image_height).placeholder(R.mipmap.default_image_318_318)
                                    .error(R.mipmap.default_image_318_318).into(imageViewProductItem);
                        }
                        break;
                    }
                }
                // Redraws only the clicked attribute row, passing the clicked value's position as
                // the payload.
                adapter.notifyItemChanged(attrPositionClick, posInattributeClick);
            }
        });

        //设置弹出窗口
        final PopupWindow popupWindowProductAttribute = new PopupWindow(view,
                ActionBar.LayoutParams.FILL_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        // The window is focusable (last constructor argument), full width and only as tall as its
        // content, anchored to the bottom of the layout.
        popupWindowProductAttribute.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);//弹出窗口高度
        popupWindowProductAttribute.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.background_trans));
        popupWindowProductAttribute.showAtLocation(linearLayoutBottom, Gravity.BOTTOM, 0, 0);
        // Dims the activity to half alpha while the popup is open; onDismiss restores full alpha.
        backgroundAlpha(0.5f);
        popupWindowProductAttribute.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order: a SKU must be chosen, the item must not be sold out, and the
                // SKU's real stock must not be zero; each failure only shows a toast and keeps the
                // popup open.
                if (currentGoodsSkuItem == null) {
                    showToast("请先选择商品属性");
                } else if (goodsItem.getReleaseStatus().equals(String.valueOf(Constants.RELEASE_STATUS_SOLDOUT))) {
                    //商品已下架
                    showToast("商品已下架");
                } else if (currentGoodsSkuItem.getRealStock() == 0) {
                    showToast("库存不足");
                } else {
                    popupWindowProductAttribute.dismiss();
                    Intent intent = new Intent();
                    // Copies the item's thumbnail onto the SKU so the returned result carries an
                    // image.
                    currentGoodsSkuItem.setThumbnailImage(goodsItem.getThumbnailImage());
                    intent.putExtra("key", currentGoodsSkuItem);
                    activity.setResult(Activity.RESULT_OK, intent);
                    safeFinishActivity();
                }

            }
        });
    }

    /**
     * Sets the activity window's alpha, from 0 to 1; 0.5 dims behind the popup and 1 restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Turns the item's SKUs into attribute groups for the picker adapter and stores them on the
     * item with setAttributes.
     */
    private void dealAttribute(GoodsItem goodsItem) {
        List<AttributeItem> attributeItems = new ArrayList<>();
        List<String> attributeNames = new ArrayList<>();
        for (GoodsSkuItem skuItem : goodsItem.getSkuItems()) {
            // A SKU without an attribute name gets a default name and value written onto it, so it
            // still shows as a selectable value and the click handler can match it by that value.
            if (StringUtils.isEmpty(skuItem.getAttributeName())) {
                skuItem.setAttributeName("标准");
                skuItem.setAttributeValue("默认");
            }
            attributeNames.clear();
            attributeNames.add(skuItem.getAttributeName());
        }

        for (int i = 0; i < attributeNames.size(); i++) {
            AttributeItem attributeItem = new AttributeItem();
            attributeItem.setName(attributeNames.get(i));
            List<AttributeValueItem> attributeValueItems = new ArrayList<>();
            // Each SKU adds one value, with the SKU's index as its id and its attribute value as
            // text; for SKUs valued "red" and "blue" the ids are "0" and "1".
            for (int j = 0; j < goodsItem.getSkuItems().size(); j++) {
                attributeItem.setId(goodsItem.getSkuItems().get(j).getTid());
                AttributeValueItem attributeValueItem = new AttributeValueItem();
                attributeValueItem.setId(String.valueOf(j));
                attributeValueItem.setValue(goodsItem.getSkuItems().get(j).getAttributeValue());
                attributeValueItems.add(attributeValueItem);
            }
            attributeItem.setAttributeValues(attributeValueItems);
            attributeItems.add(attributeItem);
        }
        goodsItem.setAttributes(attributeItems);
    }
}
