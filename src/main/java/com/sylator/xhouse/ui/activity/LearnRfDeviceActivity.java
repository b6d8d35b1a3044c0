/*
 * Walks the user through learning an RF remote one key at a time, then adds it through the server
 * in one request. learned counts finished keys and picks the next code to learn; showProgress
 * redraws the count and the key lights from it, and onMessage advances it on each success reply.
 * The process view marks a learn request in flight and blocks the start button until the reply
 * comes, and the last success leads straight into adding the remote. Leaving through the back
 * button waits for the dialog's callback instead of finishing at once.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.entity.RfDeviceKeyVo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Learns an RF remote of 1 to 8 keys through the gateway: each tap on start has the gateway learn
 * the next key (the user presses it on the real remote); when all are learned the remote is added
 * with keys named "1".."n" and the codes LEARN_CODE_1..n.
 */
public class LearnRfDeviceActivity extends RfBaseActivity {
    @BindView(R.id.img_learn_rf_top)
    ImageView imgLearnRfTop;
    @BindView(R.id.img_1key_1)
    ImageView img1key1;
    @BindView(R.id.layout_key_1)
    LinearLayout layoutKey1;
    @BindView(R.id.img_2key_1)
    ImageView img2key1;
    @BindView(R.id.img_2key_2)
    ImageView img2key2;
    @BindView(R.id.layout_key_2)
    LinearLayout layoutKey2;
    @BindView(R.id.img_3key_1)
    ImageView img3key1;
    @BindView(R.id.img_3key_2)
    ImageView img3key2;
    @BindView(R.id.img_3key_3)
    ImageView img3key3;
    @BindView(R.id.layout_key_3)
    LinearLayout layoutKey3;
    @BindView(R.id.img_4key_1)
    ImageView img4key1;
    @BindView(R.id.img_4key_2)
    ImageView img4key2;
    @BindView(R.id.img_4key_3)
    ImageView img4key3;
    @BindView(R.id.img_4key_4)
    ImageView img4key4;
    @BindView(R.id.layout_key_4)
    LinearLayout layoutKey4;
    @BindView(R.id.img_5key_1)
    ImageView img5key1;
    @BindView(R.id.img_5key_2)
    ImageView img5key2;
    @BindView(R.id.img_5key_3)
    ImageView img5key3;
    @BindView(R.id.img_5key_4)
    ImageView img5key4;
    @BindView(R.id.img_5key_5)
    ImageView img5key5;
    @BindView(R.id.layout_key_5)
    LinearLayout layoutKey5;
    @BindView(R.id.img_6key_1)
    ImageView img6key1;
    @BindView(R.id.img_6key_2)
    ImageView img6key2;
    @BindView(R.id.img_6key_3)
    ImageView img6key3;
    @BindView(R.id.img_6key_4)
    ImageView img6key4;
    @BindView(R.id.img_6key_5)
    ImageView img6key5;
    @BindView(R.id.img_6key_6)
    ImageView img6key6;
    @BindView(R.id.layout_key_6)
    LinearLayout layoutKey6;
    @BindView(R.id.img_7key_1)
    ImageView img7key1;
    @BindView(R.id.img_7key_2)
    ImageView img7key2;
    @BindView(R.id.img_7key_3)
    ImageView img7key3;
    @BindView(R.id.img_7key_4)
    ImageView img7key4;
    @BindView(R.id.img_7key_5)
    ImageView img7key5;
    @BindView(R.id.img_7key_6)
    ImageView img7key6;
    @BindView(R.id.img_7key_7)
    ImageView img7key7;
    @BindView(R.id.layout_key_7)
    LinearLayout layoutKey7;
    @BindView(R.id.img_8key_1)
    ImageView img8key1;
    @BindView(R.id.img_8key_2)
    ImageView img8key2;
    @BindView(R.id.img_8key_3)
    ImageView img8key3;
    @BindView(R.id.img_8key_4)
    ImageView img8key4;
    @BindView(R.id.img_8key_5)
    ImageView img8key5;
    @BindView(R.id.img_8key_6)
    ImageView img8key6;
    @BindView(R.id.img_8key_7)
    ImageView img8key7;
    @BindView(R.id.img_8key_8)
    ImageView img8key8;
    @BindView(R.id.layout_key_8)
    LinearLayout layoutKey8;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.tv_key_num)
    TextView tvKeyNum;
    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;

    /**
     * Reply codes given to the learn and add requests; failures of both use MSG_FAIL.
     */
    private static final int MSG_LEARN_OK = 0;
    private static final int MSG_ADD_OK = 2;
    /**
     * The code for the n-th key sits at index n-1, and the array length caps keyNum at 8.
     */
    private static final EnumDeviceCommand[] CODES = {EnumDeviceCommand.LEARN_CODE_1, EnumDeviceCommand.LEARN_CODE_2,
            EnumDeviceCommand.LEARN_CODE_3, EnumDeviceCommand.LEARN_CODE_4, EnumDeviceCommand.LEARN_CODE_5,
            EnumDeviceCommand.LEARN_CODE_6, EnumDeviceCommand.LEARN_CODE_7, EnumDeviceCommand.LEARN_CODE_8};

    /**
     * The gateway that learns the keys and owns the remote; 0 if the extra is missing.
     */
    private long rfHostId;
    /**
     * Must be 1 to 8 as passed by the caller; it selects the layout and indexes images and CODES,
     * so any other value throws in initViews.
     */
    private int keyNum;
    /**
     * Keys learned so far, from 0 to keyNum; it is also the index of the next code to learn.
     */
    private int learned;
    /**
     * The lights of the shown layout, one per key, in key order.
     */
    private ImageView[] keyImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_learn_rf_device);
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.add_device_txt_rf_learn_remote));
        rfHostId = getIntent().getLongExtra("rfHostId", 0L);
        keyNum = getIntent().getIntExtra("keyNum", 1);
        LinearLayout[] layouts = {layoutKey1, layoutKey2, layoutKey3, layoutKey4, layoutKey5, layoutKey6, layoutKey7, layoutKey8};
        for (int i = 0; i < layouts.length; i++) {
            // Only the layout with keyNum keys shows; for example, keyNum 3 shows layoutKey3 and
            // hides the other seven.
            layouts[i].setVisibility(i == keyNum - 1 ? View.VISIBLE : View.GONE);
        }
        ImageView[][] images = {{img1key1},
                {img2key1, img2key2},
                {img3key1, img3key2, img3key3},
                {img4key1, img4key2, img4key3, img4key4},
                {img5key1, img5key2, img5key3, img5key4, img5key5},
                {img6key1, img6key2, img6key3, img6key4, img6key5, img6key6},
                {img7key1, img7key2, img7key3, img7key4, img7key5, img7key6, img7key7},
                {img8key1, img8key2, img8key3, img8key4, img8key5, img8key6, img8key7, img8key8}};
        // Row keyNum-1 holds exactly keyNum images, so keyImages matches the shown layout.
        keyImages = images[keyNum - 1];
    }

    @Override
    public void initData() {
        showProgress();
    }

    private void showProgress() {
        // Hiding the process view here ends the in-flight state, which unblocks the start button.
        layoutProcess.setVisibility(View.GONE);
        // For example, with keyNum 3 after two keys, this reads 2/3, the first two lights are on
        // and the third is off.
        tvKeyNum.setText(learned + "/" + keyNum);
        for (int i = 0; i < keyImages.length; i++) {
            keyImages[i].setImageResource(i < learned ? R.mipmap.rf_light_on : R.mipmap.rf_light_off);
        }
    }

    @Override
    protected boolean onMessage(Message msg) {
        switch (msg.what) {
            case MSG_LEARN_OK:
                // Counted only on a success reply, so a failed key is learned again with the same
                // code on the next tap.
                learned++;
                showProgress();
                // The last learned key adds the remote without another tap.
                if (learned == keyNum) {
                    addRemote();
                }
                return true;
            case MSG_ADD_OK:
                showToastShort(getString(R.string.add_rf_txt_add_success));
                AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                return true;
            case MSG_FAIL:
                // Unblocks start so the same key can be retried; returning false leaves the
                // message unhandled here.
                layoutProcess.setVisibility(View.GONE);
                return false;
            default:
                return false;
        }
    }

    /** Adds the learned remote: one key per learned code. */
    private void addRemote() {
        // Keys are built from the first keyNum codes in order, the same codes the gateway was
        // asked to learn.
        List<RfDeviceKeyVo> keys = new ArrayList<>();
        for (int i = 0; i < keyNum; i++) {
            keys.add(new RfDeviceKeyVo(CODES[i].getKeyName(), CODES[i].getKeyCode()));
        }
        OkHttpUtils.addRfLearnRemoteControl(this, userId, token, rfHostId, keys, mHandler, MSG_ADD_OK, MSG_FAIL, TAG);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // A learn request is still out, so the tap is ignored.
                if (layoutProcess.getVisibility() == View.VISIBLE) {
                    break;
                }
                if (learned < keyNum) {
                    layoutProcess.setVisibility(View.VISIBLE);
                    OkHttpUtils.learnRfRemoteKey(this, userId, token, rfHostId, CODES[learned].getKeyCode(), mHandler, MSG_LEARN_OK, MSG_FAIL, TAG);
                } else {
                    // All keys are learned but no remote has been added yet, for example after the
                    // add failed, so the tap retries the add.
                    addRemote();
                }
                break;
            case R.id.title_btn_back:
                // The screen finishes only through the dialog's NameListener, not on the back tap
                // itself.
                showSetDialog(15, null, new NameListener() {
                    @Override
                    public void onName(String name) {
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }
}
