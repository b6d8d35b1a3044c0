/*
 * Holds one device row on the scene detail page. It caches the device icon, name and action text,
 * plus several alternative control panels, one for each group marked by the section comments, each
 * with its own buttons. Every button TextView and the row itself are wired to the same onClick,
 * which passes the tapped view and the row position to the OnItemClickListener, so the adapter
 * works out what a tap means from the view's id. The container views and the seek bar are only
 * looked up here, and this class does not choose which panel is visible.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述: 情景-查看详情页, 情景的设备列表
 */
public class GroupDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgDeviceIcon;
    public TextView tvDeviceName;
    public TextView tvAction;

    // layout onOff
    public View layoutOnOff;

    // 一灯一孔
    public TextView tvClass1On1;
    /**
     * Each on and off text is registered separately below, so on and off reach the listener as
     * distinct views.
     */
    public TextView tvClass1Off1;

    // 一灯两孔
    public View layoutLightTwo;
    public TextView tvClass1On2;
    public TextView tvClass1Off2;

    // 调光
    public View layoutProcess;
    /**
     * tvProcessNum gets no listener and only shows text next to the seek bar.
     */
    public TextView tvProcessNum;
    public SeekBar seekBar;

    // 感应器
    public View layoutThreeSwitchs;
    public TextView tvClass2On1;
    public TextView tvClass2Off1;
    public TextView tvClass2On2;
    public TextView tvClass2Off2;
    public TextView tvClass2On3;
    public TextView tvClass2Off3;


    // 一灭四孔
    public View layoutFourSwitchs;
    public TextView tvClass3Btn1;
    public TextView tvClass3Btn2;
    public TextView tvClass3Btn3;
    public TextView tvClass3Btn4;

    //一灭八孔
    public View layoutEightSwitchs;
    public View layoutBottomFourKeys;
    public TextView tvClass4Btn1;
    public TextView tvClass4Btn2;
    public TextView tvClass4Btn3;
    public TextView tvClass4Btn4;
    public TextView tvClass4Btn5;
    public TextView tvClass4Btn6;
    public TextView tvClass4Btn7;
    public TextView tvClass4Btn8;

    // 一路开关
    public View layoutOneSwitchs;
    public TextView tvClass5Btn1;

    private OnItemClickListener mListener;

    /**
     * Every panel is resolved at once, so the row layout must contain all of these ids. A missing
     * id for any view that later gets a listener makes this constructor throw a
     * NullPointerException.
     */
    public GroupDetailHolder(View itemView, OnItemClickListener listener) {
        super(itemView);

        imgDeviceIcon = (ImageView) itemView.findViewById(R.id.img_device_icon);
        tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
        tvAction = (TextView) itemView.findViewById(R.id.tv_action);

        //layout onoff
        layoutOnOff =  itemView.findViewById(R.id.layout_on_off);
        // 一灯一孔
        tvClass1On1 = (TextView) itemView.findViewById(R.id.tv_class1_on_1);
        tvClass1Off1 = (TextView) itemView.findViewById(R.id.tv_class1_off_1);
        // 一灯两孔
        layoutLightTwo =  itemView.findViewById(R.id.layout_light_two);
        tvClass1On2 = (TextView) itemView.findViewById(R.id.tv_class1_on_2);
        tvClass1Off2 = (TextView) itemView.findViewById(R.id.tv_class1_off_2);
        // 调光
        layoutProcess =  itemView.findViewById(R.id.layout_process);
        tvProcessNum = (TextView) itemView.findViewById(R.id.tv_process_num);
        // The seek bar is cast but gets no listener here, so dimming changes never reach onClick.
        seekBar = (SeekBar) itemView.findViewById(R.id.seekbar_dimming_panel);
        //感应器
        layoutThreeSwitchs =  itemView.findViewById(R.id.layout_three_switchs);
        tvClass2On1 = (TextView) itemView.findViewById(R.id.tv_class2_on_1);
        tvClass2Off1 = (TextView) itemView.findViewById(R.id.tv_class2_off_1);
        tvClass2On2 = (TextView) itemView.findViewById(R.id.tv_class2_on_2);
        tvClass2Off2 = (TextView) itemView.findViewById(R.id.tv_class2_off_2);
        tvClass2On3 = (TextView) itemView.findViewById(R.id.tv_class2_on_3);
        tvClass2Off3 = (TextView) itemView.findViewById(R.id.tv_class2_off_3);
        // 一灭四孔
        layoutFourSwitchs =  itemView.findViewById(R.id.layout_four_switchs);
        tvClass3Btn1 = (TextView) itemView.findViewById(R.id.tv_class3_btn_1);
        tvClass3Btn2 = (TextView) itemView.findViewById(R.id.tv_class3_btn_2);
        tvClass3Btn3 = (TextView) itemView.findViewById(R.id.tv_class3_btn_3);
        tvClass3Btn4 = (TextView) itemView.findViewById(R.id.tv_class3_btn_4);
        // 一灭八孔
        layoutEightSwitchs =  itemView.findViewById(R.id.layout_eight_switchs);
        layoutBottomFourKeys =  itemView.findViewById(R.id.layout_bottom_four_keys);
        tvClass4Btn1 = (TextView) itemView.findViewById(R.id.tv_class4_btn1);
        tvClass4Btn2 = (TextView) itemView.findViewById(R.id.tv_class4_btn2);
        tvClass4Btn3 = (TextView) itemView.findViewById(R.id.tv_class4_btn3);
        tvClass4Btn4 = (TextView) itemView.findViewById(R.id.tv_class4_btn4);
        tvClass4Btn5 = (TextView) itemView.findViewById(R.id.tv_class4_btn5);
        tvClass4Btn6 = (TextView) itemView.findViewById(R.id.tv_class4_btn6);
        tvClass4Btn7 = (TextView) itemView.findViewById(R.id.tv_class4_btn7);
        tvClass4Btn8 = (TextView) itemView.findViewById(R.id.tv_class4_btn8);
        // 一路开关
        layoutOneSwitchs =  itemView.findViewById(R.id.layout_one_switchs);
        tvClass5Btn1 = (TextView) itemView.findViewById(R.id.tv_class5_btn1);
        this.mListener = listener;

        // setOnClickListener also makes each TextView clickable. These texts then act as buttons
        // and consume their own taps instead of passing them to the row.
        tvClass1On1.setOnClickListener(this);
        tvClass1Off1.setOnClickListener(this);
        tvClass1On2.setOnClickListener(this);
        tvClass1Off2.setOnClickListener(this);
        //感应器
        tvClass2On1.setOnClickListener(this);
        tvClass2Off1.setOnClickListener(this);
        tvClass2On2.setOnClickListener(this);
        tvClass2Off2.setOnClickListener(this);
        tvClass2On3.setOnClickListener(this);
        tvClass2Off3.setOnClickListener(this);
        //一灭四孔
        tvClass3Btn1.setOnClickListener(this);
        tvClass3Btn2.setOnClickListener(this);
        tvClass3Btn3.setOnClickListener(this);
        tvClass3Btn4.setOnClickListener(this);
        //一灭八孔
        tvClass4Btn1.setOnClickListener(this);
        tvClass4Btn2.setOnClickListener(this);
        tvClass4Btn3.setOnClickListener(this);
        tvClass4Btn4.setOnClickListener(this);
        tvClass4Btn5.setOnClickListener(this);
        tvClass4Btn6.setOnClickListener(this);
        tvClass4Btn7.setOnClickListener(this);
        tvClass4Btn8.setOnClickListener(this);
        //一路开关
        tvClass5Btn1.setOnClickListener(this);

        // The row is registered last. Taps on its non-clickable parts, such as the icon or name,
        // end up here with the row as v.
        itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every button in a row reports the same position, so the tapped view is the only thing
        // that tells the buttons apart.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
