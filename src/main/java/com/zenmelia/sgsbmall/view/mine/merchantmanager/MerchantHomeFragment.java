/*
 * Shows the merchant workbench: the shop logo and name, badge counts for pending-shipment,
 * pending-confirmation and completed orders, and entries to the order, goods, earnings,
 * shop-editing and business-management screens. onViewCreated builds a MerchantHomePresenter,
 * reads the saved login user and requests the shop info by its tid. onResume requests order counts
 * whenever the user has a business id and type, so the badges refresh on every return. The
 * presenter answers through renderMerchantInfo and renderBusinessOrderCount. Returning from the
 * shop editor with the set result reloads the shop info.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.mine.BusinessManagement.BusinessManagementActivity;
import com.zenmelia.sgsbmall.view.mine.ShopEditors.ShopEditorsActivity;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.teamlibrary.finals.ProjectConstant;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

public class MerchantHomeFragment extends BaseFragment implements MerchantHomeContract.View {

    private View rootView;
    /**
     * Assigned by initData during onViewCreated and used from then until onDestroyView stops it.
     */
    private MerchantHomeContract.Presenter presenter;
    private Unbinder unbinder;
    public static MerchantHomeFragment newInstance() {
        return new MerchantHomeFragment();
    }
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.imageview_shoplogo)
    AvatarView imageViewShopLogo;
    @BindView(R.id.textview_shopname)
    TextView textViewShopName;
    @BindView(R.id.textview_daifahuo_count)
    TextView textViewDaifahuoCount;
    @BindView(R.id.textview_daiqueren_count)
    TextView textViewDaiquerenCount;
    @BindView(R.id.textview_yiwancheng_count)
    TextView textViewYiwanchengCount;
    @BindView(R.id.textview_salesreturn)
    TextView textview_salesreturn;
    @BindView(R.id.textview_merchantcenter)
    TextView textViewMerchantCenter;
    @BindView(R.id.shop_editors)
    TextView shop_editors;

    /**
     * Kept after the first render so hasPayAcount can check pay accounts; null until then.
     */
    private PersonalMerchantInfoItem merchantInfoItem;
    /**
     * Read from shared preferences in onViewCreated; while it is null, the shop info, order counts
     * and order navigation are all skipped.
     */
    private LoginUser loginUser;
    ActionTypeEntity atype;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_merchanthome, container, false);
        // Views must be bound before initToolbar, which uses toolbar and toolbarTitle.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs first because the load below, and the one in onResume, go through the
        // presenter it creates.
        initData();
        loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        if (loginUser != null) {
            presenter.loadMerchantInfo(loginUser.getTid());
        } else {
            showToast("登录用户信息有误，请重新登录");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first after onViewCreated; a missing business id or
        // type skips the request and leaves the badges unchanged.
        if (loginUser != null && !StringUtils.isEmpty(loginUser.getBusinessId())
                && !StringUtils.isEmpty(loginUser.getBusinessType())) {
            String businessId = loginUser.getBusinessId();
            String businessType = loginUser.getBusinessType();
            presenter.findBusinessOrderCount(businessId, businessType);
        }
    }
    private void initToolbar() {
        // The cast assumes an AppCompatActivity host, and setSupportActionBar makes
        // getSupportActionBar non-null on the next line.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText("商户工作台");
    }

    @Override
    public void onDestroyView() {
        presenter.stop();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.textview_allorder)
    public void allOrderClick() {
        jumpOrderManager(Constants.ORDER_STATUS_ALL);
    }

    @OnClick(R.id.textview_daifahuo)
    public void daifahuoClick() {
        jumpOrderManager(Constants.ORDER_BUSINESS_STATUS_DAIFAHUO);
    }

    @OnClick(R.id.textview_daiqueren)
    public void daiquerenClick() {
        jumpOrderManager(Constants.ORDER_BUSINESS_STATUS_CONFIRM);
    }

    @OnClick(R.id.textview_yiwancheng)
    public void yiwanchengClick() {
        jumpOrderManager(Constants.ORDER_BUSINESS_STATUS_FINISH);
    }

    /**
     * The host is cast to MerchantManagerActivity, so this click, like the earnings one, works
     * only inside that activity.
     */
    @OnClick(R.id.textview_goodsmanager)
    public void goodsManagerClick() {
        ((MerchantManagerActivity) getActivity()).replaceFragment(1);
    }

    @OnClick(R.id.textview_earningsmanager)
    public void EarningsManagerClick() {
        ((MerchantManagerActivity) getActivity()).replaceFragment(3);
    }

    @OnClick(R.id.shop_editors)
    public void ShopEditorsClick() {
        // Request code MERCHANTHOME_KEY must match the case in onActivityResult.
        startActivityForResult(ShopEditorsActivity.ShopEditorsActivityreturn(getContext()), ProjectConstant.MERCHANTHOME_KEY);
    }

    @OnClick(R.id.businessmanagement)
    public void businessmanagement() {
        // loginUser is passed as it is and may be null if no saved user was found.
        startActivity(BusinessManagementActivity.BusinessManagementreturn(getActivity(), loginUser));
    }

    @OnClick(R.id.textview_merchantcenter)
    public void merchantCenterClick() {
        navigator.navigateMerchantCenter(getActivity());
    }

    /**
     * Opens the business order list filtered by status; without a user and business id, the click
     * is ignored.
     */
    private void jumpOrderManager(int orderStatus) {
        if (loginUser != null && !StringUtils.isEmpty(loginUser.getBusinessId())) {
            navigator.navigateBusinessOrder(getActivity(), loginUser.getBusinessId(), orderStatus, loginUser.getBusinessType());
        }
    }

    /**
     * True only after shop info has been rendered with a non-empty WeChat or Alipay account; false
     * before the first render.
     */
    public boolean hasPayAcount() {
        return merchantInfoItem != null && (!StringUtils.isEmpty(merchantInfoItem.getWeChat())
                || !StringUtils.isEmpty(merchantInfoItem.getAlipay()));
    }

    @Override
    public Context getApplicationContext() {
        // getActivity is non-null only while the fragment is attached; initData calls this during
        // onViewCreated.
        return getActivity().getApplicationContext();
    }

    @Override
    public void setPresenter(MerchantHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void renderMerchantInfo(PersonalMerchantInfoItem merchantInfoItem) {
        // merchantInfoItem is dereferenced, so it must be non-null. An empty logo path shows the
        // default logo directly; otherwise Picasso loads the path appended to the server address,
        // using the default logo as placeholder and error image. An empty shop name leaves the
        // previous text in place.
        this.merchantInfoItem = merchantInfoItem;
        if (!StringUtils.isEmpty(merchantInfoItem.getShopLogo())) {
            Picasso.with(getContext())
                    .load("http://www.shop.example:8090/" + merchantInfoItem.getShopLogo())
                    .placeholder(R.mipmap.default_logo)
                    .error(R.mipmap.default_logo)
                    .into(imageViewShopLogo);
        } else {
            imageViewShopLogo.setImageResource(R.mipmap.default_logo);
        }
        if (!StringUtils.isEmpty(merchantInfoItem.getShopName())) {
            textViewShopName.setText(merchantInfoItem.getShopName());
        }
    }

    @Override
    public void renderBusinessOrderCount(OrderStatusCount orderStatus) {
        // Each badge is hidden at zero and otherwise shown with its count; for example, 3 pending
        // shipments shows "3".
        if (orderStatus.getPendingShipmentQTY() == 0) {
            textViewDaifahuoCount.setVisibility(View.GONE);
        } else {
            textViewDaifahuoCount.setText(String.valueOf(orderStatus.getPendingShipmentQTY()));
            textViewDaifahuoCount.setVisibility(View.VISIBLE);
        }

        if (orderStatus.getPendingConfirmQTY() == 0) {
            textViewDaiquerenCount.setVisibility(View.GONE);
        } else {
            textViewDaiquerenCount.setText(String.valueOf(orderStatus.getPendingConfirmQTY()));
            textViewDaiquerenCount.setVisibility(View.VISIBLE);
        }

        if (orderStatus.getCompleteQTY() == 0) {
            textViewYiwanchengCount.setVisibility(View.GONE);
        } else {
            textViewYiwanchengCount.setVisibility(View.VISIBLE);
            textViewYiwanchengCount.setText(String.valueOf(orderStatus.getCompleteQTY()));
        }
    }

    @Override
    public void initData() {
        // Both use cases come from Injection with the application context, and a new presenter
        // replaces the old one each time the view is created.
        presenter = new MerchantHomePresenter(this,
                Injection.provideFindBusinessOrdersCount(getApplicationContext()),
                Injection.provideFindMerchantCenterInfo(getApplicationContext())
        );
    }

    @Override
    public void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ProjectConstant.MERCHANTHOME_KEY:
                // Only result code MERCHANTHOME_SET_KEY from the shop editor triggers a reload, and
                // only when loginUser is non-null.
                if (resultCode == ProjectConstant.MERCHANTHOME_SET_KEY && loginUser != null) {
                    presenter.loadMerchantInfo(loginUser.getTid());
                }
                break;
        }
    }
}
