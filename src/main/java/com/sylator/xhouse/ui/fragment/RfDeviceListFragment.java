/*
 * Lists the RF devices attached to the current RF host. onCreate reads the stored token and user
 * id and takes the host from the shared Common.currDeviceInfo. onCreateView binds the RecyclerView
 * and at once posts a query for that host's devices. The reply arrives in mHandler, which parses
 * the device list into an adapter, shows an error toast, or on code 100 clears the stored
 * credentials and goes to login. Because the request is sent from onCreateView, each time the view
 * is recreated the list is queried again.
 */
package com.sylator.xhouse.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.RfDeviceListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class RfDeviceListFragment extends Fragment {
    protected AppCompatActivity mActivity;
    /**
     * Read from the shared Common.currDeviceInfo in onCreate, so it reflects whichever device was
     * current at that moment; it must be set before this fragment is created.
     */
    private DeviceInfo deviceInfo;
    /**
     * Replaced on each successful response, and handed to an adapter only when it is non-empty.
     */
    private List<RfDeviceVo> rfDeviceVoList;

    //region 成员对象
    //请求参数
    private String token;
    /**
     * Set to serialize nulls and not escape HTML, but used here only to parse the rfDevices array.
     */
    private Gson mGson;//Gson数据解析
    private SharedPreferences sp;//数据共享
    private RfDeviceListAdapter adapter;
    private Long userId;  //用户Id
    //endregion

    Unbinder unbinder;
    @BindView(R.id.recycle_rf_remote)
    RecyclerView recycleRfRemote;
    public RfDeviceListFragment() {
    }

    //region 重写生命周期方法
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化基本数据
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token","");
        String userStr = sp.getString("userId","");
        if(!"".equals(userStr))
            userId =Long.parseLong(userStr);
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                //禁止转义html标签
                .disableHtmlEscaping()
                //禁止内部类序列化
                .disableInnerClassSerialization()
                //可序列化null
                .serializeNulls()
                .create();
        deviceInfo = Common.currDeviceInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rf_device_list, container, false);
        unbinder = ButterKnife.bind(this,view);
        recycleRfRemote.setLayoutManager(new LinearLayoutManager(mActivity));
        // Example body: userId 12 and host id 5 give
        // {"userId":12,"rfHostId":5,"rfDeviceType":"RF_DEVICE"}.
        JSONObject obj = new JSONObject();
        try{
            obj.put("userId",userId);
            obj.put("rfHostId",deviceInfo.getId());
            obj.put("rfDeviceType","RF_DEVICE");
            OkHttpUtils.requestPostBodyByJson(userId,token,mHandler,mActivity,"host/queryUserRfDevices",0,1,obj.toString(),"RfDeviceListFragment");
        }catch (Exception e){
            // Any exception while building or sending, such as deviceInfo being null, is routed to
            // mHandler as an error message, so the user sees a toast instead of a crash.
            Utils.sendHandlerMsg(mHandler,e.getMessage(),1);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }


    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //endregion

    //region 网络请求
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://处理成功数据返回
                    String rfStr = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(rfStr);
                        // The response must be a JSON object with an rfDevices field; getString
                        // returns that array's JSON text, which Gson turns into RfDeviceVo objects
                        // through the TypeToken.
                        String rfDevicesStr = jsonObject.getString("rfDevices");
                        rfDeviceVoList = mGson.fromJson(rfDevicesStr,new TypeToken<List<RfDeviceVo>>(){}.getType());
                        // A null or empty list leaves the RecyclerView's current adapter as it is,
                        // so no rows change.
                        if(rfDeviceVoList!=null && rfDeviceVoList.size()>0){
                            adapter = new RfDeviceListAdapter(mActivity,rfDeviceVoList);
                            recycleRfRemote.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) {

                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // On a parse failure this return skips super.handleMessage; the break
                        // below is reached only on success.
                        return;
                    }
                    break;
                case 1://处理响应错误
                    try {
                        String backStr = (String) msg.obj;
                        Toast.makeText(mActivity,backStr,Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        e.printStackTrace();
                        Log.e("RfGatewayFragment", "Exception: "+e.getMessage().toString());
                        return;
                    }
                    break;
                case 100:
                    String str = (String) msg.obj;
                    Toast.makeText(mActivity,str,Toast.LENGTH_SHORT).show();
                    // Empty strings are written so the next onCreate leaves userId null; commit
                    // saves synchronously before Utils.finishToLogin navigates away.
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putString("token","");
                    ed.putString("userId","");
                    ed.commit();
                    Utils.finishToLogin(mActivity);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    //endregion
}
