/*
 * Draws one day's log entries as a vertical timeline inside a group row: a dot, a time, an action,
 * and connecting lines above and below each dot. groupPosition is the index of the enclosing group
 * in the parent data. Only the first entry of group 0 is drawn with a yellow dot and yellow text;
 * all other entries use gray and the text colors the layout started with. The top line is hidden
 * on the first entry of every group, and a group with a single entry hides both lines.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.entity.LoraOperateLogVo;

import java.util.List;

/**
 * 二级item列表适配器
 */
public class LoraLogChildInfoAdapter extends RecyclerView.Adapter<LoraLogChildInfoAdapter.ViewHolder> {

    private List<LoraOperateLogVo> list;
    private Context context;
    /**
     * Index of the parent group. The value 0 marks the group whose first entry is highlighted.
     */
    private int groupPosition;

    public LoraLogChildInfoAdapter(Context context, int groupPosition, List<LoraOperateLogVo> list) {
        this.context = context;
        this.list = list;
        this.groupPosition = groupPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_log_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoraOperateLogVo vo = list.get(position);
        holder.tvTime.setText(vo.getOptHourAndMinutes());
        holder.tvOperete.setText(vo.getAction());
        // Both lines are reset to visible first, because a recycled holder may still carry lines
        // hidden for an earlier first row.
        holder.viewLineTop.setVisibility(View.VISIBLE);
        holder.viewLineBottom.setVisibility(View.VISIBLE);
        // Example: group 0 with three entries shows entry 0 in yellow with only the lower line,
        // and entries 1 and 2 in gray with both lines.
        if (groupPosition == 0 && position == 0) {
            if (list.size() <= 1) {
                holder.viewLineTop.setVisibility(View.INVISIBLE);
                holder.viewLineBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.viewLineTop.setVisibility(View.INVISIBLE);
            }
            holder.imgIcon.setImageResource(R.mipmap.dot_yellow);
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.log_txt_yellow));
            holder.tvOperete.setTextColor(context.getResources().getColor(R.color.log_txt_yellow));
        } else {
            // Same line rules as the highlighted branch. A lone entry, as in group 2 with one log,
            // hides both lines, and the first of several entries hides only the top line.
            if (position == 0 && list.size() <= 1) {
                holder.viewLineTop.setVisibility(View.INVISIBLE);
                holder.viewLineBottom.setVisibility(View.INVISIBLE);
            } else if (position == 0) {
                holder.viewLineTop.setVisibility(View.INVISIBLE);
            }
            holder.imgIcon.setImageResource(R.mipmap.dot_gray);
            // Restores the colors captured in the holder, undoing any yellow left on a recycled
            // view.
            holder.tvTime.setTextColor(holder.timeColors);
            holder.tvOperete.setTextColor(holder.optColors);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTime;
        public TextView tvOperete;
        public TextView tvUser;
        public ImageView imgIcon;
        public View viewLineTop;
        public View viewLineBottom;
        /**
         * Default text colors, read from the freshly inflated layout before any bind can change
         * them.
         */
        public ColorStateList timeColors;
        public ColorStateList optColors;

        public ViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvOperete = (TextView) view.findViewById(R.id.tv_opt);
            tvUser = (TextView) view.findViewById(R.id.tv_user);
            imgIcon = (ImageView) view.findViewById(R.id.img_log_icon);
            viewLineTop = view.findViewById(R.id.view_line_top);
            viewLineBottom = view.findViewById(R.id.view_line_bottom);
            timeColors = tvTime.getTextColors();
            optColors = tvOperete.getTextColors();
        }
    }

}
