/*
 * Binds ZbListModel items to rows with an image and pattern name, where the row chosen through
 * setIndex shows a delete view with a slide animation. Confirming the delete removes a cached
 * file, drops the matching entry from the list saved under key_my_zb when it occurs once, removes
 * the row and clears the index.
 */
package com.zenmelia.sgsb.adapter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.sgsb.utils.FileUtils;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyPhotoTwoListAdapter extends BaseListAdapter implements
        View.OnClickListener {
    private Animation animation1, animation2;
    /**
     * Position whose delete view toggles on its next bind; -1 matches no row, so every row closes.
     */
    private int index = -1;
    /**
     * Reloaded from key_my_zb on every bind and searched by zbid when a delete is confirmed.
     */
    private List<ZbListModel> listModels;
    private int matchIndex = 0;

    public MyPhotoTwoListAdapter(BaseActivity context, List listData) {
        super(context, listData);
        animation1 = AnimationUtils.loadAnimation(context, R.anim.push_right_in);
        animation2 = AnimationUtils.loadAnimation(context, R.anim.push_right_out);
        listModels = new ArrayList<ZbListModel>();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 减少findview的次数
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_list_pic_record, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reloading here lets the delete dialog search the latest saved entries.
        listModels = (List<ZbListModel>) SPUtil.getObjectFromShare("key_my_zb");
        loadWebImage(holder.im_head, ((ZbListModel) mList.get(i)).getZhdspicurl());
        holder.tv_name.setText(((ZbListModel) mList.get(i)).getPatternname());
        // tv_type is never shown by this adapter; tv_delete is shown only by the branch below.
        holder.tv_type.setVisibility(View.GONE);
        holder.tv_delete.setVisibility(View.GONE);

        // The toggle runs inside getView, so each rebind of the selected row flips it: after
        // setIndex(2) and a refresh, row 2 opens; another refresh with the same index closes it.
        if (i == getIndex()) {
            if (((ZbListModel) mList.get(i)).isShow()) {
                holder.tv_delete.setVisibility(View.GONE);
                view.setBackgroundColor(Color.parseColor("#ffffffff"));
                ((ZbListModel) mList.get(i)).setShow(false);
                holder.tv_delete.startAnimation(animation2);
            } else {
                if (!((ZbListModel) mList.get(i)).isShow()) {
                    holder.tv_delete.setVisibility(View.VISIBLE);
                    ((ZbListModel) mList.get(i)).setShow(true);
                    holder.tv_delete.startAnimation(animation1);
                }
            }
        } else {
            // Other rows are closed and their show flag cleared when they are bound.
            holder.tv_delete.setVisibility(View.GONE);
            view.setBackgroundColor(Color.parseColor("#ffffffff"));
            ((ZbListModel) mList.get(i)).setShow(false);
        }
        holder.tv_delete.setOnClickListener(this);
        // The position tag tells onClick which row was tapped and is reset on each bind because
        // views are recycled.
        holder.tv_delete.setTag(i);
        return view;
    }

    private class ViewHolder {
        private TextView tv_name;
        private ImageView im_head;
        private TextView tv_type;
        private TextView tv_delete;
    }

    @Override
    public void onClick(final View view) {
        DialogUtil.getAlertDialog(context, "删除", "是否删除？", "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Scans the stored list for entries with the same zbid as the tapped row.
                // matchIndex ends at the last match.
                int zhuan = (int) view.getTag();
                // The saved entry is removed only when exactly one zbid matches, so two saved
                // entries sharing a zbid both stay saved.
                int count = 0;
                for (int j = 0; j < listModels.size(); j++) {
                    if (listModels.get(j).getZbid().equals(((ZbListModel) mList.get(zhuan)).getZbid())) {
                        count += 1;
                        matchIndex = j;
                    }
                }
                // The cached file named by zhdname is deleted whatever the count.
                FileUtils.deleteFile(ProjectConfig.DIR_CACHE + File.separator
                        + listModels.get(matchIndex).getZhdname());

                if (count == 1) {
                    listModels.remove(matchIndex);
                    SPUtil.saveObjectToShare("key_my_zb", listModels);
                }
                // The row always leaves the shown list, even when the saved list is unchanged.
                mList.remove(zhuan);
                notifyDataSetChanged();
                setIndex(-1);
                context.showToast("删除成功");
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
}
