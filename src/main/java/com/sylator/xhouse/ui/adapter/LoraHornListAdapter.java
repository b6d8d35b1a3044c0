/*
 * Presents LoRa horns as a list with radio buttons, keeping each row's checked state in a static
 * map from position to Boolean. Because the map is static, every instance shares it, and each
 * constructor call runs init, which resets the map to false for every current position. Row taps
 * and radio taps both report the adapter position through the listener. Any change to isSelected
 * is made by outside code, and a radio tap redraws all rows after the listener returns so that new
 * states show.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.LoraHornVo;
import com.sylator.xhouse.ui.adapter.holder.LoraHostListHolder;

import java.util.HashMap;
import java.util.List;

public class LoraHornListAdapter extends RecyclerView.Adapter<LoraHostListHolder> {

    private Context context;
    private List<LoraHornVo> loraHornList;
    private OnItemClickListener onItemClickListener;

    /**
     * Checked state per adapter position. After init or setData it holds a key for every position
     * below the list size.
     */
    public static HashMap<Integer, Boolean> isSelected;

    public LoraHornListAdapter(Context context, List<LoraHornVo> loraHornList) {
        this.context = context;
        this.loraHornList = loraHornList;
        init();
    }

    // 初始化 设置所有item都为未选择
    public void init() {
        // A new map replaces the old one, so entries from a longer earlier list are dropped. With
        // 3 horns it holds {0=false, 1=false, 2=false}.
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < loraHornList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public LoraHostListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_lora_host_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        LoraHostListHolder holder = new LoraHostListHolder(view, onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(LoraHostListHolder holder, final int position) {
        LoraHornVo vo = loraHornList.get(position);
        holder.tvName.setText(vo.getAlias());
        // Every bound position needs an entry in isSelected, because a missing key unboxes null.
        // setData adds false for any position the map lacks.
        holder.radioButton.setChecked(isSelected.get(position));
        holder.radioButton.setSelected(isSelected.get(position));

        // The listener field is read at click time, so a listener set after binding still receives
        // row taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });

        // The radio button gets a handler only if a listener exists at bind time.
        if (onItemClickListener != null) {
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                    // Redraws every row after the listener runs, so any states changed in
                    // isSelected appear at once.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return loraHornList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<LoraHornVo> loraHornList) {
        this.loraHornList = loraHornList;
        for (int i = 0; i < loraHornList.size(); i++) {
            // Existing entries are kept, so positions keep their state. Growing from 2 to 4 items
            // adds only keys 2 and 3, as false.
            if (!isSelected.containsKey(i)) {
                isSelected.put(i, false);
            }
        }
        notifyDataSetChanged();
    }
}
