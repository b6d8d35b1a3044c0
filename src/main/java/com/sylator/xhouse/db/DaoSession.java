/*
 * Builds one DAO per entity from the config map that DaoMaster registers. Each DaoConfig is cloned
 * and given an identity scope of the requested type, and the DAO is created bound to this session
 * and registered under its entity class. The getters return those same instances for the session's
 * whole life.
 */
package com.sylator.xhouse.db;

import com.sylator.xhouse.entity.RemoteControlInfo;
import com.sylator.xhouse.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, written as greenDAO 3.2.2 generates it.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserDao userDao;
    private final RemoteControlInfoDao remoteControlInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from the master's shared configs.
        // get returns null if UserDao was never registered, but the DaoMaster constructor
        // registers both DAOs.
        DaoConfig userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        userDao = new UserDao(userDaoConfig, this);
        registerDao(User.class, userDao);

        DaoConfig remoteControlInfoDaoConfig = daoConfigMap.get(RemoteControlInfoDao.class).clone();
        remoteControlInfoDaoConfig.initIdentityScope(type);
        remoteControlInfoDao = new RemoteControlInfoDao(remoteControlInfoDaoConfig, this);
        registerDao(RemoteControlInfo.class, remoteControlInfoDao);
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public RemoteControlInfoDao getRemoteControlInfoDao() {
        return remoteControlInfoDao;
    }
}
