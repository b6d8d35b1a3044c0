package com.sylator.xhouse.db.utils;

import com.sylator.xhouse.db.RemoteControlInfoDao;
import com.sylator.xhouse.entity.RemoteControlInfo;

import java.util.List;

/**
 * Reads the infrared remotes stored on the phone.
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
}
