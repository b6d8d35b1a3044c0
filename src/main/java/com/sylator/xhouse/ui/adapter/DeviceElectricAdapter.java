/*
 * Shows electricity usage records in a RecyclerView, one row per QuantityVo with its total
 * quantity and its time. Rows are inflated without a parent, so full width and wrapped height are
 * set explicitly. The click listener reaches a holder only if it is set before that holder is
 * created, since it is passed in the holder's constructor.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.QuantityVo;
import com.sylator.xhouse.ui.adapter.holder.DeviceElectricHolder;

import java.util.List;

/**
 *用电量
 */

public class DeviceElectricAdapter extends RecyclerView.Adapter<DeviceElectricHolder> {

    private Context context;
    private int thisPosition;
    private List<QuantityVo> datas;
    private OnItemClickListener onItemClickListener;

    public DeviceElectricAdapter(Context context, List<QuantityVo> quantityVoList) {
        this.context = context;
        this.datas = quantityVoList;
    }


    @Override
    public DeviceElectricHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_electric_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new DeviceElectricHolder(view, onItemClickListener);
    }


    @Override
    public void onBindViewHolder(DeviceElectricHolder holder, int position) {

        // The record is looked up by position on each bind, so the backing list must stay in step
        // with what the adapter was last notified about.
        holder.tvTotal.setText(datas.get(position).getTotalQuantity());
        holder.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The operation time is shown exactly as the record stores it; no formatting is applied
        // here.
        holder.tvMonth.setText(datas.get(position).getOptTime());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
