/*
 * Shows a live camera stream in a popup window and drives the device from its controls: video
 * quality, white light, hold-to-talk, recording, screenshots, mute and swipe-to-pan. The
 * constructor wires the views and registers this object as the MediaPlayer capture and timestamp
 * listener. It then registers mReceiver and places the monitor call in play(). The call's progress
 * comes back as broadcasts, and P2P_WINDOW_READY_TO_START starts native decoding into pView.
 * Screenshot and recording both build a file in a per-account folder on external storage and share
 * the pathName field. Dismissing the popup unregisters the receiver, clears the listeners, ends
 * the call, restores the saved music volume and stops the bitrate timer.
 */
package com.sylator.xhouse.popwindow;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sylator.xhouse.R;
import com.sylator.xhouse.camera.CameraInfoVo;
import com.sylator.xhouse.camera.VoideModePopWindow;
import com.p2p.core.BaseP2PviewActivity;
import com.p2p.core.GestureDetector;
import com.p2p.core.MediaPlayer;
import com.p2p.core.P2PHandler;
import com.p2p.core.P2PView;
import com.p2p.core.utils.MyUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * As the MediaPlayer ICapture and IVideoPTS listener, this object receives native callbacks for
 * screenshot results and frame timestamps. The constructor installs it and the dismiss listener
 * removes it, so callbacks only reach an open popup.
 */
public class PopCameraView extends PopupWindow implements View.OnClickListener ,MediaPlayer.ICapture,MediaPlayer.IVideoPTS {

    private View contentView;
    private CameraInfoVo cameraInfo;
    Activity context;
    public boolean isFullScreen=false;
    public boolean isLand = true;
    public boolean isHalfScreen=true;
    AudioManager manager;
    public boolean isHorizontalFlip = false;
    public boolean isVerticalFlip = false;
    /**
     * Video surface from the layout. It gets the decoded stream, the gesture detector and the
     * swipe touch listener, and its panorama, shape-type and shake-head flags steer the gesture
     * handlers.
     */
    public P2PView pView;
    OnItemClick onclick;
    TextView tv_fluency_f,tv_video_quality1,tv_video_quality2,tv_video_quality3;
    LinearLayout layout_group_item;
    boolean isChooleFluency;
    ImageView img_light,img_talking,img_screenshot_top,img_record_top,img_sound_f,img_voice_top;
    private Context mContext;
    /**
     * Used as the last folder name for screenshots and recordings, so each account's files land in
     * their own directory.
     */
    String account;
    /**
     * Tracks only the music-stream mute toggled by changeMuteState. The native mute that setMute
     * applies for hold-to-talk is separate and does not change this flag.
     */
    boolean isMute = true;
    private int recordFlag=0;
    /**
     * Shared by screenshot and recording. checkSDPermision stores only a file name here, while
     * startMoniterRecoding stores a full path.
     */
    String pathName;
    /**
     * Starts false and flips on each tap, so the first tap sends the turn-on value 1. The light
     * state requested in the constructor does not change this flag.
     */
    boolean light_status;
    private VoideModePopWindow mSpinerPopWindow;
    public PopCameraView(final Activity context, CameraInfoVo cameraInfo, String account) {
        this.mContext =context;
        this.context=context;
        this.account=account;
        Log.e("cameraInfo",cameraInfo.toString());
        windowManager = context.getWindowManager();
        this.cameraInfo=cameraInfo;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_camera_view, null);
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        // Height is a fixed 600 pixels, not dp, so the popup's share of the screen depends on
        // screen density.
        setHeight(600);
        update();
        pView=contentView.findViewById(R.id.p2pview);
        tv_fluency_f=contentView.findViewById(R.id.tv_fluency_f);
        layout_group_item=contentView.findViewById(R.id.layout_group_item);
        tv_video_quality1=contentView.findViewById(R.id.tv_video_quality1);
        tv_video_quality2=contentView.findViewById(R.id.tv_video_quality2);
        tv_video_quality3=contentView.findViewById(R.id.tv_video_quality3);
        img_light=contentView.findViewById(R.id.img_light);
        img_talking=contentView.findViewById(R.id.img_talking);
        img_sound_f=contentView.findViewById(R.id.img_sound_f);
        img_record_top=contentView.findViewById(R.id.img_record_top);
        img_screenshot_top=contentView.findViewById(R.id.img_screenshot_top);
        img_voice_top=contentView.findViewById(R.id.img_voice_top);

        tv_fluency_f.setOnClickListener(this);
        tv_video_quality1.setOnClickListener(this);
        tv_video_quality2.setOnClickListener(this);
        tv_video_quality3.setOnClickListener(this);
        img_screenshot_top.setOnClickListener(this);
        img_record_top.setOnClickListener(this);
        img_sound_f.setOnClickListener(this);
        img_light.setOnClickListener(this);

        // Registered before the call is placed, so screenshot results and frame timestamps from
        // this session reach the popup.
        MediaPlayer.getInstance().setCaptureListener(this);
        MediaPlayer.getInstance().setVideoPTSListener(this);

        MediaPlayer.native_init_hardMessage(MyUtils.getLocalMacAddress(context), MyUtils.getIMEI(context));

        // 注册广播
        regFilter();
        Log.e("callid",cameraInfo.getDeviceSerial());

        // mReceiver is already registered at this point, so a P2P_LIGHT reply to this request can
        // be received.
        P2PHandler.getInstance().getWhiteLightState(cameraInfo.getDeviceSerial(), cameraInfo.getCameraContent().getDevicePwd(), 0);//获取灯光状态

        // The video view gets its layout type, gesture detector and device type before play()
        // starts the call that will feed it frames.
        initP2PView(7, 1);
        play();


        // Runs on every dismissal, including the one the screen-off broadcast triggers. manager
        // and musicVolume are assigned later in the constructor, but always before the popup can
        // be shown, so both are set when this runs.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                context.unregisterReceiver(mReceiver);
                MediaPlayer.getInstance().setCaptureListener(null);
                MediaPlayer.getInstance().setVideoPTSListener(null);
                P2PHandler.getInstance().finish();
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
                if (ptsTimer != null) {
                    ptsTimer.dispose();
                }
            }
        });

    // Hold-to-talk. Pressing shows the talking indicator and either requests RECORD_AUDIO or, if
    // it is already granted, turns the native mute off. Releasing turns the native mute back on.
    // On a press that only requests the permission, setMute(false) is not called.
    img_voice_top.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    img_talking.setVisibility(View.VISIBLE);
                    img_voice_top.setImageResource(R.mipmap.camera_yuyin_p);
                    getAudioPermission();
                    return true;
                case MotionEvent.ACTION_UP:
                    img_talking.setVisibility(View.GONE);
                    img_voice_top.setImageResource(R.mipmap.camer_yuyin);
                    setMute(true);
                    return true;
                default:return false;
            }
        }
    });
        // manager must be assigned before the next lines, which save and then zero the music
        // volume.
        manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // This changes the device-wide music stream, not just this popup, so the volume is put
        // back on dismiss. isMute starts true to match this silent start.
        musicVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        manager.setStreamVolume(manager.STREAM_MUSIC,
                0, 0);// 设置为静音
         // Swipes on pView are turned into pan commands by the raw touch listener in
         // setGestureListener.
         setGestureListener(pView);

        // Consumes ACTION_OUTSIDE events before the popup's own outside-touch handling sees them,
        // so an outside touch does not close the popup that way. Every other event returns false
        // and is dispatched normally.
        setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 播放需要的视频
     */
    private void play() {
        // 设置库版本信息
        int version1[] = {9082821};
        short version2[] = {1284};
        // The library version arrays are passed to the native player before the call is placed.
        MediaPlayer.setP2PLibVersion(version1, version2, 1);
        // The stored device password is encoded with EntryPassword before the call. The device
        // serial fills the call's target and identifier arguments.
        String password = P2PHandler.getInstance().EntryPassword(cameraInfo.getCameraContent().getDevicePwd());
        P2PHandler.getInstance().call(cameraInfo.getDeviceSerial(),
                password, true, 1, cameraInfo.getDeviceSerial(),
                "", "", 2, cameraInfo.getDeviceSerial(), 0);// 监控
    }

    /**
     * Action strings matched in mReceiver and added to the filter in regFilter. Changing one here
     * changes what the popup listens for.
     */
    public static String P2P_REJECT = "com.sylator.P2P_REJECT";
    public static String P2P_ACCEPT = "com.sylator.P2P_ACCEPT";
    public static String P2P_READY = "com.sylator.P2P_READY";
    public static String P2P_LIGHT = "com.sylator.LIGHT";

    /**
     * 注册广播
     */
    public void regFilter() {
        // Registers on mContext, the same Activity that the dismiss listener unregisters from. The
        // screen on and off system actions let the stream end when the screen turns off.
        IntentFilter filter = new IntentFilter();
        filter.addAction(P2P_REJECT);
        filter.addAction(P2P_ACCEPT);
        filter.addAction(P2P_READY);
        filter.addAction(P2P_LIGHT);
        filter.addAction("com.p2p.core.P2P_WINDOW_READY_TO_START");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        mContext.registerReceiver(mReceiver, filter);

    }


    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "type" extra must hold at least two ints, with index 0 as the view type and
            // index 1 as the scale; a shorter array throws here. Both are written to static
            // P2PView fields before audio and playback are opened.
            if (intent.getAction().equals(P2P_ACCEPT)) {// 监控请求被接收
                int[] val = intent.getIntArrayExtra("type");
                P2PView.type = val[0];
                P2PView.scale = val[1];
                Log.d("dxsTest", "监控数据接收:P2P_ACCEPT");

                P2PHandler.getInstance().openAudioAndStartPlaying(1);
            } else if (intent.getAction().equals(P2P_READY)) {
                // 通话准备就绪，通知设备端进入通话状态
                Log.d("dxsTest", "监控准备,开始监控: P2P_READY");
                // Tells the device to start sending once the session reports ready.
                pView.sendStartBrod();
            } else if (intent.getAction().equals(P2P_REJECT)) {// 监控请求被拒绝
                // Each missing extra defaults to -1, so the log line still shows which codes the
                // rejection carried.
                int reason = intent.getIntExtra("reason_code", -1);
                int exCode_1 = intent.getIntExtra("exCode1", -1);
                int exCode_2 = intent.getIntExtra("exCode2", -1);
                String msg = String.format(
                        "\n 监控挂断(reson:%d,code1:%d,code2:%d)", reason,
                        exCode_1, exCode_2);
                Log.e("reject", msg);
            } else if (intent.getAction().equals(P2P_LIGHT)) {
                int state = intent.getIntExtra("state", -1);
                // Any light-state broadcast makes the light button visible; the state value does
                // not affect the icon.
                img_light.setVisibility(View.VISIBLE);
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Ends the call and dismisses the popup. The dismiss listener then performs its
                // full cleanup, including its own finish() call.
                P2PHandler.getInstance().finish();
                dismiss();
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {

            } else if (intent.getAction().equals(
                    "com.p2p.core.P2P_WINDOW_READY_TO_START")) {


                Log.e("BaseP2PViewActivity", "P2P_WINDOW_READY"
                        + intent.getAction());
                final MediaPlayer mPlayer = MediaPlayer.getInstance();
                // Native init, display binding and start run on a new background thread. Any
                // exception is only printed, so a failure leaves pView without video rather than
                // crashing.
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            mPlayer.nativeInit(mPlayer);
                            mPlayer.setDisplay(pView);
                            mPlayer.start(BaseP2PviewActivity.mVideoFrameRate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                thread.start();
            }
        }
    };

    /**
     * 获取录音权限，已有权限时打开声音
     */
    private void getAudioPermission() {
        // Only asks for the permission, using request code MSG_REQUEST_RECORDAUDIO. Talk audio is
        // unmuted only when the permission is already granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO},
                    MSG_REQUEST_RECORDAUDIO);
        } else {
            setMute(false);
        }
    }

    /**
     * Request code passed to requestPermissions, used to tell this request apart in the permission
     * result.
     */
    private static final int MSG_REQUEST_RECORDAUDIO = 34;
    /**
     * 设置是否播放声音
     *
     * @param isMute true 不播放声音 false 播放声音
     */
    public void setMute(boolean isMute) {
        try {
            // Mutes or unmutes the native player's audio, separately from the system music volume.
            // An IOException is only printed.
            MediaPlayer.getInstance()._SetMute(isMute);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 显示popView的容器
    private WindowManager windowManager;

    /**
     * Toggles the popup. If it is hidden it opens at the top, centred, 250 pixels down from the
     * anchor view's window; if it is showing it is dismissed.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);
        } else {
            this.dismiss();
        }
    }
    @Override
    public void vCaptureResult(final int idResult) {
        // The native player can report from another thread, so the Toast is posted to the UI
        // thread. An idResult of 1 means success; any other value shows the failure message.
        context.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (idResult == 1) {
                    Toast.makeText(context, R.string.camera_detail_txt_screen_s, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.camera_detail_txt_screen_f, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Empty hook that captureScreen calls with type 1 just before the native capture.
     */
    public void onPreCapture(int type, int point) {

    }

    @Override
    public void vVideoPTS(long pts) {
        // Every frame reports its timestamp; one timer is enough.
        if (ptsTimer != null) {
            return;
        }
        // Observable.interval emits on RxJava's computation scheduler, so the byte rate is read
        // off the main thread once a second. The value is delivered to the main thread, where the
        // consumer ignores it.
        ptsTimer = Observable.interval(1, TimeUnit.SECONDS).map(new Function<Long, Object>() {
            @Override
            public Object apply(Long integer) throws Exception {
                return P2PHandler.getInstance().getAvBytesPerSec();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object integer) throws Exception {
                    }
                });
    }
    /**
     * Counts accepted pan flings and is never reset, so turnCamera runs only on the second one.
     */
    int count;
    /**
     * Music volume saved in the constructor before it is zeroed, and restored on dismiss.
     */
    private int musicVolume;
    /**
     * Set by the first vVideoPTS call and disposed on dismiss.
     */
    private Disposable ptsTimer;

    protected void onP2PViewFilling() {
    }

    protected void turnCamera() {

    }

    @Override
    public void vSendRendNotify(int type, int sessionid) {

    }

    public interface OnItemClick{
        public void SetOnitemClick(int posion);
    }

    public void setonItemClick(final OnItemClick onclick){
       this.onclick=onclick;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fluency_f:
                // Each tap on the quality label flips this flag to show or hide the list of
                // quality options.
                isChooleFluency=!isChooleFluency;
                if(isChooleFluency){
                    layout_group_item.setVisibility(View.VISIBLE);
                }else{
                    layout_group_item.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_video_quality1:
              tv_fluency_f.setText(context.getString(R.string.camera_alarm_video_quality1));
              // Each quality option writes its label and sends its own mode number (6, 5 or 7),
              // then hides the list.
              P2PHandler.getInstance().setVideoMode(6);
              layout_group_item.setVisibility(View.GONE);//隐藏提示框
              break;
            case R.id.tv_video_quality2:
               tv_fluency_f.setText(context.getString(R.string.camera_alarm_video_quality2));
               P2PHandler.getInstance().setVideoMode(5);
               layout_group_item.setVisibility(View.GONE);//隐藏提示框
               break;
            case R.id.tv_video_quality3:
             tv_fluency_f.setText(context.getString(R.string.camera_alarm_video_quality3));
             P2PHandler.getInstance().setVideoMode(7);
             layout_group_item.setVisibility(View.GONE);//隐藏提示框
             break;
            case R.id.img_light:
                // Flips the stored state first, then sends 1 for on or 0 for off and swaps the
                // icon to match.
                light_status=!light_status;
                if(light_status) {
                    P2PHandler.getInstance().setWhiteLight(cameraInfo.getDeviceSerial(), cameraInfo.getCameraContent().getDevicePwd(),1, 0);//开灯
                    img_light.setImageResource(R.mipmap.dengguang_p);
                }else{
                    P2PHandler.getInstance().setWhiteLight(cameraInfo.getDeviceSerial(), cameraInfo.getCameraContent().getDevicePwd(),0, 0);//关灯
                    img_light.setImageResource(R.mipmap.dengguang_n);
                }
                break;
            case R.id.img_record_top:
                // recordFlag is 0 when idle and 1 while recording. It becomes 1 only when
                // starRecoding succeeds.
                if(recordFlag==0) {
                    startMoniterRecoding();//录像
                    if(recordFlag==1) {
                        img_record_top.setImageResource(R.mipmap.recording);
                    }
                }else{
                    stopMoniterReocding();//结束录像
                    recordFlag=0;
                    img_record_top.setImageResource(R.mipmap.yduiluxiang);
                }
                break;
            case R.id.img_screenshot_top:
              // Saves a screenshot.
              checkSDPermision();//截图
              break;

            case R.id.img_sound_f:
            // Toggles the system music volume between zero and maximum.
            changeMuteState();//切换静音
                break;
        }
    }
    /**
     * 切换声音的静音状态
     */
    private void changeMuteState() {
        Log.e("到这",""+isMute);
        // isMute starts true to match the silent start, so the first tap unmutes. Unmuting sets
        // the stream to its maximum volume, not back to the saved musicVolume.
        isMute =!isMute;
        if (manager != null) {
            if (isMute) {
                manager.setStreamVolume(manager.STREAM_MUSIC,
                        0, 0);// 设置为静音
                img_sound_f.setImageResource(R.mipmap.camera_sound_mute);
            }else{
                manager.setStreamVolume(manager.STREAM_MUSIC,
                        manager.getStreamMaxVolume(manager.STREAM_MUSIC), 0);// 设置为最大音量
                img_sound_f.setImageResource(R.mipmap.camera_sound_open);
            }
        }
    }
    /**
     * 检查SD卡并截图
     */
    private void checkSDPermision() {
        try {
            // Storage counts as available when it is mounted or shared. Otherwise
            // NoSuchFieldException is thrown only to jump to the no-card Toast.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && !Environment.getExternalStorageState().equals(Environment.MEDIA_SHARED)) {
                throw new NoSuchFieldException("sd卡");
            }
            // Screenshots go to external storage under SylatorCameraImgs and then the account
            // folder, created if it is missing.
            String imgSavePath = Environment.getExternalStorageDirectory()
                    .getPath() + File.separator + "SylatorCameraImgs"+File.separator+account;
            File file = new File(imgSavePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name uses whole seconds. For serial "S1" at 1234567 ms the file is
            // S1_gg_1234.png, so two shots in the same second get the same name.
            String tempStr = String.valueOf(System.currentTimeMillis() / 1000);
            String imgName = cameraInfo.getDeviceSerial()+"_gg_"+tempStr;
            pathName=imgName+".png";
            // Only the folder and file name are handed to the native side. The result arrives
            // later through vCaptureResult.
            P2PHandler.getInstance().setScreenShotpath(file.getPath(),pathName);
            captureScreen(-1);

        } catch (NoSuchFieldException | NullPointerException e) {
            Toast.makeText(context, context.getString(R.string.camera_detail_txt_no_card),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * 开启录像 * 先获取录像文件路径
     */
    public void startMoniterRecoding() {
        try {
            // Same storage check and folder as screenshots, but pathName gets the full path ending
            // in .mp4.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && !Environment.getExternalStorageState().equals(Environment.MEDIA_SHARED)) {
                throw new NoSuchFieldException("sd卡");
            }
            String videoSavePathStr = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "SylatorCameraImgs"+File.separator+account;
            File videoFile = new File(videoSavePathStr);
            if (!videoFile.exists()) {
                videoFile.mkdirs();
            }
            String tempStr = String.valueOf(System.currentTimeMillis() / 1000);
            String videoName = cameraInfo.getDeviceSerial()+"_gg_"+tempStr;
            pathName= (videoFile.getPath() + File.separator + videoName + ".mp4");
        } catch (NoSuchFieldException | NullPointerException e) {
            Toast.makeText(context, context.getString(R.string.camera_detail_txt_no_card),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }catch (Exception e){
        }

        // recordFlag becomes 1 only on success, which onClick checks before switching to the
        // recording icon.
        if (starRecoding(pathName)) {
            recordFlag=1;
            Toast.makeText(context, R.string.camera_detail_txt_normal_recoding, Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(context, R.string.camera_detail_txt_init_recoder_fail,
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 结束录像
     */
    public void stopMoniterReocding() {
        // A return of 0 from stopRecoding shows one message and any other value shows the stop
        // message. The caller resets recordFlag in both cases.
        if (P2PHandler.getInstance().stopRecoding() == 0) {
            Toast.makeText(context, R.string.camera_detail_txt_record_no_normal, Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(context, R.string.camera_detail_txt_stop_record, Toast.LENGTH_SHORT)
                    .show();
        }
    }
    /**
     * 初始化视频播放视图
     */
    public void initP2PView(int cameraType, int videoFullType) {
        // Uses the local GestureListener, so taps, flings and long presses on pView reach the
        // native player.
        initP2PView(cameraType, videoFullType, new GestureListener());
    }

    /**
     * Maps detector gestures to native gesture codes: 0 for single tap, 2 for fling and 3 for long
     * press. Double taps go to DoubleTap.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private String TAG = "GestureListener";

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {// 确认为单击事件
            // The empty onP2PViewSingleTap hook runs before the tap position is sent to the native
            // player.
            onP2PViewSingleTap();

            try {
                MediaPlayer.getInstance()._OnGesture(0, 1, e.getX(), e.getY());
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            DoubleTap(e);
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.d(TAG, "onLongPress >>>");
            try {
                MediaPlayer.getInstance()._OnGesture(3, 1, e.getX(), e.getY());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Long-pressing a panorama of shape type 4 leaves four-face mode.
            if (pView != null && pView.isPanorama() && pView.getShapeType() == 4) {
                pView.setIsFourFace(false);
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The larger axis decides the direction. Horizontal needs over 50 dp and vertical over
            // 25 dp. Right gives 1 and left gives 0, or the reverse when isHorizontalFlip is set;
            // down gives 2 and up gives 3, or the reverse when isVerticalFlip is set.
            int dir = -1;
            if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                float offset = e2.getX() - e1.getX();
                // Example: if dip2px gives 150 px for 50, a fling of 200 px right and 40 px down
                // is horizontal and 200 > 150, so dir is 1.
                if (offset > MyUtils.dip2px(context, 50)) {
                    dir = isHorizontalFlip ? 0 : 1;
                } else if (offset < 0 && Math.abs(offset) > MyUtils.dip2px(context, 50)) {
                    dir = isHorizontalFlip ? 1 : 0;
                }
            } else {
                float offset = e2.getY() - e1.getY();
                if (offset > MyUtils.dip2px(context, 25)) {
                    dir = isVerticalFlip ? 3 : 2;
                } else if (offset < 0 && Math.abs(offset) > MyUtils.dip2px(context, 25)) {
                    dir = isVerticalFlip ? 2 : 3;
                }
            }

            // A pan command is sent only when pView allows shaking the head and a direction was
            // found. The gesture report below is sent for every fling.
            if (pView.isShakeHeadPermission() && dir != -1) {
                count++;
                if (count == 2) {
                    turnCamera();
                }
                MediaPlayer.getInstance().native_p2p_control(dir);
            }
            try {
                MediaPlayer.getInstance()._OnGesture(2, 1, velocityX, velocityY);
                // On 180-degree panoramas the sign of velocityX picks the auto-cruise direction: 3
                // for zero or rightward and 2 for leftward.
                if (pView != null && pView.isPanorama180()) {
                    if (velocityX >= 0) {
                        P2PHandler.getInstance().setAutoCruise(1, 3);
                    } else {
                        P2PHandler.getInstance().setAutoCruise(1, 2);
                    }
                    onP2PViewFilling();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Returning false leaves scroll events unhandled by this listener.
            return false;
        }
    }
    /**
     * 初始化视频播放视图
     */
    public void initP2PView(int cameraType, int videoFullType,
                            GestureDetector.SimpleOnGestureListener listener) {
        // Sets the layout type, the callback, the gesture detector and the device type on pView.
        // The detector is built with no Handler.
        if (pView != null) {
            pView.setLayoutType(videoFullType);
        }
        pView.setCallBack();
        pView.setGestureDetector(
                new GestureDetector(context, listener, (Handler) null, true));
        pView.setDeviceType(cameraType);
    }
    public void DoubleTap(MotionEvent e) {
        float endZoomX, endZoomY;
        endZoomX = e.getX();
        endZoomY = e.getY();
        // On a four-face panorama (shape type 4), a double tap zooms out when four-face is on and
        // zooms in otherwise. Every double tap then applies the double scale at the tap point.
        if (pView != null && pView.isPanorama() && pView.getShapeType() == 4) {
            if (pView.getIsFourFace()) {
                pView.ZoomOutPanom(endZoomX, endZoomY);
            } else {
                pView.ZoomINPanom(endZoomX, endZoomY);
            }
        }
        if (pView != null) {
            pView.setDoubleScale(endZoomX, endZoomY);
        }
    }
    public void onP2PViewSingleTap() {
    }
    /**
     * 截取屏幕
     */
    public void captureScreen(int idPoint) {
        // Remembers the point id and runs the pre-capture hook before asking the native player to
        // capture. checkSDPermision passes -1.
        PrePoint = idPoint;
        onPreCapture(1, idPoint);
        try {
            MediaPlayer.getInstance()._CaptureScreen();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Last point id passed to captureScreen.
     */
    private int PrePoint = -1;

    /**
     * @param filePath 录像文件路径
     * @return 返回录像是否 操着成功
     */
    public boolean starRecoding(String filePath) {
        try {
            // Rejects an empty path and any path whose last separator is not after index 0. For
            // example, "S1_gg_1234.png" gives -1 and fails, while ".../acc/S1_gg_1234.mp4" keeps
            // ".../acc" as its folder.
            if (TextUtils.isEmpty(filePath)) return false;
            if (!(filePath.lastIndexOf(File.separator) > 0)) return false;
            String filePathStr = filePath.substring(0, filePath.lastIndexOf(File.separator));
            if (TextUtils.isEmpty(filePathStr)) return false;
            File videoFile = new File(filePathStr);
            if (!videoFile.exists()) {
                videoFile.mkdirs();
            }
            MediaPlayer.getInstance().setAVFilePath(filePath);
            // Only a return of 1 from startRecoder counts as started, and then receiving AV data
            // is enabled so the recorder gets frames. Any exception is logged and treated as
            // failure.
            if (MediaPlayer.getInstance().startRecoder() == 1) {
                setRecvAVDataEnable(true);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e("errorcatcher",e.toString());
        }
        return false;
    }
    /**
     * 设置是否接收数据
     *
     * @param isRecv true 接收数据 false 不接收数据
     */
    public void setRecvAVDataEnable(boolean isRecv) {
        // Switches the native player's reception of audio and video data on or off; starRecoding
        // turns it on.
        MediaPlayer.getInstance()._SetRecvAVDataEnable(isRecv);
    }
    /**
     * Anchor and current touch positions for the swipe-to-pan listener.
     */
    private float mPosX, mPosY, mCurPosX, mCurPosY;
    /**
     * 功能描述:P2P手势监听.
     */
    private void setGestureListener(View v){
        // Every event is consumed. A move of more than 25 raw pixels from the anchor sends one pan
        // command and moves the anchor to the current point, so a long drag repeats the command
        // every 25 pixels.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:

                        break;

                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        // Down sends 3 and up sends 2, the reverse of the fling mapping without
                        // flips. Example: moving from y=100 to y=130 exceeds 25, so 3 is sent and
                        // the anchor becomes y=130.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            mPosX = event.getX();
                            mPosY = event.getY();
                            Log.e("滑动", "向下");
                            MediaPlayer.getInstance().native_p2p_control(3);
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            mPosX = event.getX();
                            mPosY = event.getY();
                            Log.e("滑动", "向上");
                            MediaPlayer.getInstance().native_p2p_control(2);
                        }

                        // 控制水平移动
                        if (mCurPosX - mPosX > 0
                                && (Math.abs(mCurPosX - mPosX) > 25)) {
                            mPosX = event.getX();
                            mPosY = event.getY();
                            Log.e("滑动", "向又");
                            MediaPlayer.getInstance().native_p2p_control(1);
                        } else if (mCurPosX - mPosX < 0
                                && (Math.abs(mCurPosX - mPosX) > 25)) {

                            mPosX = event.getX();
                            mPosY = event.getY();
                            Log.e("滑动", "向左");
                            MediaPlayer.getInstance().native_p2p_control(0);
                        }
                        break;
                }
                return true;
            }
        });
    }

}
