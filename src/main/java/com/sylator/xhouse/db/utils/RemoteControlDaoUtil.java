package com.sylator.xhouse.db.utils;

import android.util.Log;

import com.sylator.xhouse.db.RemoteControlInfoDao;
import com.sylator.xhouse.entity.RemoteControlInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads and stores the infrared remotes kept on the phone.
 */
public class RemoteControlDaoUtil {
    private final RemoteControlInfoDao remoteControlInfoDao;

    public RemoteControlDaoUtil(RemoteControlInfoDao remoteControlInfoDao) {
        this.remoteControlInfoDao = remoteControlInfoDao;
    }

    /**
     * The stored remotes whose rid equals the given one.
     */
    public List<RemoteControlInfo> queryRemoteControlInfoByrid(String rid) {
        return remoteControlInfoDao.queryBuilder()
                .where(RemoteControlInfoDao.Properties.Rid.eq(rid)).list();
    }

    /**
     * Stores the matched remote of a server reply (its "remoteControl" object) under its rid.
     */
    public void saveMatchedRemote(String reply) {
        try {
            JSONObject remoteControl = new JSONObject(reply).getJSONObject("remoteControl");
            remoteControlInfoDao.insert(new RemoteControlInfo(null, remoteControl.getString("rid"), remoteControl.toString()));
        } catch (JSONException e) {
            Log.e("RemoteControlDaoUtil", "saveMatchedRemote: " + e.getMessage());
        }
    }
}
