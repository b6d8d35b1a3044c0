/*
 * Shows remote-model names as selectable rows. The row whose position equals the stored selection
 * gets one background color and every other row gets another. The selection is a nullable Integer
 * set from outside, and null means no row is highlighted.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.RfRCModelVo;
import com.sylator.xhouse.ui.adapter.holder.RFRemoteTypeViewHolder;

import java.util.List;

public class RFRemoteTypeAdapter extends RecyclerView.Adapter<RFRemoteTypeViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<RfRCModelVo> datas;
    /**
     * Null until setThisPosition is called; each bound position is compared with it.
     */
    private Integer thisPosition;

    @Override
    public RFRemoteTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_rf_remote_type, null);
        // A view inflated with no parent has no root layout params, so full width and content
        // height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RFRemoteTypeViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RFRemoteTypeViewHolder holder, int position) {
        holder.tvType.setText(datas.get(position).getName());
        // The null check comes first because comparing a null Integer with an int would unbox it
        // and throw. Example: after setThisPosition(2), row 2 gets the first color and rows 0, 1
        // and 3 get the second.
        if (getthisPosition()!=null&&position == getthisPosition()) {
            holder.tvType.setBackgroundColor(Color.parseColor("#0084EA"));
        } else {
            holder.tvType.setBackgroundColor(Color.parseColor("#BFBFBF"));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public Integer getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(Integer thisPosition) {
        // No notify call follows, so rows already on screen keep their old colors until the caller
        // refreshes them.
        this.thisPosition = thisPosition;
    }

    public RFRemoteTypeAdapter(Context context, List<RfRCModelVo> datas) {
        this.context = context;
        this.datas = datas;
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }
}
