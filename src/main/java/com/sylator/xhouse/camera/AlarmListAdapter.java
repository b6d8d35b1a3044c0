/*
 * Supplies rows for a RecyclerView from a list of strings, inflating item_alarm_set_list for each
 * row. It hands an optional item-click listener to every holder it creates.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmSetListHolder> {
private Context context;
    private List<String> datas;
    /**
     * Only stored and returned here; it starts at 0.
     */
    private int thisPosition; // 当前选中的位置
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        // Row count comes straight from the list reference given to the constructor; no copy is
        // made, so the caller's later changes show up.
        return datas.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public AlarmListAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public AlarmSetListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_alarm_set_list, parent, false);
        // The listener is captured when the holder is created, so setOnItemClickListener must come
        // before rows are created to reach them.
        return new AlarmSetListHolder(view, onItemClickListener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(AlarmSetListHolder holder, final int position) {
    }
}
