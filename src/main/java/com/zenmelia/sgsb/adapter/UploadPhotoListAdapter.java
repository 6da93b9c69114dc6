/*
 * Binds PicStoreListModel rows with image, name and category, and a visible tv_upload view whose
 * tap reports the row position to a caller-set listener. That listener is the package-level
 * OnCustomListener, because this class declares no nested one.
 */
package com.zenmelia.sgsb.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.adapter.BaseListAdapter;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotoListAdapter extends BaseListAdapter {

    /**
     * Held for callers through getIndex and setIndex; getView does not read it.
     */
    private int index = -1;
    /**
     * Replaced on every bind by the list saved under key_my_pic.
     */
    private List<PicStoreListModel> listModels;
    private int k = 0;
    private OnCustomListener onCustomListener;

    public UploadPhotoListAdapter(BaseActivity context, List listData) {
        super(context, listData);
        listModels = new ArrayList<PicStoreListModel>();
    }

    public void setOnCustomListener(OnCustomListener listener) {
        this.onCustomListener = listener;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // 减少findview的次数
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_list_pic_record, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_upload = (TextView) view.findViewById(R.id.tv_upload);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        listModels = (List<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
        loadWebImage(holder.im_head, ((PicStoreListModel) mList.get(i)).getSpicurl());
        holder.tv_name.setText(((PicStoreListModel) mList.get(i)).getPatternname());
        holder.tv_type.setText("图案分类:" + ((PicStoreListModel) mList.get(i)).getPatterntype());
        // The shared row layout carries tv_upload, which is made visible on every bind.
        holder.tv_upload.setVisibility(View.VISIBLE);
        // A new listener is built per bind so it captures this call's final position i; a recycled
        // view just has its earlier listener replaced.
        holder.tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomListener != null) {
                    onCustomListener.onCustomerListener(v, i);
                }
            }
        });
        return view;
    }


    private class ViewHolder {
        private TextView tv_name;
        private ImageView im_head;
        private TextView tv_type;
        private TextView tv_upload;
    }
}
