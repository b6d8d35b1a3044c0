/*
 * Shows LoRa devices in a RecyclerView. Each LoraDeviceVo row gets an icon chosen by its type
 * code, a battery label, the alias, and the action and hour of the device's last operation log.
 * The list passed to the constructor is the one read on every bind and count. Clicks go through
 * the listener given to each holder when it is created, so the listener has to be set before rows
 * are first built.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.LoraDeviceVo;
import com.sylator.xhouse.ui.adapter.holder.LoraDeviceListHolder;

import java.util.List;

public class LoraDeviceListAdapter extends RecyclerView.Adapter<LoraDeviceListHolder> {

    private Context context;
    private List<LoraDeviceVo> deviceList;
    private OnItemClickListener onItemClickListener;
    /**
     * Selected position kept for callers. It is 0 until setThisPosition is called, and neither
     * accessor triggers a redraw.
     */
    private int thisPosition;

    public LoraDeviceListAdapter(Context context, List<LoraDeviceVo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public LoraDeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root layout parameters, so full width and content
        // height are set here before the view goes to the holder.
        View view = View.inflate(context, R.layout.item_lora_device_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        LoraDeviceListHolder holder = new LoraDeviceListHolder(view, onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(final LoraDeviceListHolder holder, int position) {
        LoraDeviceVo vo = deviceList.get(position);

        String type = vo.getType();
        // Each type code maps to one icon. Any other type clears the image.
        if ("LORA_BD".equals(type)) {
            holder.imgDevice.setImageResource(R.mipmap.detail_lora_device_sensor);
        } else if ("LORA_DM".equals(type)) {
            holder.imgDevice.setImageResource(R.mipmap.detail_lora_device_door);
        } else if ("LORA_AH".equals(type)) {
            holder.imgDevice.setImageResource(R.mipmap.detail_lora_device_alarm);
        } else if ("LORA_EB".equals(type)) {
            holder.imgDevice.setImageResource(R.mipmap.detail_lora_device_eb);
        } else if ("LORA_SA".equals(type)) {
            holder.imgDevice.setImageResource(R.mipmap.detail_lora_device_sa);
        } else if ("LORA_IC".equals(type)) {
            holder.imgDevice.setImageResource(R.mipmap.detail_lora_device_ic);
        } else {
            holder.imgDevice.setImageDrawable(null);
        }

        //LOW表示电量低
        if (vo.getBattery() == null || vo.getBattery().equals("LOW")) {
            holder.tvBatteryStatus.setText(R.string.lora_host_detail_txt_battery_low);
            holder.tvBatteryStatus.setTextColor(context.getResources().getColor(R.color.alarm_red));
        } else {
            holder.tvBatteryStatus.setText(R.string.lora_host_detail_txt_battery_normal);
            holder.tvBatteryStatus.setTextColor(context.getResources().getColor(R.color.alarm_gray));
        }

        // The alias is written on every bind, so recycled rows always show the current device's
        // name.
        holder.tvDeviceName.setText(vo.getAlias());
        // Action and time come from the last operation log, and are cleared when none exists.
        if (vo.getLoraOperateLog() != null) {
            holder.tvAction.setText(vo.getLoraOperateLog().getAction());
            holder.tvTimes.setText(vo.getLoraOperateLog().getCreateTimeByHour());
        } else {
            holder.tvAction.setText("");
            holder.tvTimes.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor's list.
        return deviceList.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only holders created after this call receive the new listener, because each holder gets
        // the listener in onCreateViewHolder.
        this.onItemClickListener = onItemClickListener;
    }
}
