/*
 * Lists the user's locally saved pictures, with a per-row delete button revealed by the same index
 * toggle used by the other record adapters. Each bind reloads the records saved under
 * "key_my_pic". On a confirmed delete, the handler finds the records whose pattern id matches the
 * row and deletes the file under DIR_CACHE named by the last match. It then removes every matching
 * record, saves the list back, and removes the row from the visible list.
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
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.utils.FileUtils;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyPhotoListAdapter extends BaseListAdapter implements
        View.OnClickListener {

    /**
     * Reloaded from shared preferences on every getView; the delete handler searches whatever copy
     * was loaded last.
     */
    private List<PicStoreListModel> listModels;
    private int index = -1;
    /**
     * Last matching position from the most recent search. It keeps the value from an earlier
     * delete when nothing matches.
     */
    private int matchIndex = 0;
    /**
     * 动画效果
     */
    private Animation animation1, animation2;

    public MyPhotoListAdapter(BaseActivity context, List list) {
        super(context, list);
        animation1 = AnimationUtils.loadAnimation(context, R.anim.push_right_in);
        animation2 = AnimationUtils.loadAnimation(context, R.anim.push_right_out);
        listModels = new ArrayList<PicStoreListModel>();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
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
        listModels = (List<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
        loadWebImage(holder.im_head, ((PicStoreListModel) mList.get(i)).getSpicurl());
        holder.tv_name.setText(((PicStoreListModel) mList.get(i)).getPatternname());
        holder.tv_type.setText("图案分类:" + ((PicStoreListModel) mList.get(i)).getPatterntype());
        holder.tv_delete.setVisibility(View.GONE);
        // Each bind of the index row flips isShow: shown becomes hidden with a white background
        // and animation2, and hidden becomes shown with animation1.
        if (i == getIndex()) {
            if (((PicStoreListModel) mList.get(i)).isShow()) {
                holder.tv_delete.setVisibility(View.GONE);
                view.setBackgroundColor(Color.parseColor("#ffffffff"));
                ((PicStoreListModel) mList.get(i)).setShow(false);
                holder.tv_delete.startAnimation(animation2);
            } else if (!((PicStoreListModel) mList.get(i)).isShow()) {
                holder.tv_delete.setVisibility(View.VISIBLE);
                ((PicStoreListModel) mList.get(i)).setShow(true);
                holder.tv_delete.startAnimation(animation1);
            }
        } else {
            holder.tv_delete.setVisibility(View.GONE);
            view.setBackgroundColor(Color.parseColor("#ffffffff"));
            ((PicStoreListModel) mList.get(i)).setShow(false);
        }
        holder.tv_delete.setOnClickListener(this);
        // The position tag lets the shared onClick know which row's button was pressed.
        holder.tv_delete.setTag(i);
        return view;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.getAlertDialog(context, "删除", "是否删除？",
                "确认", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                int tag = (Integer) view.getTag();
                int matchCount = 0;
                // 在本地记录中查找与被删项相同的图案
                for (int a = 0; a < listModels.size(); a++) {
                    if (listModels.get(a).getPatternid().equals(((PicStoreListModel) mList.get(tag)).getPatternid())) {
                        matchCount++;
                        // For records [A, B, A], deleting A ends with matchCount 2 and matchIndex
                        // 2.
                        matchIndex = a;
                    }
                }
                // The file under DIR_CACHE named by record matchIndex is deleted whatever matchCount is.
                FileUtils.deleteFile(ProjectConfig.DIR_CACHE + File.separator
                        + listModels.get(matchIndex).getZhdname());
                // Every stored record that matches is removed, so none is left naming the file.
                if (matchCount >= 1) {
                    // Walking from the end means a removal only shifts records already checked.
                    // For [A, B, A] it removes index 2, keeps B, then removes index 0, leaving
                    // [B].
                    for (int a = listModels.size() - 1; a >= 0; a--) {
                        if (listModels.get(a).getPatternid().equals(((PicStoreListModel) mList.get(tag)).getPatternid())) {
                            listModels.remove(a);
                        }
                    }
                    SPUtil.saveObjectToShare("key_my_pic", listModels);
                }
                // The row is removed only after the searches, because they read mList.get(tag);
                // removing it first would compare against the next row.
                mList.remove(tag);
                notifyDataSetChanged();
                // Resetting index makes the refresh hide every delete button.
                setIndex(-1);
                context.showToast("删除成功");
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    private class ViewHolder {
        private TextView tv_name;
        private ImageView im_head;
        private TextView tv_type;
        private TextView tv_delete;
    }
}
