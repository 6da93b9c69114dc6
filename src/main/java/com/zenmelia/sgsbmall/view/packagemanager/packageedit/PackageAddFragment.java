/*
 * Lets the user build a package around one main good: it loads the good's details through the
 * presenter and shows its SKU options for a single choice. It also keeps a list of package goods
 * added from a picker activity, which the add button opens only while fewer than three are listed.
 * Every change to the chosen SKU or to that list recomputes the original-price total. Submitting
 * validates the selection and the name and price fields, packs the main SKU and the package goods
 * into a JSON list inside PackageCreateSubModel, and hands it to the presenter while a progress
 * dialog is shown.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lufficc.stateLayout.StateLayout;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.SwipeMenuCreatorUtils;
import com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel.PackageGoodsSelActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packagelist.PackageVO;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * 配约管理--套餐管理--添加套餐商品
 */
public class PackageAddFragment extends BaseFragment implements PackageAddContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_add_package)
    TextView mTvAddPackage;
    @BindView(R.id.iv_goods_master_pic)
    ImageView mIvGoodsMasterPic;
    @BindView(R.id.tv_goods_master_name)
    TextView mTvGoodsMasterName;
    @BindView(R.id.tv_goods_master_price)
    TextView mTvGoodsMasterPrice;
    @BindView(R.id.recyclerview_attribute)
    RecyclerView mRecyclerviewAttribute;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerview;
    @BindView(R.id.tv_package_submit)
    TextView mTvPackageSubmit;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.edt_package_name)
    EditText mEdtPackageName;
    @BindView(R.id.edt_package_price)
    EditText mEdtPackagePrice;

    /**
     * Set from outside by the hosting activity; onCreateView uses it through initData, so it must
     * be assigned before the view is created.
     */
    private PackageAddContract.Presenter mPresenter;
    /**
     * Read from the arguments in onCreateView; it supplies the goods id for the detail query and
     * the business id and type for the picker and for submission, and it may be null.
     */
    private PackageVO mPackageVO;

    //主商品sku列表
    private List<GoodsSkuItem> mGoodsSkuItem2s;
    /**
     * Created in initMastGoods only after the detail arrives, and replaced each time the detail is
     * rendered again.
     */
    private GoodsSkuItem2Adapter mGoodsSkuItem2Adapter;

    //套餐商品列表
    private List<GoodsSkuItem> mGoodsSalveSkuItem2s;
    /**
     * Backs the package goods list; its order is the order the goods are written into the
     * submitted JSON.
     */
    private GoodsSlaveSkuItem2Adapter mGoodsSalveSkuItem2Adapter;

    //主商品所选属性
    private GoodsSkuItem mMasterGoodsSkuItem;

    //商品主信息
    private GoodsItem mGoodsItem;

    /**
     * The PackageVO goes into the fragment's arguments under PACKAGE_VO, and onCreateView reads it
     * back from there.
     */
    public static PackageAddFragment newInstance(PackageVO packageVO) {
        PackageAddFragment packageAddFragment = new PackageAddFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PACKAGE_VO", packageVO);
        packageAddFragment.setArguments(bundle);
        return packageAddFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_package_add, container, false);
        ButterKnife.bind(this, rootView);

        //获取主商品传递的信息
        mPackageVO = (PackageVO) getArguments().getSerializable("PACKAGE_VO");

        // initView has to run first because it creates the package goods list, which summaryPrice
        // iterates once the queried detail is rendered.
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter when the fragment leaves the screen; the null check covers a
        // fragment that was never given a presenter.
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }

    @Override
    public void setPresenter(PackageAddContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showloading() {
        mStateLayout.showProgressView();
    }

    @Override
    public void showContentView() {
        mStateLayout.showContentView();
    }

    @Override
    public void submitSucess() {
        // Closes the progress dialog opened in submitPackageGoods, then leaves the screen.
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        safeFinishActivity();
    }

    @Override
    public void submitFail() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }

    @Override
    public void renderGoodsMaseter(GoodsItem goodsItem) {
        // Stored before initMastGoods because both summaryPrice and the SKU callback read
        // mGoodsItem.
        mGoodsItem = goodsItem;
        initMastGoods(mGoodsItem);
    }

    @Override
    public void unknowerror() {
        mStateLayout.showErrorView();
    }

    @Override
    public void initData() {
        //查询商品信息
        queryMasterGoodsDetail();
    }

    private void queryMasterGoodsDetail() {
        // With no PackageVO, or with a null or empty goods id, no request is made and the screen
        // is left as it is.
        if (mPackageVO != null && !TextUtils.isEmpty(mPackageVO.getGoodsId())) {
            mPresenter.queryGoodsMastDetail(mPackageVO.getGoodsId());
        }
    }

    @Override
    public void initView() {
        //标题
        mTvTitle.setText("套餐商品");

        //错误视图重试监听
        mStateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying re-runs the same detail query.
                queryMasterGoodsDetail();
            }
        });

        //设置套餐商品属性列表
        mGoodsSalveSkuItem2s = new LinkedList<>();
        // Starts empty; entries arrive through onActivityResult and leave through the swipe delete
        // dialog.
        mGoodsSalveSkuItem2Adapter = new GoodsSlaveSkuItem2Adapter(mRecyclerview, mGoodsSalveSkuItem2s, R.layout.item_package_goods_salve_attrbute);

        //套餐商品项删除
        mRecyclerview.setSwipeMenuCreator(SwipeMenuCreatorUtils.newInstance(activity)); // 菜单创建器。
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The menu is closed before acting; a left-side menu click does nothing, while a
                // right-side click asks to confirm deleting that row.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                    //左侧菜单
                    return;
                } else if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    //右侧菜单
                    showPackageGoodsDel(adapterPosition);
                }
            }
        };
        mRecyclerview.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mRecyclerview.setAdapter(mGoodsSalveSkuItem2Adapter);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * 初始化主商品信息
     *
     * @param goodsItem 主商品信息
     */
    private void initMastGoods(final GoodsItem goodsItem) {
        //主商品图片
        Picasso.with(activity).load("http://img.shop.example:8090/" + goodsItem.getThumbnailImage())
                .resizeDimen(R.dimen.productdetail_attribute_image_width,
                        R.dimen.productdetail_attribute_image_height)
                .placeholder(R.mipmap.default_image_318_318)
                .error(R.mipmap.default_image_318_318)
                .into(mIvGoodsMasterPic);
        mTvGoodsMasterName.setText(goodsItem.getGoodsName());
        // Shows the good's own price until a SKU is picked, after which the SKU callback
        // overwrites it.
        mTvGoodsMasterPrice.setText(StringUtils.formatCNY(goodsItem.getPrice()));

        // The SKU options shown for the single choice come straight from the loaded good.
        mGoodsSkuItem2s = goodsItem.getSkuItems();
        mGoodsSkuItem2Adapter = new GoodsSkuItem2Adapter(mRecyclerviewAttribute, mGoodsSkuItem2s, R.layout.item_package_goods_master_attribute);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Lays the SKU options out in one horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewAttribute.setLayoutManager(linearLayoutManager);
        mRecyclerviewAttribute.setAdapter(mGoodsSkuItem2Adapter);
        // Runs on every SKU click whatever isSel is; it copies the SKU price into mGoodsItem so
        // the totals use it, and records the SKU that submit requires.
        mGoodsSkuItem2Adapter.setGoodsSkuItemSelect(new GoodsSkuItem2Adapter.GoodsSkuItemSelect() {
            @Override
            public void setGoodsSkuItemSelect(GoodsSkuItem goodsSkuItem, boolean isSel) {
                mGoodsItem.setPrice(goodsSkuItem.getPrice());
                mTvGoodsMasterPrice.setText(StringUtils.formatCNY(mGoodsItem.getPrice()));

                //更新主商品属性
                mMasterGoodsSkuItem = goodsSkuItem;

                //计算价格
                summaryPrice();

                //加载商品属性图片
                String url = mMasterGoodsSkuItem.getAttributeImage();
                // Falls back to the good's thumbnail when the SKU has no attribute image.
                if (TextUtils.isEmpty(url)) {
                    url = goodsItem.getThumbnailImage();
                }
                Picasso.with(activity).load("http://img.shop.example:8090/" + url)
                        .resizeDimen(R.dimen.productdetail_attribute_image_width,
                                R.dimen.productdetail_attribute_image_height)
                        .placeholder(R.mipmap.default_image_318_318)
                        .error(R.mipmap.default_image_318_318)
                        .into(mIvGoodsMasterPic);

            }
        });
        // Gives an initial total from the good's own price before any SKU is chosen.
        summaryPrice();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 结束页面
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        safeFinishActivity();
    }

    /**
     * 套餐管理--套餐管理--套餐商品添加
     */
    @OnClick(R.id.tv_add_package)
    public void selectPackageGoods() {
        // Gate on the list size: with three goods listed the limit dialog appears, while with two
        // the picker opens.
        if (mGoodsSalveSkuItem2s.size() >= 3) {
            showPackageGoodsCountExpire();
        } else {
            // Empty strings are sent to the picker when no PackageVO was passed in.
            String bussId = "";
            String bussType = "";
            if (mPackageVO != null) {
                bussId = mPackageVO.getBusinessId();
                bussType = mPackageVO.getBusinessType();
            }
            // The picked good comes back through onActivityResult with this request code.
            startActivityForResult(PackageGoodsSelActivity.newIntent(activity, bussId, bussType), PackageGoodsSelActivity.SELECT_GOODS_REQUEST_CODE);
        }

    }

    /**
     * 套餐商品信息提交
     */
    @OnClick(R.id.tv_package_submit)
    public void submitPackageGoods() {
        // Checks run in order: SKU chosen, at least one package good, name filled, price filled,
        // then price parseable; the first failure shows its toast and nothing is sent.
        if (mMasterGoodsSkuItem == null) {
            showToast("请选择主商品属性");
        } else if (mGoodsSalveSkuItem2s.size() == 0) {
            showToast("请选择套餐商品至少一件");
        } else {
            String packageName = mEdtPackageName.getEditableText().toString();
            if (TextUtils.isEmpty(packageName)) {
                showToast("请输入套餐名称");
            } else {
                String packagePrice = mEdtPackagePrice.getEditableText().toString();
                if (TextUtils.isEmpty(packagePrice)) {
                    showToast("请输入套餐价格");
                } else {
                    try {
                        // The parse only checks the format: "12.50" passes, while "12,50" or "abc"
                        // throws, and submission stops with a toast.
                        BigDecimal bigDecimalPrice = new BigDecimal(packagePrice);
                    } catch (Exception e) {
                        showToast("套餐价格格式不正确");
                        return;
                    }

                    PackageCreateSubModel packageCreateSubModel = new PackageCreateSubModel();
                    packageCreateSubModel.setComboName(packageName);
                    // computeSummaryPrice also refreshes the original-price label while producing
                    // the rounded total.
                    String goodsSumPrice = computeSummaryPrice();
                    packageCreateSubModel.setGoodsTotalPrice(goodsSumPrice);
                    // The entered price is sent after StringUtils.roundTwo, not as typed.
                    packageCreateSubModel.setComboPrice(StringUtils.roundTwo(packagePrice));

                    // Without a PackageVO the business id and type stay unset on the model.
                    if (mPackageVO != null) {
                        packageCreateSubModel.setBusinessId(mPackageVO.getBusinessId());
                        packageCreateSubModel.setBusinessType(mPackageVO.getBusinessType());
                    }

                    //请求参数goodsComboJson的包含的商品项
                    List<PackageGoodsSubModel> comboGoodsVo = new LinkedList<>();

                    //主商品信息(mastType=1)
                    PackageGoodsSubModel masterModel = new PackageGoodsSubModel(1, mMasterGoodsSkuItem.getGoodsId(), mMasterGoodsSkuItem.getTid());
                    comboGoodsVo.add(masterModel);

                    //套餐商品商品信息(mastType=2)
                    for (GoodsSkuItem mGoodsSkuItem : mGoodsSalveSkuItem2s) {
                        PackageGoodsSubModel salveModel = new PackageGoodsSubModel(2, mGoodsSkuItem.getGoodsId(), mGoodsSkuItem.getTid());
                        comboGoodsVo.add(salveModel);
                    }

                    // Serializes a list with the main SKU first and then each package good in list
                    // order; two package goods give three entries.
                    Gson gson = new Gson();
                    String googsComboJson = gson.toJson(comboGoodsVo);
                    packageCreateSubModel.setGoodsComboJson(googsComboJson);

                    // The dialog is stored so that submitSucess or submitFail can close it when
                    // the presenter answers.
                    mCircleProgressDialog = DialogUtil.createCircleProgressDialog(activity);
                    DialogUtil.showCircleProgressDialog(mCircleProgressDialog);
                    mPresenter.addPackageDetail(packageCreateSubModel);
                }

            }
        }
    }


    /**
     * 计算总价
     */
    private void summaryPrice() {
        // With no good loaded yet, the main price counts as "0".
        String goodsMasPricce = "0";
        if (mGoodsItem != null) {
            goodsMasPricce = mGoodsItem.getPrice();
        }
        // The running total starts from the main price passed through CalculateUtils.add with "0",
        // and each package good's price is then added to it; for a main price of 10 and goods at 5
        // and 3.5, the calls are add(10, 0), add(result, 5), add(result, 3.5).
        String sumPrice = CalculateUtils.add(goodsMasPricce, "0");
        for (GoodsSkuItem goodsSkuItem : mGoodsSalveSkuItem2s) {
            sumPrice = CalculateUtils.add(sumPrice, goodsSkuItem.getPrice());
        }
        //套餐原价
        mTvOriginPrice.setText(StringUtils.formatCNY(sumPrice));
    }

    /**
     * 计算总价
     */
    private String computeSummaryPrice() {
        // Builds the same total as summaryPrice, but also returns it rounded with roundTwo for the
        // submit model.
        String goodsMasPricce = "0";
        if (mGoodsItem != null) {
            goodsMasPricce = mGoodsItem.getPrice();
        }
        String sumPrice = CalculateUtils.add(goodsMasPricce, "0");
        for (GoodsSkuItem goodsSkuItem : mGoodsSalveSkuItem2s) {
            sumPrice = CalculateUtils.add(sumPrice, goodsSkuItem.getPrice());
        }
        //套餐原价
        mTvOriginPrice.setText(StringUtils.formatCNY(sumPrice));
        return StringUtils.roundTwo(sumPrice);
    }

    /**
     * 接收资源返回的选择商品属性信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the picker's request code is used; a cancelled pick leaves the
        // list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PackageGoodsSelActivity.SELECT_GOODS_REQUEST_CODE) {
                GoodsSkuItem packageGoodsSkuItem = (GoodsSkuItem) data.getSerializableExtra("key");
                // Inserting at index size appends, so new goods go to the end and the JSON order
                // follows the picking order.
                mGoodsSalveSkuItem2s.add(mGoodsSalveSkuItem2s.size(), packageGoodsSkuItem);
                mGoodsSalveSkuItem2Adapter.notifyDataSetChanged();
                summaryPrice();
            }
        }
    }

    /**
     * pos is the adapter position captured when the swipe menu was clicked, and it is used to
     * remove the entry by index.
     */
    private void showPackageGoodsDel(final int pos) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(dialogView);

        TextView textViewMessage = (TextView) dialogView.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) dialogView.findViewById(R.id.textview_confirm);
        TextView textViewCacel = (TextView) dialogView.findViewById(R.id.textview_cancel);
        textViewMessage.setText("确认删除该商品？");
        textViewCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // After removal, the list view is refreshed and the original-price total is
                // recomputed without that good.
                mGoodsSalveSkuItem2s.remove(pos);
                mGoodsSalveSkuItem2Adapter.notifyDataSetChanged();
                summaryPrice();
            }
        });
        alertDialog.show();
    }

    /**
     * An information dialog whose one confirm button only dismisses it, so the list is left
     * unchanged.
     */
    private void showPackageGoodsCountExpire() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm, null);
        alertDialog.setView(dialogView);

        TextView textViewMessage = (TextView) dialogView.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) dialogView.findViewById(R.id.textview_confirm);
        textViewMessage.setText("该商品最多支持添加三个商品！");
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

}
