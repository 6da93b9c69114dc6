/*
 * Base adapter whose rows come from a caller-held list; the caller changes that list and notifies
 * the adapter, and images load through the owning screen so their paths get its IMAGE_URL prefix.
 */
package com.zenmelia.teamlibrary.adapter;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenmelia.teamlibrary.activity.BaseActivity;

import java.util.List;

/**
 * List adapter of the library screens over a shared list.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseListAdapter extends BaseAdapter {

    protected BaseActivity context;
    protected List mList;
    protected LayoutInflater mInflater;

    public BaseListAdapter(BaseActivity context, List list) {
        this.context = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void loadWebImage(ImageView view, String url) {
        context.loadWebImage(view, url);
    }
}
