/*
 * Lists the operations of an RF remote, each row showing the operator, the action and the time.
 * setDatas swaps the list and redraws all rows. When an item has no time, binding stamps the
 * current clock onto the data object itself.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.RfRCOperateVo;
import com.sylator.xhouse.ui.adapter.holder.RfDetailOptListHolder;

import java.util.List;

public class RfDetailOptListAdapter extends RecyclerView.Adapter<RfDetailOptListHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<RfRCOperateVo> datas;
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

    public RfDetailOptListAdapter(Context context, List<RfRCOperateVo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RfDetailOptListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_rf_remote_detail_log, null);
        // Inflating with a null root leaves no root layout params, so full width and content
        // height are set explicitly.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RfDetailOptListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RfDetailOptListHolder holder, int position) {
        RfRCOperateVo data = datas.get(position);
        holder.tvOptUser.setText(data.getOperator());
        holder.tvOptCmd.setText(data.getAction());
        // The stamp is written into the shared list item, not only the view, so it stays with that
        // object for later binds.
        if (data.getTime() == null) {
            data.setOperatingTime(System.currentTimeMillis());
        }
        // The time is read again after any stamp above, so the view shows whatever the item holds
        // now.
        holder.tvOptTime.setText(data.getTime());

    }

    public void setDatas(List<RfRCOperateVo> datas) {
        this.datas = datas;
        // notifyDataSetChanged rebinds every visible row against the new list.
        notifyDataSetChanged();
    }
}
