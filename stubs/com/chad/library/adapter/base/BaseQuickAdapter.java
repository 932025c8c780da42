// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: only the members this app calls.
// Rows are inflated from one layout and bound by convert. With a load-more listener set and data
// present, one footer row follows the data; binding it while idle asks for the next page.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Positions map straight to mData indexes, and the load-more row sits at mData.size(); the library
 * shifts positions by its header count.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    private static final int FOOTER_VIEW = 0x00000555;
    private static final int IDLE = 0, LOADING = 1, FAIL = 2, END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadMoreStatus = IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        int footerBefore = getLoadMoreViewCount();
        mData.addAll(newData);
        notifyItemRangeInserted(oldSize, newData.size() + getLoadMoreViewCount() - footerBefore);
    }

    public void remove(int position) {
        int footerBefore = getLoadMoreViewCount();
        mData.remove(position);
        if (footerBefore != getLoadMoreViewCount()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreStatus = IDLE;
        notifyDataSetChanged();
    }

    /** The page arrived; the footer, when bound again, asks for the next one. */
    public void loadMoreComplete() {
        setLoadMoreStatus(IDLE);
    }

    /** No more pages: the footer goes away and load-more stops until setNewData. */
    public void loadMoreEnd() {
        // The library keeps an end footer with a no-more-data text unless loadMoreEnd(true) is
        // called; here the footer is always removed.
        setLoadMoreStatus(END);
    }

    /** The footer shows a retry text; tapping it asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(FAIL);
    }

    public void notifyLoadMoreToLoading() {
        if (loadMoreStatus != LOADING) {
            setLoadMoreStatus(IDLE);
        }
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreStatus != END && !mData.isEmpty() ? 1 : 0;
    }

    private void setLoadMoreStatus(int status) {
        int before = getLoadMoreViewCount();
        loadMoreStatus = status;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 1) {
            notifyItemChanged(mData.size());
        } else if (before == 1) {
            notifyItemRemoved(mData.size());
        } else if (after == 1) {
            notifyItemInserted(mData.size());
        }
    }

    private void bindLoadMoreView(TextView footer) {
        if (loadMoreStatus == FAIL) {
            footer.setText("加载失败，点击重试");
            return;
        }
        footer.setText("正在加载...");
        if (loadMoreStatus == IDLE) {
            loadMoreStatus = LOADING;
            final RequestLoadMoreListener listener = loadMoreListener;
            (recyclerView != null ? recyclerView : footer).post(listener::onLoadMoreRequested);
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? FOOTER_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * mContext.getResources().getDisplayMetrics().density)));
            footer.setOnClickListener(v -> {
                if (loadMoreStatus == FAIL) setLoadMoreStatus(IDLE);
            });
            return (K) new BaseViewHolder(footer);
        }
        // This is always a plain BaseViewHolder, where the library builds an instance of the
        // adapter's K subclass, so here K must be BaseViewHolder itself.
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                && onItemLongClickListener.onItemLongClick(this, v, holder.getLayoutPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) {
            bindLoadMoreView((TextView) holder.itemView);
        } else {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == FOOTER_VIEW ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
