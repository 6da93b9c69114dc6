package com.zenmelia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over one row layout. The list handed in (to the constructor or to refresh) is
 * the one shown, so a caller that adds to it afterwards only needs notifyDataSetChanged. A bind
 * with payloads (notifyItemChanged(position, payload)) goes to refreshItem instead of convert.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }

    protected final Context context;

    protected List<T> realDatas;

    private final int itemLayoutId;

    /** True while the list is being flung or dragged; rows may skip loading images then. */
    protected boolean isScrolling;

    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(RecyclerView recyclerView, Collection<T> datas, int itemLayoutId) {
        this.context = recyclerView.getContext();
        this.realDatas = asList(datas);
        this.itemLayoutId = itemLayoutId;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public abstract void refreshItem(BaseRecyclerHolder holder, T item, int position, List<Object> payloads, boolean isScrolling);

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, getData(position), position, isScrolling);
        holder.itemView.setOnClickListener(getOnClickListener(position));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            refreshItem(holder, getData(position), position, payloads, isScrolling);
        }
    }

    @Override
    public int getItemCount() {
        return realDatas.size();
    }

    public T getData(int position) {
        return realDatas.get(position);
    }

    /** Shows datas from now on (an empty list when null). */
    public void refresh(Collection<T> datas) {
        realDatas = asList(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Passes a tap on the row to the item click listener, with the row's data. */
    public View.OnClickListener getOnClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && position < realDatas.size()) {
                    onItemClickListener.onItemClick(v, realDatas.get(position), position);
                }
            }
        };
    }

    /** No row takes a long press: the adapter has no long-click listener to hand it to. */
    public View.OnLongClickListener getOnLongClickListener(int position) {
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> asList(Collection<T> datas) {
        if (datas == null) {
            return new ArrayList<>();
        }
        return datas instanceof List ? (List<T>) datas : new ArrayList<>(datas);
    }
}
