/*
 * Receives callbacks from the P2P core library and turns a few of them into app-wide broadcasts
 * sent through the application instance. Reject, accept and connect-ready events use
 * PlayBackActivity's action strings, and timed alarms use MainActivity.ALARMREBACK. Receivers
 * registered for those actions read the event data from the intent extras. The other callbacks do
 * nothing or only write to the log.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.util.Log;

import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.p2p.core.P2PInterface.IP2P;

public class P2PListener implements IP2P {

    @Override
    public void vRetPlayBackPos(int length, int currentPosition) {

    }

    @Override
    public void vRetPlayBackStatus(int status) {

    }

    @Override
    public void vRetUserData(byte cmd, byte option, int[] data) {

    }

    /**
     * Sends the reason code and the two extra codes as separate int extras. The device id is not
     * forwarded, so receivers cannot tell which device rejected.
     */
    @Override
    public void vReject(String deviceId, int reasonCode, int exCode1, int exCode2) {

        Intent intent = new Intent();

        intent.setAction(PlayBackActivity.P2P_REJECT);
        intent.putExtra("reason_code", reasonCode);
        intent.putExtra("exCode1", exCode1);
        intent.putExtra("exCode2", exCode2);
        XHouseApplication.getInstances().sendBroadcast(intent); // 发送
    }

    @Override
    public void vAccept(int channl, int nRemoteVersionNum) {

        Intent intent = new Intent();

        intent.setAction(PlayBackActivity.P2P_ACCEPT);
        // Packs both values into one int array under "type": index 0 is the channel and index 1 is
        // the remote version, so receivers must read it in that order.
        int type[] = {channl, nRemoteVersionNum};
        intent.putExtra("type", type);
        XHouseApplication.getInstances().sendBroadcast(intent); // 发送
    }

    @Override
    public void vGXNotifyFlag(int flag) {

    }

    @Override
    public void vRecvAudioVideoData(byte[] audioData, int audioLength, int audioFrames, long audioPts,
                                    byte[] videoData, int videoLength, long videoPts) {

    }

    /**
     * Has no extras; the action alone tells receivers that the connection is ready.
     */
    @Override
    public void vConnectReady() {

        Intent intent = new Intent();

        intent.setAction(PlayBackActivity.P2P_READY);
        XHouseApplication.getInstances().sendBroadcast(intent); // 发送
    }

    @Override
    public void vChangeVideoMask(int state) {

    }

    /**
     * This older alarm callback only logs, so only alarms arriving through vAllarmingWitghTime
     * reach MainActivity.
     */
    @Override
    public void vAllarming(String srcId, int type, boolean isSupportExternal, int group,
                           int item, boolean isSupportDelete) {
        Log.e("老报警回调", "回调1");

    }

    @Override
    public void vRetPostFromeNative(int what, int desId, int param1, int param2,
                                    String message) {

    }

    @Override
    public void vCalling(boolean isOutCall, String threeNumber, int type) {
    }

    @Override
    public void vRetRTSPNotify(int type, String message) {

    }

    @Override
    public void vRetPlaySize(int w, int h, boolean isErr) {

    }

    /**
     * The viewer count is logged but not broadcast.
     */
    @Override
    public void vRetPlayNumber(int number, int[] typz) {
        Log.e("当前观看人数", number + "");
    }

    @Override
    public void vRetNewSystemMessage(int strID, int Value) {

    }

    /**
     * Only the device id is forwarded as "srcId"; the date, time, URLs and expiry are dropped.
     */
    @Override
    public void vAllarmingWitghTime(String DevID, int msgType, int channel, int year, int month, int day, String time, String Url, String strurl, String ReadUrl, int ReadUrlExpired) {
        Log.e("新报警回调", "回调1");
        Log.e("dxsTest11","vAllarmingWitghTime.srcId:"+DevID);
        Intent intent = new Intent();
        intent.setAction(MainActivity.ALARMREBACK);
        intent.putExtra("srcId", DevID);
        XHouseApplication.getInstances().sendBroadcast(intent); // 发送
    }

}
