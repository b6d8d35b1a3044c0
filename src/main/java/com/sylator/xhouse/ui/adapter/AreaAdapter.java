/*
 * Shows a RecyclerView of area entries, each row giving the area name and a remark. One row,
 * chosen by the index set through setThisPosition, is drawn as selected, with a visible check
 * image and highlight text colour; every other row gets a hidden check and the default colour.
 * Clicks are handled by the holder, which receives the listener when it is created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.AreaInfo;
import com.sylator.xhouse.ui.adapter.holder.AreaViewHolder;

import java.util.List;

/**
 *国家 列表
 */

public class AreaAdapter extends RecyclerView.Adapter<AreaViewHolder> {

    private Context context;
    /**
     * Index of the selected row; an int defaults to 0, so the first row shows as selected until
     * the caller sets another index.
     */
    private int thisPosition;
    private List<AreaInfo> areaList;
    private OnItemClickListener onItemClickListener;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public AreaAdapter(Context context, List<AreaInfo> sylatorInfoList) {
        this.context = context;
        this.areaList = sylatorInfoList;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_area, null);
        // Inflating with a null parent drops the layout's own size, so width is forced to match
        // the list and height to wrap content.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The listener is handed over at creation, so setOnItemClickListener must be called before
        // rows are created; holders built earlier keep whatever listener was set at that time.
        return new AreaViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        holder.tvArea.setText(areaList.get(position).getCountryArea());
        holder.tvRemark.setText(areaList.get(position).getRemark());
        // Both branches set the check visibility and both text colours, so a recycled holder never
        // keeps the selected look from an earlier row.
        if(position==getthisPosition()){
            holder.imgIsCheck.setVisibility(View.VISIBLE);
            holder.tvArea.setTextColor(Color.parseColor("#0084EA"));
            holder.tvRemark.setTextColor(Color.parseColor("#0084EA"));

        }else{
            holder.imgIsCheck.setVisibility(View.INVISIBLE);
            holder.tvArea.setTextColor(Color.parseColor("#212121"));
            holder.tvRemark.setTextColor(Color.parseColor("#212121"));
        }
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
