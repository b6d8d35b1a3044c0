/*
 * Renders one group's log entries as a vertical timeline, each row showing time, action and
 * operator beside a dot with connector lines above and below. The group index passed in decides
 * styling. The first entry of group 0 gets a yellow dot and yellow text, while every other entry
 * gets a gray dot and the text colours the layout defines. The first row of any group hides its
 * top line, and a group with a single entry also hides the bottom line.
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
import com.sylator.xhouse.entity.RfDeviceOperateVo;

import java.util.List;

/**
 *日志详情的 日志信息
 */

public class ChildInfoAdapter extends RecyclerView.Adapter<ChildInfoAdapter.ViewHolder> {

    private Context context;
    private List<RfDeviceOperateVo> list;
    /**
     * Index of this group among its sibling groups; only 0 is treated specially.
     */
    private int groupPosition;

    public ChildInfoAdapter(Context context, int groupPosition, List<RfDeviceOperateVo> list) {
        this.context = context;
        this.list = list;
        this.groupPosition = groupPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_log_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RfDeviceOperateVo log = list.get(position);
        holder.tvTime.setText(log.getOptHourAndMinutes());
        holder.tvOperete.setText(log.getAction());
        // A null operator is shown as empty text.
        holder.tvUser.setText(log.getOperator() != null ? log.getOperator() : "");
        // Both lines are made visible first and only then hidden as needed, because recycled
        // holders may carry lines hidden for an earlier row.
        holder.viewLineTop.setVisibility(View.VISIBLE);
        holder.viewLineBottom.setVisibility(View.VISIBLE);

        // Example: group 0 with three entries gives row 0 no top line and yellow styling, and rows
        // 1 and 2 both lines and gray styling; group 2 with one entry gives its only row no lines
        // at all.
        if(groupPosition == 0 && position == 0){
            if(list.size() <= 1){
                holder.viewLineTop.setVisibility(View.INVISIBLE);
                holder.viewLineBottom.setVisibility(View.INVISIBLE);
            }else {
                holder.viewLineTop.setVisibility(View.INVISIBLE);
            }
            holder.imgIcon.setImageResource(R.mipmap.dot_yellow);
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.log_txt_yellow));
            holder.tvOperete.setTextColor(context.getResources().getColor(R.color.log_txt_yellow));
        }else {
            if(position == 0 && list.size() <= 1){
                holder.viewLineTop.setVisibility(View.INVISIBLE);
                holder.viewLineBottom.setVisibility(View.INVISIBLE);
            }else if(position == 0){
                holder.viewLineTop.setVisibility(View.INVISIBLE);
            }
            holder.imgIcon.setImageResource(R.mipmap.dot_gray);
            // Restoring the colours captured in the holder undoes the yellow that a recycled
            // holder may still have.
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
         * Default text colours read from the layout when the holder is built, kept so
         * non-highlighted rows can be reset to them.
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
