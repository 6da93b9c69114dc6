/*
 * Lets the buyer fill the after-sales form for the order line passed in the intent and hands it to
 * ApplyReturnPresenter. Picking a reason goes through DialogUtil, whose static index holds the
 * pick, so init resets it before anything can be chosen. The plus and minus buttons move count
 * between 1 and the line's quantity and refill the amount through setCount. submit checks reason
 * and amount before sending; rendercontent answers success by closing this screen and the
 * service-type screen.
 */
package com.zenmelia.sgsbmall.view.order.ApplyReturn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.ApplyForRefundResult;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.view.order.CustomerService.CustomerServiceActivity;
import com.zenmelia.sgsbmall.view.order.Returns.ReturnListContract;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Applies for after-sales on one order item: the type chosen on CustomerServiceActivity (0 refund
 * only, 1 return goods and refund), a reason, the goods count to return, the amount and a
 * description. On success it closes itself and the service-type screen.
 */
public class ApplyReturnActivity extends BaseActivity implements ApplyReturnContract.View {

    /**
     * Offered in the reason dialog; the position DialogUtil records is what gets sent as the
     * reason code.
     */
    private static final String[] REASONS = {"7天无理由", "商品信息与描述不符", "质量问题"};
    /**
     * Used only for the counter label, as in 35/200.
     */
    private static final int MAX_WORDS = 200;

    @BindView(R.id.apply_main_images)
    RecyclerView apply_main_images;
    @BindView(R.id.apply_lin_number)
    LinearLayout apply_lin_number;
    @BindView(R.id.apply_edittext)
    EditText apply_edittext;
    @BindView(R.id.apply_return_item)
    ImageView apply_return_item;
    @BindView(R.id.apply_number)
    EditText apply_number;
    @BindView(R.id.apply_name_item)
    TextView apply_name_item;
    @BindView(R.id.apply_count_item)
    TextView apply_count_item;
    @BindView(R.id.apply_add_number)
    TextView apply_add_number;
    @BindView(R.id.apply_red_number)
    TextView apply_red_number;
    @BindView(R.id.apply_edittext_money)
    EditText apply_edittext_money;
    @BindView(R.id.apply_type)
    TextView apply_type;
    @BindView(R.id.textview_attribute_words_count)
    TextView textview_attribute_words_count;
    @BindView(R.id.apply_submit_putaway)
    Button apply_submit_putaway;
    @BindView(R.id.apply_choice)
    TextView apply_choice;
    @BindView(R.id.apply_rel)
    RelativeLayout apply_rel;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;

    /**
     * Order line read from the intent; init and every handler read it, so the activity must be
     * started with it.
     */
    private BusinessSubOrderGoodsItem item;
    private ApplyReturnContract.Presenter presenter;
    /**
     * Goods count to return, kept between 1 and item.getQuantity() by the plus and minus handlers;
     * it starts at the full quantity.
     */
    private int count;

    /** The item travels under "data", with its types set by CustomerServiceActivity. */
    public static Intent getapplyreturn(Context context, BusinessSubOrderGoodsItem item) {
        Intent intent = new Intent(context, ApplyReturnActivity.class);
        intent.putExtra("data", item);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_return);
        ButterKnife.bind(this);
        presenter = new ApplyReturnPresenter(this);
        // Started without the "data" extra this is null, and init fails at its first read.
        item = (BusinessSubOrderGoodsItem) getIntent().getSerializableExtra("data");
        initToolbar();
        init();
    }

    @Override
    protected void onDestroy() {
        presenter.destory();
        super.onDestroy();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbarCommon);
        // The action bar's own title is hidden because mToolbarCommonTitle shows the title
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarCommonTitle.setText("申请售后");
    }

    private void init() {
        // The list dialog keeps the pick in a static field shared by its callers.
        DialogUtil.index = -1;
        apply_name_item.setText(item.getGoodsName());
        apply_count_item.setText(item.getGoodsAttributeValue());
        // The thumbnail path is appended to a fixed server base; one default image stands for both
        // loading and failure.
        Picasso.with(this).load("http://www.shop.example:8090/" + item.getThumbnailImage())
                .placeholder(R.mipmap.default_image_318_318)
                .error(R.mipmap.default_image_318_318)
                .into(apply_return_item);
        // Types 0 shows refund only; any other value is shown as return goods and refund.
        apply_type.setText(item.getTypes() == 0 ? "仅退款" : "退货退款");
        // Only goods sent back have a count; a refund only covers the whole line.
        apply_lin_number.setVisibility(item.getTypes() == 0 ? View.GONE : View.VISIBLE);
        apply_main_images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts at the full quantity: with quantity 3 the number box shows 3 and the amount box
        // price times 3.
        setCount(item.getQuantity());

        apply_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showConfirmDialog(ApplyReturnActivity.this, REASONS, apply_choice);
            }
        });
        apply_add_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at the ordered quantity: with quantity 3 and count 3 a tap does
                // nothing.
                if (count < item.getQuantity()) {
                    setCount(count + 1);
                }
            }
        });
        apply_red_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so a return never asks for zero goods.
                if (count > 1) {
                    setCount(count - 1);
                }
            }
        });
        textview_attribute_words_count.setText("0/" + MAX_WORDS);
        apply_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after every change, for example 12 typed characters show
                // 12/200.
                textview_attribute_words_count.setText(s.length() + "/" + MAX_WORDS);
            }
        });
        apply_submit_putaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** The count, and the amount it is worth (price times count), which the user may lower. */
    private void setCount(int count) {
        // Each call overwrites the amount box, so an amount typed by hand is lost when plus or
        // minus is tapped; with price 10 and count 2 the box gets the product
        // CalculateUtils.multiply computes from the two strings.
        this.count = count;
        apply_number.setText(String.valueOf(count));
        apply_edittext_money.setText(CalculateUtils.multiply(item.getPrice(), String.valueOf(count)));
    }

    private void submit() {
        // A pick below 1, including the -1 set by init when nothing was chosen, stops here with a
        // toast.
        if (DialogUtil.index < 1) {
            showToast("请选择退款原因");
            return;
        }
        // The amount is sent as typed after trimming; only emptiness is checked.
        String money = apply_edittext_money.getText().toString().trim();
        if (StringUtils.isEmpty(money)) {
            showToast("请输入退款金额");
            return;
        }
        // Sends sub-order id, line id, reason index, amount, count, type and trimmed description,
        // all as strings, with an empty last argument; for refund only the count is still sent, as
        // the full quantity, since its buttons are hidden.
        presenter.httpApplyReturn(item.getSubOrderId(), item.getOrdersSubItemId(), String.valueOf(DialogUtil.index),
                money, String.valueOf(count), String.valueOf(item.getTypes()),
                apply_edittext.getText().toString().trim(), "");
    }

    @Override
    public void rendercontent(ApplyForRefundResult result) {
        showToast("申请已提交");
        // The service-type screen is reached through its static instance, which may already be
        // gone; finishing both takes the user back past the type choice.
        if (CustomerServiceActivity.instance != null) {
            CustomerServiceActivity.instance.finish();
        }
        finish();
    }

    /**
     * The presenter is created in onCreate, so this callback keeps nothing.
     */
    @Override
    public void setPresenter(ReturnListContract.Presenter presenter) {
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showCircleProgressDialog() {
        // Stored in the inherited field so closeCircleProgress closes the same dialog.
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog(this);
    }

    @Override
    public void closeCircleProgress() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }
}
