/*
 * Binds one day's PathBean items into grid cells inflated from the layout the caller gives. Each
 * bind sets the picture, the video mark and the pick mark from the item. It also sets fresh click
 * and long-click listeners that report the holder's current adapter position to whichever
 * callbacks are set at that moment. The adapter keeps a reference to the caller's list, so changes
 * such as new ischoose flags show once the caller notifies it.
 */
package com.sylator.xhouse.photos;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylator.xhouse.R;

import java.util.List;

/**
 * The grid of one day's photos and videos: the picture, a mark on videos, and while picking a
 * mark that shows whether the item is picked.
 */
public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int layoutId;
    /**
     * The caller's list, read on every bind; null counts as empty.
     */
    private final List<PathBean> list;
    private OnItemClick onItemClick;
    private OnLongItemClick onLongItemClick;

    public interface OnItemClick {
        void SetOnitemClick(int pos);
    }

    public interface OnLongItemClick {
        void OnLongItemClick(int pos);
    }

    public ImageListAdapter(Context context, int layoutId, List<PathBean> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public void setonItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnLongItemClick(OnLongItemClick onLongItemClick) {
        this.onLongItemClick = onLongItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PathBean item = list.get(position);
        ImageView image = holder.itemView.findViewById(R.id.img_image);
        // Type 1 shows the file itself; any other type, 2 included, shows the fixed recording
        // icon.
        if (item.type == 1) {
            image.setImageBitmap(BitmapFactory.decodeFile(item.path));
        } else {
            image.setImageResource(R.mipmap.recording);
        }
        holder.itemView.findViewById(R.id.img_video).setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        ImageView choose = holder.itemView.findViewById(R.id.img_choose);
        // ischoose 0 hides the mark, 1 shows the empty mark and 2 the checked one.
        choose.setVisibility(item.ischoose == 0 ? View.GONE : View.VISIBLE);
        choose.setImageResource(item.ischoose == 2 ? R.mipmap.ic_choose_p : R.mipmap.ic_choose_n);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // getAdapterPosition rather than the bound position, so the index stays right
                    // after items move; RecyclerView gives NO_POSITION (-1) while an update is
                    // pending.
                    onItemClick.SetOnitemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongItemClick != null) {
                    onLongItemClick.OnLongItemClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so a plain click does not also fire
                // after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
