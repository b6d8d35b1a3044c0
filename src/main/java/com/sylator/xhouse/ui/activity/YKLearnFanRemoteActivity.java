/*
 * Lets the user teach an infrared host the keys of a fan remote one button at a time, then
 * registers the learned remote with the server. Tapping a learnable button makes it blink and
 * requests learning of its command key. The result comes back on mHandler as message 2, whose code
 * is stored in mapLearnKeys under that key, or as message 3 on failure. The finish button sends
 * every stored key to addInfraredLearnRemote, which answers with message 0 or 1, and isAdd blocks
 * a second submission until one of them arrives. Layout, title, device type, alias, learnable
 * buttons and button-to-key mapping come from protected methods a subclass can override.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.enums.EnumCommandFan;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fan self-learning button page. Each tapped button learns its key through the infrared host;
 * "finish" adds the learned remote. The air conditioner and TV learning screens extend it.
 */

public class YKLearnFanRemoteActivity extends BaseActivity {

    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.btn_shook_head)
    Button btnShookHead;
    @BindView(R.id.btn_wind_class)
    Button btnWindClass;
    @BindView(R.id.btn_timing)
    Button btnTiming;
    @BindView(R.id.imgbtn_power)
    ImageButton imgbtnPower;
    @BindView(R.id.imgbtn_fan_sweep)
    ImageButton imgbtnFanSweep;
    @BindView(R.id.tv_learn_msg)
    TextView tvLearnMsg;

    /**
     * Read from the "xhouse" preferences in initData and sent with every server request.
     */
    private String token;
    /**
     * Stays 0 when no userId is stored.
     */
    private long userId;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private DeviceSetDialog mDialog;
    //Animation control
    private Animation alphaAnimation;
    /**
     * The button that is currently blinking; stopLearning clears its animation before another
     * button replaces it.
     */
    private View curLearBtn;
    private Gson mGson;

    //Learning button information: learned code, 433/315 learning value and the key being learned
    private String studyCode = "";
    private String study433_315_key = "";
    /**
     * Command key of the button being learned; upKeys stores the learned code under it, so it must
     * be set before the reply arrives.
     */
    private String studyKey;
    //Command key -> code learned by that button
    private Map<String, String> mapLearnKeys = new HashMap<>();

    //Learning status
    private boolean isLearning = false;
    //Whether adding the device is in progress
    private boolean isAdd = false;

    /**
     * Created with no looper argument, so it runs on the thread that builds the activity, the main
     * thread. It receives the what codes passed to OkHttpUtils: 0 and 1 for the add request, 2 and
     * 3 for key learning, and 100 for logging the user out.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //The device is bound successfully
                    //Close all activities except MainActivity
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    YKLearnFanRemoteActivity.this.finish();
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    isAdd = false;
                    break;
                case 1: //Binding device failed

                    String failMsg = (String) msg.obj;
                    showToastShort(failMsg);
                    isAdd = false;
                    break;
                case 2: //The key is learned
                    // A reply that cannot be parsed yields "", which upKeys ignores and which
                    // clears the message text below.
                    studyCode = getLearnedCode((String) msg.obj);
                    upKeys();
                    stopLearning();
                    // A code of two characters or fewer counts as not learned, the same test
                    // upKeys applies.
                    if (studyCode.length() > 2) {
                        tvLearnMsg.setText(R.string.yklearn_txt_key_learned);
                    } else {
                        tvLearnMsg.setText("");
                    }
                    break;
                case 3: //Learning failed
                    stopLearning();
                    showToastShort((String) msg.obj);
                    break;
                case 100: //Re-login
                    String loginMsg = (String) msg.obj;
                    showToastShort(loginMsg);
                    // Token and userId are blanked so the next start sees no session; commit
                    // writes them synchronously before the login screen opens.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(YKLearnFanRemoteActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and binding must come before
        // initViews, which touches the bound buttons.
        setContentView(contentLayout());
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // A non-numeric stored id makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(userIdStr))
            userId = Long.parseLong(userIdStr);
    }

    @Override
    public void initViews() {
        setBarTitle(getString(titleRes()));
        // Fades from full to 40% opacity over 300 ms and back again (REVERSE), repeating without
        // end (-1), so the button blinks on a 600 ms cycle until clearAnimation.
        alphaAnimation = new AlphaAnimation(1, 0.4f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        titleBtnRight.setVisibility(View.VISIBLE);
        titleBtnRight.setText(getString(R.string.remote_matched_txt_finish));
        // The listeners are attached here rather than by binding because the set of buttons comes
        // from learnKeyViews.
        for (View key : learnKeyViews()) {
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    learnKey(v);
                }
            });
        }
    }

    protected int contentLayout() {
        return R.layout.activity_yklearn_fan_remote;
    }

    protected int titleRes() {
        return R.string.yklearn_fan_txt_fan_title;
    }

    /** The type of the learned remote, and the name it gets. */
    protected String deviceType() {
        return "INFRARED_LEARN_FAN";
    }

    /**
     * String resource for the name sent with the new remote.
     */
    protected int aliasRes() {
        return R.string.add_device_txt_fan;
    }

    /** The buttons whose keys can be learned. */
    protected List<View> learnKeyViews() {
        return Arrays.<View>asList(btnShookHead, btnWindClass, btnTiming, imgbtnPower, imgbtnFanSweep);
    }

    /** The command key (EnumCommandFan) that a button learns. */
    protected String keyOf(View view) {
        // Returns null for a view that fanKeyOf does not know.
        return fanKeyOf(view.getId());
    }

    /** The EnumCommandFan key of a fan button (on the learning and on the learned-fan screen). */
    static String fanKeyOf(int viewId) {
        // For example, R.id.btn_wind_class maps to the FANSPEED key name; any id not listed gives
        // null.
        switch (viewId) {
            case R.id.imgbtn_power:
                return EnumCommandFan.POWER.getKeyName();
            case R.id.btn_wind_class:
                return EnumCommandFan.FANSPEED.getKeyName();
            case R.id.imgbtn_fan_sweep:
                return EnumCommandFan.MODE.getKeyName();
            case R.id.btn_timing:
                return EnumCommandFan.TIMER.getKeyName();
            case R.id.btn_shook_head:
                return EnumCommandFan.OSCILLATION.getKeyName();
        }
        return null;
    }

    /** Starts learning the key of the tapped button through the infrared host. */
    private void learnKey(View view) {
        // The previous button must stop blinking before curLearBtn points to the new one;
        // otherwise the old button would keep animating.
        stopLearning();
        curLearBtn = view;
        studyKey = keyOf(view);
        animationBtn();
        // The reply arrives on mHandler as message 2 with the response text, or as message 3 with
        // an error text.
        OkHttpUtils.learnInfraredKey(this, userId, token, studyKey, mHandler, 2, 3, TAG);
    }

    private void stopLearning() {
        isLearning = false;
        if (curLearBtn != null) {
            curLearBtn.clearAnimation();
        }
    }

    /**
     * Returns the "code" string of the JSON response, or "" if the response is not JSON or has no
     * "code".
     */
    private String getLearnedCode(String response) {
        try {
            return new JSONObject(response).getString("code");
        } catch (JSONException e) {
            Log.e(TAG, "getLearnedCode: " + e.getMessage());
            return "";
        }
    }

    @OnClick({R.id.title_btn_back, R.id.title_btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_back:
                showFinishLearn();
                break;
            case R.id.title_btn_right:
                // At least one learned key is needed before the remote can be added.
                if (mapLearnKeys == null || mapLearnKeys.size() == 0) {
                    showToastShort(getString(R.string.yklearn_air_txt_must_learn_least_one));
                    return;
                }
                // isAdd is cleared by handler message 0 or 1, or below if building the request
                // throws.
                if (!isAdd) {
                    isAdd = true;
                    try {
                        List<RfDeviceKeyVo> keyVos = new ArrayList<>();
                        //Add to keyVos according to the map set
                        if (mapLearnKeys != null) {
                            // HashMap order is unspecified, so the keys go out in no fixed order;
                            // each command key appears once, with its latest learned code.
                            for (Map.Entry<String, String> entry : mapLearnKeys.entrySet()) {
                                System.out.println(entry.getKey() + "= " + entry.getValue());
                                keyVos.add(new RfDeviceKeyVo(entry.getKey(), entry.getValue()));
                            }
                        }
                        OkHttpUtils.addInfraredLearnRemote(this, userId, token, deviceType(), getString(aliasRes()),
                                keyVos, mHandler, 0, 1, TAG);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "onViewClicked: " + e.getMessage());
                        isAdd = false;
                    }
                }
                break;
        }
    }


    /**
     * Stores the code learned for the current button.
     */
    private void upKeys() {

        //Update the mapLearnKeys variable and add or replace the command key and the code learned by this button.
        if (studyCode == null || studyCode.length() <= 2) {

        } else {
            //code：223ee929ff50507d4e45
            //Remove the first 2
            //key：3ee929ff50507d4e45
            String key = studyCode.substring(2, studyCode.length());
            // Learning a key again replaces its earlier code. Example: studyCode "0AFF12" stores
            // "FF12" under the current studyKey.
            mapLearnKeys.put(studyKey, key);
        }
    }

    //Control learning status
    private void animationBtn() {
        // A tap on a button with no mapped key returns without blinking or changing the message.
        if (curLearBtn == null || studyKey == null || "".equals(studyKey)) {
            return;
        }
        isLearning = true;
        tvLearnMsg.setText(R.string.yklearn_air_txt_learning_keep_within_10m);
        curLearBtn.startAnimation(alphaAnimation);
    }

    @Override
    public void onBackPressed() {
        showFinishLearn();
    }

    private void showFinishLearn() {
        // Any earlier dialog is dismissed first, so repeated back presses don't stack dialogs.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new DeviceSetDialog(15, "", this, 0, 0, R.style.DialogTheme,
                new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                mDialog.dismiss();
                                break;

                            case R.id.dialog_ok:
                                // OK leaves without adding the remote, and the learned keys are
                                // discarded with the activity.
                                mDialog.dismiss();
                                //Do not bind the equipment, return directly to close the current interface.
                                finish();
                                break;
                        }
                    }
                });
        // The back key cancels the dialog, but touches outside it do not.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity; the blinking
        // button's animation is stopped as well.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (curLearBtn != null) {
            curLearBtn.clearAnimation();
        }
    }


}
