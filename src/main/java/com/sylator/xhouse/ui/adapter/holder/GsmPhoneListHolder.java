/*
 * Holds one phone-number row with a user name, a phone text and item and delete layouts. The row
 * and both layouts report taps through onClick to the OnItemClickListener with the row position.
 * The listener tells an item tap from a delete tap by the view it gets.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

public class GsmPhoneListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvUserName;
    public TextView tv_phone ;
    public View layoutUsereItem;
    public View layoutUserDelete;
    private OnItemClickListener mListener;

    public GsmPhoneListHolder(View itemView,OnItemClickListener listener) {
        super(itemView);
        tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
        tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        layoutUsereItem = itemView.findViewById(R.id.layout_user_item);
        layoutUserDelete = itemView.findViewById(R.id.layout_user_delete);
        this.mListener = listener;
        itemView.setOnClickListener(this);
        layoutUsereItem.setOnClickListener(this);
        layoutUserDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
