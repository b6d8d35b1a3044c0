/*
 * Lets the user choose one of four icons, coded "1" to "4", for each of the three keys of a
 * Bluetooth control, then saves all three keys to the server. initData reads the token and userId
 * from the "xhouse" preferences, and reads the key list, device type and control JSON from the
 * intent extras. initViews draws the current icons and selects one key. Tapping a key row makes it
 * the selected key. Tapping an icon writes that icon's code into the selected key's entry in
 * rcKeyVoList. The title button sends the list, and mHandler reacts to the result codes.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BluetoothControEven;
import com.sylator.xhouse.entity.BluetoothControlVo;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.entity.WifiDevice;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BleControlImgSelectActivity extends BaseActivity {


    @BindView(R.id.title_btn_right)
    Button titleBtnRight;

    //获取shareper
    private SharedPreferences sp;
    /**
     * Used only to clear the stored credentials when the handler receives code 100.
     */
    private SharedPreferences.Editor editor;

    private String token;
    /**
     * Stays null when no user id is stored.
     */
    private Long userId;
    private String deviceType;

    private Gson mGson;
    private BluetoothControlVo bluetoothControlVo;
    /**
     * Holds exactly three entries in the normal case. Each name is an icon code. setIconBg edits
     * the entries in place, and the save sends them as they are.
     */
    private List<RfDeviceKeyVo> rcKeyVoList;

    private WifiDevice mWifiDevice;


    //key1
    @BindView(R.id.img_ble_choose1)
    ImageView imgBleChoose1;
    @BindView(R.id.img_ble_key1)
    ImageView imgBleKey1;

    //key2
    @BindView(R.id.img_ble_choose2)
    ImageView imgBleChoose2;
    @BindView(R.id.img_key2)
    ImageView imgKey2;

    //key3
    @BindView(R.id.img_ble_choose3)
    ImageView imgBleChoose3;
    @BindView(R.id.img_ble_key3)
    ImageView imgBleKey3;

    //icon
    @BindView(R.id.img_ble1)
    ImageView imgBle1;
    @BindView(R.id.img_ble2)
    ImageView imgBle2;
    @BindView(R.id.img_ble3)
    ImageView imgBle3;
    @BindView(R.id.img_ble4)
    ImageView imgBle4;

    @BindView(R.id.layout_icon1)
    LinearLayout layoutIcon1;
    @BindView(R.id.layout_icon2)
    LinearLayout layoutIcon2;
    @BindView(R.id.layout_icon3)
    LinearLayout layoutIcon3;
    @BindView(R.id.layout_icon4)
    LinearLayout layoutIcon4;

    //key
    @BindView(R.id.layout_key1)
    LinearLayout layoutKey1;
    @BindView(R.id.layout_key2)
    LinearLayout layoutKey2;
    @BindView(R.id.layout_key3)
    LinearLayout layoutKey3;


    /**
     * Decides which entry and which image setIconBg writes to. The click handler sets it before it
     * calls setIconBg.
     */
    int keyChangeType;//0，是第一个开关修改; 1,是第二个开关修改; 2,是第三个开关修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_control_img_select);

        ButterKnife.bind(this);

        // initData must run first because initViews reads rcKeyVoList.
        initData();
        initViews();
    }


    @Override
    public void initData() {
        sp = this.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String id = sp.getString("userId", "");
        // A stored id that is not numeric makes parseLong throw here.
        if (!"".equals(id))
            userId = Long.parseLong(id);

        // This Gson instance is used only to parse the "bluetooth" extra below.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                //禁止转义html标签
                .disableHtmlEscaping()
                //禁此序列化内部类
                .disableInnerClassSerialization()
                //序列化null
                .serializeNulls()
                .create();


        // The launching intent must carry extras. Without them, getExtras returns null and the
        // next line throws.
        Bundle bundle = getIntent().getExtras();
        rcKeyVoList = bundle.getParcelableArrayList("rfDeviceKeys");
        deviceType = bundle.getString("deviceType");
        String rfDeviceStr = bundle.getString("bluetooth");
        // The parsed control supplies the id for the save request. On success it also receives the
        // edited keys.
        bluetoothControlVo = mGson.fromJson(rfDeviceStr, BluetoothControlVo.class);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.wifilcp_set_txt_icon_select));

        // The right title button acts as the save button; onViewClicked handles its id.
        titleBtnRight.setVisibility(View.VISIBLE);

        // Any list that does not have exactly three entries leaves the screen undrawn, because
        // every step below indexes entries 0 to 2.
        if (rcKeyVoList == null || rcKeyVoList.size() != 3)
            return;

        //第一个开关
        setIconBg(rcKeyVoList.get(0).getName());
        //第二个开关
        if (rcKeyVoList.get(1).getName().equals("1")) {
            imgKey2.setImageResource(R.mipmap.ble_icon_shangsuo);
        } else if (rcKeyVoList.get(1).getName().equals("2")) {
            imgKey2.setImageResource(R.mipmap.ble_icon_jiesuo);
        } else if (rcKeyVoList.get(1).getName().equals("3")) {
            imgKey2.setImageResource(R.mipmap.ble_icon_houbeixiang);
        } else if (rcKeyVoList.get(1).getName().equals("4")) {
            imgKey2.setImageResource(R.mipmap.ble_icon_laba);
        }

        //第三个开关
        if (rcKeyVoList.get(2).getName().equals("1")) {
            imgBleKey3.setImageResource(R.mipmap.ble_icon_shangsuo);
        } else if (rcKeyVoList.get(2).getName().equals("2")) {
            imgBleKey3.setImageResource(R.mipmap.ble_icon_jiesuo);
        } else if (rcKeyVoList.get(2).getName().equals("3")) {
            imgBleKey3.setImageResource(R.mipmap.ble_icon_houbeixiang);
        } else if (rcKeyVoList.get(2).getName().equals("4")) {
            imgBleKey3.setImageResource(R.mipmap.ble_icon_laba);
        }
        // The key that BleRemoteKeySetActivity asks to change (extra keyChangeType, 0 to 2) is
        // the chosen one.
        onViewClicked(findViewById(new int[]{R.id.layout_key1, R.id.layout_key2, R.id.layout_key3}[getIntent().getIntExtra("keyChangeType", 0)]));
    }


    //图片选择设置
    private void setIconBg(String iconType) {


        // All four borders are cleared first so that only the matching icon stays highlighted. An
        // unknown code leaves no icon bordered and changes no key.
        layoutIcon1.setBackgroundResource(0);
        layoutIcon2.setBackgroundResource(0);
        layoutIcon3.setBackgroundResource(0);
        layoutIcon4.setBackgroundResource(0);

        // The selected key gets both the image and the code. For example, with keyChangeType 1 and
        // iconType "4", imgKey2 shows laba, entry 1's name becomes "4", and layoutIcon4 gets the
        // border.
        if (iconType.equals("1")) {
            if (keyChangeType == 0) {
                imgBleKey1.setImageResource(R.mipmap.ble_icon_shangsuo);
                rcKeyVoList.get(0).setName("1");
            } else if (keyChangeType == 1) {
                imgKey2.setImageResource(R.mipmap.ble_icon_shangsuo);
                rcKeyVoList.get(1).setName("1");
            } else if (keyChangeType == 2) {
                imgBleKey3.setImageResource(R.mipmap.ble_icon_shangsuo);
                rcKeyVoList.get(2).setName("1");
            }

            layoutIcon1.setBackgroundResource(R.drawable.shape_orange_border);


        } else if (iconType.equals("2")) {
            if (keyChangeType == 0) {
                imgBleKey1.setImageResource(R.mipmap.ble_icon_jiesuo);
                rcKeyVoList.get(0).setName("2");
            } else if (keyChangeType == 1) {
                imgKey2.setImageResource(R.mipmap.ble_icon_jiesuo);
                rcKeyVoList.get(1).setName("2");
            } else if (keyChangeType == 2) {
                imgBleKey3.setImageResource(R.mipmap.ble_icon_jiesuo);
                rcKeyVoList.get(2).setName("2");
            }
            layoutIcon2.setBackgroundResource(R.drawable.shape_orange_border);

        } else if (iconType.equals("3")) {
            if (keyChangeType == 0) {
                imgBleKey1.setImageResource(R.mipmap.ble_icon_houbeixiang);
                rcKeyVoList.get(0).setName("3");
            } else if (keyChangeType == 1) {
                imgKey2.setImageResource(R.mipmap.ble_icon_houbeixiang);
                rcKeyVoList.get(1).setName("3");
            } else if (keyChangeType == 2) {
                imgBleKey3.setImageResource(R.mipmap.ble_icon_houbeixiang);
                rcKeyVoList.get(2).setName("3");
            }
            layoutIcon3.setBackgroundResource(R.drawable.shape_orange_border);

        } else if (iconType.equals("4")) {
            if (keyChangeType == 0) {
                imgBleKey1.setImageResource(R.mipmap.ble_icon_laba);
                rcKeyVoList.get(0).setName("4");
            } else if (keyChangeType == 1) {
                imgKey2.setImageResource(R.mipmap.ble_icon_laba);
                rcKeyVoList.get(1).setName("4");
            } else if (keyChangeType == 2) {
                imgBleKey3.setImageResource(R.mipmap.ble_icon_laba);
                rcKeyVoList.get(2).setName("4");
            }
            layoutIcon4.setBackgroundResource(R.drawable.shape_orange_border);
        }
    }


    @OnClick({R.id.layout_key2, R.id.img_ble2, R.id.img_ble_choose2, R.id.img_ble_choose3, R.id.img_ble_choose1, R.id.img_ble1
            , R.id.img_ble_key1, R.id.img_ble_key3, R.id.layout_icon2, R.id.layout_icon1, R.id.layout_icon3, R.id.layout_icon4, R.id.img_ble3, R.id.img_ble4
            , R.id.layout_key1, R.id.img_key2, R.id.layout_key3, R.id.title_btn_right})
    public void onViewClicked(View view) {
        // Each key and each icon has several tappable views, which are grouped into shared cases.
        switch (view.getId()) {

            case R.id.img_ble_key1:
            case R.id.img_ble_choose1:
            case R.id.layout_key1:
                // keyChangeType must be set before setIconBg runs. Passing the key's current name
                // rewrites that same value, so selecting a key only moves the check mark and the
                // icon border.
                keyChangeType = 0;
                imgBleChoose1.setImageResource(R.mipmap.ic_choose_p);
                imgBleChoose2.setImageResource(R.mipmap.ic_choose_n);
                imgBleChoose3.setImageResource(R.mipmap.ic_choose_n);

                setIconBg(rcKeyVoList.get(0).getName());
                break;

            case R.id.img_key2:
            case R.id.layout_key2:
            case R.id.img_ble_choose2:
                keyChangeType = 1;
                imgBleChoose1.setImageResource(R.mipmap.ic_choose_n);
                imgBleChoose2.setImageResource(R.mipmap.ic_choose_p);
                imgBleChoose3.setImageResource(R.mipmap.ic_choose_n);

                setIconBg(rcKeyVoList.get(1).getName());
                break;

            case R.id.img_ble_key3:
            case R.id.img_ble_choose3:
            case R.id.layout_key3:
                keyChangeType = 2;
                imgBleChoose1.setImageResource(R.mipmap.ic_choose_n);
                imgBleChoose2.setImageResource(R.mipmap.ic_choose_n);
                imgBleChoose3.setImageResource(R.mipmap.ic_choose_p);

                setIconBg(rcKeyVoList.get(2).getName());
                break;

            // The icon cases change whichever key is currently selected.
            case R.id.layout_icon1:
            case R.id.img_ble1:
                setIconBg("1");
                break;

            case R.id.layout_icon2:
            case R.id.img_ble2:
                setIconBg("2");
                break;

            case R.id.layout_icon3:
            case R.id.img_ble3:
                setIconBg("3");
                break;

            case R.id.layout_icon4:
            case R.id.img_ble4:
                setIconBg("4");
                break;

            //修改
            case R.id.title_btn_right:
                // Sends all three keys, including ones that were not changed. The local list
                // already holds the edits even if the save later fails.
                modifyBluetoothControl(rcKeyVoList);

                break;
            default:
                break;
        }
    }

    private void modifyBluetoothControl(List<RfDeviceKeyVo> rfDeviceKeyVoList) {
        try {
            // 8 and 9 are the message codes that mHandler treats as success and failure.
            OkHttpUtils.modifyBluetoothControl(this, userId, token, bluetoothControlVo.getId(), null, rfDeviceKeyVoList, mHandler, 8, 9, TAG);
        } catch (Exception e) {
            // An exception thrown before the request is sent is reported through the same failure
            // code, using its message text.
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 9);
        }
    }

    /**
     * Receives the results of the request on the thread that created the activity, where it is
     * safe to touch views and show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Code 1 carries an error text, which is shown as a toast.
                    String errorJson = (String) msg.obj;
                    showToastShort(errorJson);
                    break;
                // Code 100 clears the stored token and userId. commit writes them synchronously,
                // so the clear is finished before the screen moves to login.
                case 100:
                    String msgStr = (String) msg.obj;
                    Toast.makeText(BleControlImgSelectActivity.this, msgStr, Toast.LENGTH_SHORT).show();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(BleControlImgSelectActivity.this);
                    break;
                // On success, the edited keys are copied into the control and posted on EventBus
                // so that subscribers get the updated control. Then this screen closes.
                case 8:

                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));

                    bluetoothControlVo.setBluetoothKeys(rcKeyVoList);

                    EventBus.getDefault().post(new BluetoothControEven(bluetoothControlVo));
                    finish();
                    break;
                // On failure, the message is shown and the screen stays open with the local edits
                // kept.
                case 9:
                    String msgmodifyStr = (String) msg.obj;
                    showToastShort(msgmodifyStr);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };
}
