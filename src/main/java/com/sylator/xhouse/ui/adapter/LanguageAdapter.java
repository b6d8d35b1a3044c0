/*
 * Lists language names as text rows. The row at thisPosition gets a visible check icon and the
 * highlight text color, while other rows get an invisible icon and the default color. Each holder
 * gets the listener when it is created, so the listener must be set before holders are made.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.LanguageViewHolder;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

    private Context context;

    private OnItemClickListener onItemClickListener;

    private List<String> datas;
    /**
     * Starts at 0, so the first language stays marked until setThisPosition is called.
     */
    private int thisPosition;

    public LanguageAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_language, null);
        // Inflating with a null root drops the layout's own params, so full-width ones are set
        // here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LanguageViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.tvLanguage.setText(datas.get(position));

        if (position == getthisPosition()) {
            holder.imgIsCheck.setVisibility(View.VISIBLE);
            holder.tvLanguage.setTextColor(Color.parseColor("#0084EA"));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so unmarked rows keep the same
            // layout as the marked one.
            holder.imgIsCheck.setVisibility(View.INVISIBLE);
            holder.tvLanguage.setTextColor(Color.parseColor("#212121"));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index; a notify call is needed to redraw the marks.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
