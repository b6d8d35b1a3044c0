/*
 * Shows brand name strings in a RecyclerView, one text row each. Rows are created with a null
 * parent, so their size is set explicitly to full width and wrapped height. The click listener is
 * given to each holder when it is built, so it must be set before the list first creates rows.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.BrandViewHolder;

import java.util.List;

/**
 * 品牌列表
 */

public class BrandAdapter extends RecyclerView.Adapter<BrandViewHolder> {

    private Context context;
    private int thisPosition;
    private List<String> datas;
    private OnItemClickListener onItemClickListener;

    public BrandAdapter(Context context, List<String> list) {
        this.context = context;
        datas = list;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_band, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new BrandViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        // Only the text changes per row, so a recycled holder needs nothing else reset.
        holder.tvBand.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
