/*
 * Binds GroupVo rows into R.layout.item_my_group with the group name, a device count as text and
 * an icon looked up by name, clearing each view first. A long press toggles the static isSelect
 * flag, records the pressed position in show when turning it on, and refreshes all rows. A click
 * clears show and forwards the adapter position and view to the RecycleCallBack. setData only
 * swaps the list, so the caller must notify the adapter afterwards.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.DragHolderCallBack;
import com.sylator.xhouse.common.callback.RecycleCallBack;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GroupVo;

import java.util.List;

public class GroupDragAdapter extends RecyclerView.Adapter<GroupDragAdapter.GroupDragHolder>{

    private Context mContext;
    private List<GroupVo> list;
    private RecycleCallBack mRecycleClick;
    /**
     * Static, so all GroupDragAdapter instances share this flag; it is separate from the flag of
     * the same name in DragAdapter.
     */
    public static boolean isSelect = false; //是否处于长按编辑状态
    /**
     * A long press that enters edit mode fills this, with the position as both key and value; any
     * click empties it.
     */
    public SparseArray<Integer> show = new SparseArray<Integer>();

    public GroupDragAdapter(RecycleCallBack mRecycleClick, List<GroupVo> mList, Context context) {
        this.list = mList;
        this.mRecycleClick = mRecycleClick;
        mContext = context;
    }

    public void setData(List<GroupVo> mList){
        list = mList;
    }

    @Override
    public GroupDragHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_group, parent, false);
        return new GroupDragHolder(root, mRecycleClick);
    }

    @Override
    public void onBindViewHolder(GroupDragHolder holder, int position) {
        holder.tvItemName.setText("");
        holder.tvItemGroupDevices.setText("");
        holder.imgItemGroup.setImageDrawable(null);
        try {
            // Any exception in this bind is logged, and the views it did not reach stay blank.
            holder.tvItemName.setText(list.get(position).getName());

            // The count is turned into text, and Utils.checkStringIsEmpty is then given "0" as the
            // fallback for an empty result.
            String deviceCount = list.get(position).getDeviceCount()+"";
            deviceCount = Utils.checkStringIsEmpty(deviceCount, "0");
            holder.tvItemGroupDevices.setText(deviceCount);

            // Utils.getImgByName maps the group's icon name to a drawable resource.
            holder.imgItemGroup.setImageResource(Utils.getImgByName(list.get(position).getIcon()));
        } catch (Exception e) {
            Log.e("GroupDragAdapter", "Failed to bind group row " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GroupDragHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DragHolderCallBack {

        public LinearLayout item;
        public TextView tvItemName;
        public TextView tvItemGroupDevices;
        public ImageView imgItemGroup;

        private RecycleCallBack mClick;

        public GroupDragHolder(View itemView, RecycleCallBack Click) {
            super(itemView);
            mClick = Click;

            item = itemView.findViewById(R.id.layout_group_item);
            tvItemGroupDevices = itemView.findViewById(R.id.tv_item_group_devices);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            imgItemGroup = itemView.findViewById(R.id.img_item_group);

            item.setOnClickListener(this);
            // Toggles the edit flag and rebinds every row; returning false leaves the long click
            // unconsumed.
            item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isSelect) {
                        isSelect = false;
                    } else {
                        isSelect = true;
                        show.put(getAdapterPosition(), getAdapterPosition());
                    }
                    notifyDataSetChanged();
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Nothing happens when no callback is set. getAdapterPosition may return
            // RecyclerView.NO_POSITION, and that value is forwarded unchanged.
            if (mClick != null) {
                show.clear();
                mClick.itemOnClick(getAdapterPosition(), v);
            }
        }

        @Override
        public void onSelect() {
        }

        /**
         * Unlike in DragAdapter, this refresh is not wrapped in a try, so an exception from
         * notifyDataSetChanged reaches the caller.
         */
        @Override
        public void onClear() {
            notifyDataSetChanged();
        }
    }

}
