/*
 * Lists RF device operation log entries: who acted, what command was sent and when. The time label
 * is read from each entry. An entry with no time is given the current clock time before its time
 * is read again. setDatas replaces the list and rebinds every row. The click listener is passed to
 * holders when they are created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.RfDeviceOperateVo;
import com.sylator.xhouse.ui.adapter.holder.RfDetailOptListHolder;

import java.util.List;

public class WifiControlProOptListAdapter extends RecyclerView.Adapter<RfDetailOptListHolder> {

    private List<RfDeviceOperateVo> datas;
    private int thisPosition;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public WifiControlProOptListAdapter(Context context, List<RfDeviceOperateVo> datas){
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RfDetailOptListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params are set by hand on the next line.
        View view = View.inflate(context, R.layout.item_rf_remote_detail_log,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RfDetailOptListHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RfDetailOptListHolder holder, int position) {
        RfDeviceOperateVo vo = datas.get(position);
        holder.tvOptUser.setText(vo.getOperator());
        holder.tvOptCmd.setText(vo.getAction());

        // This changes the list item itself while it is bound. The current time in milliseconds is
        // written through setOperatingTime, and getTime() is then read again for the label.
        if(vo.getTime() == null){
            vo.setOperatingTime(System.currentTimeMillis());
        }

        holder.tvOptTime.setText(vo.getTime());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Stored only for callers. Binding does not read it.
     */
    public int getthisPosition(){
        return thisPosition;
    }

    public void setThisPosition(int thisPosition){
        this.thisPosition = thisPosition;
    }

    /**
     * Keeps the new list by reference and rebinds every row.
     */
    public void setDatas(List<RfDeviceOperateVo> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }
}
