/*
 * Holds the data list for a TagFlowLayout and builds one view per item through getView. The layout
 * registers itself as the single change listener, and notifyDataChanged asks it to rebuild every
 * tag.
 */
package com.zenmelia.sgsbmall.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout from a list; notifyDataChanged() makes them again.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing. The given
        // list is kept, not copied, so changes to it show after notifyDataChanged.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        // Until the adapter is set on a layout there is no listener, and the call does nothing.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }
}
