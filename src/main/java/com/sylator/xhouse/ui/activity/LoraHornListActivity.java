/*
 * Shows the horns returned for one lora host and device, and binds the ones the user picks.
 * initData reads the token and user id from preferences and the ids from the intent, then calls
 * queryLoraHorns. The reply comes back through mHandler as message 2 (data) or 3 (error). Case 2
 * builds the adapter and preselects items with isAdd 1, and from then on item clicks toggle the
 * selection. The title button sends the selected ids through bindLoraHorns, whose reply arrives as
 * 0 (success) or 1 (error). The selection is kept in three places that must change together:
 * selectIdList, mapSelectList and the adapter's static isSelected map, which is keyed by position.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraHornVo;
import com.sylator.xhouse.ui.adapter.LoraHornListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LoraHornListActivity extends BaseActivity {

    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.recycle_hosts)
    RecyclerView recycleHosts;

    private LoraHornListAdapter adapter;

    /**
     * token and userId come from the "xhouse" preferences in initData. userId stays null when no
     * user id string is stored.
     */
    private String token;
    private Long userId;
    /**
     * Both ids are read from intent extras and default to 0 when the extra is absent.
     */
    private Long loraHostId;
    private Long loraDeviceId;

    private Gson mGson;

    private SharedPreferences sp;

    /**
     * Replaced by each successful query reply. Its positions are the adapter positions, which are
     * also the keys used in isSelected.
     */
    private List<LoraHornVo> hornList;
    /**
     * Ids sent to the server on confirm, kept free of duplicates by the click handler. It is null
     * until the first query reply arrives, and onClick treats null as an empty selection.
     */
    private List<Long> selectIdList;
    /**
     * Same selection keyed by horn id. onClick requires it to be non-empty as well.
     */
    HashMap<Long, LoraHornVo> mapSelectList = new HashMap<>();


    /**
     * The Handler has no Looper argument, so it uses the thread that creates the activity, its
     * main thread. Replies are therefore handled on the UI thread, and the what codes given to
     * OkHttpUtils select the case.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Binding succeeded: the screen confirms and closes itself.
                case 0://bingSuccess
                    showToastShort(getString(R.string.lora_horn_txt_bind_success));
                    LoraHornListActivity.this.finish();
                    break;
                case 1://bingSuccess--error

                    String error = (String) msg.obj;
                    showToastShort(error);
                    break;
                case 2:
                    // Reply text for the query. It must be a JSON object with a "loraHorns" entry,
                    // or a JSONException leads to the catch below.
                    String resultDevice = (String) msg.obj;
                    try {
                        JSONObject jsonObjDevice = new JSONObject(resultDevice);
                        // Android's getString returns the text of any non-null value, so a JSON
                        // array comes back as its JSON source for Gson to parse.
                        String bindedHorns = jsonObjDevice.getString("loraHorns");
                        // An empty "loraHorns" string leaves the hornList from an earlier reply in
                        // place.
                        if (bindedHorns != null && !"".equals(bindedHorns)) {
                            hornList = mGson.fromJson(bindedHorns, new TypeToken<List<LoraHornVo>>() {
                            }.getType());

                        }

                        /**
                         * 重设选择列表；
                         * */
                        if (mapSelectList != null) {
                            // The old selection is cleared and rebuilt from this reply's isAdd
                            // flags.
                            mapSelectList.clear();
                        }

                        // A fresh list replaces the previous one, so ids from earlier replies are
                        // not resent.
                        selectIdList = new ArrayList<>();

                        // With an empty or missing list no adapter is set and nothing is
                        // preselected, so pressing confirm only shows the "select a horn" toast.
                        if (hornList != null && hornList.size() > 0) {
                            adapter = new LoraHornListAdapter(LoraHornListActivity.this, hornList);

                            for (int i = 0; i < hornList.size(); i++) {
                                // A null isAdd counts as not bound. For example, isAdd values [1,
                                // null, 0] preselect only position 0, giving isSelected {0: true}
                                // and selectIdList [id of item 0].
                                if (hornList.get(i).getIsAdd() != null && hornList.get(i).getIsAdd() == 1) {
                                    mapSelectList.put(hornList.get(i).getId(), hornList.get(i));
                                    // Written after the adapter is constructed, so these true
                                    // values override whatever that map held for the same
                                    // positions.
                                    LoraHornListAdapter.isSelected.put(i, true);
                                    selectIdList.add(hornList.get(i).getId());
                                }
                            }

                            // 设置适配器；
                            recycleHosts.setAdapter(adapter);
                            // Toggles one row. The state is read from isSelected by position, then
                            // the row is redrawn and both selection collections are updated
                            // together.
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    boolean res = LoraHornListAdapter.isSelected.get(position);
                                    if (!res) {// 未选择

                                        LoraHornListAdapter.isSelected.put(position, true);//修改map的值保存状态
                                        adapter.notifyItemChanged(position);//更新对应item项  ；
                                        mapSelectList.put(hornList.get(position).getId(), hornList.get(position));
                                        // The contains check keeps each id in the list once, even
                                        // if the same horn is selected more than once.
                                        if (!selectIdList.contains(hornList.get(position).getId())) {
                                            selectIdList.add(hornList.get(position).getId());
                                        }

                                    } else {// 已选择
                                        LoraHornListAdapter.isSelected.put(position, false);//修改map的值保存状态
                                        adapter.notifyItemChanged(position);//更新对应item项；
                                        mapSelectList.remove(hornList.get(position).getId());
                                        if (selectIdList.contains(hornList.get(position).getId())) {
                                            // The argument is an id, so List.remove(Object) is
                                            // chosen and removes it by value, not by index.
                                            selectIdList.remove(hornList.get(position).getId());
                                        }
                                    }

                                }
                            });

                        }


                    } catch (Exception e) {
                        // Any failure in parsing or adapter setup is logged, and the user sees a
                        // parse-error toast.
                        Log.e(TAG, "queryLoraHorns reply could not be read", e);
                        showToastShort(getString(R.string.json_parse_error));
                    }


                    break;
                // The query failed, and msg.obj carries the message to show.
                case 3://查询警号主机错误

                    String error_2 = (String) msg.obj;
                    showToastShort(error_2);
                    break;
                // Shows the message, then hands off to finishToLogin to send the user back to
                // login.
                case 100:
                    String error_other = (String) msg.obj;
                    showToastShort(error_other);
                    Utils.finishToLogin(LoraHornListActivity.this);
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The query starts in initData before initViews sets the layout manager. The reply runs on
        // this same main thread only after onCreate returns, so the manager is always in place
        // before an adapter is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_horn_list);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        // 标题设置
        setBarTitle(getString(R.string.lora_device_set_txt_bind_alarm));
        // 返回按钮
        registerBack();
        titleBtnRight.setText(R.string.device_set_txt_ok);
        titleBtnRight.setVisibility(View.VISIBLE);

        recycleHosts.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            // A non-numeric stored value would throw NumberFormatException here and stop onCreate.
            userId = Long.parseLong(uid);
        }

        loraHostId = getIntent().getLongExtra("loraHostId", 0);
        loraDeviceId = getIntent().getLongExtra("loraDeviceId", 0);

        // In this class this Gson instance is used only to parse the horn list from the query
        // reply.
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls().create();

        /**
         * 查询当前设备已绑定警号主机;
         * */
        OkHttpUtils.queryLoraHorns(this, token, userId, loraHostId, loraDeviceId, mHandler, 2, 3, TAG);
    }


    @OnClick(R.id.title_btn_right)
    public void onClick() {

        // Both collections are updated together, so either being empty means nothing is selected.
        // Both are null before the first reply, which also takes the toast branch.
        if (selectIdList != null && selectIdList.size() >= 1 && mapSelectList != null && mapSelectList.size() >= 1) {

            // Sends the selected ids for loraDeviceId. Success arrives as message 0, which closes
            // the screen, and failure as message 1.
            OkHttpUtils.bindLoraHorns(this, token, userId, loraDeviceId, selectIdList, mHandler, 0, 1, TAG);

        } else {
            showToastShort(getString(R.string.lora_horns_txt_select_bind_horn));
        }
    }
}
