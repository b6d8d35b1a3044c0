/*
 * Lets the user set a reminder for a GSM device: a delay of 0, 1, 5 or 30 minutes, an alarm on/off
 * switch, and a whitelist contact that receives SMS pushes. onCreate binds the views, then
 * initData reads the login token and user id from preferences and the device and any existing
 * reminder from the intent, and starts a whitelist query. Network results come back through
 * mHandler by message code: 0 and 1 for the query, 4 and 5 for saving, and 100 clears the stored
 * login and returns to the login screen. The chosen contact comes back from GsmSnsUserListActivity
 * via onActivityResult. The whitelist is kept in a static list that getGsmUSerList exposes to
 * other code.
 */
package com.sylator.xhouse.gsm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GsmPhoneWhiterVo;
import com.sylator.xhouse.entity.TimingVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GsmControlRemainsActivity extends BaseActivity {
  @BindView(R.id.title_btn_right)
  Button titleBtnRight;
  @BindView(R.id.img_min5)
  ImageView imgMin5;
  @BindView(R.id.layout_min5)
  RelativeLayout layoutMin5;
  @BindView(R.id.img_min30)
  ImageView imgMin30;
  @BindView(R.id.layout_min30)
  RelativeLayout layoutMin30;
  @BindView(R.id.img_min1)
  ImageView imgMin1;
  @BindView(R.id.layout_min1)
  RelativeLayout layoutMin1;
  @BindView(R.id.img_no)
  ImageView imgNo;
  @BindView(R.id.layout_no)
  RelativeLayout layoutNo;
  @BindView(R.id.img_switch)
  ImageView imgSwitch;
  @BindView(R.id.tv_device_no)
  TextView tvDeviceNo;
  private SharedPreferences sp;
  private SharedPreferences.Editor editor;
  private Gson mGson;
  private String deviceType;
  /**
   * Static, so it is shared by every instance and outlives this screen; each successful query
   * replaces it, and it always gets a placeholder entry with id 0 at index 0.
   */
  private static List<GsmPhoneWhiterVo> gsmPhoneWhiteVoList = new ArrayList<>();
  private String token;
  private Long userId;
  private Long deviceId;
  /**
   * Id of the whitelist contact for SMS pushes; 0 means none and goes with smsPush "00".
   */
  long gsmWhitelistId;
  final int SNS_REQUECTCODE = 999;
  /**
   * "01" when a contact with a non-zero id is selected, "00" otherwise; sent unchanged when
   * saving.
   */
  String smsPush = "00";
  /**
   * One of "0", "1", "5" or "30"; upUI turns any other value into "0".
   */
  private String saveMinute = "0";
  /**
   * "01" shows the open switch icon and "02" the closed one; the toggle treats null and empty as
   * "02".
   */
  private String enableAlarm = "02";
  private String keyCode = "0202";

  public static List<GsmPhoneWhiterVo> getGsmUSerList() {
    return gsmPhoneWhiteVoList;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gsm_control_remains);
    // Binding must come before initData, because initData may call upUI, which writes to the bound
    // image views.
    ButterKnife.bind(this);
    initData();
    initViews();
  }

  @Override
  public void initData() {
    sp = getSharedPreferences("xhouse", MODE_PRIVATE);
    editor = sp.edit();
    token = sp.getString("token", "");
    // userId stays null when no id is stored, and that null is passed to the network calls as is.
    String userId_string = sp.getString("userId", "");
    if (!"".equals(userId_string)) {
      userId = Long.parseLong(userId_string);
    }
    mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
        .disableInnerClassSerialization().serializeNulls().create();

    deviceType = getIntent().getStringExtra("deviceType");
    keyCode = getIntent().getStringExtra("keyCode");
    deviceId = getIntent().getLongExtra("deviceId", 0);

    // When editing an existing reminder, the saved minute and alarm state are loaded from the
    // intent and shown at once; for a new reminder the field defaults stay.
    boolean isAdd = getIntent().getBooleanExtra("isAdd", true);
    if (!isAdd) {
      String timingStr = getIntent().getStringExtra("timingTime");
      if (timingStr != null && !"".equals(timingStr)) {
        TimingVo timingVo = mGson.fromJson(timingStr, TimingVo.class);
        saveMinute = timingVo.getMinute();
      }
      enableAlarm = getIntent().getStringExtra("enableAlarm");
      upUI();
    }
    // mHandler is a field initializer, so it already exists here even though it is declared lower
    // in the class; a reply with code 0 fills the whitelist and code 1 shows an error.
    OkHttpUtils.queryGsmWhitelis(this, userId, token, deviceId, deviceType, mHandler, 0, 1, TAG);
  }

  @Override
  public void initViews() {
    registerBack();

    setBarTitle(getString(R.string.device_set_txt_device_remains));
    titleBtnRight.setVisibility(View.VISIBLE);
  }

  @OnClick({ R.id.layout_min5, R.id.img_min5, R.id.img_min30, R.id.layout_min30, R.id.img_min1,
      R.id.layout_min1, R.id.img_no, R.id.layout_no, R.id.img_switch, R.id.title_btn_right,
      R.id.layout_user_sns })
  public void onViewClicked(View view) {
    // Every branch only updates state, and upUI at the end redraws; for example, tapping
    // layout_min30 sets "30", so imgMin30 is checked and the other three are reset to unchecked.
    switch (view.getId()) {
      case R.id.img_min5:
      case R.id.layout_min5:
        saveMinute = "5";
        break;
      case R.id.img_min30:
      case R.id.layout_min30:
        saveMinute = "30";
        break;
      case R.id.img_min1:
      case R.id.layout_min1:
        saveMinute = "1";
        break;
      case R.id.img_no:
      case R.id.layout_no:
        saveMinute = "0";
        break;
      case R.id.img_switch:
        if (enableAlarm == null || "".equals(enableAlarm) || "02".equals(enableAlarm)) {
          enableAlarm = "01";
        } else {
          enableAlarm = "02";
        }
        break;
      case R.id.layout_user_sns:
        // Opens the contact picker only when the whitelist is non-empty, which holds once a query
        // reply has been handled, because the placeholder is added even when the server returns no
        // contacts.
        if (gsmPhoneWhiteVoList != null && gsmPhoneWhiteVoList.size() > 0) {
          Intent intent = new Intent(GsmControlRemainsActivity.this, GsmSnsUserListActivity.class);
          intent.putExtra("deviceType", deviceType);
          intent.putExtra("deviceId", deviceId);
          startActivityForResult(intent, SNS_REQUECTCODE);
        }
        break;
      case R.id.title_btn_right:
        TimingVo timingVo = new TimingVo();
        // Fills in the "0" minute and "02" alarm defaults before sending, so a missing value is
        // never sent; code 4 means success and closes the screen, and code 5 shows an error.
        if (saveMinute == null || "".equals(saveMinute)) {
          saveMinute = "0";
        }
        if (enableAlarm == null || "".equals(enableAlarm)) {
          enableAlarm = "02";
        }
        timingVo.setMinute(saveMinute);
        OkHttpUtils.setGsmDeviceRemind(this, token, userId, deviceId, timingVo, enableAlarm, keyCode,
            smsPush, gsmWhitelistId, "01", mHandler, 4, 5, TAG);
        break;
    }
    upUI();
  }

  private void upUI() {
    if (saveMinute != null) {
      imgMin1.setImageResource(R.mipmap.checkbox_default);
      imgMin5.setImageResource(R.mipmap.checkbox_default);
      imgMin30.setImageResource(R.mipmap.checkbox_default);
      imgNo.setImageResource(R.mipmap.checkbox_default);
      if ("1".equals(saveMinute)) {
        imgMin1.setImageResource(R.mipmap.checkbox_check);
      } else if ("5".equals(saveMinute)) {
        imgMin5.setImageResource(R.mipmap.checkbox_check);
      } else if ("30".equals(saveMinute)) {
        imgMin30.setImageResource(R.mipmap.checkbox_check);
      } else if ("0".equals(saveMinute)) {
        imgNo.setImageResource(R.mipmap.checkbox_check);
      } else {
        saveMinute = "0";
        imgNo.setImageResource(R.mipmap.checkbox_check);
      }
    }
    // A non-null value other than "01" or "02" leaves the switch icon as it was.
    if (enableAlarm != null) {
      if ("01".equals(enableAlarm)) {
        imgSwitch.setImageResource(R.mipmap.open);
      } else if ("02".equals(enableAlarm)) {
        imgSwitch.setImageResource(R.mipmap.close);
      }
    } else {
      enableAlarm = "02";
      imgSwitch.setImageResource(R.mipmap.close);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == SNS_REQUECTCODE&&data!=null) {
      // The placeholder entry has id 0, so choosing "no alert" in the picker sets smsPush back to
      // "00".
      gsmWhitelistId = data.getLongExtra("id", 0);
      if (gsmWhitelistId == 0) {
        smsPush = "00";
      } else {
        smsPush = "01";
      }
      String nickName = data.getStringExtra("nickname");
      if (!TextUtils.isEmpty(nickName)) {
        tvDeviceNo.setText(nickName);
      }
    }
  }

  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          String query_gsm_user = (String) msg.obj;
          try {
            JSONObject jsonObject = new JSONObject(query_gsm_user);
            String gsmWhitelists = jsonObject.getString("gsmWhitelists");
            // If parsing throws, the previous list is left in place, because the assignment never
            // runs.
            gsmPhoneWhiteVoList = mGson.fromJson(gsmWhitelists, new TypeToken<List<GsmPhoneWhiterVo>>() {
            }.getType());
            if (gsmPhoneWhiteVoList != null && gsmPhoneWhiteVoList.size() > 0) {
              GsmPhoneWhiterVo gsmPhoneWhiterVo = new GsmPhoneWhiterVo();
              gsmPhoneWhiterVo.nickname = getResources().getString(R.string.wifi_control_remains_txt_no_alert);
              gsmPhoneWhiterVo.phoneNumber = "";
              gsmPhoneWhiterVo.id = 0L;
              gsmPhoneWhiteVoList.add(0, gsmPhoneWhiterVo);
              // All entries are scanned, so when several have isSmsPush == 1, the last one decides
              // the selected id and the nickname shown.
              for (int i = 0; i < gsmPhoneWhiteVoList.size(); i++) {
                if (gsmPhoneWhiteVoList.get(i).isSmsPush == 1) {
                  gsmWhitelistId = gsmPhoneWhiteVoList.get(i).id;
                  smsPush = "01";
                  tvDeviceNo.setText(gsmPhoneWhiteVoList.get(i).nickname);
                }
              }
            } else {
              gsmPhoneWhiteVoList = new ArrayList<>();
              GsmPhoneWhiterVo gsmPhoneWhiterVo = new GsmPhoneWhiterVo();
              gsmPhoneWhiterVo.nickname = getResources().getString(R.string.wifi_control_remains_txt_no_alert);
              gsmPhoneWhiterVo.phoneNumber = "";
              gsmPhoneWhiterVo.id = 0L;
              gsmPhoneWhiteVoList.add(0, gsmPhoneWhiterVo);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          break;
        case 1:
          String error = (String) msg.obj;
          showToastShort(error);
          break;
        case 4:
          showToastShort(getString(R.string.nbdevice_set_psw_txt_set_success));
          finish();
          break;
        case 5:
          String error4 = (String) msg.obj;
          showToastShort(error4);
          break;
        case 100:
          String str = (String) msg.obj;
          Toast.makeText(GsmControlRemainsActivity.this, str, Toast.LENGTH_SHORT).show();
          // Clears the stored token and user id so that the next start has no login, then goes to
          // the login screen.
          editor.putString("token", "");
          editor.putString("userId", "");
          editor.commit();
          Utils.finishToLogin(GsmControlRemainsActivity.this);
          break;
        default:
          break;
      }
      super.handleMessage(msg);
    }
  };
}
