/*
 * Binds DeviceInfo rows into R.layout.item_device_detail cards for a RecyclerView. Each card shows
 * the name, host number, status or switch state and, for some device types, a defence label, with
 * the card background taken from the entity. A long press on any row flips the static isSelect
 * edit mode and calls notifyDataSetChanged, so every row rebinds and either shows its delete icon
 * with the long_onclick_anim animation or hides it and cancels the animation. Clicks on the card,
 * delete icon and power icon share one handler, which clears show and forwards the adapter
 * position and view to the RecycleCallBack.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.DragHolderCallBack;
import com.sylator.xhouse.common.callback.RecycleCallBack;
import com.sylator.xhouse.entity.DeviceInfo;

import java.util.List;

public class DragAdapter extends RecyclerView.Adapter<DragAdapter.DragHolder>{

    private Context mContext;
    private List<DeviceInfo> list;
    private RecycleCallBack mRecycleClick;
    /**
     * Static, so every DragAdapter instance shares one edit mode; in this file only a long press
     * in DragHolder toggles it.
     */
    public static boolean isSelect = false; //是否处于长按编辑（抖动）状态
    /**
     * A long press that enters edit mode records its position here, as both key and value; any
     * click clears it.
     */
    public SparseArray<Integer> show = new SparseArray<Integer>();
    private boolean oldSelect = false; //上一次绑定到最后一项时的编辑状态

    public DragAdapter(RecycleCallBack mRecycleClick, List<DeviceInfo> mList, Context context) {
        this.list = mList;
        this.mRecycleClick = mRecycleClick;
        mContext = context;
    }

    /**
     * Replaces the list reference only and makes no notify call, so rows keep their old content
     * until the caller refreshes the adapter.
     */
    public void setData(List<DeviceInfo> mList){
        list = mList;
    }

    @Override
    public DragHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_detail, parent, false);
        return new DragHolder(root, mRecycleClick);
    }

    @Override
    public void onBindViewHolder(DragHolder holder, int position) {
        try {
            // Any exception in the steps below is caught at the end and logged, including a null
            // device type reaching equals. Views not yet set then keep what this recycled holder
            // showed for its previous row.
            DeviceInfo deviceInfo = list.get(position);

            String alias = deviceInfo.getAlias();

            String deviceType = deviceInfo.getDeviceType();

            // Writes the bound position back into the entity, so a row's order field reflects the
            // list order only once that row has been bound.
            deviceInfo.setOrder(position);

            holder.tvProductName.setText(alias);

            // A null or 0 status shows the off text and the closed switch icon. Status 2 shows the
            // upgrade text and leaves the power icon as the holder last had it. Any other value
            // shows online and picks the icon from getSwitchs, where null or 0 means closed.
            if (deviceInfo.getStatus() == null || deviceInfo.getStatus() == 0) { //离线状态
                holder.tvProductStatus.setText(mContext.getResources().getString(R.string.txt_device_status_off));
                holder.imgPower.setImageResource(R.mipmap.home_switch_close);
            } else { //在线状态
                if (deviceInfo.getStatus() == 2) {
                    holder.tvProductStatus.setText(mContext.getResources().getString(R.string.home_device_txt_during_upgrade));
                } else {
                    holder.tvProductStatus.setText(mContext.getResources().getString(R.string.txt_device_status_online));

                    if (deviceInfo.getSwitchs() == null || deviceInfo.getSwitchs() == 0) { //关闭状态
                        holder.imgPower.setImageResource(R.mipmap.home_switch_close);
                    } else { //开启状态
                        holder.imgPower.setImageResource(R.mipmap.home_switch_open);
                    }
                }
            }

            if (deviceInfo.getHostNo() == null || "".equals(deviceInfo.getHostNo())) {
                holder.tvHostNo.setText("");
            } else {
                holder.tvHostNo.setText(deviceInfo.getHostNo());
            }

            // Visibility is set by device type after the status step, so the CAMERA branch below
            // replaces the switch icon with its defence icon. Any type not listed falls to the
            // last branch, which shows the power icon and status and hides the arming label.
            if (deviceType.equals("RF_GH") || deviceType.equals("RF_RC") || deviceType.equals("RF_ONE_LCP") || deviceType.equals("RF_TWO_LCP") || deviceType.equals("RF_THREE_LCP")
                    || deviceType.equals("RF_DP") || deviceType.equals("RF_CC")|| deviceType.equals("RF_OW") || deviceType.equals("RF_SW") || deviceType.equals("RF_SDC")|| deviceType.equals("RF_ODC") || deviceType.equals("RF_SS")|| deviceType.equals("RF_LRC")
                    || deviceType.equals("SMART_LOCK") || deviceType.equals("ZIGBEE_SS") || deviceType.equals("ZIGBEE_ONE_LCP") || deviceType.equals("ZIGBEE_TWO_LCP") || deviceType.equals("ZIGBEE_THREE_LCP")
                    || deviceType.equals("WIFI_SS")|| deviceType.equals("WIFI_SS86") || deviceType.equals("WIFI_SSMINI") || deviceType.equals("WIFI_SSUS") || deviceType.equals("NB_LOCK")|| deviceType.equals("WIFI_ONE_LCP")
                    || deviceType.equals("WIFI_TWO_LCP") || deviceType.equals("WIFI_THREE_LCP")|| deviceType.equals("WIFI_CONTROL") || deviceType.equals("WIFI_REMOTE_CONTROL")) {
                holder.imgPower.setVisibility(View.GONE);
                holder.tvArming.setVisibility(View.GONE);
                holder.tvProductStatus.setVisibility(View.VISIBLE);
            } else if (deviceType.equals("GSM_CONTROL")) {
                holder.imgPower.setVisibility(View.GONE);
                holder.tvArming.setVisibility(View.GONE);
                holder.tvProductStatus.setVisibility(View.VISIBLE);
            } else if (deviceType.equals("BLUETOOTH_DEVICE")) {
                holder.imgPower.setVisibility(View.GONE);
                holder.tvArming.setVisibility(View.GONE);
                holder.tvProductStatus.setVisibility(View.INVISIBLE);
            } else if (deviceType.equals("CAMERA")) {
                holder.imgPower.setVisibility(View.VISIBLE);
                holder.tvArming.setVisibility(View.VISIBLE);
                holder.tvProductStatus.setVisibility(View.INVISIBLE);
                // A null or 0 defence status shows the disarmed icon and text, and 1 shows the
                // armed pair; any other value leaves both as the recycled holder had them.
                if (deviceInfo.getDefenceStatus() == null || deviceInfo.getDefenceStatus() == 0) {
                    holder.imgPower.setImageResource(R.mipmap.home_camera_btn_disalarm);
                    holder.tvArming.setText(mContext.getResources().getString(R.string.camera_alarm_n));
                } else {
                    if (deviceInfo.getDefenceStatus() == 1) {
                        holder.imgPower.setImageResource(R.mipmap.home_camera_btn_alarm);
                        holder.tvArming.setText(mContext.getResources().getString(R.string.camera_alarm_p));
                    }
                }
            } else if (deviceType.equals("LORA_HOST") || deviceType.equals("LORA_DM") || deviceType.equals("LORA_BD") || deviceType.equals("LORA_AH") || deviceType.equals("LORA_EB")
                    || deviceType.equals("LORA_IC") || deviceType.equals("LORA_SA")) {
                holder.imgPower.setVisibility(View.GONE);
                holder.tvProductStatus.setVisibility(View.VISIBLE);
                holder.tvArming.setVisibility(View.VISIBLE);

                // For LORA_AH, a null, 0 or 2 defence status shows the open text and 1 shows the
                // close text. The other LORA types map null or 0, 1 and 2 to the arming, disarm
                // and alarming text. Any other value leaves the label unchanged.
                if (deviceType.equals("LORA_AH") ) {
                    if (deviceInfo.getDefenceStatus() == null || deviceInfo.getDefenceStatus() == 0) {
                        holder.tvArming.setText(mContext.getResources().getString(R.string.lora_device_detail_txt_open));
                    } else {
                        if (deviceInfo.getDefenceStatus() == 1) {
                            holder.tvArming.setText(mContext.getResources().getString(R.string.lora_device_detail_txt_close));
                        } else if (deviceInfo.getDefenceStatus() == 2) {
                            holder.tvArming.setText(mContext.getResources().getString(R.string.lora_device_detail_txt_open));
                        }
                    }
                } else {
                    if (deviceInfo.getDefenceStatus() == null || deviceInfo.getDefenceStatus() == 0) {
                        holder.tvArming.setText(mContext.getResources().getString(R.string.txt_device_arming));
                    } else {
                        if (deviceInfo.getDefenceStatus() == 1) {
                            holder.tvArming.setText(mContext.getResources().getString(R.string.txt_device_disarm));
                        } else if (deviceInfo.getDefenceStatus() == 2) {
                            holder.tvArming.setText(mContext.getResources().getString(R.string.txt_device_alarming));
                        }
                    }
                }
            } else {
                holder.tvArming.setVisibility(View.GONE);
                holder.imgPower.setVisibility(View.VISIBLE);
                holder.tvProductStatus.setVisibility(View.VISIBLE);
            }

            // The background is a resource id carried on the entity, so each DeviceInfo sets its
            // own card style.
            holder.rlDeviceDetail.setBackgroundResource(deviceInfo.getResourceId());

            // In edit mode each bind loads and starts a fresh animation, so after
            // notifyDataSetChanged all visible rows shake together. Leaving edit mode cancels
            // whatever animation the view still holds.
            if (isSelect) {
                holder.del.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.long_onclick_anim);
                holder.item.setAnimation(animation);
                holder.item.startAnimation(animation);
            } else {
                holder.del.setVisibility(View.INVISIBLE);
                if (holder.item.getAnimation() != null) {
                    holder.item.getAnimation().cancel();
                }
            }
            //绑定到最后一项时记录本次的编辑状态
            if (position == list.size() - 1) {
                if (oldSelect == isSelect == true && isSelect == false) {
                    Log.d("长按", "是否抖动: " + isSelect);
                }
                oldSelect = isSelect;
            }
        } catch (Exception e) {
            Log.e("DragAdapter", "onBindViewHolder: position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the card views and routes their clicks; of the DragHolderCallBack methods, onSelect
     * does nothing here and onClear refreshes the whole adapter.
     */
    public class DragHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DragHolderCallBack {

        public RelativeLayout item;
        public TextView tvProductName;
        public TextView tvProductStatus;
        public TextView tvArming; //布防
        public TextView tvHostNo;
        public ImageView del;
        public ImageView imgPower;
        private RecycleCallBack mClick;

        public RelativeLayout rlDeviceDetail;

        public DragHolder(View itemView, RecycleCallBack Click) {
            super(itemView);
            mClick = Click;
            item = itemView.findViewById(R.id.item);
            tvProductName = itemView.findViewById(R.id.detail_tv_product_name);
            tvProductStatus = itemView.findViewById(R.id.detail_tv_product_status);
            tvHostNo = itemView.findViewById(R.id.tv_device_host_no);
            tvArming = itemView.findViewById(R.id.tv_device_arming);
            del = itemView.findViewById(R.id.del);

            rlDeviceDetail = itemView.findViewById(R.id.rl_device_detail);

            imgPower = itemView.findViewById(R.id.detail_img_power);
            // The power icon, the whole card and the delete icon all use this holder's onClick, so
            // the RecycleCallBack tells them apart by the view it receives.
            imgPower.setOnClickListener(this);

            item.setOnClickListener(this);
            del.setOnClickListener(this);
            // A long press turns edit mode off if it is on; otherwise it turns it on and records
            // this row in show. Either way notifyDataSetChanged rebinds every row so the delete
            // icons and animation follow the new mode. Returning false leaves the long click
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
            // A click clears show and reports only when a callback is set. getAdapterPosition can
            // return RecyclerView.NO_POSITION when the holder's position is not known, and that
            // value is passed on unchanged.
            if (mClick != null) {
                show.clear();
                mClick.itemOnClick(getAdapterPosition(), v);
            }
        }

        @Override
        public void onSelect() {
        }

        @Override
        public void onClear() {
            // Any exception from the refresh is logged by message instead of reaching the caller
            // of onClear.
            try{
                notifyDataSetChanged();
            }catch (Exception e){
                Log.e("DragAdapter", "onClear: "+e.getMessage() );
            }

        }
    }

}
