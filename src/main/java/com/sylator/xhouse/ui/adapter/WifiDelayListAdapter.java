/*
 * Lists WiFi delay tasks, with a countdown text and a route label in each row. The countdown comes
 * from each task's end time, formatted using the context. The route code picks one of three fixed
 * route strings. setDatas replaces the list and rebinds every row. The listener is passed to
 * holders when they are created, so it must be set before rows exist.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.WifiDelayTaskVo;
import com.sylator.xhouse.ui.adapter.holder.WifiDelayListHolder;

import java.util.List;

public class WifiDelayListAdapter extends RecyclerView.Adapter<WifiDelayListHolder> {

    private List<WifiDelayTaskVo> datas;
    private int thisPosition;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public WifiDelayListAdapter(Context context, List<WifiDelayTaskVo> datas){
        this.context = context;
        this.datas = datas;
    }

    @Override
    public WifiDelayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the layout's own root params, so
        // none are set by hand here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wifi_delay_task_list, parent, false);
        return new WifiDelayListHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(WifiDelayListHolder holder, int position) {
        WifiDelayTaskVo wifiDelayTaskVo = datas.get(position);

        // getEndTime() must be non-null. The text is built from it with the context, which is used
        // for resources.
        String timeStr = wifiDelayTaskVo.getEndTime().getDelayTimes(context);

        // Null or empty text clears the label, so a recycled row never keeps an old countdown.
        if(timeStr ==null || "".equals(timeStr)) {
            holder.tvTimes.setText("");
        } else {
            holder.tvTimes.setText(timeStr);
        }

        String routeStr = wifiDelayTaskVo.getRoute();
        // No route, or a route other than "01", "02" or "03", leaves the name label empty.
        holder.tvDeviceName.setText("");
        if(routeStr ==null || "".equals(routeStr)) {

        } else {
            // The route code maps to a label, for example "02" gives the second route string.
            if(routeStr.equals("01")){
                holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_1);
            }else if(routeStr.equals("02")){
                holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_2);
            }else if(routeStr.equals("03")){
                holder.tvDeviceName.setText(R.string.wifilcp_add_countdown_txt_lcp_3);
            }

        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getthisPosition(){
        return thisPosition;
    }

    public void setThisPosition(int thisPosition){
        this.thisPosition = thisPosition;
    }

    /**
     * The new list is kept by reference, and every row is rebound.
     */
    public void setDatas(List<WifiDelayTaskVo> datas){

        this.datas = datas;
        notifyDataSetChanged();

    }

}
