/*
 * Shows a share payload as a QR code. initData takes the JSON string passed under "shareJson" and
 * picks the title and hint text from its deviceType field. It then renders the whole string,
 * unchanged, into a square image sized from the screen width. onCreate sets the layout and binds
 * the views before initViews and initData run, since both use the bound views.
 */
package com.sylator.xhouse.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bertsir.zbar.utils.QRUtils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.Utils;

import org.json.JSONObject;

public class ShareQrCodeActivity extends BaseActivity {
    @BindView(R.id.img_qr)
    ImageView imgQr;
    @BindView(R.id.tv_show_message)
    TextView tvShowMessage;
    @BindView(R.id.tv_show_message_with_infrared)
    TextView tvShowMessageWithInfrared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_qr_code);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.device_set_txt_share_device));
        registerBack();
    }

    @Override
    public void initData() {
        // The square's side is the screen width less 50; for example, a width of 1080 gives a 1030
        // by 1030 image.
        int width = Utils.getScreenWidth(this) - 50;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        lp.gravity = Gravity.CENTER;
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        imgQr.setLayoutParams(lp);
        imgQr.setMinimumHeight(100);
        // Without a payload, the image stays empty and the layout's default texts remain.
        String shareJson = getIntent().getStringExtra("shareJson");
        if (shareJson != null && !"".equals(shareJson)) {
            try {
                JSONObject json = new JSONObject(shareJson);
                // getString throws when deviceType is absent. That lands in the catch below, so
                // the QR code is skipped as well.
                String deviceType = json.getString("deviceType");
                // RF_GH_TRANSFER retitles the screen and replaces the message, and the infrared
                // types reveal an extra notice. The listed WIFI, NB_LOCK and LORA types set the
                // scanning message, and any other type keeps the layout's defaults.
                if (deviceType.equals("RF_GH_TRANSFER")) {
                    setBarTitle(getString(R.string.share_qr_txt_title_change_user));
                    tvShowMessage.setText(R.string.share_qr_txt_change_user_msg);
                } else if (deviceType.equals("INFRARED_GH") ||
                        deviceType.equals("INFRARED_RC") ||
                        deviceType.equals("INFRARED_LEARN_AIR_CONDITIONING") ||
                        deviceType.equals("INFRARED_LEARN_FAN") ||
                        deviceType.equals("INFRARED_LEARN_TV")) {
                    tvShowMessageWithInfrared.setVisibility(View.VISIBLE);
                } else if (deviceType.equals("NB_LOCK") ||
                        deviceType.equals("WIFI_SS") ||
                        deviceType.equals("WIFI_SS86") ||
                        deviceType.equals("WIFI_SSMINI") ||
                        deviceType.equals("WIFI_SSUS") ||
                        deviceType.equals("WIFI_THREE_LCP") ||
                        deviceType.equals("WIFI_ONE_LCP") ||
                        deviceType.equals("WIFI_TWO_LCP") ||
                        deviceType.equals("WIFI_CONTROL") ||
                        deviceType.equals("WIFI_REMOTE_CONTROL") ||
                        deviceType.equals("LORA_HOST") ||
                        deviceType.equals("LORA_BD") ||
                        deviceType.equals("LORA_DM") ||
                        deviceType.equals("LORA_AH")) {
                    tvShowMessage.setText(R.string.share_qr_txt_scanning_device);
                }
                Log.e("shareJson", shareJson);
                // The QR code encodes the raw JSON string; a null bitmap just leaves the image
                // empty.
                Bitmap mBitmap = QRUtils.getInstance().createQRCode(shareJson);
                if (mBitmap != null) {
                    imgQr.setImageBitmap(mBitmap);
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }
}
