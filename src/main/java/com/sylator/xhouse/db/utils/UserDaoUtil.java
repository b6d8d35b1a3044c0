package com.sylator.xhouse.db.utils;

import com.sylator.xhouse.db.UserDao;
import com.sylator.xhouse.entity.User;

import java.util.List;

/**
 * The accounts kept for the login screen.
 */
public class UserDaoUtil {
    private final UserDao userDao;

    public UserDaoUtil(UserDao userDao) {
        this.userDao = userDao;
    }

    /**
     * Saves an account that logged in. The account column is unique, so a row with the same
     * account is replaced, and the saved row gets the newest id.
     */
    public void saveUser(User user) {
        userDao.insertOrReplace(user);
    }

    /**
     * All kept accounts, the most recently saved first.
     */
    public List<User> queryAllUser() {
        return userDao.queryBuilder().orderDesc(UserDao.Properties.Id).list();
    }

    public void deleteUser(User user) {
        userDao.delete(user);
    }
}
