/*
 * greenDAO entity with a row key, a separate userId kept beside that key, the account and a
 * display name. Rows are built through the two constructors and changed only through the setters.
 */
package com.sylator.xhouse.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * The logged-in user, and a row of the accounts kept for the login screen (UserDao); account is
 * unique there.
 */
@Entity
public class User {
    /**
     * A null id lets greenDAO assign the key when the row is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    /**
     * The unique index makes a plain insert of a second row with the same account fail, so an
     * existing account has to be updated or replaced instead.
     */
    @Index(unique = true)
    private String account;
    private String name;

    /**
     * The empty constructor and the all-fields constructor are the forms greenDAO uses to create
     * and load rows.
     */
    public User() {
    }

    public User(Long id, Long userId, String account, String name) {
        this.id = id;
        this.userId = userId;
        this.account = account;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
