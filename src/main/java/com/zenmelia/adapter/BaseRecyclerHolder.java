/*
 * Caches each child view of one row by id the first time getView finds it; every setter goes
 * through getView, casts the view, applies one property and returns this, so calls can be chained.
 */
package com.zenmelia.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The holder of one row of a BaseRecyclerAdapter; it finds each child view once and keeps it.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id. The holder is reused for other positions while the row's children stay the
     * same, so cached views stay valid across binds.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id gives null from findViewById. That null is stored, so the next call
        // searches again, and the caller gets null back.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked here. A wrong type fails with ClassCastException where the caller
        // assigns the result, for example setText on the id of an ImageView.
        return (T) view;
    }

    public <T extends View> T getviews(int viewId) {
        return getView(viewId);
    }

    public BaseRecyclerHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * color is a colour value such as 0xFF000000, not a resource id.
     */
    public BaseRecyclerHolder setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseRecyclerHolder setImageResource(int viewId, int drawableId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(drawableId);
        return this;
    }

    /** The ImageView that the caller loads an image from a URL into. */
    public ImageView setImageByUrls(int viewId) {
        return getView(viewId);
    }

    /**
     * Works on any CompoundButton; setChecked notifies a listener already attached to the button
     * when the state changes.
     */
    public BaseRecyclerHolder setCheckBox(int viewId, boolean checked) {
        CompoundButton button = getView(viewId);
        button.setChecked(checked);
        return this;
    }

    public BaseRecyclerHolder setViewSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public BaseRecyclerHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseRecyclerHolder setClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
