/*
 * Forwards the replies of the P2P device library to the app's screens by implementing the
 * library's ISetting callbacks. A handler that forwards a reply does it in one of two ways. It may
 * put the values into an Intent whose action is a constant of the screen that waits for it, then
 * send it as an app-wide broadcast through the application singleton. Or it may post a data
 * object, string or Integer to RxBus under a fixed string tag. The class keeps no fields, so
 * handlers do not depend on each other or on call order, and each reply is forwarded once, when it
 * arrives. Many handlers log only or have empty bodies, so those replies go nowhere.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.util.Log;

import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.ui.fragment.HomeDeviceFragment;
import com.hwangjr.rxbus.RxBus;
import com.p2p.core.P2PInterface.ISetting;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * setting callback
 */

public class SettingListener implements ISetting {

    /**
     * Only the arming state is broadcast; contactId is dropped, so a receiver of this action
     * cannot tell which device answered and must link the reply to the request it made.
     */
    @Override
    public void vRetGetRemoteDefenceResult(String contactId, int defence_state) {
        // Each broadcasting handler follows the same three steps: build a bare Intent, set a
        // screen-defined action, add extras. Then sendBroadcast on the application context
        // delivers it to every receiver currently registered for that action. If no receiver is
        // registered, the reply is lost.
        Intent  intent = new Intent();
        intent.setAction(CameraGwDetailOneActivity.P2P_GETARMINGSTATUS);
        intent.putExtra("state",defence_state);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
/*
* 提交获取设备录像状态指令的返回结果
* */
    @Override
    public void vRetGetRemoteRecordResult(int callId, int state) {
        // callId is not forwarded; only the recording state goes out, under the same "state" key
        // that the arming and motion handlers use for their own actions.
        Intent intent = new Intent();
        intent.setAction(RecodeAndQualityActivity.P2P_ALARM_HANH_STATUS);
        intent.putExtra("state",state);
        Log.e("state",state+"");
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    //buzzer
    @Override
    public void vRetGetBuzzerResult(int buzzer_value) {
        // The raw buzzer value goes out under "value" unchanged; no range is checked here, so the
        // receiving screen decides what each number means.
        Intent  intent = new Intent();
        intent.setAction(DefenseSetActivity.P2P_BUZZER_VALUE);
        intent.putExtra("value",buzzer_value);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    //motion
    @Override
    public void vRetGetMotionResult(int callId, int state) {
        // Motion detection state shares the DefenseSetActivity screen with the buzzer and
        // sensitivity replies, but uses its own action, so the three never mix even though two of
        // them use the "value" key.
        Intent  intent = new Intent();
        intent.setAction(DefenseSetActivity.P2P_DEFENCE_STATUS);
        intent.putExtra("state",state);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * The video format code is forwarded as is under "type"; volume is sent to the same screen
     * under a different action and key.
     */
    @Override
    public void vRetGetVideoFormatResult(int type) {
        Intent  intent = new Intent();
        intent.setAction(PicAndSoundActivity.P2P_ALARM_VOIDE_TYPE);
        intent.putExtra("type",type);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * The record type is forwarded under "type" to the recording settings screen, which also
     * receives record time, plan, TF card and format replies on separate actions.
     */
    @Override
    public void vRetGetRecordTypeResult(int type) {
        Intent  intent = new Intent();
        intent.setAction(RecodeAndQualityActivity.P2P_GET_ALAEMTYPE_INFO);
        intent.putExtra("type",type);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Record time is an int passed through unchanged under "time"; no unit conversion happens
     * here.
     */
    @Override
    public void vRetGetRecordTimeResult(int time) {
        Intent  intent = new Intent();
        intent.setAction(RecodeAndQualityActivity.P2P_ALARM_RECORD_TIME);
        intent.putExtra("time",time);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    //网络类型
    @Override
    public void vRetGetNetTypeResult(int net_type) {
        // The device's network type goes out under "type"; the matching set reply below uses a
        // different action and the key "result".
        Intent  intent = new Intent();
        intent.setAction(CamerNetWorkSetActivity.P2P_NET_TYPE);
        intent.putExtra("type",net_type);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    @Override
    public void vRetGetVideoVolumeResult(int volume) {
      Intent intent = new Intent();
        intent.setAction(PicAndSoundActivity.P2P_ALARM_VOIDE_NUM);
        intent.putExtra("value",volume);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }



    /*
    * 录像计划返回
    * */
    @Override
    public void vRetGetRecordPlanTimeResult(String timer) {
        // The record plan arrives as a string and is passed on verbatim under "timer"; any parsing
        // into start and end times is left to the receiver.
        Intent  intent = new Intent();
        Log.e("到达11",timer+"");
        intent.setAction(RecodeAndQualityActivity.P2P_RECORD_TIMER);
        intent.putExtra("timer",timer);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

  /*
  * 翻转查看返回
  * */
    @Override
    public void vRetGetImageReverseResult(int reverse) {
      // The get reply for image flip uses key "type", while the set reply further down uses
      // "result" on another action, so a receiver must read the key that matches the action.
      Log.e("daozzz",reverse+"");
        Intent intent = new Intent();
        intent.setAction(PicAndSoundActivity.P2P_ALARM_PIC_ROATE_STATUS);
        intent.putExtra("type",reverse);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
/*
* 时区返回
* */
    @Override
    public void vRetGetTimeZone(int TimeZoneNum) {
        // Converts the device's time zone index to an offset by subtracting 11 and sends it two
        // ways: as text and as an int. Example: an index of 19 gives num 8, so "timezone" is
        // "UTC8" and "timezone_num" is 8. An index of 5 gives -6 and "UTC-6", because string
        // concatenation keeps the minus sign. An index of 11 gives "UTC0".
        Intent intent = new Intent();
        intent.setAction(CameraTimeSetActivity.P2P_TIMEZONE);
        int num =TimeZoneNum-11;
        intent.putExtra("timezone","UTC"+num);
        intent.putExtra("timezone_num",num);
        XHouseApplication.getInstances().sendBroadcast(intent);
        Log.e("daozge","timezone");
    }
    /*
    * 远程布防返回
    * */
    @Override
    public void vRetSetRemoteDefenceResult(String contactId, int result) {
        // The set-arming result travels over RxBus as a DenfenceInfo built from the device id and
        // result, not as a broadcast. Only subscribers to the exact tag receive it. The separate
        // acknowledgement further down goes to the home fragment by broadcast instead.
        DenfenceInfo info=new DenfenceInfo(contactId,result);
        RxBus.get().post("EVENT_RET_SET_REMOTE_DEFENCE",info);
    }
 /*
 * 设备网络类型
 * */
    @Override
    public void vRetSetNetTypeResult(int result) {
        // Only the result code of the network type change goes out, under "result"; the new type
        // itself is not echoed back.
        Intent intent = new Intent();
        intent.setAction(CamerNetWorkSetActivity.P2P_SET_NET_TYPE);
        intent.putExtra("result",result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
/*
* 设备时间设置
* */
    @Override
    public void vRetSetDeviceTimeResult(int resultTime) {
         // The time-set result is broadcast under "result"; the device's current time comes
         // through the separate get handler below.
         Intent intent = new Intent();
        intent.setAction(CameraTimeSetActivity.P2P_TIME_SET);
        intent.putExtra("result",resultTime);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
    /*
    * 获取设备的当前时间
    * */
    @Override
    public void vRetGetDeviceTimeResult(String Time) {
        // The device time string is passed through unparsed under "time"; its format is whatever
        // the library delivers.
        Log.e("dxsTest", "vRetGetDeviceTimeResult:" + Time);

        Intent  intent = new Intent();
        intent.setAction(CameraTimeSetActivity.P2P_TIMEACCEPT);
        intent.putExtra("time",Time);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    @Override
    public void vRetAlarmEmailResult(int AlarmEmail, String string) {
        // The plain alarm email reply is logged and dropped; only the SMTP variant below reaches
        // other code.
        Log.d("zxy","vRetAlarmEmailResult: ");

    }

    @Override
    public void vRetAlarmEmailResultWithSMTP(int callid, String contactId, int enable, byte interval, String[] mailSvrInfo, byte mailType) {
        // Only callid is posted, boxed as an Integer. The enable flag, interval, server info array
        // and mail type are logged but not forwarded, so a subscriber knows only which call
        // finished.
        Log.d("zxy","vRetAlarmEmailResultWithSMTP: "+callid+","+contactId+","+enable+","+mailSvrInfo+","+interval+","+mailType);

        RxBus.get().post("EVENT_RET_SET_ALARM_EMAIL",new Integer(callid));
    }

    @Override
    public void vRetWifiResult(int wifiModeValue, int curIndex, int listLength, int[] type, int[] s, String[] SsidNew) {
        // One handler serves both the Wi-Fi list query and the Wi-Fi change. wifiModeValue selects
        // the action and is also sent as "result", so a receiver can check it again.
        Intent intent = new Intent();
        intent.putExtra("result",wifiModeValue);
        // A value of exactly 1 selects the get action. Every other value, including 0 and
        // negatives, selects the set action. Example: 1 goes to P2P_GET_WIFI_RESULT, while 2 goes
        // to P2P_SET_WIFI_RESULT.
        if (wifiModeValue==1){
            intent.setAction(CamerNetWorkSetActivity.P2P_GET_WIFI_RESULT);
        }else {
            intent.setAction(CamerNetWorkSetActivity.P2P_SET_WIFI_RESULT);}
        //如果是获取的话
        Log.d("vRetWifiResult", "vRetWifiResult: "+wifiModeValue);
        // Both actions carry the full list extras. types, strengths and names are parallel arrays
        // that count describes, and currentId indexes into them. On a set reply the receiver gets
        // them too and can ignore them.
        intent.putExtra("currentId",curIndex);
        intent.putExtra("count",listLength);
        intent.putExtra("types",type);
        intent.putExtra("strengths",s);
        intent.putExtra("names",SsidNew);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /*
    * 远程布防查询返回
    * */
    @Override
    public void vRetDefenceAreaResult(int iType, ArrayList<int[]> list, int allDfState, int state_len) {
        // Wraps all four values in one DefenceAreaInfo and routes it by iType. 1 is posted under
        // the GET tag and any other value under the SET tag, so subscribers to one tag never see
        // the other kind of reply.
        DefenceAreaInfo info=new DefenceAreaInfo(iType,list,allDfState,state_len);
        // iType is compared with 1 only. A reply with an unexpected type, for example 0 or 3, is
        // treated as a set result rather than dropped.
        if(iType==1){
            RxBus.get().post("EVENT_RET_GET_DEFENCE_AREA",info);
        }else {
            RxBus.get().post("EVENT_RET_SET_DEFENCE_AREA",info);
        }
    }
    /*
    * 获取设置报警ID查询返回
    * */
    @Override
    public void vRetBindAlarmIdResult(int value, int type, int length, String[] id) {
        // Same routing as the defence area reply: type 1 is a query result posted under the GET
        // tag, and every other type is posted under the SET tag. value, length and the id array
        // are passed unchanged inside BindAlarmIdInfo.
        BindAlarmIdInfo info=new BindAlarmIdInfo(value,type,length,id);
        if(type==1){
            RxBus.get().post("EVENT_RET_GET_BIND_ALARM_ID",info);
        }else{
            RxBus.get().post("EVENT_RET_SET_BIND_ALARM_ID",info);
        }
    }
    /*
    * 修改密码
    * */
    @Override
    public void vRetSetInitPasswordResult(int result) {
        Intent intent = new Intent();
        // This and the following password handlers use literal action strings instead of screen
        // constants, so the receivers must register for these exact strings; a typo on either side
        // silently breaks delivery.
        intent.setAction("com.sylator.xhouse.RET_SET_INIT_PASSWORD");
        intent.putExtra("result",result);
        Log.e("dsdsd",result+"");
        XHouseApplication.getInstances().sendBroadcast(intent);
    }


    /*
    * 创建和修改设备密码返回
    * */
    @Override
    public void vRetSetDevicePasswordResult(int result) {
        // The device password result goes out under "result"; the acknowledgement for the same
        // change uses a different action string and also carries msgId.
        Intent intent = new Intent();
        intent.setAction("com.sylator.xhouse.RET_SET_DEVICE_PASSWORD");
        intent.putExtra("result",result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /*
    * 获取录像文件返回
    * */

    @Override
    public void vRetGetRecordFiles(String[] param, byte index, byte filescount) {
        // The file list reply shares its action with the list acknowledgement below. Here "result"
        // is always 1 and the list, index and count extras are added. index and filescount are
        // stored as byte extras, so a receiver must read them as bytes, not ints.
        Intent intent = new Intent();
        intent.setAction("com.yoosee.RECORDFILES");
        intent.putExtra("result",1);
        intent.putExtra("recordList",param);
        intent.putExtra("option0",index);
        intent.putExtra("option1",filescount);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /*
    * 设备自定义返回
    * */
    @Override
    public void vRetCustomCmd(int result, int seq, byte[] cmd) {
        // The custom command reply is posted to RxBus as the text form of the byte array, not as
        // the bytes. result and seq are logged but not forwarded.
        Log.e("dxsTest", "ACK_vRetCustomCmd:" + result+"cmd:"+Arrays.toString(cmd));
        // Arrays.toString gives a bracketed, comma-separated list of signed bytes. For example,
        // bytes 1, -2 and 3 become "[1, -2, 3]", and a null array becomes "null". Subscribers must
        // parse this text to recover the values.
        String resultList= Arrays.toString(cmd);
       RxBus.get().post("EVENT_RET_CUSTOM_CMD",resultList);
    }


    /*
    * 检查设备更新返回
    * */
    @Override
    public void vRetCheckDeviceUpdate(String deviceId, int result, String curVersion, String upgVersion) {
        // deviceId is dropped. The result code and both version strings are broadcast, so the
        // screen can compare current and upgrade versions without another request.
        Intent intent = new Intent();
        intent.setAction(CamerDevicesSetActivity.P2P_GET_DEVICE_VERSION);
        intent.putExtra("result",result);
        intent.putExtra("cur_version",curVersion);
        intent.putExtra("upg_version",upgVersion);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
/*
* 远程更新
* */
    @Override
    public void vRetDoDeviceUpdate(String deviceId, int result, int errorCode) {
        // The update outcome goes out under "result" and the library's error code under "value";
        // deviceId is not forwarded.
        Intent intent = new Intent();
        intent.setAction(CamerDevicesSetActivity.P2P_DEVICE_UPDATA);
        intent.putExtra("result",result);
        intent.putExtra("value",errorCode);
        XHouseApplication.getInstances().sendBroadcast(intent);

    }
 /*
* 翻转模式设置返回
* */
    @Override
    public void vRetSetImageReverse(int type) {
        // The result of setting the image flip is broadcast under "result" on the success action
        // of the picture screen, separate from the get reply above.
        Intent intent = new Intent();
        intent.setAction(PicAndSoundActivity.P2P_ALARM_PIC_ROATE_SUCCESS);
        intent.putExtra("result",type);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
 /*
* 创建和修改设备访客密码返回
* */

    @Override
    public void vRetSetVisitorDevicePassword(int cmd) {
        // cmd holds the result code and is sent under "result"; the matching acknowledgement below
        // uses "state" for its result instead.
        Intent intent = new Intent();
        intent.setAction("com.sylator.xhouse.RET_SET_VISITOR_DEVICE_PASSWORD");
        intent.putExtra("result",cmd);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
    /*
    * 设置时区返回
    * */

    @Override
    public void vRetSetTimeZone(int type) {
        // The set reply and the acknowledgement for a time zone change share P2P_TIMEZONE_CHANGE.
        // This one puts its value under "result" and the acknowledgement under "state", so a
        // receiver can tell them apart by which key is present.
        Log.e("statues1111", type+"");
          Intent  intent = new Intent();
        intent.setAction(CameraTimeSetActivity.P2P_TIMEZONE_CHANGE);
        intent.putExtra("result",type);
          XHouseApplication.getInstances().sendBroadcast(intent);
    }
/*
* 获取TF卡信息返回
* */
    @Override
    public void vRetGetSdCard(int all_capacity, int remain_capacity, int sd_status, int type) {
        // Both capacities are forwarded as the library gives them, with no unit conversion, so any
        // conversion for display happens in the receiver.
        Intent recode_tf_info = new Intent();
        Log.e("到达11",sd_status+"");
        Log.e("到达11",all_capacity+"");
        recode_tf_info.setAction(RecodeAndQualityActivity.P2P_GET_TF_INFO);
        recode_tf_info.putExtra("all_capacity",all_capacity);
        recode_tf_info.putExtra("remain_capacity",remain_capacity);
        // The extra keys do not follow the parameter names: sd_status is sent as "SDcardID" and
        // type as "state". Receivers must read these exact keys.
        recode_tf_info.putExtra("SDcardID",sd_status);
        recode_tf_info.putExtra("state",type);
        XHouseApplication.getInstances().sendBroadcast(recode_tf_info);
    }
/*
* 格式化TF卡返回
* */
    @Override
    public void vRetSdFormat(int resultFormat) {
        // The TF card format result goes out under "resultFormat"; the format acknowledgement
        // further down has an empty body.
        Intent  intent = new Intent();
        intent.setAction(RecodeAndQualityActivity.P2P_SET_SD_FORMAT);
        intent.putExtra("resultFormat",resultFormat);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }
/*
* 开关
* */
    @Override
    public void vRecvGetLAMPStatus(String id, int level) {
        // The lamp level is only logged; nothing is broadcast or posted, so no screen learns the
        // lamp state from this reply.
        Log.e("灯光控制", level+"");
    }

    /**
     * The alarm image reply goes to RxBus as an AlarmImageInfo holding the call id, data string
     * and result, unchanged.
     */
    @Override
    public void vRetGetAllarmImage(int callId, String data, int result) {
        AlarmImageInfo info=new AlarmImageInfo(callId,data,result);
       RxBus.get().post("EVENT_RET_ALARMIMAGE",info);
    }

    /**
     * Whether the PIR light is supported is forwarded as the raw int under "isSupportLight".
     * Putting the extra before setting the action makes no difference to the result.
     */
    @Override
    public void vRetGetPIRLightControl(int data) {
        Intent intent = new Intent();
        intent.putExtra("isSupportLight", data);
        intent.setAction(CameraGwDetailActivity.P2P_PIR_LIGHT);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Motion sensitivity is broadcast under "value" on its own action of the defence settings
     * screen, so it does not collide with the buzzer value, which uses the same key.
     */
    @Override
    public void vRetGetMotionSensResult(int level) {
        Intent intent = new Intent();
        intent.setAction(DefenseSetActivity.P2P_DEFENCE_VALUE);
        intent.putExtra("value", level);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Only the third byte of data is used, widened to int. The array must hold at least three
     * bytes or this throws ArrayIndexOutOfBoundsException. The widening keeps the sign, so a byte
     * of -1 is sent as -1, not 255.
     */
    @Override
    public void vRetVideoQuality(String contactId, byte[] data) {
        Intent intent = new Intent();
        intent.setAction(PicAndSoundActivity.P2P_ALARM_RECORD_QUALITY);
        intent.putExtra("value",(int) data[2]);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Of all the friend status arrays, only the first entry of status is forwarded. The other
     * arrays and Idx are ignored, so the reply is read as describing a single device.
     */
    @Override
    public void vRetGetIndexFriendStatus(int Idx, String[] account, int[] idProperty, int[] status, int[] onlineNum, int[] sessionId, int[] socketNum, byte serverType, long[] serverId, int[][] apMode, int[][] mode, int[] channelNum, short[] version) {
        Intent intent=new Intent();
        intent.setAction(CameraGwDetailOneActivity.P2P_GETARMSTATUE);
        // status must hold at least one element or this line throws; an empty array is not checked
        // for.
        intent.putExtra("status",status[0]);
        Log.e("状态",status[0]+"");
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Getting and setting RTSP, and changing its password, each broadcast only the result code
     * under "result", on three different actions of the same screen. deviceId is dropped in all
     * three.
     */
    @Override
    public void vRetGetRTSPResult(String deviceId, int result) {
        Intent intent=new Intent();
        intent.setAction(CameraConnectComputerActivity.P2P_GETRTSP);
        intent.putExtra("result",result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    @Override
    public void vRetSetRTSPResult(String deviceId, int result) {
        Intent intent=new Intent();
        intent.setAction(CameraConnectComputerActivity.P2P_SETCONNECT);
        intent.putExtra("result",result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    @Override
    public void vRetSetRTSPPWD(String deviceId, int result) {
        Intent intent=new Intent();
        intent.setAction(CameraConnectComputerActivity.P2P_CHANGERTSPPWD);
        intent.putExtra("result",result);
        Log.e("result",result+"");
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * The white light set result is sent under "iResult", while the state query below uses
     * "state"; each matches its own action.
     */
    @Override
    public void vRetSetWhiteLight(String id, int value) {
        Intent intent=new Intent();
        intent.setAction(CameraGwDetailActivity.P2P_PIR_LIGHT_NUM);
        intent.putExtra("iResult",value);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * The white light state is forwarded as given under "state"; id is not forwarded.
     */
    @Override
    public void vRetGetWhiteLightState(String id, int state) {
        Intent intent=new Intent();
        intent.setAction(CameraGwDetailActivity.P2P_LIGHT);
        intent.putExtra("state",state);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * NPC settings replies are logged only. The two settings arrays and msgtype reach no other
     * code.
     */
    @Override
    public void vRetNPCSettings(int value, int msgtype, int[] settings1, int[] settings2) {
        Log.e("技威", "vRetNPCSettings: "+value );
    }

    /**
     * The time-set acknowledgement is logged only; the screen learns the outcome from
     * vRetSetDeviceTimeResult above instead.
     */
    @Override
    public void ACK_vRetSetDeviceTime(int msgId, int result) {
        Log.e("是啊设置",result+"");
    }

    /**
     * The arming acknowledgement goes to the home device fragment by broadcast, unlike the
     * set-arming result, which goes through RxBus. seq is only logged, so the fragment cannot
     * match the reply to a specific request.
     */
    @Override
    public void ACK_vRetSetRemoteDefence(String contactId, int seq, int iResult) {
         Intent intent = new Intent();
        intent.setAction(HomeDeviceFragment.P2P_GETARMINGSET);
        intent.putExtra("result",iResult);
        Log.e("baojingresult",iResult+"=="+seq);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Only the volume setting acknowledgement is forwarded. The other NPC setting acknowledgements
     * below, such as buzzer, motion and record type, have empty bodies.
     */
    @Override
    public void ACK_vRetSetNpcSettingsVideoVolume(int callId, int result) {
        Intent  intent = new Intent();
        intent.setAction(PicAndSoundActivity.P2P_ALARM_VOIDE_STATUS);
        intent.putExtra("result",result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * The alarm email acknowledgement posts only the result as an Integer; msgId is dropped. The
     * full reply above uses a different tag.
     */
    @Override
    public void ACK_vRetSetAlarmEmail(int msgId, int result) {
        RxBus.get().post("EVENT_ACK_RET_SET_ALARM_EMAIL",Integer.valueOf(result));
    }
    


    /**
     * msgId is forwarded along with the result here, so the receiver can pair this acknowledgement
     * with its own request id.
     */
    @Override
    public void ACK_vRetSetDevicePassword(int msgId, int result) {
        Intent intent = new Intent();
        intent.setAction("com.sylator.xhouse.ACK_RET_SET_DEVICE_PASSWORD");
        intent.putExtra("msgId", msgId);
        intent.putExtra("result", result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * The check result is sent under "result" together with the device id; msgId is only logged.
     */
    @Override
    public void ACK_vRetCheckDevicePassword(int msgId, int state, String deviceId) {
        Log.e("dxsTest", "msgId:" + msgId + "result:" + state + "deviceId:" + deviceId);
        Intent intent = new Intent();
        intent.setAction("com.sylator.xhouse.ACK_RET_CHECK_PASSWORD");
        intent.putExtra("result", state);
        intent.putExtra("deviceId", deviceId);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Defence area acknowledgements for set and get each post the bare result under their own ACK
     * tag, separate from the data replies posted by vRetDefenceAreaResult.
     */
    @Override
    public void ACK_vRetSetDefenceArea(int msgId, int result) {
        RxBus.get().post("EVENT_ACK_RET_SET_DEFENCE_AREA",Integer.valueOf(result));
    }

    @Override
    public void ACK_vRetGetDefenceArea(int msgId, int result) {
        RxBus.get().post("EVENT_ACK_RET_GET_DEFENCE_AREA",Integer.valueOf(result));
    }

    /**
     * The list acknowledgement reuses the record-files action but sends only the device's result
     * code, with no list, index or count extras. Receivers of that action must handle both shapes
     * of intent.
     */
    @Override
    public void ACK_vRetGetRecordFileList(int msgId, int result) {
        Log.d("dxsTest", "ACK_vRetGetRecordFileList: "+result);
        Intent intent = new Intent();
        intent.setAction("com.yoosee.RECORDFILES");
        intent.putExtra("result",result);
        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * Both night color handlers post the result as an Integer on two separate tags, one for the
     * support query and one for the set acknowledgement. contactId is dropped.
     */
    @Override
    public void vRetGetNightColorSupport(String contactId, int result) {
        RxBus.get().post("EVENT_RET_GET_NIGHT_COLOR",new Integer(result));

    }

    @Override
    public void ACK_vRetSetNightColorSupport(String contactId, int result) {
        RxBus.get().post("EVENT_RET_SET_NIGHT_COLOR",new Integer(result));

    }

    /**
     * The custom command acknowledgement is logged only; the command's data arrives through
     * vRetCustomCmd and its RxBus post.
     */
    @Override
    public void ACK_vRetCustomCmd(int msgId, int result) {
        Log.e("dxsTest", "ACK_vRetCustomCmd:" + msgId+"result:"+result);

    }

    /**
     * The image flip acknowledgement is only logged; the outcome reaches the screen through
     * vRetSetImageReverse.
     */
    @Override
    public void ACK_vRetSetImageReverse(int msgId, int result) {
        Log.e("ssdsd", "色通知成功" + result);

    }

    /**
     * The visitor password acknowledgement puts its result under "state", not "result", and also
     * carries msgId.
     */
    @Override
    public void ACK_VRetSetVisitorDevicePassword(int msgId, int result) {
        Intent intent = new Intent();
        intent.setAction("com.sylator.xhouse.ACK_RET_SET_VISITOR_DEVICE_PASSWORD");
        intent.putExtra("state", result);
        intent.putExtra("msgId", msgId);

        XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * This shares the time zone change action with vRetSetTimeZone but uses the "state" key, as
     * described there.
     */
    @Override
    public void ACK_vRetSetTimeZone(int msgId, int result) {
          Intent  intent = new Intent();
        intent.setAction(CameraTimeSetActivity.P2P_TIMEZONE_CHANGE);
        intent.putExtra("state",result);
          XHouseApplication.getInstances().sendBroadcast(intent);
    }

    /**
     * From here to the end of the class, every override has an empty body. These callbacks exist
     * only to satisfy ISetting, and their replies are dropped. A screen that needs one must add a
     * broadcast or RxBus post in the manner of the handlers above.
     */
    @Override
    public void vRecvSetLAMPStatus(String id, int value) {

    }

    @Override
    public void vRecvSetGPIOStatus(String id, byte[] result) {

    }

    @Override
    public void vRecvGetPrepointSurpporte(String id, int value) {

    }

    @Override
    public void vACK_RecvSetLAMPStatus(int msgId, int result) {

    }

    @Override
    public void VRetGetUsb(int param, int usbCount, int usbFlag, int usbFlag2) {

    }

    @Override
    public void ACK_VRetGetLed(String id, int msgId, int status) {

    }

    @Override
    public void ACK_VRetSetKeepClient(String id, int msgId, int status) {

    }

    @Override
    public void ACK_VRetSetLed(String id, int msgId, int status) {

    }

    @Override
    public void ACK_VRetGetNvrIpcList(int callId, int state) {

    }

    @Override
    public void ACK_VRetGetNvrInfo(String id, int msgId, int state) {

    }

    @Override
    public void ACK_VRetGetPresetPos(int callId, int state) {

    }

    @Override
    public void vRetFishEyeData(int callId, byte[] data, int sourceLength) {

    }

    @Override
    public void vRetDeviceType(String contactId, int callId, int iType) {

    }

    @Override
    public void vRetDefenceSwitchStatus(int iResult) {

    }

    @Override
    public void vRetDefenceSwitchStatusResult(byte[] id) {

    }

    /**
     * Automatic upgrade, snapshot and infrared switch replies are ignored, whether they are get
     * results, set results or acknowledgements.
     */
    @Override
    public void vRetSetAutomaticUpgrade(int iResult) {

    }

    @Override
    public void ACK_vRetSetAutomaticUpgrade(int callId, int iResult) {

    }

    @Override
    public void vRetGetAutomaticUpgrade(int iResult) {

    }

    @Override
    public void vRetSetAutoSnapshotSwitch(int iResult) {

    }

    @Override
    public void vRetGetAutoSnapshotSwitch(int iResult) {

    }

    /**
     * For the buzzer, motion, video format, record type, record time, sensitivity, record plan,
     * volume and remote record, only the get replies above are forwarded; these set results are
     * dropped.
     */
    @Override
    public void vRetSetBuzzerResult(int iResult) {

    }

    @Override
    public void ACK_vRetSetInfraredSwitch(int cmdId, int iResult) {

    }

    @Override
    public void vRetGetInfraredSwitch(int cmdId, int iResult) {

    }

    @Override
    public void vRetSetInfraredSwitch(int iResult) {

    }

    @Override
    public void vRetSetMotionResult(int callId, int state) {

    }

    @Override
    public void vRetSetVideoFormatResult(int state) {

    }

    @Override
    public void vRetSetRecordTypeResult(int state) {

    }

    @Override
    public void vRetSetRecordTimeResult(int state) {

    }

    @Override
    public void vRetSetMotionSensResult(int state) {

    }

    @Override
    public void vRetSetRecordPlanTimeResult(int state) {

    }

    @Override
    public void vRetSetVolumeResult(int state) {

    }

    @Override
    public void vRetSetRemoteRecordResult(int state) {

    }

    @Override
    public void vRetSetSensorSwitchs(int iResult) {

    }

    @Override
    public void ACK_vRetSetSensorSwitchs(int cmdId, int iResult) {

    }

    @Override
    public void vRetGetSensorSwitchs(int cmdId, ArrayList<int[]> iSwitchs) {

    }

    @Override
    public void ACK_vRetGetSensorSwitchs(int cmdId, int iSwitchs) {

    }

    @Override
    public void vRetSpecialAlarmSoundSetting(String contactId, int iResult) {

    }

    @Override
    public void ACK_vRetSetSpecialAlarmSound(String contactId, int iResult) {

    }

    @Override
    public void vRetSetSpecialAlarmSound(String contactId, int iResult) {

    }

    @Override
    public void vRetSupport443DoorBell(String contactId, int iResult) {

    }

    @Override
    public void vRetSetWhiteAlarmLight(String contactId, int iResult) {

    }

    @Override
    public void ACK_vRetSetWhiteAlarmLight(String contactId, int iResult) {

    }

    @Override
    public void vRetWhiteAlarmLightSetting(String contactId, int iResult) {

    }

    @Override
    public void vRetSetRedBlueAlarmLight(String contactId, int iResult) {

    }

    @Override
    public void ACK_vRetSetRedBlueAlarmLight(String contactId, int iResult) {

    }

    @Override
    public void vRetRedBlueAlarmLightSetting(String contactId, int iResult) {

    }

    @Override
    public void vRetGetAudioDeviceType(int iResult) {

    }

    @Override
    public void vRetLockInfo(String contactId, byte[] iResult) {

    }

    @Override
    public void vRetSysMessage(String message) {

    }

    @Override
    public void vRetGetHaveRecordDays(String id, byte[] data) {

    }

    /**
     * The remote record acknowledgement is dropped; only the recording state query above is
     * forwarded.
     */
    @Override
    public void ACK_vRetSetRemoteRecord(int callId, int status) {

    }

    @Override
    public void vRetGetAlarmInterval(String id, int status) {

    }

    @Override
    public void ACK_vResult(String id, int status) {

    }

    @Override
    public void vRetSetAlarmInterval(String id, int status) {

    }

    @Override
    public void vRetGetLEDResult(String id, int status) {

    }

    @Override
    public void vRetSetLEDResult(String id, int status) {

    }

    @Override
    public void vRetGetIRLEDResult(int callId) {

    }

    @Override
    public void vRetSetIRLEDResult(String id, int status) {

    }

    @Override
    public void vRetOfflineGroupMessage(String id, int callId, int msgId, byte[] data, int payloadType, int sourceLength) {

    }

    @Override
    public void vRetGroupMessage(String id, int callId, int msgId, byte[] data, int payloadType, int sourceLength) {

    }

    @Override
    public void vRetGroupMessageAck(String id, int callId, int ack) {

    }

    @Override
    public void vRetGroupMessageOver() {

    }

    @Override
    public void vRetDeleteDeviceAlarmID(String id, int msgId, int value) {

    }

    @Override
    public void vRetGetDeviceVersion(int cmdId, String version, int language, int language2, int language3, int language4) {

    }

    @Override
    public void vRetDeviceLanguege(int status, int msgId, int language1, int[] language2) {

    }

    @Override
    public void vRetGetGPIO(String id, int msgId, int value) {

    }

    @Override
    public void ACK_vRetGetDeviceVersion(int status, int language, int language2) {

    }

    @Override
    public void ACK_vRetGetDeviceTime(int status, int language) {

    }

    @Override
    public void ACK_vRetGetFTPInfo(int status, int language) {

    }

    @Override
    public void vRetGetDownloadVideoQuality(String id, int resolution) {

    }

    @Override
    public void ACK_vRetSetLEDStatus(String id, int status, int language) {

    }

    /**
     * The update and check acknowledgements are dropped, while the data replies
     * vRetCheckDeviceUpdate and vRetDoDeviceUpdate above are forwarded.
     */
    @Override
    public void ACK_vRetDoDeviceUpdate(int status, int language) {

    }

    @Override
    public void ACK_vRetSetDownloadVideoQuality(String id, int status) {

    }

    /**
     * These NPC setting acknowledgements are empty, unlike the video volume acknowledgement above,
     * so a screen waiting on any of them gets nothing.
     */
    @Override
    public void ACK_vRetSetNpcSettingsBuzzer(int status, String id, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsMotionSens(int status, String id, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsMotion(int status, String id, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsNetType(int status, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsVideoFormat(int status, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsRecordTime(int status, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsRecordType(int status, int language) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsRecordPlanTime(int status, int language) {

    }

    @Override
    public void vRetSetWifiMode(String id, int status) {

    }

    @Override
    public void ACK_vRetSetGPIO(int status, int language) {

    }

    @Override
    public void ACK_vRetSetGPIO1_0(int status, int language) {

    }

    @Override
    public void ACK_vRetSetWiredAlarmOut(int status, int language) {

    }

    @Override
    public void vRetSetWiredAlarmOut(int status) {

    }

    @Override
    public void ACK_vRetSetWiredAlarmInput(int status, int language) {

    }

    @Override
    public void vRetGetWiredAlarmOut(int status) {

    }

    @Override
    public void vRetSetWiredAlarmInput(int status) {

    }

    @Override
    public void vRetGetWiredAlarmInput(int status) {

    }

    @Override
    public void vRetGetSupportAddSensor(String id, int status) {

    }

    @Override
    public void ACK_vRetCheckDeviceUpdate(int status, int language) {

    }

    @Override
    public void vRetCancelDeviceUpdate(int status) {

    }

    @Override
    public void ACK_vRetCancelDeviceUpdate(int status, int language) {

    }

    @Override
    public void ACK_vRetClearDefenceAreaState(int status, int language) {

    }

    @Override
    public void vRetClearDefenceAreaState(int status) {

    }

    @Override
    public void ACK_vRetGetAlarmEmail(int status, String bit32, int language) {

    }

    /**
     * The init password acknowledgement is dropped; only vRetSetInitPasswordResult above
     * broadcasts.
     */
    @Override
    public void ACK_vRetSetInitPassword(int status, int language) {

    }

    @Override
    public void ACK_vRetSetVideoQuality(int status, int language) {

    }

    @Override
    public void ACK_vRetGetVideoQuality(int status, int language) {

    }

    @Override
    public void ACK_vRetGetWifiList(int status, int language) {

    }

    @Override
    public void ACK_vRetSetGarageLight(String id, int status) {

    }

    @Override
    public void ACK_vRetGetGarageLight(String id, int status) {

    }

    @Override
    public void ACK_vRetSetLockInfo(String id, int status, int language) {

    }

    @Override
    public void ACK_vRetGetLockInfo(String id, int status, int language) {

    }

    @Override
    public void vRetGetLockState(String id, int status) {

    }

    @Override
    public void ACK_vRetGetNpcSettings(String id, int status, int language) {

    }

    @Override
    public void ACK_vRetGetApIsWifiSetting(String id, int status, int language) {

    }

    @Override
    public void vRetGetScheduleDefence(String id, int status) {

    }

    @Override
    public void vRetGetWhiteLightSupport(String id, int status) {

    }

    @Override
    public void ACK_vRetSetApStart(String id, int status, int language) {

    }

    @Override
    public void ACK_vRetSetApStaWifiInfo(String id, int status, int language) {

    }

    @Override
    public void vRetSetApStaWifiInfo(String id, byte[] data) {

    }

    @Override
    public void vRetSetObjectTracking(String id, int status) {

    }

    @Override
    public void ACK_vRetSetObjectTracking(String id, int status) {

    }

    @Override
    public void vRetWarmLightSetting(String id, int status) {

    }

    @Override
    public void ACK_vRetWarmLightSetting(String id, int status) {

    }

    @Override
    public void vRetGetObjectTracking(String id, int status) {

    }

    @Override
    public void vRetSetScheduleDefence(String id, int status) {

    }

    @Override
    public void ACK_vRetGuardSetting(String id, int status) {

    }

    @Override
    public void vRetGuardSetting(String id, byte[] data) {

    }

    @Override
    public void ACK_vRetSetGuardPlan(String id, int status) {

    }

    @Override
    public void vRetSetVisitorUnlock(String id, int status) {

    }

    @Override
    public void vRetGetSupportSetVisitorUnlock(String id, int status) {

    }

    @Override
    public void ACK_vRetSetVisitorUnlock(String id, int status) {

    }

    /**
     * The TF card query acknowledgement is dropped; the capacities arrive through vRetGetSdCard
     * above.
     */
    @Override
    public void ACK_vRetGetSDCard(int status, int language) {

    }

    @Override
    public void vRetGuardPlan(String id, byte[] data) {

    }

    @Override
    public void vRetSetWhiteLightSchedule(String id, int status) {

    }

    @Override
    public void vRetWhiteLightSchedule(String id, int status) {

    }

    @Override
    public void ACK_vRetMessage(int status, int language) {

    }

    @Override
    public void vRetMessage(String id, String data) {

    }

    @Override
    public void vRetWhiteLightScheduleTimeSetting(String id, byte[] data) {

    }

    @Override
    public void vRetGetBodyDetection(String id, int status) {

    }

    @Override
    public void ACK_vRetSetBodyDetection(String id, int status) {

    }

    @Override
    public void ACK_vRetGetDefenceWorkGroup(int status, int language) {

    }

    @Override
    public void vRetSetDefenceWorkGroup(String id, byte[] data) {

    }

    @Override
    public void vRetGetDefenceWorkGroup(String id, byte[] data) {

    }

    @Override
    public void ACK_vRetGetDefenceStates(String id, int status, int language) {

    }

    @Override
    public void vRetIpConfig(byte[] data) {

    }

    @Override
    public void ACK_vRetSetAlarmBindId(int status, String data, int language) {

    }

    /**
     * The format acknowledgement is ignored; the result reaches the recording screen through
     * vRetSdFormat.
     */
    @Override
    public void ACK_vRetSdFormat(int status, int language) {

    }

    @Override
    public void vRetDefenceFrag(String id, int status) {

    }

    @Override
    public void vRetHxstPresetMotorPos(byte[] data) {

    }

    @Override
    public void vRetRetGarageLightStatus(String id, byte[] data) {

    }

    @Override
    public void ACK_vRetGetPIRLight(int status, int language) {

    }

    @Override
    public void ACK_vRetSetPIRLight(int status, int language) {

    }

    @Override
    public void vRetGetNvrIpcList(String id, String[] data, int callId) {

    }

    @Override
    public void ACK_vRetSetWifi(int status, int language) {

    }

    @Override
    public void vRetSetApStart(String id, int status) {

    }

    @Override
    public void vRetAPModeSurpport(String id, int status) {

    }

    @Override
    public void vRetRTSPType_M3(String id, int status) {

    }

    @Override
    public void vRetNVRInfo(int status, byte[] data, int language) {

    }

    @Override
    public void ACK_vRetSetPreRecord(int status, int language) {

    }

    @Override
    public void vRetSetPreRecord(int status) {

    }

    @Override
    public void vRetGetPreRecord(int status) {

    }

    /**
     * A report that the account logged in elsewhere is received but not acted on here.
     */
    @Override
    public void vRetLoginAnother(int status) {

    }

    @Override
    public void vRetSetFocusZoom(String id, int status, int language) {

    }

    @Override
    public void vRetGetFocusZoom(String id, int status, int language) {

    }

    @Override
    public void vRetFgP2PNotifyAppUpdate(int status, byte[] data, int param) {

    }

    @Override
    public void vRetFocusZoom(String id, int status) {

    }

    @Override
    public void vRetFTPConfigInfo(String id, byte[] data) {

    }

    @Override
    public void vRetGetApIsWifiSetting(String id, byte[] data) {

    }

    @Override
    public void vRetPresetMotorPos(byte[] data) {

    }

    @Override
    public void vRetSetAlarmCenter(int msgId) {

    }

    @Override
    public void ACK_vRetSetAlarmCenter(int msgId, int param) {

    }

    @Override
    public void vRetAlarmPresetMotorPos(byte[] data) {

    }

    @Override
    public void vRetFishInfo(String id, byte[] data) {

    }

    @Override
    public void vRetGetDeviceIPInfo(String id, byte[] data) {

    }

    @Override
    public void vRetGetAlarmCenter(int msgId, int arg1, String arg2, int arg3, String nil) {

    }

    @Override
    public void vRetDefenceAreaName(String id, byte[] data) {

    }

    @Override
    public void ACK_vRetGetAlarmCenter(int msgId, int param) {

    }

    @Override
    public void ACK_vRetGetAlarmBindId(int status, int language) {

    }

    /**
     * This friend status variant is ignored; only vRetGetIndexFriendStatus above forwards a
     * status.
     */
    @Override
    public void vRetGetFriendStatus(int callId, String[] status0, int[] status1, int[] status2, boolean nil) {

    }


    @Override
    public void vRetNPCVistorPwd(int result) {

    }

    @Override
    public void vRetDeviceNotSupportAlarmCenter() {

    }

    @Override
    public void vRetDeviceNotSupport(String contactId) {

    }

    @Override
    public void vRetGetDefenceSwitch(int state) {

    }

    @Override
    public void vRetSetDefenceSwitch(int result) {

    }

    @Override
    public void vRetGPIOStatus(String id, byte[] data) {

    }

    @Override
    public void vRetSetGPIO(int result) {

    }

    @Override
    public void vRetSetGPIO(String id, int result) {

    }

    @Override
    public void vRetAuthManageMsgNotify(long id, byte type, byte[] data, int length) {

    }

    @Override
    public void vRetSystemMsgNotify(long id, int type, byte[] data, int length) {

    }

    @Override
    public void ACK_vRetSetUpdateId(String contactId, int callId, int result) {

    }

    /**
     * The open-door acknowledgement is the last ISetting callback and is dropped like the others
     * in this group.
     */
    @Override
    public void ACK_OpenDoor(int result, int iResult) {

    }
}
