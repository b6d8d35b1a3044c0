/*
 * Shows the RF remote-control models in a three-column grid, lets the user pick one, and asks the
 * server to add a remote of that model under the gateway whose id arrives in the rfHostId extra.
 * Both server calls go through OkHttpUtils with mHandler, and results come back as handler
 * messages: code 0 carries the model list JSON, 2 a successful add, 1 and 3 error texts, and 100 a
 * return to login. initViews sizes the grid and builds the Gson instance the handler later uses,
 * then initData reads the stored login and sends the model query. Tapping a model stores it in
 * selectType, and the OK button sends the add request only once one is set.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfRCModelVo;
import com.sylator.xhouse.ui.adapter.RFRemoteTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//选择遥控器型号
public class SelectRFRemoteTypeActivity extends BaseActivity{

    @BindView(R.id.recycle_rf_remote_types)
    RecyclerView recycleRfRemoteTypes;
    @BindView(R.id.btn_select_remote_type_ok)
    Button btnSelectRemoteTypeOk;
    /**
     * Parsed from the stored "userId" string; stays 0 when none is stored.
     */
    private long userId;
    private String token;
    private SharedPreferences sp;
    private Gson mGson;
    private List<RfRCModelVo> datas;
    private RFRemoteTypeAdapter mAdapter;
    private Long rfHostId;//射频网关的ListId
    /**
     * The model the user last tapped; null until a tap, which makes the OK button show a prompt
     * instead of sending.
     */
    private RfRCModelVo selectType;

    /**
     * Created with the constructing thread's looper, the UI thread here, so each branch may touch
     * views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://查询遥控器型号
                    String json0 = (String) msg.obj;
                    try {
                        JSONObject mainObject = new JSONObject(json0);
                        // getString throws when the reply lacks "rfRCModels", and the catch below
                        // turns that into a code 1 toast.
                        String dataJson = mainObject.getString("rfRCModels");
                        if (dataJson != null && !"".equals(dataJson)) {
                            Type type = new TypeToken<List<RfRCModelVo>>() {
                            }.getType();
                            datas = mGson.fromJson(dataJson, type);
                            // An empty or missing list leaves no adapter, so nothing can be chosen
                            // and selectType stays null.
                            if(datas != null&&datas.size()>0) {
                                // The view field is nulled when the bindings are cleared, so a
                                // reply that arrives after teardown is dropped here.
                                if (recycleRfRemoteTypes != null) {
                                    mAdapter = new RFRemoteTypeAdapter(SelectRFRemoteTypeActivity.this, datas);
                                    recycleRfRemoteTypes.setAdapter(mAdapter);
                                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // datas is the same list handed to the adapter, so
                                            // position indexes the tapped model directly.
                                            selectType = datas.get(position);
                                            mAdapter.setThisPosition(position);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        Utils.sendHandlerMsg(mHandler, e.getMessage().toString(), 1);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    String json1 = (String) msg.obj;
                    showToastShort(json1);
                    break;
                case 2:
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    // Calls AppManager's finishActivitySaveOne with MainActivity, then closes this
                    // screen as well.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 3:
                    String json3 = (String) msg.obj;
                    // addRfRemoteControl sends exactly the json_parse_error text with code 3 when
                    // building its request fails; that case is shown as the generic add-failed
                    // text, and any other message is shown as it stands.
                    if(json3.equals(getString(R.string.json_parse_error))){
                        showToastShort(getString(R.string.add_rf_txt_add_fail));
                    }else{
                        showToastShort(json3);
                    }
                    // Relabels the OK button for a retry; selectType is kept, so the next tap
                    // resends the same model.
                    btnSelectRemoteTypeOk.setText(R.string.add_rf_txt_add_again);
                    break;
                case 100:
                    String json100 = (String) msg.obj;
                    showToastShort(json100);
                    // Blanks the stored token and user id with a synchronous commit before handing
                    // off to Utils.finishToLogin, so the next start reads no login.
                    SharedPreferences.Editor editor1 = sp.edit();
                    editor1.putString("token", "");
                    editor1.putString("userId", "");
                    editor1.commit();
                    Utils.finishToLogin(SelectRFRemoteTypeActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_rf_remote_type);
        ButterKnife.bind(this);
        // initViews must run before initData: it creates mGson, which handler code 0 needs to
        // parse the reply to the request that initData sends.
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.select_rf_txt_title));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        ViewGroup.LayoutParams layoutParam = recycleRfRemoteTypes.getLayoutParams();
        // The grid takes half the screen height, e.g. 960 px on a display 1920 px tall.
        layoutParam.height = screenHeight / 2;
        recycleRfRemoteTypes.setLayoutParams(layoutParam);
        recycleRfRemoteTypes.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Pixel offsets around each cell: 10 above and below, 15 to the right, none on the
                // left.
                outRect.top = 10;
                outRect.bottom = 10;
                outRect.right = 15;
            }
        };
        // The spacing decoration is added when the list has none yet, so calling initViews again
        // does not stack spacing.
        if(recycleRfRemoteTypes.getItemDecorationCount()>0){
            if(recycleRfRemoteTypes.getItemDecorationAt(0)==null){
                recycleRfRemoteTypes.addItemDecoration(itemDecoration);
            }
        }else{
            recycleRfRemoteTypes.addItemDecoration(itemDecoration);
        }

        // Builds the Gson instance the handler uses to read the rfRCModels array into RfRCModelVo
        // objects.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
    }

    @Override
    public void initData() {
        // A missing extra yields 0 as the gateway id.
        rfHostId = getIntent().getLongExtra("rfHostId",0);
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        String str = sp.getString("userId", "");
        token= sp.getString("token", "");
        if(!TextUtils.isEmpty(str)){
            //string 转long
            userId = Long.parseLong(str);
        }
        datas = new ArrayList<>();
        JSONObject jsonObject0 = new JSONObject();
        try {
            jsonObject0.put("saasCode","JUJIANG");//此值不可自行更改
            // 0 and 1 are the handler codes whose branches parse the model list and show an error
            // toast.
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this,
                    "host/queryRfRemoteControlModels",0,1,jsonObject0.toString(), TAG);
        } catch (Exception e) {
            // Any failure while building or sending the query is reported as the json_parse_error
            // text through code 1.
            Utils.sendHandlerMsg(mHandler, getString(R.string.json_parse_error), 1);
        }
    }

    @OnClick(R.id.btn_select_remote_type_ok)
    public void onViewClicked() {
        if(selectType!=null){
            addRfRemoteControl();
        }else{
            showToastShort(getString(R.string.select_rf_txt_no_select));
        }
    }

    //添加射频遥控器
    private void addRfRemoteControl(){
        // Sends the gateway id, the chosen model's id, the user id and the app language, with
        // codes 2 and 3 pointing at the handler's success and failure branches; selectType is
        // non-null here because onViewClicked checks it first.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rfHostId",rfHostId);
            jsonObject.put("rfRCTypeId",selectType.getId());
            jsonObject.put("userId",userId);//需要传入userId
            jsonObject.put("language", Utils.getAppLanguage());
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this,
                    "host/addRfRemoteControl", 2, 3, jsonObject.toString(), TAG);
        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, getString(R.string.json_parse_error), 3);
        }
    }
}
