/*
 * Screen that starts a one-key infrared remote match for a device type and brand taken from the
 * host activity's intent. onAttach must run first, because onCreate reads the intent and shared
 * preferences through mActivity; onCreate then loads the saved token and user id and builds the
 * display name. A click on the power layout sends the match request with mHandler as callback.
 * mHandler then either stores the matched remote and finishes activities, shows an error, or
 * clears the stored credentials and returns to login.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.db.RemoteControlInfoDao;
import com.sylator.xhouse.db.utils.RemoteControlDaoUtil;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OneKeyMatchingFragment extends Fragment {


    /**
     * Set by either onAttach overload, so it is assigned before onCreate, the click handler and
     * mHandler use it; the cast throws if the host is not an AppCompatActivity.
     */
    protected AppCompatActivity mActivity;
    @BindView(R.id.layout_power)
    LinearLayout layoutPower;
    Unbinder unbinder;
    //region 成员对象
    //请求参数
    private String key;
    private String token;
    private Gson mGson;//Gson数据解析
    private SharedPreferences sp;//数据共享
    /**
     * Stays null when the stored userId string is empty.
     */
    private Long userId;  //用户Id
    //endregion
    //region 存储对象设置
    private RemoteControlDaoUtil remoteControlDaoUtil;
    private com.sylator.xhouse.db.RemoteControlInfoDao remoteControlInfoDao;
    private int tid;
    private String typeName;      //品牌名+类型名
    private String brandName;       //品牌名
    private boolean stopLearning = false;
    //endregion
    //region new handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://处理成功数据返回
                    // The success payload is the response string; it is saved through the DAO
                    // helper before any activity is finished.
                    remoteControlDaoUtil.saveMatchedRemote((String) msg.obj);
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    mActivity.finish();
                    break;
                case 1://处理响应错误
                    try {
                        String backStr = (String) msg.obj;
                        Toast.makeText(mActivity,backStr,Toast.LENGTH_SHORT).show();
                        stopLearn();
                        break;
                    }catch (Exception e){
                        e.printStackTrace();
                        // If the payload is not a String the cast throws, and this return skips
                        // super.handleMessage.
                        return;
                    }
                case 100:
                    String str = (String) msg.obj;
                    Toast.makeText(mActivity,str,Toast.LENGTH_SHORT).show();
                    // Empty strings overwrite the stored token and userId, so a later onCreate
                    // finds no user id and leaves userId null; commit writes synchronously before
                    // Utils.finishToLogin leaves the screen.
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
    public OneKeyMatchingFragment() {
    }

    //region 重写生命周期方法
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化基本数据
        remoteControlInfoDao = XHouseApplication.getInstances().getDaoSession().getRemoteControlInfoDao();
        remoteControlDaoUtil = new RemoteControlDaoUtil(remoteControlInfoDao);
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                //禁止转义html标签
                .disableHtmlEscaping()
                //禁止内部类序列化
                .disableInnerClassSerialization()
                //可序列化null
                .serializeNulls()
                .create();
        // A missing tid extra gives 0, which falls through to the generic device text below.
        tid = mActivity.getIntent().getIntExtra("tid",0);
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token","");
        String userStr = sp.getString("userId","");
        if(!"".equals(userStr))
            userId =Long.parseLong(userStr);
        String typeStr = null;
        // Example: tid 6 with brandName "B" gives typeName "B" followed by the fan string; a
        // missing brandName extra makes the concatenation start with "null".
        if(tid==7){
            typeStr = getString(R.string.one_matching_txt_air);
        }else if(tid == 6){
            typeStr = getString(R.string.one_matching_txt_fan);
        }else if(tid== 2){
            typeStr = getString(R.string.one_matching_txt_tv);
        }else {
            typeStr = getString(R.string.one_matching_txt_device);
        }
        brandName = mActivity.getIntent().getStringExtra("brandName");
        typeName = brandName+typeStr;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one_key_matching, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing calls stopLearn, the same routine the error branch of mHandler calls.
        stopLearn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls layoutPower, so nothing after this point may touch the bound view;
        // stopLearning is set at the same time.
        unbinder.unbind();
        stopLearning = true;
    }


    @OnClick(R.id.layout_power)
    public void onViewClicked() {
        // Sends userId, token, tid and brandName; 0 and 1 are the codes mHandler expects for
        // success and error, and the last string tags the caller.
        OkHttpUtils.oneKeyMatchInfraredRemote(mActivity, userId, token, tid, brandName, mHandler, 0, 1, "OneKeyMatchingFragment");

    }
    //endregion
    private void stopLearn(){

    }
}
