/*
 * Builds a QR code for sharing this camera with another user. initViews reads callID, callPwd and
 * cameraId from the intent and sets the title. initData makes the image a square, the screen width
 * minus 50, and asks HttpMethods for an invite code for callID. On success the invite code is cut
 * out of the returned share link and packed into a JSON object. That object also holds cameraId,
 * fixed brand and device-type strings and the value of TimeUtil.getTimeBySeconds. The JSON is
 * rendered as a bitmap into imgQr.
 */
package com.sylator.xhouse.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bertsir.zbar.utils.QRUtils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.libhttp.entity.GetInviteCodeResult;
import com.libhttp.http.HttpMethods;
import com.libhttp.subscribers.SubscriberListener;
import com.lsemtmf.genersdk.tools.commen.ToastTools;

import org.json.JSONException;
import org.json.JSONObject;

public class CamerDeviceShareActivity extends BaseActivity {

    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.img_qr)
    ImageView imgQr;
    String callID;
    String callPwd;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };
    /**
     * Read with a default of 0, so a caller that leaves out the extra produces a QR code carrying
     * cameraId 0.
     */
    long cameraId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_device_share);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initData() {
        // If getScreenWidth returns 1080, the image becomes a 1030 by 1030 square.
        int width = Utils.getScreenWidth(this) - 50;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.gravity = Gravity.CENTER;
        params.gravity = Gravity.CENTER_VERTICAL;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        imgQr.setLayoutParams(params);
        imgQr.setMinimumHeight(100);
        HttpMethods.getInstance().getInviteCodeByMode(callID, "5", "1", new SubscriberListener<GetInviteCodeResult>() {
            @Override
            public void onStart() {
                Log.e("kaishi ", "kais");

            }

            @Override
            public void onNext(GetInviteCodeResult httpResult) {

                // Error codes are compared as strings. Only "0" produces a QR code, "10905005"
                // shows the share-permission toast, and every other code leaves the image empty.
                switch (httpResult.getError_code()) {
                    case "0":
                        String shareLink = httpResult.getShareLink();
                        Log.e("shareLink", shareLink);
                        // "InviteCode=" is 11 characters long, so the start skips past the key and
                        // the end lies 18 characters later. The code is always exactly 18
                        // characters, and a link that ends before that point makes substring
                        // throw.
                        String inviceCode = shareLink.substring(shareLink.indexOf("InviteCode=")+11, shareLink.indexOf("InviteCode=") + 29);
                        Log.e("inviceCode", inviceCode);

                        JSONObject qrObject = new JSONObject();
                        try {
                            qrObject.put("inviceCode", inviceCode);
                            qrObject.put("cameraId", cameraId);
                            qrObject.put("brand", "JW");
                            qrObject.put("deviceType", "CAMERA");
                            qrObject.put("time", TimeUtil.getTimeBySeconds());
                            Log.e("shareLink", qrObject.toString());
                            // The whole JSON text is encoded, not just the invite code, so a
                            // scanner gets cameraId, brand, type and time along with it.
                            Bitmap qr = QRUtils.getInstance().createQRCode(qrObject.toString());

                            imgQr.setImageBitmap(qr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case "10902012":

                        break;
                    case "10905005":
                        ToastTools.short_Toast(CamerDeviceShareActivity.this,getString(R.string.camera_error_share_permion));

                        break;
                    default:


                        break;

                }
            }

            @Override
            public void onError(String s, Throwable throwable) {
                Log.e("开始", s + "=======" + throwable.toString());
            }
        });


    }

    @Override
    public void initViews() {
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        cameraId = getIntent().getLongExtra("cameraId", 0);

        setBarTitle(getString(R.string.device_set_txt_share_device));

    }
}
