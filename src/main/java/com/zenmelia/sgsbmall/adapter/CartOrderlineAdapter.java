/*
 * Shows a shopping cart as a RecyclerView list with one row per OrderLineItem, where each row can
 * show a merchant header, the goods details, and either ordinary count controls or combo-package
 * controls. Each item carries two parallel sets of selection flags: select, merchantSelect and
 * packageSelect for checkout, and deleteSelect, merchantDeleteSelect and packageDeleteSelect for
 * edit mode. The isEdit field decides which set is read and written. Checkbox clicks toggle these
 * flags in datas through selectClickMerchant or selectClickOrderLine, which spread the change to
 * rows of the same merchant or package, recompute the merchant flag and the whole-cart all-select
 * state, and report through CartOrderlineListener. Ordinary count changes are left to the
 * listener, while package counts are changed here on the shared items. setEdit only stores the
 * mode, so a later rebind is needed for rows to show it.
 */
package com.zenmelia.sgsbmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same layout for merchant headers, ordinary goods and package goods, so
 * binding hides the parts that don't apply. Each branch sets visibility explicitly because a
 * recycled holder keeps whatever the last row left in it.
 */
public class CartOrderlineAdapter extends RecyclerView.Adapter<CartOrderlineAdapter.OrderLineHolder> {

    /**
     * Caches the row's views once per holder: the merchant header, the ordinary goods line with
     * its two count layouts, and the package header and package count sections.
     */
    static class OrderLineHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutCartMerchant;
        CheckBox checkBoxMerchant;
        ImageView imageViewMerchantIcon;
        TextView textViewMerchantName;
        ImageView imageVieGotoMerchant;

        CheckBox checkBoxOrderLine;
        ImageView imageViewOrderLine;
        TextView textViewOrderLineName;
        TextView textViewOrderLineProperty;
        TextView textViewOrderLineUnitPrice;
        ImageView imageViewSub;
        TextView textViewOrderLineEditCount;
        TextView textViewOrderLineCount;
        ImageView imageViewAdd;
        LinearLayout layoutCountItem;
        LinearLayout layoutCountEditItem;

        //套餐商品
        CheckBox checkbox_merchant_package_item;//全选checkbox
        TextView textview_merchant_package_name_item;//套餐名称
        TextView textview_merchant_package_status_item;//套餐失效状态
        RelativeLayout rlCartMerchantPackageItem;//套餐名称
        RelativeLayout rlPackageCount;//套餐数量

        LinearLayout layout_package_edit_count_item;//编辑模式下

        ImageView imageview_package_sub_item;
        TextView textview_package_count_item;

        ImageView imageview_package_add_item;
        LinearLayout layout_package_count_item;

        TextView textview_package_orderline_count_display_item;//套餐数量
        TextView textview_orderline_package_price_item;//套餐单价

        OrderLineHolder(View itemView) {
            super(itemView);
            layoutCartMerchant = (RelativeLayout) itemView.findViewById(R.id.layout_cart_merchant_item);
            checkBoxMerchant = (CheckBox) itemView.findViewById(R.id.checkbox_merchant_item);
            imageViewMerchantIcon = (ImageView) itemView.findViewById(R.id.imageview_merchant_icon_item);
            textViewMerchantName = (TextView) itemView.findViewById(R.id.textview_merchant_name_item);
            imageVieGotoMerchant = (ImageView) itemView.findViewById(R.id.imageview_goto_merchant_item);

            checkBoxOrderLine = (CheckBox) itemView.findViewById(R.id.checkbox_orderline_item);
            imageViewOrderLine = (ImageView) itemView.findViewById(R.id.imageview_orderline_item);
            textViewOrderLineName = (TextView) itemView.findViewById(R.id.textview_orderline_name_item);
            textViewOrderLineProperty = (TextView) itemView.findViewById(R.id.textview_property_item);
            textViewOrderLineUnitPrice = (TextView) itemView.findViewById(R.id.textview_orderline_unipprice_item);
            imageViewSub = (ImageView) itemView.findViewById(R.id.imageview_sub_item);
            textViewOrderLineEditCount = (TextView) itemView.findViewById(R.id.textview_orderline_count_item);
            textViewOrderLineCount = (TextView) itemView.findViewById(R.id.textview_orderline_count_display_item);
            imageViewAdd = (ImageView) itemView.findViewById(R.id.imageview_add_item);
            layoutCountItem = (LinearLayout) itemView.findViewById(R.id.layout_count_item);
            layoutCountEditItem = (LinearLayout) itemView.findViewById(R.id.layout_edit_count_item);


            //套餐商品
            checkbox_merchant_package_item = (CheckBox) itemView.findViewById(R.id.checkbox_merchant_package_item);//全选checkbox
            textview_merchant_package_name_item = (TextView) itemView.findViewById(R.id.textview_merchant_package_name_item);//套餐名称
            textview_merchant_package_status_item = (TextView) itemView.findViewById(R.id.textview_merchant_package_status_item);//套餐失效状态

            rlCartMerchantPackageItem = (RelativeLayout) itemView.findViewById(R.id.rl_cart_merchant_package_item);//套餐名称
            rlPackageCount = (RelativeLayout) itemView.findViewById(R.id.rl_package_count);//套餐数量

            layout_package_edit_count_item = (LinearLayout) itemView.findViewById(R.id.layout_package_edit_count_item);

            imageview_package_sub_item = (ImageView) itemView.findViewById(R.id.imageview_package_sub_item);
            textview_package_count_item = (TextView) itemView.findViewById(R.id.textview_package_orderline_count_item);

            imageview_package_add_item = (ImageView) itemView.findViewById(R.id.imageview_package_add_item);
            layout_package_count_item = (LinearLayout) itemView.findViewById(R.id.layout_package_count_item);

            textview_package_orderline_count_display_item = (TextView) itemView.findViewById(R.id.textview_package_orderline_count_display_item);//套餐数量
            textview_orderline_package_price_item = (TextView) itemView.findViewById(R.id.textview_orderline_package_price_item);//套餐单价

        }
    }

    /**
     * Receives image taps, with the item taken from datas at the position captured when the row
     * was bound.
     */
    private OnItemClickListener listener;

    /**
     * The constructor and refresh store the caller's list reference itself, so the flag and count
     * changes made here are visible to whoever holds that same list.
     */
    private List<OrderLineItem> datas = new ArrayList<>();
    /**
     * Chooses between the checkout flags and the delete flags in every bind and selection method.
     */
    private boolean isEdit = false;
    private Context context;

    /**
     * The RecyclerView is used only for its Context. The package add button casts this context to
     * Activity for its toast, so the list must sit in an Activity context.
     */
    public CartOrderlineAdapter(RecyclerView recyclerView, List<OrderLineItem> datas) {
        this.context = recyclerView.getContext();
        this.datas = datas;
    }

    private CartOrderlineListener cartOrderlineListener;

    public void setCartOrderlineListener(CartOrderlineListener cartOrderlineListener) {
        this.cartOrderlineListener = cartOrderlineListener;
    }

    /**
     * Callbacks get adapter positions. For the select-change callbacks, the flags in datas are
     * already toggled before the call.
     */
    public interface CartOrderlineListener {
        void gotoStorePage(int position);

        void merchantSelectChange(int position);

        void orderlineSelectChange(int position);

        void orderlineAdd(int position);

        void orderlineSub(int position);

        /**
         * Gets true only when every row's merchant flag for the current mode is set.
         */
        void orderLineAllSelect(boolean isAllSelect);


        /**
         * The package callbacks come after the count has already been changed in datas, whereas
         * orderlineAdd and orderlineSub leave the count change entirely to the listener.
         */
        void orderlineAddPackage(int position);

        void orderlineSubPackage(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is redrawn here, so the caller has to refresh or notify for checkboxes and count
     * layouts to switch mode.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public OrderLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_cart_orderline_item, parent, false);
        OrderLineHolder holder = new OrderLineHolder(convertView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final OrderLineHolder holder, final int position) {
        final OrderLineItem orderLine = datas.get(position);

        showCommGoods(holder, orderLine, position);

        //普通商品
        if (orderLine.getGoodsType() == 0) {
            showNormaGoods(holder, orderLine, position);
        }
        //组合套餐商品
        else {
            showPackageGoods(holder, orderLine, position);
        }

    }

    /***
     * 显示商家公共部分信息，商品名称，数量，价格，商店，全选
     *
     * @param holder
     * @param orderLine
     */
    private void showCommGoods(final OrderLineHolder holder, final OrderLineItem orderLine, final int position) {
        // The merchant header appears only on rows whose data flags them isFirst, so a merchant's
        // rows share one header.
        if (orderLine.isFirst()) {
            holder.layoutCartMerchant.setVisibility(View.VISIBLE);
            holder.textViewMerchantName.setText(orderLine.getMerchantName());
        } else {
            holder.layoutCartMerchant.setVisibility(View.GONE);
        }

        // In edit mode the merchant checkbox mirrors the delete selection; otherwise it mirrors
        // the checkout selection.
        if (isEdit) {
            holder.checkBoxMerchant.setChecked(orderLine.isMerchantDeleteSelect());
        } else {
            holder.checkBoxMerchant.setChecked(orderLine.isMerchantSelect());
        }


        // Click handlers read getAdapterPosition at click time instead of the bind-time position,
        // so they address the row's current index.
        holder.textViewMerchantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cartOrderlineListener) {
                    cartOrderlineListener.gotoStorePage(holder.getAdapterPosition());
                }
            }
        });

        holder.imageVieGotoMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cartOrderlineListener) {
                    cartOrderlineListener.gotoStorePage(holder.getAdapterPosition());
                }
            }
        });



        // The flags are toggled before merchantSelectChange is called, so the listener already
        // sees the updated merchant and line flags. Without a listener, the click only changes the
        // checkbox's own checked state.
        holder.checkBoxMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cartOrderlineListener) {

                    selectClickMerchant(holder.getAdapterPosition());
                    cartOrderlineListener.merchantSelectChange(holder.getAdapterPosition());
                }
            }
        });
                  /*如果是编辑状态，显示编辑的全选状态，否则显示订单支付的状态*/
        if (isEdit) {
            holder.checkBoxOrderLine.setChecked(orderLine.isDeleteSelect());
        } else {
            holder.checkBoxOrderLine.setChecked(orderLine.isSelect());
        }

        holder.checkBoxOrderLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cartOrderlineListener) {
                    selectClickOrderLine(holder.getAdapterPosition());
                    cartOrderlineListener.orderlineSelectChange(holder.getAdapterPosition());
                }
            }
        });

        // Picasso loads the thumbnail path appended to a fixed server base, resizes it to 96x96
        // and shows the default bitmap while loading and on error.
        Picasso.with(context).load("http://www.shop.example:8090/" + orderLine.getThumbnailImage())
                .resize(96, 96)
                .placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default)
                .into(holder.imageViewOrderLine);

        holder.textViewOrderLineName.setText(orderLine.getName());//商品名称
        holder.textViewOrderLineProperty.setText(orderLine.getProperties());//商品属性
        // The count appears twice: as "X3" in the read-only display and as plain "3" in the edit
        // stepper.
        holder.textViewOrderLineCount.setText("X" + String.valueOf(orderLine.getCount()));
        holder.textViewOrderLineEditCount.setText(String.valueOf(orderLine.getCount()));

        //商品已下架
        if (Constants.RELEASE_STATUS_SOLDOUT == orderLine.getReleaseStatus()) {
            holder.textViewOrderLineUnitPrice.setText(R.string.product_soldout);
            holder.textViewOrderLineCount.setVisibility(View.INVISIBLE);
            holder.textViewOrderLineProperty.setVisibility(View.INVISIBLE);

        }
        //商品库存不足
        else if (Constants.STOCK_STATUS_INSUFFICIENT == orderLine.getStockStatus()) {
            holder.textViewOrderLineUnitPrice.setText(R.string.stock_insufficient);
            holder.textViewOrderLineCount.setVisibility(View.INVISIBLE);
            holder.textViewOrderLineProperty.setVisibility(View.INVISIBLE);
        } else {
            // Only items that are neither sold out nor short of stock show the formatted unit
            // price, and they make the count and properties visible again in case the holder was
            // recycled from an unavailable row.
            holder.textViewOrderLineUnitPrice.setText(StringUtils.formatCNY(orderLine.getUnitPrice()));
            holder.textViewOrderLineCount.setVisibility(View.VISIBLE);
            holder.textViewOrderLineProperty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 普通商品
     *
     * @param holder
     * @param orderLine
     */
    private void showNormaGoods(final OrderLineHolder holder, final OrderLineItem orderLine, final int position) {
        // An ordinary row hides both package sections and uses its own line checkbox for
        // selection.
        holder.rlCartMerchantPackageItem.setVisibility(View.GONE);
        holder.rlPackageCount.setVisibility(View.GONE);

        holder.checkBoxOrderLine.setVisibility(View.VISIBLE);
        if (isEdit) {
            // In edit mode, unavailable items keep their stepper INVISIBLE so their count cannot
            // be changed, and the read-only count is removed.
            if (Constants.RELEASE_STATUS_SOLDOUT == orderLine.getReleaseStatus()
                    || Constants.STOCK_STATUS_INSUFFICIENT == orderLine.getStockStatus()) {
                holder.layoutCountEditItem.setVisibility(View.INVISIBLE);
            } else {
                holder.layoutCountEditItem.setVisibility(View.VISIBLE);
            }

            holder.layoutCountItem.setVisibility(View.GONE);
        } else {
            holder.layoutCountEditItem.setVisibility(View.GONE);
            holder.layoutCountItem.setVisibility(View.VISIBLE);
        }

        // The adapter does no local stock check for ordinary goods; the listener decides whether
        // the count may grow.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartOrderlineListener != null) {
                    cartOrderlineListener.orderlineAdd(holder.getAdapterPosition());
                }
            }
        });
        holder.imageViewSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderLine is the object captured at bind time, and its current count must be
                // above 1, so the count never drops below 1 from here. For example, a count of 1
                // makes the click do nothing.
                if (orderLine.getCount() > 1 && cartOrderlineListener != null) {
                    cartOrderlineListener.orderlineSub(holder.getAdapterPosition());
                }
            }
        });
        // The image listener carries the bind-time position.
        holder.imageViewOrderLine.setOnClickListener(getOnClickListener(position));

    }

    /**
     * 显示组合套餐商品 标题部分
     *
     * @param holder
     * @param orderLine
     * @param position
     */
    private void showPackageGoods(final OrderLineHolder holder, final OrderLineItem orderLine, final int position) {
        //套餐状态显示
        holder.textview_merchant_package_status_item.setVisibility(View.INVISIBLE);
        holder.textview_merchant_package_name_item.setText(orderLine.getPackageName());
        holder.textview_orderline_package_price_item.setText(StringUtils.formatCNY(orderLine.getPackagePrice()));

        //是否是第一个套餐商品
        if (orderLine.isPackageFirstGoods()) {
            holder.rlCartMerchantPackageItem.setVisibility(View.VISIBLE);
            holder.rlPackageCount.setVisibility(orderLine.isPackageLastGoods() ? View.VISIBLE : View.GONE);
            if (orderLine.getGoodsComboSatus() == 2) {
                holder.textview_merchant_package_status_item.setVisibility(View.VISIBLE);
            }
        } else if (orderLine.isPackageLastGoods()) {
            if (!orderLine.isPackageFirstGoods()) {
                holder.rlCartMerchantPackageItem.setVisibility(View.GONE);
            }

            holder.rlPackageCount.setVisibility(View.VISIBLE);
        } else {
            holder.rlCartMerchantPackageItem.setVisibility(View.GONE);
            holder.rlPackageCount.setVisibility(View.GONE);
        }

        // The per-line checkbox stays INVISIBLE, keeping its space, because package rows are
        // selected as a whole through the package checkbox.
        holder.checkBoxOrderLine.setVisibility(View.INVISIBLE);
        if (isEdit) {
            holder.checkbox_merchant_package_item.setChecked(orderLine.isPackageDeleteSelect());
        } else {
            holder.checkbox_merchant_package_item.setChecked(orderLine.isPackageSelect());
        }

        // Goes through selectClickOrderLine, which, for goodsType 1, applies the new state to
        // every row with the same masterGoodsId and then rechecks the merchant.
        holder.checkbox_merchant_package_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cartOrderlineListener) {
                    selectClickOrderLine(holder.getAdapterPosition());
                    cartOrderlineListener.orderlineSelectChange(holder.getAdapterPosition());
                }
            }
        });


        // The ordinary count section is forced to its read-only form so the ordinary stepper never
        // shows on package rows; the package stepper below follows isEdit instead.
        holder.layoutCountEditItem.setVisibility(View.GONE);
        holder.layoutCountItem.setVisibility(View.VISIBLE);

        // At bind time the price shown is the unit package price, not that price multiplied by the
        // count.
        holder.textview_orderline_package_price_item.setText(StringUtils.formatCNY(orderLine.getPackagePrice()));

        if (isEdit) {
            holder.layout_package_edit_count_item.setVisibility(View.VISIBLE);
            holder.layout_package_count_item.setVisibility(View.GONE);
        } else {
            holder.layout_package_edit_count_item.setVisibility(View.GONE);
            holder.layout_package_count_item.setVisibility(View.VISIBLE);
        }

        // Adding stops at realStock. For example, with count 5 and realStock 5 only a toast
        // appears; with count 4 the count becomes 5, every row of the package gets 5, and the
        // listener is told afterwards.
        holder.imageview_package_add_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curCount = orderLine.getCount();
                if (curCount >= orderLine.getRealStock()) {
                    ToastUtil.showToast((Activity) context, "库存不足");
                } else {
                    curCount = curCount + 1;
                    orderLine.setCount(curCount);
                    updatePackageInfo(holder, position, orderLine);
                    if (cartOrderlineListener != null) {
                        cartOrderlineListener.orderlineAddPackage(holder.getAdapterPosition());
                    }
                }

            }
        });
        // Removing keeps the package at 1 or more. For example, count 3 becomes 2 on every row of
        // the package before the listener is told; count 1 is ignored.
        holder.imageview_package_sub_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderLine.getCount() > 1) {
                    int count = orderLine.getCount();
                    orderLine.setCount(count - 1);
                    updatePackageInfo(holder, position, orderLine);
                    if (cartOrderlineListener != null) {
                        cartOrderlineListener.orderlineSubPackage(holder.getAdapterPosition());
                    }
                }
            }
        });

        // The package count is written to both the edit stepper and the "X"-prefixed read-only
        // display.
        holder.textview_package_count_item.setText(String.valueOf(orderLine.getCount()));
        holder.textview_package_orderline_count_display_item.setText("X" + String.valueOf(orderLine.getCount()));
        holder.imageViewOrderLine.setOnClickListener(getOnClickListener(position));
    }


    /**
     * Any non-empty payload, whatever its content, updates only the two ordinary count texts; the
     * package count and price texts are left as they were bound.
     */
    @Override
    public void onBindViewHolder(OrderLineHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新，只更新数量
            holder.textViewOrderLineCount.setText("X" + String.valueOf(datas.get(position).getCount()));
            holder.textViewOrderLineEditCount.setText(String.valueOf(datas.get(position).getCount()));
        }
    }

    /**
     * The position is fixed when the listener is created, but the item passed on is looked up in
     * datas at click time, so after refresh it is whatever sits at that index in the new list.
     */
    private View.OnClickListener getOnClickListener(
            final int position) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null && v != null) {
                    listener.onItemClick(v, datas.get(position), position);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; the constructor accepts null even though refresh ignores
        // it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the RecyclerView default, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    /**
     * Returns the RecyclerView default ID for each position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * Swaps in the caller's list without copying it and redraws every row; a null argument is
     * ignored and the old list stays.
     */
    public void refresh(List<OrderLineItem> datas) {
        if (datas != null) {
            this.datas = datas;
            notifyDataSetChanged();
        }

    }

    /**
     * The clicked row's merchant flag for the current mode is flipped, and the new value is then
     * written as the line, merchant and package flags of every row with the same merchant ID and
     * type. For example, if merchant A has rows 0 to 2 and row 0 was unselected, a click sets all
     * three flags true on rows 0, 1 and 2. No notify is issued here.
     */
    public void selectClickMerchant(int position) {
        boolean isSelect;
        if (isEdit) {
            if (datas.get(position).isMerchantDeleteSelect()) {
                isSelect = false;
            } else {
                isSelect = true;
            }
            datas.get(position).setMerchantDeleteSelect(isSelect);

        } else {
            if (datas.get(position).isMerchantSelect()) {
                isSelect = false;
            } else {
                isSelect = true;
            }
            datas.get(position).setMerchantSelect(isSelect);
        }


        // Rows match only when both the merchant ID and the merchant type are equal, and every row
        // needs a non-null merchant ID for equals to be called on it.
        String merchantId = datas.get(position).getMercahntId();
        int erchantType = datas.get(position).getMerchantType();

        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMercahntId().equals(merchantId) && datas.get(i).getMerchantType() == erchantType) {
                selectMerchantOrderLine(i, isSelect);
            }
        }
        updateMerchantAllSelect();

    }

    /**
     * Sets all three flags of the active mode at one index and leaves the other mode's flags
     * unchanged.
     */
    public void selectMerchantOrderLine(int position, boolean isSelect) {
        if (isEdit) {
            datas.get(position).setDeleteSelect(isSelect);
            datas.get(position).setMerchantDeleteSelect(isSelect);

            //组合套餐商品
            datas.get(position).setPackageDeleteSelect(isSelect);
        } else {
            datas.get(position).setSelect(isSelect);
            datas.get(position).setMerchantSelect(isSelect);
            //组合套餐商品
            datas.get(position).setPackageSelect(isSelect);
        }

    }

    /**
     * The result is true only if every row's merchant flag for the mode is set, so an empty list
     * reports true. The scan continues past the first false, but the result is the same.
     */
    private void updateMerchantAllSelect() {
        boolean isAllSelect = true;
        if (isEdit) {
            for (OrderLineItem orderLineItem : datas) {
                if (!orderLineItem.isMerchantDeleteSelect()) {
                    isAllSelect = false;
                }
            }

        } else {
            for (OrderLineItem orderLineItem : datas) {
                if (!orderLineItem.isMerchantSelect()) {
                    isAllSelect = false;
                }
            }
        }
        if (cartOrderlineListener != null) {

            cartOrderlineListener.orderLineAllSelect(isAllSelect);
        }
    }

    /**
     * Flips the row's own flag, then spreads it to the package's rows, then recomputes the
     * merchant flag, then the cart-wide all-select state. The package step has to come first so
     * the merchant check sees the sibling rows' new state.
     */
    public void selectClickOrderLine(int position) {
        OrderLineItem orderLineItem = datas.get(position);

        boolean isSelect;
        if (isEdit) {
            if (!orderLineItem.isDeleteSelect()) {
                isSelect = true;
            } else {
                isSelect = false;
            }

            orderLineItem.setDeleteSelect(isSelect);

        } else {
            if (!orderLineItem.isSelect()) {
                isSelect = true;
            } else {
                isSelect = false;
            }

            orderLineItem.setSelect(isSelect);

        }

        //如果是套餐组合商品，修改其他商品的状态
        if (orderLineItem.getGoodsType() == 1) {
            if (isEdit) {
                updateEditPakcageGoods(position, isSelect);
            } else {
                updatePakcageGoods(position, isSelect);
            }

        }

        if (isEdit) {
            updateEditMerchant(orderLineItem.getMercahntId(), orderLineItem.getMerchantType(), position);
        } else {
            updateMerchant(orderLineItem.getMercahntId(), orderLineItem.getMerchantType(), position);
        }
        updateMerchantAllSelect();


    }

    /**
     * 更新商家的选择状态
     *
     * @param merchanId
     * @param merchantType
     */
    private void updateMerchant(String merchanId, int merchantType, int position) {
        // A merchant counts as selected only if every row with its ID and type has select set, and
        // the first loop stops at the first row that doesn't. For example, if merchant B has rows
        // 3 to 5 and row 4 is unselected, rows 3 to 5 all get merchantSelect false and row 3 is
        // reported if it is flagged isFirst.
        boolean isOrderLineSelectAll = true;
        int merchantPosition = -1;

        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMercahntId().equals(merchanId) && datas.get(i).getMerchantType() == merchantType) {
                if (!datas.get(i).isSelect()) {
                    isOrderLineSelectAll = false;
                    break;
                }
            }
        }
        // merchantPosition ends as this merchant's row flagged isFirst, and
        // merchantSelectChange is called only if such a row exists.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMercahntId().equals(merchanId) && datas.get(i).getMerchantType() == merchantType) {
                datas.get(i).setMerchantSelect(isOrderLineSelectAll);
            }
            if (datas.get(i).isFirst() && datas.get(i).getMercahntId().equals(merchanId) && datas.get(i).getMerchantType() == merchantType) {
                merchantPosition = i;
            }
        }

        if (cartOrderlineListener != null && merchantPosition != -1) {
            cartOrderlineListener.merchantSelectChange(merchantPosition);
        }
    }

    /**
     * 更新商家的选择状态//编辑的时候
     *
     * @param merchanId
     * @param merchantType
     */
    private void updateEditMerchant(String merchanId, int merchantType, int position) {
        // Works like updateMerchant but reads deleteSelect and writes merchantDeleteSelect, so
        // edit-mode choices never touch checkout selection.
        boolean isOrderLineSelectAll = true;
        int merchantPosition = -1;

        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMercahntId().equals(merchanId) && datas.get(i).getMerchantType() == merchantType) {
                if (!datas.get(i).isDeleteSelect()) {
                    isOrderLineSelectAll = false;
                    break;
                }
            }
        }
        for (int i = 0; i < datas.size(); i++) {
            OrderLineItem orderLineItem = datas.get(i);
            if (orderLineItem.getMercahntId().equals(merchanId) && datas.get(i).getMerchantType() == merchantType) {
                orderLineItem.setMerchantDeleteSelect(isOrderLineSelectAll);
            }
            if (orderLineItem.isFirst() && orderLineItem.getMercahntId().equals(merchanId) && orderLineItem.getMerchantType() == merchantType) {
                merchantPosition = i;
            }
        }

        if (cartOrderlineListener != null && merchantPosition != -1) {
            cartOrderlineListener.merchantSelectChange(merchantPosition);
        }

    }

    /**
     * 更新套餐商品的选择状态
     *
     * @param position
     * @param select
     */
    private void updatePakcageGoods(int position, boolean select) {
        OrderLineItem orderLine = datas.get(position);
        String groupGoodsId = orderLine.getMasterGoodsId();

        for (int i = 0; i < datas.size(); i++) {
            if (groupGoodsId.equals(datas.get(i).getMasterGoodsId())) {
                datas.get(i).setSelect(select);
                datas.get(i).setPackageSelect(select);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 更新套餐商品的选择状态
     *
     * @param position
     * @param select
     */
    private void updateEditPakcageGoods(int position, boolean select) {
        OrderLineItem orderLine = datas.get(position);
        orderLine.getMercahntId();
        orderLine.getMerchantType();
        String groupGoodsId = orderLine.getMasterGoodsId();

        for (int i = 0; i < datas.size(); i++) {
            if (groupGoodsId.equals(datas.get(i).getMasterGoodsId())) {
                datas.get(i).setDeleteSelect(select);
                datas.get(i).setPackageDeleteSelect(select);
            }
        }

        notifyDataSetChanged();
    }


    /***
     * 更新组合商品的价格信息
     *
     * @param holder
     * @param orderLineItem
     */
    private void updatePackageInfo(OrderLineHolder holder, int postion, OrderLineItem orderLineItem) {
        holder.textview_package_count_item.setText(String.valueOf(orderLineItem.getCount()));
        holder.textview_package_orderline_count_display_item.setText("X" + String.valueOf(orderLineItem.getCount()));

        String packagePrice = CalculateUtils.multiply(orderLineItem.getPackagePrice(), String.valueOf(orderLineItem.getCount()));

        holder.textview_orderline_package_price_item.setText(StringUtils.formatCNY(packagePrice));

        // Copies the count to every row of the same package so all its rows keep one shared count,
        // then redraws the whole list, which rebinds the rows from the updated items.
        String masterGoodsId = orderLineItem.getMasterGoodsId();
        for (OrderLineItem orderLine : datas) {
            if (orderLine.getMasterGoodsId().equals(masterGoodsId)) {
                orderLine.setCount(orderLineItem.getCount());
            }
        }

        notifyDataSetChanged();
    }


}
