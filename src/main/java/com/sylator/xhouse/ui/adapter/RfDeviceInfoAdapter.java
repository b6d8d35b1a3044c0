/*
 * Lists RF operation records, each row showing the action, a display name for the device type, an
 * icon chosen from that type and the operation time. The click listener is handed to each holder
 * when it is created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfGHOperateVo;
import com.sylator.xhouse.ui.adapter.holder.RfDeviceInfoHolder;

import java.util.List;

public class RfDeviceInfoAdapter extends RecyclerView.Adapter<RfDeviceInfoHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<RfGHOperateVo> datas;
    private int thisPosition;

    @Override
    public RfDeviceInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_rf_info_list, null);
        // Inflation with no parent leaves no root layout params, so full width and content height
        // are set explicitly.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RfDeviceInfoHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RfDeviceInfoHolder holder, int position) {
        // getRfDeviceType() must not be null for any record, since equals is called on it here and
        // again further down.
        if (datas.get(position).getRfDeviceType().equals("RF_GH")) {
        } else {
        }

        // Setting a listener makes the image clickable, so a tap on it runs this empty handler.
        holder.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.tvOpt.setText(datas.get(position).getAction());
        // Utils.getDeviceTypeName receives the context and the type code and returns the text
        // shown.
        holder.tvOptnType.setText(Utils.getDeviceTypeName(context, datas.get(position).getRfDeviceType()));
        // Example: type RF_RC or RF_LRC shows the sensor icon, while RF_GH or any other type shows
        // the switch icon.
        if (datas.get(position).getRfDeviceType().equals("RF_RC") || datas.get(position).getRfDeviceType().equals("RF_LRC")) {
            holder.imgDeviceInfoIcon.setImageResource(R.mipmap.rf_body_sensor);
        } else {
            holder.imgDeviceInfoIcon.setImageResource(R.mipmap.wireless_switch);
        }
        // The operation time is shown as the record gives it, with no formatting here.
        holder.tvTime.setText(datas.get(position).getOptTime());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public RfDeviceInfoAdapter(Context context, List<RfGHOperateVo> datas) {
        this.context = context;
        this.datas = datas;
    }


    //点击事件
    public void setOnItemClickListener(OnItemClickListener l) {
        // Holders take the listener at creation, so set it before the list first creates its rows.
        this.onItemClickListener = l;
    }
}
