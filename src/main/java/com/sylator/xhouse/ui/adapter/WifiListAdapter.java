/*
 * Shows WiFi networks from three parallel arrays read by the same index: names, types and
 * strengths. The row count comes from names alone. The other two arrays are read only when they
 * are non-null and non-empty. setDatas replaces all three arrays at once and rebinds every row.
 * The click listener is passed to holders when they are created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.WifiListHolder;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListHolder> {

    private String[] names;
    private int[] types;
    private int[] strengths;
    private int thisPosition;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public WifiListAdapter(Context context, String[] names, int[] types, int[] strengths){
        this.context = context;
        this.names = names;
        this.types = types;
        this.strengths = strengths;
    }

    @Override
    public WifiListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_wifi_list,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new WifiListHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(WifiListHolder holder, int position) {
        // Each array is checked on its own. A null or empty array leaves its part of the row as
        // inflated or as recycled.
        if(names != null && names.length>0){
            holder.tvWifiName.setText(names[position]);
        }

        if(types != null && types.length>0){
            // Type 0 hides imgWifiType but keeps its space. Any other value shows it.
            if(types[position] == 0) {
                holder.imgWifiType.setVisibility(View.INVISIBLE);
            }else{
                holder.imgWifiType.setVisibility(View.VISIBLE);
            }
        }

        // Strength values are never read. A non-empty array only makes the strength image visible.
        if(strengths != null && strengths.length>0){
            holder.imgWifiStrength.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // names must be non-null. Non-empty types or strengths must be at least as long as names,
        // because with 3 names and 2 types the third row reads types[2] and throws.
        return names.length;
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

    /**
     * All three arrays are replaced together, so they stay index-aligned for the rebind.
     */
    public void setDatas(String[] names, int[] types, int[] strengths) {
        this.names = names;
        this.types = types;
        this.strengths = strengths;
        notifyDataSetChanged();
    }
}
