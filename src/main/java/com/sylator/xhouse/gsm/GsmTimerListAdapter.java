/*
 * Binds a list of timer tasks into RecyclerView rows inflated from item_wifi_timer_task_list. Each
 * row gets its time, weekday cycle, action and name texts. The device type string passed to the
 * constructor decides which action label appears. It also decides whether the name comes from the
 * task's route or from its action. setDatas swaps the backing list and redraws the rows.
 */
package com.sylator.xhouse.gsm;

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

public class GsmTimerListAdapter extends RecyclerView.Adapter<WifiTimerListHolder>{

    private Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder; setDatas replaces it wholesale.
     */
    private List<WifiDeviceTaskVo> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Device type key compared against fixed strings in onBindViewHolder; it stays as given for
     * the adapter's life.
     */
    private String deviceType;
    private int thisPosition;

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public GsmTimerListAdapter(Context context, List<WifiDeviceTaskVo> datas, String deviceType) {
        this.context = context;
        this.datas = datas;
        this.deviceType = deviceType;
    }

    @Override
    public WifiTimerListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wifi_timer_task_list, parent, false);
        // The listener is captured here once per holder, so setOnItemClickListener has to run
        // before holders are created for every row to receive it.
        return new WifiTimerListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(WifiTimerListHolder holder, int position) {
        WifiDeviceTaskVo deviceTaskVo = datas.get(position);
        String times = deviceTaskVo.getTimingTime().getTimes();
        String timingCycle = deviceTaskVo.getTimingTime().getTimingCycle(context);
        // Null values are written as empty text because holders are recycled; leaving the view
        // untouched would show the previous row's value.
        if (times != null) {
            holder.tvTimes.setText(times);
        } else {
            holder.tvTimes.setText("");
        }
        if (timingCycle != null) {
            holder.tvWeeks.setText(timingCycle);
        } else {
            holder.tvWeeks.setText("");
        }
        // For switch-type devices, the label reads as open when the action equals the socket-open
        // key or any of the three light-on keys, and as close otherwise. For example, a task whose
        // action is the socket-close key gets the close label.
        if ("WIFI_ONE_LCP".equals(deviceType) || "WIFI_TWO_LCP".equals(deviceType) || "WIFI_THREE_LCP".equals(deviceType)
         || "WIFI_SS".equals(deviceType) || "WIFI_SS86".equals(deviceType) || "WIFI_SSUS".equals(deviceType)
         || "WIFI_SSMINI".equals(deviceType)) {
            if (deviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName())
             || deviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_LIGHT_THREE_1_ON.getKeyName())
             || deviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_LIGHT_THREE_2_ON.getKeyName())
             || deviceTaskVo.getAction().equals(EnumDeviceCommand.WIFI_LIGHT_THREE_3_ON.getKeyName())
             ) {
                holder.tvAction.setText(R.string.wifi_timer_txt_switch_open);
            } else {
                holder.tvAction.setText(R.string.wifi_timer_txt_switch_close);
            }
        } else if ("GSM_CONTROL".equals(deviceType)) {
            // GSM_CONTROL and WIFI_REMOTE_CONTROL show a fixed trigger label whatever the action;
            // other device types set no action text here.
            holder.tvAction.setText(R.string.wifi_control_detail_txt_triggering);
        } else if ("WIFI_REMOTE_CONTROL".equals(deviceType)) {
            holder.tvAction.setText(R.string.wifi_control_detail_txt_triggering_btn);
        }
        // 如果是多路设备
        String route = deviceTaskVo.getRoute();
        if ("WIFI_ONE_LCP".equals(deviceType) || "WIFI_TWO_LCP".equals(deviceType)
                || "WIFI_THREE_LCP".equals(deviceType)) {
            // Cleared first so a recycled row never keeps a channel name when the route is empty
            // or unmatched.
            holder.tvDeviceName.setText("");
            if (route != null && !"".equals(route)) {
                // Routes are matched as "01" to "03". Any other value leaves the name text
                // empty.
                if ("01".equals(route)) {
                    holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_1);
                } else if ("02".equals(route)) {
                    holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_2);
                } else if ("03".equals(route)) {
                    holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_3);
                }
            }
        }
        // For remote controls the raw action string is shown as the name, and a null or empty
        // action gives empty text; other device types never touch tvDeviceName here.
        if ("WIFI_REMOTE_CONTROL".equals(deviceType)) {
            if (deviceTaskVo.getAction() != null && !"".equals(deviceTaskVo.getAction())) {
                holder.tvDeviceName.setText(deviceTaskVo.getAction());
            } else {
                holder.tvDeviceName.setText("");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the reference rather than copying items, then notifyDataSetChanged rebinds all
     * visible rows.
     */
    public void setDatas(List<WifiDeviceTaskVo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
