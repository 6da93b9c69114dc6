/*
 * Shows a list of shipping addresses in a RecyclerView and lets the user open, edit, delete or
 * make default each one. onBindViewHolder fills a row from the ShippingAddressItem at its position
 * and wires click handlers that capture that item. Delete first asks for confirmation, and both
 * delete and set-default call the server through HttpMethods, then change the shared item list and
 * redraw every row with notifyDataSetChanged. The list is the caller's own reference, so the
 * caller sees removals, reorders and appended pages. The view's context is cast to Activity for
 * dialogs and toasts, so the RecyclerView must live in an Activity.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.view.shippingaddress.edit.ShippingAddressEditActivity;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressListAdapter extends RecyclerView.Adapter<ShippingAddressListAdapter.RecyclerHolder> {
    private Context context;
    /**
     * Backing list; the constructor replaces this empty list with the caller's reference.
     */
    private List<ShippingAddressItem> mShippingAddressItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Progress dialog of the most recent server request; setDefault and deleteAddress each
     * overwrite it and close it from their callbacks.
     */
    private CircleProgressDialog mCircleProgressDialog;

    public ShippingAddressListAdapter(RecyclerView recyclerView, List<ShippingAddressItem> shippingAddressItems) {
        this.context = recyclerView.getContext();
        mShippingAddressItems = shippingAddressItems;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches item views itself.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_shipping_address_list, parent, false);
        final RecyclerHolder holder = new RecyclerHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final ShippingAddressItem item = mShippingAddressItems.get(position);
        // The row area and the empty operate area both report the same item and bind-time position
        // to the listener; nothing happens if no listener is set.
        holder.mRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mShippingAddressItems.get(position), position);
                }
            }
        });
        holder.viewOperateEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mShippingAddressItems.get(position), position);
                }
            }
        });
        // Names longer than five characters are cut to five plus an ellipsis, e.g. "Alexandria"
        // becomes "Alexa..."; an empty name sets empty text so a reused holder does not keep the
        // previous row's name.
        if (!StringUtils.isEmpty(item.getReceiveName())) {
            if (item.getReceiveName().length() > 5) {
                holder.mTvShippingName.setText(item.getReceiveName().substring(0, 5) + "...");
            } else {
                holder.mTvShippingName.setText(item.getReceiveName());
            }
        } else {
            holder.mTvShippingName.setText("");
        }
        holder.mTvShippingTelphone.setText(item.getReceivePhone());
        // Province, city, district and street are joined in that order with no separator.
        holder.mTvShippingAddress.setText(item.getReceiveProvinceIdname() + item.getReceiveCityIdname()
                + item.getReceiveDistrictIdname() + item.getReceiveAddress());
        // Status DEFAULT_ADDRESS marks the default; any other value unchecks. Both branches set the
        // box because holders are reused.
        if (item.getDefaultStatus() == Constants.DEFAULT_ADDRESS) {
            holder.mCheckboxSelectDefaultAddress.setChecked(true);
        } else {
            holder.mCheckboxSelectDefaultAddress.setChecked(false);
        }
        // Each of these listeners captures this row's item, so the action targets the address
        // shown when the row was bound.
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDelDialog(item);
            }
        });
        holder.mTvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(ShippingAddressEditActivity.newIntent(context, item));
            }
        });
        holder.mTvSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefault(item);
            }
        });
        // A CheckBox toggles its own state before onClick runs, so tapping the default row
        // unchecks it; the handler re-checks it and shows a toast saying the default need not be
        // set again. For any other row the box is already checked before the server replies.
        holder.mCheckboxSelectDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getDefaultStatus() == Constants.DEFAULT_ADDRESS) {
                    holder.mCheckboxSelectDefaultAddress.setChecked(true);
                    ToastUtil.showToast((Activity) context, "不需要重复设置默认地址");
                } else {
                    setDefault(item);
                }
            }
        });
    }

    /**
     * Asks the server to make item the default. On success it moves item to index 0 and marks only
     * it as default, e.g. [A(default), B, C] with C chosen becomes [C(default), A, B]. On error it
     * redraws, which resets any checkbox the user toggled back to the stored defaultStatus.
     */
    private void setDefault(final ShippingAddressItem item) {
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog((Activity) context);
        HttpMethods.getInstance().setdefaultStatusById(item.getId()).subscribe(new DefaultSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // List.remove(Object) drops the first element equal to item before the loop runs,
                // so the loop clears only the other addresses.
                mShippingAddressItems.remove(item);
                for (ShippingAddressItem shippingAddressItem : mShippingAddressItems) {
                    // 0 is written as the non-default status for every remaining address.
                    shippingAddressItem.setDefaultStatus(0);
                }
                item.setDefaultStatus(Constants.DEFAULT_ADDRESS);
                mShippingAddressItems.add(0, item);
                notifyDataSetChanged();
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens a confirm/cancel dialog; only the OK callback deletes, and cancel leaves the list
     * unchanged.
     */
    protected void openDelDialog(final ShippingAddressItem item) {
        DialogUtil.showConfirmCancelDialog((Activity) context, context.getString(R.string.dialog_title),
                "确定删除该地址吗?",
                context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_delete), new IOKCancel() {
                    @Override
                    public void onOk() {
                        deleteAddress(item);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Deletes item on the server; on success it removes the item locally and redraws, and on error
     * it closes the progress dialog and toasts the error message, leaving the list as is.
     */
    private void deleteAddress(final ShippingAddressItem item) {
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog((Activity) context);
        HttpMethods.getInstance().delReceiveAddressList(item.getId()).subscribe(new DefaultSubscriber<Object>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(Object o) {
                mShippingAddressItems.remove(item);
                notifyDataSetChanged();
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
                ToastUtil.showToast((Activity) context, e.getMessage());
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Returns the base class result, RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mShippingAddressItems == null ? 0 : mShippingAddressItems.size();
    }

    /**
     * Appends the next page to the existing items rather than replacing them, then redraws all
     * rows.
     */
    public void refresh(List<ShippingAddressItem> datas) {
        mShippingAddressItems.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ShippingAddressItem item, int position);
    }

    /**
     * Row views, filled by ShippingAddressListAdapter$RecyclerHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl)
        LinearLayout mRl;
        @BindView(R.id.tv_shipping_name)
        TextView mTvShippingName;
        @BindView(R.id.tv_shipping_telphone)
        TextView mTvShippingTelphone;
        @BindView(R.id.tv_shipping_address)
        TextView mTvShippingAddress;
        @BindView(R.id.tv_set_default)
        TextView mTvSetDefault;
        @BindView(R.id.checkbox_select_default_address)
        CheckBox mCheckboxSelectDefaultAddress;
        @BindView(R.id.tv_modify)
        TextView mTvModify;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.view_operate_empty)
        View viewOperateEmpty;

        public RecyclerHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
