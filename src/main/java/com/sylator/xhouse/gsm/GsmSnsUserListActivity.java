/*
 * Shows the GSM user list as a single-choice list. initViews reads the list from
 * GsmControlRemainsActivity and takes the row whose isSmsPush is 1 as the starting choice. Each
 * tap moves that flag to the tapped row and redraws the list. The right title button then finishes
 * with RESULT_OK, putting chooseId and chooseNickname into the "id" and "nickname" extras.
 */
package com.sylator.xhouse.gsm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.GsmPhoneWhiterVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Lets the user pick one GSM user; the chosen id and nickname are returned as the result.
 */
public class GsmSnsUserListActivity extends BaseActivity {

    SharedPreferences.Editor editor;
    private SharedPreferences sp;
    private String token;
    private Long userId;
    private Gson mGson;
    private Long deviceId;
    String deviceType;
    private Integer selectPosition;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.recycle_gsm_sns_user)
    RecyclerView recycleGsmSnsList;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    GsmSnsUserListAdapter adapter;
    private List<GsmPhoneWhiterVo> gsmPhoneWhiteVoList;
    /**
     * The chosen row: the contact that now gets SMS pushes (isSmsPush 1), until a row is tapped.
     */
    long chooseId;
    String chooseNickname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsm_user_list);
        ButterKnife.bind(this);
        initViews();
        // initViews runs before initData. Because of this, deviceType and deviceId have not yet
        // been read from the intent when initViews builds the adapter.
        initData();
    }
    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.txt_gsm_receive_sns_user));
        titleBtnRight.setVisibility(View.VISIBLE);
        recycleGsmSnsList.setLayoutManager(new LinearLayoutManager(this));

        gsmPhoneWhiteVoList = GsmControlRemainsActivity.getGsmUSerList();
        // If several rows have isSmsPush 1, the last one wins. If no row does, chooseId stays 0
        // and chooseNickname stays null.
        for (GsmPhoneWhiterVo vo : gsmPhoneWhiteVoList) {
            if (vo.isSmsPush == 1) {
                chooseId = vo.id;
                chooseNickname = vo.nickname;
            }
        }

        adapter = new GsmSnsUserListAdapter(this,gsmPhoneWhiteVoList,deviceType);
        recycleGsmSnsList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    chooseId = gsmPhoneWhiteVoList.get(position).id;
                    chooseNickname = gsmPhoneWhiteVoList.get(position).nickname;
                    // Exactly one flag ends at 1. For example, with three rows and a tap at
                    // position 1, the flags become 0, 1, 0. The flags are changed on the list
                    // object that getGsmUSerList returned.
                    for(int i=0;i < gsmPhoneWhiteVoList.size();i++){
                        if(i==position){
                            gsmPhoneWhiteVoList.get(position).isSmsPush=1;
                        }
                        else {
                            gsmPhoneWhiteVoList.get(i).isSmsPush=0;
                        }


                    }
                    // The same list is handed back, which makes the adapter redraw every row's
                    // checkbox from the new flags.
                    adapter.setDatas(gsmPhoneWhiteVoList);
                    adapter.notifyDataSetChanged();


            }
        });

    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userId_str = sp.getString("userId", "");
        // An empty stored value leaves userId null. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (!"".equals(userId_str)) {
            this.userId = Long.parseLong(userId_str);
        }
        this.mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();
        // Falls back to 0 when the intent carries no deviceId.
        this.deviceId = this.getIntent().getLongExtra("deviceId", 0);
        deviceType = this.getIntent().getStringExtra("deviceType");
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Returns whatever is chosen at the moment of the click, even if nothing was tapped. The
     * caller may therefore get the preselected row, or id 0 with a null nickname.
     */
    @OnClick(R.id.title_btn_right)
    public void onViewClicked() {
        Intent intent =new Intent();
        intent.putExtra("id", chooseId);
        intent.putExtra("nickname", chooseNickname);
        setResult(RESULT_OK, intent);
        finish();
    }
}
