/*
 * Fills the rows of a list of timer tasks for one Wi-Fi device. Each row shows the task's time,
 * its repeat cycle, an action label and a name label, and the action and name choices depend on
 * the device type string given once at construction. Items come from the list passed to the
 * constructor or to setDatas, and setDatas redraws every row. The click listener reaches rows only
 * through holders built in onCreateViewHolder.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.entity.WifiDeviceTaskVo;
import com.sylator.xhouse.ui.adapter.holder.WifiTimerListHolder;

import java.util.List;

public class WifiTimerListAdapter extends RecyclerView.Adapter<WifiTimerListHolder> {

    private int thisPosition;
    private OnItemClickListener onItemClickListener;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition){
        this.thisPosition =thisPosition;
    }

    @Override
    public int getItemCount() {
        // datas must not be null, because size() is called on it directly.
        return datas.size();
    }
    private Context context;
    private List<WifiDeviceTaskVo> datas;
    private String deviceType;
    public WifiTimerListAdapter(Context context, List<WifiDeviceTaskVo> datas,String deviceType) {
        this.context = context;
        this.datas = datas;
        this.deviceType = deviceType;
    }

    @Override
    public WifiTimerListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wifi_timer_task_list, parent, false);
        // The listener current at creation time is handed to the holder, so setOnItemClickListener
        // has to run before rows are first laid out; holders built earlier keep the earlier value.
        return new WifiTimerListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(WifiTimerListHolder holder, int position) {
        WifiDeviceTaskVo wifiDeviceTaskVo = datas.get(position);
        // getTimingTime() is dereferenced twice, so every task needs a timing time; the cycle text
        // is built with the adapter's context.
        String Times = wifiDeviceTaskVo.getTimingTime().getTimes();
        String forms = wifiDeviceTaskVo.getTimingTime().getTimingCycle(context);
        // Null text is replaced with "" rather than skipped, so a recycled holder never keeps the
        // previous row's time or cycle.
        if (Times != null) {
            holder.tvTimes.setText(Times);
        } else {
            holder.tvTimes.setText("");
        }
        if (forms != null) {
            holder.tvWeeks.setText(forms);
        } else {
            holder.tvWeeks.setText("");
        }

        // deviceType is fixed for each adapter, so every row takes the same branch; types outside
        // these lists leave tvAction untouched.
        if("WIFI_ONE_LCP".equals(deviceType)
                ||"WIFI_TWO_LCP".equals(deviceType)
                ||"WIFI_THREE_LCP".equals(deviceType)
                ||"WIFI_SS".equals(deviceType)
                ||"WIFI_SS86".equals(deviceType)
                ||"WIFI_SSUS".equals(deviceType)
                ||"WIFI_SSMINI".equals(deviceType)) {
            //判断触发的动作是开还是关
            if (wifiDeviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName()) || wifiDeviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_LIGHT_THREE_1_ON.getKeyName()) || wifiDeviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_LIGHT_THREE_2_ON.getKeyName()) || wifiDeviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_LIGHT_THREE_3_ON.getKeyName())) {
                // getAction() must be non-null here. Only the four listed "on" keys give the open
                // label, and any other action gives the close label.
                holder.tvAction.setText(R.string.wifi_timer_txt_switch_open);
            } else {
                holder.tvAction.setText(R.string.wifi_timer_txt_switch_close);
            }
        } else if("WIFI_CONTROL".equals(deviceType)){
            holder.tvAction.setText(R.string.wifi_control_detail_txt_triggering);
        } else if ("WIFI_REMOTE_CONTROL".equals(deviceType)){
            holder.tvAction.setText(R.string.wifi_control_detail_txt_triggering_btn);
        }

        String routeStr = wifiDeviceTaskVo.getRoute();
        if("WIFI_ONE_LCP".equals(deviceType)
                ||"WIFI_TWO_LCP".equals(deviceType)
                ||"WIFI_THREE_LCP".equals(deviceType)) {
            // Route "01" to "03" picks the channel label. Any other route, or an empty one, leaves
            // the name text empty.
            holder.tvDeviceName.setText("");
            if(routeStr != null && !"".equals(routeStr)){
                // The null check above matters because switching on a null String throws
                // NullPointerException.
                switch (routeStr){
                    case "01":
                        holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_1);
                        break;
                    case "02":
                        holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_2);
                        break;
                    case "03":
                        holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_3);
                        break;
                    default:
                        break;
                }
            }
        } else if ("WIFI_REMOTE_CONTROL".equals(deviceType)) {
            if(wifiDeviceTaskVo.getAction()!=null&&!"".equals(wifiDeviceTaskVo.getAction())){
                // For remote controls, the action string itself is shown as the name.
                holder.tvDeviceName.setText(wifiDeviceTaskVo.getAction());
            } else {
                holder.tvDeviceName.setText("");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<WifiDeviceTaskVo> datas) {
        // The new list replaces the reference outright, and notifyDataSetChanged rebinds all rows;
        // a null list would fail in getItemCount.
        this.datas = datas;
        notifyDataSetChanged();
    }
}
