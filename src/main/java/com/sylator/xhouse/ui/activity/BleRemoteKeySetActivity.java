/*
 * Lets the user edit the keys of a remote. The first three keys show an icon chosen by their name
 * and open BleControlImgSelectActivity to change it, while keys four to eight are renamed in place
 * through a DeviceSetDialog. The key list arrives in the launching intent, and for
 * BLUETOOTH_DEVICE types so does a BluetoothControlVo parsed from JSON. The picker's choice comes
 * back as an EventBus BluetoothControEven, which replaces both and redraws the icons. Edits live
 * only in rcKeyVoList until the save button sends them, and mHandler reacts to the what codes 8
 * and 9 passed with that request.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BluetoothControEven;
import com.sylator.xhouse.entity.BluetoothControlVo;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class BleRemoteKeySetActivity extends BaseActivity {

    @BindView(R.id.img_set_key1)
    ImageView imgSetKey1;
    @BindView(R.id.tv_set_key1)
    TextView tvSetKey1;
    @BindView(R.id.layout_key1)
    LinearLayout layoutKey1;
    @BindView(R.id.img_set_key2)
    ImageView imgSetKey2;
    @BindView(R.id.tv_set_key2)
    TextView tvSetKey2;
    @BindView(R.id.layout_key2)
    LinearLayout layoutKey2;
    @BindView(R.id.img_set_key3)
    ImageView imgSetKey3;
    @BindView(R.id.tv_set_key3)
    TextView tvSetKey3;
    @BindView(R.id.layout_key3)
    LinearLayout layoutKey3;
    @BindView(R.id.tv_set_key4)
    TextView tvSetKey4;
    @BindView(R.id.layout_key4)
    LinearLayout layoutKey4;
    @BindView(R.id.tv_set_key5)
    TextView tvSetKey5;
    @BindView(R.id.layout_key5)
    LinearLayout layoutKey5;
    @BindView(R.id.tv_set_key6)
    TextView tvSetKey6;
    @BindView(R.id.layout_key6)
    LinearLayout layoutKey6;
    @BindView(R.id.tv_set_key7)
    TextView tvSetKey7;
    @BindView(R.id.layout_key7)
    LinearLayout layoutKey7;
    @BindView(R.id.tv_set_key8)
    TextView tvSetKey8;
    @BindView(R.id.layout_key8)
    LinearLayout layoutKey8;

    /**
     * Only one rename dialog exists at a time: showDialog dismisses and replaces it, and onDestroy
     * dismisses it.
     */
    private DeviceSetDialog mSetDialog;
    private String alertName;
    /**
     * Guards the dialog's OK button against a second tap. It is set when OK starts and cleared
     * when OK finishes, on failure, and on every handler message.
     */
    private boolean isClick = false;
    private SharedPreferences sp;
    /**
     * Key entries by position: indexes 0 to 2 drive the icon keys and 3 to 7 the renamable keys.
     * So initLayout needs at least three entries, and the key eight dialog needs eight.
     */
    private  List<RfDeviceKeyVo> rcKeyVoList;
    private DeviceInfo deviceInfo;
    /**
     * Stays 0 when the stored userId string is empty.
     */
    private long userId;
    private String token;
    private Gson mGson;
    /**
     * Set only from the intent for BLUETOOTH_DEVICE types or from a picker event; the key 1 to 3
     * clicks read it.
     */
    private BluetoothControlVo bluetoothControlVo;
    private String deviceType;


    /**
     * Runs on the main thread. 8 shows the saved toast, closes the dialog and finishes the screen;
     * 9 shows msg.obj as an error; 100 signs the user out.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Any message ends the pending action, so the OK guard is released before the switch.
            isClick = false;
            switch (msg.what) {

                case 8:
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    finish();
                    break;
                case 9:
                    String errorMsg = (String) msg.obj;
                    showToastShort(errorMsg);
                    break;
                case 100:
                    String offline = (String) msg.obj;
                    showToastShort(offline);

                    // The saved token and userId are blanked before returning to login, so a later
                    // initViews reads empty strings and leaves userId at 0.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();

                    Utils.finishToLogin(BleRemoteKeySetActivity.this);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_remote_key_set);
        ButterKnife.bind(this);
        // Registration is checked first because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The shared current device supplies the rfRCId sent by modifyRfRemoteControl.
        deviceInfo= Common.currDeviceInfo;
        initViews();
        initData();

    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.ble_device_choose_icon));
        // Credentials come from the "xhouse" preferences that the 100 handler branch clears.
        sp = getSharedPreferences("xhouse", 0);
        String userId_ = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(userId_))
            userId = Long.parseLong(userId_);
        // One Gson instance both parses the incoming bluetooth JSON and re-serializes it for the
        // picker. serializeNulls keeps null fields as explicit nulls in that JSON.
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();

    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        // The launching intent must carry rfDeviceKeys and deviceType, and for BLUETOOTH_DEVICE
        // also a bluetooth JSON string.
        rcKeyVoList=bundle.getParcelableArrayList("rfDeviceKeys");
        deviceType=bundle.getString("deviceType");
        // For other device types bluetoothControlVo stays null until a picker event arrives.
        if(deviceType!=null&&TextUtils.equals("BLUETOOTH_DEVICE",deviceType)){
                String deviceBlt=bundle.getString("bluetooth");
                bluetoothControlVo=mGson.fromJson(deviceBlt,BluetoothControlVo.class);
        }
        initLayout();

    }

    /**
     * Maps each of the first three key names to an icon: "1" to ble_sock_n, "2" to ble_open_n, "3"
     * to ble_trunk_n and "4" to ble_buzzer_n. Any other name leaves the current image unchanged.
     * It runs again after every picker event, so the icons follow the latest list.
     */
    private void initLayout(){
        layoutKey1.setVisibility(View.VISIBLE);
        layoutKey2.setVisibility(View.VISIBLE);
        layoutKey3.setVisibility(View.VISIBLE);

        if(TextUtils.equals(rcKeyVoList.get(0).getName(),"1")){
            imgSetKey1.setImageResource(R.mipmap.ble_sock_n);
        }else if(TextUtils.equals(rcKeyVoList.get(0).getName(),"2")){
            imgSetKey1.setImageResource(R.mipmap.ble_open_n);
        }else if(TextUtils.equals(rcKeyVoList.get(0).getName(),"3")){
            imgSetKey1.setImageResource(R.mipmap.ble_trunk_n);
        }else if(TextUtils.equals(rcKeyVoList.get(0).getName(),"4")){
            imgSetKey1.setImageResource(R.mipmap.ble_buzzer_n);
        }
        if(TextUtils.equals(rcKeyVoList.get(1).getName(),"1")){
            imgSetKey2.setImageResource(R.mipmap.ble_sock_n);
        }else if(TextUtils.equals(rcKeyVoList.get(1).getName(),"2")){
            imgSetKey2.setImageResource(R.mipmap.ble_open_n);
        }else if(TextUtils.equals(rcKeyVoList.get(1).getName(),"3")){
            imgSetKey2.setImageResource(R.mipmap.ble_trunk_n);
        }else if(TextUtils.equals(rcKeyVoList.get(1).getName(),"4")){
            imgSetKey2.setImageResource(R.mipmap.ble_buzzer_n);
        }
        if(TextUtils.equals(rcKeyVoList.get(2).getName(),"1")){
            imgSetKey3.setImageResource(R.mipmap.ble_sock_n);
        }else if(TextUtils.equals(rcKeyVoList.get(2).getName(),"2")){
            imgSetKey3.setImageResource(R.mipmap.ble_open_n);
        }else if(TextUtils.equals(rcKeyVoList.get(2).getName(),"3")){
            imgSetKey3.setImageResource(R.mipmap.ble_trunk_n);
        }else if(TextUtils.equals(rcKeyVoList.get(2).getName(),"4")){
            imgSetKey3.setImageResource(R.mipmap.ble_buzzer_n);
        }
    }

    /**
     * Each key is reachable from its row, its setting text and its remote label; all three ids of
     * a key fall through to the same branch.
     */
    @OnClick({R.id.layout_set_rf_key1, R.id.tv_set_key1, R.id.tv_remote_key1, R.id.layout_set_rf_key2, R.id.tv_set_key2, R.id.tv_remote_key2, R.id.layout_set_rf_key3, R.id.tv_set_key3, R.id.tv_remote_key3, R.id.tv_set_key4, R.id.tv_remote_key4, R.id.layout_set_rf_key4, R.id.tv_set_key5, R.id.tv_remote_key5, R.id.layout_set_rf_key5, R.id.tv_set_key6, R.id.tv_remote_key6, R.id.layout_set_rf_key6, R.id.tv_set_key7, R.id.tv_remote_key7, R.id.layout_set_rf_key7, R.id.tv_set_key8, R.id.tv_remote_key8, R.id.layout_set_rf_key8, R.id.btn_save_ok})
    public void onViewClicked(View view) {
        Bundle bundle=null;
        String keytype="";
        switch (view.getId()) {
            case R.id.layout_set_rf_key1:
            case R.id.tv_remote_key1:
            case R.id.tv_set_key1:
                // The picker receives the Bluetooth key list, the whole BluetoothControlVo as
                // JSON, this key's current name and keyChangeType, the index 0, 1 or 2 of the key
                // being changed. No result is awaited here; onEventMainThread picks up a
                // BluetoothControEven instead.
                bundle=new Bundle();
                bundle.putParcelableArrayList("rfDeviceKeys", (ArrayList<? extends Parcelable>) bluetoothControlVo.getBluetoothKeys());
                bundle.putString("deviceType",deviceType);

                keytype = mGson.toJson(bluetoothControlVo);
                bundle.putString("keyname",rcKeyVoList.get(0).getName());
                bundle.putString("bluetooth",keytype);
                bundle.putInt("keyChangeType", 0);
                startActivity(BleControlImgSelectActivity.class, bundle);


                break;
            case R.id.layout_set_rf_key2:
            case R.id.tv_remote_key2:
            case R.id.tv_set_key2:
                bundle=new Bundle();
                bundle.putParcelableArrayList("rfDeviceKeys", (ArrayList<? extends Parcelable>) bluetoothControlVo.getBluetoothKeys());
                bundle.putString("deviceType",deviceType);

                keytype = mGson.toJson(bluetoothControlVo);
                bundle.putString("keyname",rcKeyVoList.get(1).getName());
                bundle.putString("bluetooth",keytype);
                bundle.putInt("keyChangeType", 1);
                startActivity(BleControlImgSelectActivity.class, bundle);

                break;
            case R.id.layout_set_rf_key3:
            case R.id.tv_remote_key3:
            case R.id.tv_set_key3:
                bundle=new Bundle();
                bundle.putParcelableArrayList("rfDeviceKeys", (ArrayList<? extends Parcelable>) bluetoothControlVo.getBluetoothKeys());
                bundle.putString("deviceType",deviceType);

                keytype =mGson.toJson(bluetoothControlVo);
                bundle.putString("keyname",rcKeyVoList.get(2).getName());
                bundle.putString("bluetooth",keytype);
                bundle.putInt("keyChangeType", 2);
                startActivity(BleControlImgSelectActivity.class, bundle);

                break;

            // Keys four to eight pass their list index, one less than the key number; for example,
            // key 4 edits rcKeyVoList index 3.
            case R.id.tv_set_key4:
            case R.id.tv_remote_key4:
            case R.id.layout_set_rf_key4:
                showDialog(tvSetKey4, 3);
                break;

            case R.id.tv_set_key5:
            case R.id.tv_remote_key5:
            case R.id.layout_set_rf_key5:
                showDialog(tvSetKey5, 4);
                break;

            case R.id.tv_set_key6:
            case R.id.tv_remote_key6:
            case R.id.layout_set_rf_key6:
                showDialog(tvSetKey6, 5);
                break;

            case R.id.tv_set_key7:
            case R.id.tv_remote_key7:
            case R.id.layout_set_rf_key7:
                showDialog(tvSetKey7, 6);
                break;

            case R.id.tv_set_key8:
            case R.id.tv_remote_key8:
            case R.id.layout_set_rf_key8:
                showDialog(tvSetKey8, 7);
                break;

            // Saving sends the whole rcKeyVoList, including names edited through the dialog.
            // BLUETOOTH_DEVICE goes to the Bluetooth call and every other type to the RF call.
            case R.id.btn_save_ok:

                if(deviceType.equals("BLUETOOTH_DEVICE")){
                    modifyBluetoothControl(rcKeyVoList);
                }else {
                    modifyRfRemoteControl(rcKeyVoList);
                }
                break;
            default:
                break;
        }

    }


    /**
     * Opens a rename dialog prefilled with the TextView's trimmed text. A confirmed non-empty name
     * updates both the TextView and the list entry at position, but nothing is sent until save.
     */
    private void showDialog(final TextView textView, final int position) {

        // Dismissing the old dialog first keeps mSetDialog pointing at the only visible one, which
        // the listener uses to find its EditText.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }

        mSetDialog = new DeviceSetDialog(6, textView.getText().toString().trim(), this, 0, 0,
                R.style.DialogTheme, new DeviceSetDialog.DialogListener() {

            @Override
            public void onClick(View v) {
                EditText EdtText = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        EdtText.getText().toString().trim();
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        // A second OK while the first is still marked in progress is swallowed and
                        // resets the guard.
                        if (isClick) {
                            isClick = false;
                            return;
                        }
                        isClick = true;

                        // Blank or whitespace-only names are rejected with a toast and leave the
                        // list untouched.
                        if (TextUtils.isEmpty(EdtText.getText().toString().trim())) {
                            showToastShort(getString(R.string.device_set_txt_enter_right_name));
                            isClick = false;

                            return;
                        }
                        textView.setText(EdtText.getText().toString().trim());
                        alertName = EdtText.getText().toString().trim();
                        rcKeyVoList.get(position).setName(alertName);
                        if (mSetDialog != null) {
                            mSetDialog.dismiss();
                        }
                        isClick = false;

                        break;
                    default:
                        break;
                }
            }
        });

        mSetDialog.setCancelable(true);
        // Back closes the dialog, but a touch outside does not.
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();

    }

    /**
     * 修改预留按键名称
     *
     * @param rcKeyVoList
     */
    private void modifyRfRemoteControl(List<RfDeviceKeyVo> rcKeyVoList) {

        // Builds a body like {"rfRCId":..,"userId":..,"rfDeviceKeys":[{"name":..,"key":..}]}, with
        // one array item per key in list order. With a null or empty list the rfDeviceKeys field
        // is left out.
        JSONObject object = new JSONObject();
        try {
            object.put("rfRCId", deviceInfo.getId());
            object.put("userId", userId);
            JSONArray array = new JSONArray();
            if(rcKeyVoList!=null&&rcKeyVoList.size()>0){
                for (int i = 0; i < rcKeyVoList.size(); i++) {
                    JSONObject offJson = new JSONObject();
                    offJson.put("name", rcKeyVoList.get(i).getName());
                    offJson.put("key", rcKeyVoList.get(i).getKey());
                    array.put(offJson);
                }
                object.put("rfDeviceKeys", array);
            }
            // 8 and 9 are the what codes that mHandler handles as saved and as error.
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this, "host/modifyRfRemoteControl", 8, 9, object.toString(), TAG);


        } catch (Exception e) {
            // A failure while building the body or making the call becomes a 9 message, so it
            // appears as an error toast.
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 9);
            isClick = false;
        }

    }


    /**
     * 修改预留按键名称
     *
     * @param rcKeyVoList
     */
    private void modifyBluetoothControl(List<RfDeviceKeyVo> rcKeyVoList) {

        try {
            // Sends the key list with the id of the current bluetoothControlVo and the same 8 and
            // 9 codes as the RF path.
            OkHttpUtils.modifyBluetoothControl(this,userId,token,bluetoothControlVo.getId(),null,rcKeyVoList,mHandler,8,9,TAG);

        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 9);
            isClick = false;
        }

    }

    /**
     * Receives the picker's result on the main thread. The event's control object replaces
     * bluetoothControlVo, its keys replace rcKeyVoList, and the icons are redrawn from the new
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BluetoothControEven event) {
        if (event != null){
            bluetoothControlVo=event.buletoothCntrol;
            rcKeyVoList=event.buletoothCntrol.getBluetoothKeys();
            initLayout();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in onCreate and closes any open dialog before the
        // window goes away.
        EventBus.getDefault().unregister(this);
        if (mSetDialog != null) {
            mSetDialog.dismiss();
        }
        super.onDestroy();
    }
}
