/*
 * Binds a list of RF host devices to RecyclerView rows, each showing the device's alias and device
 * number next to a radio button. The checked row is the index held in thisPosition. Callers change
 * it with setThisPosition and must refresh the adapter themselves, because the setter does not
 * notify. The click listener is handed to each holder when the holder is created, so
 * setOnItemClickListener must be called before any rows are made.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.holder.RfHostListHolder;

import java.util.List;

public class RfHostListAdapter extends RecyclerView.Adapter<RfHostListHolder> {

    private List<RfDeviceVo> deviceList;
    /**
     * Index of the checked row. As an int field it starts at 0, so the first row is checked until
     * a caller sets another index.
     */
    private int thisPosition;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public RfHostListAdapter(Context context, List<RfDeviceVo> deviceList){
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public RfHostListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_rf_host_list,null);
        // Inflating with a null parent drops the layout root's own params, so full-width,
        // content-height params are set by hand.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RfHostListHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RfHostListHolder holder, int position) {
        RfDeviceVo deviceVo = deviceList.get(position);
        holder.tvProductName.setText(deviceVo.getAlias());
        holder.tvDeviceNo.setText(deviceVo.getDeviceNo());

        // Both branches set the button, because a recycled holder may still carry the check state
        // of another row.
        if(position == getthisPosition()){
            holder.radioButton.setChecked(true);
        }else{
            holder.radioButton.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public int getthisPosition(){
        return thisPosition;
    }

    public void setThisPosition(int position){
        this.thisPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
