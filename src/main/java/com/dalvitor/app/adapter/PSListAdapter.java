/*
 * Base for list adapters that inflate the same item row for every position and leave filling each
 * row to subclasses through onBindView. The row count comes from the list last given to
 * updateData.
 */
package com.dalvitor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseRecyclerHolder;

import java.util.List;

public abstract class PSListAdapter extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context context;
    private List<?> data;

    public PSListAdapter(Context context) {
        this.context = context;
    }

    public abstract void onBindView(BaseRecyclerHolder holder, int position);

    /**
     * Only swaps the reference and does not notify the RecyclerView, so callers must call a notify
     * method afterwards.
     */
    public void updateData(List<?> data) {
        this.data = data;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(R.layout.item_ps_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so updateData must run before the RecyclerView asks for the
        // count.
        return data.size();
    }
}
