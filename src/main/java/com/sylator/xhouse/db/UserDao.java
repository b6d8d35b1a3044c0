/*
 * Maps User entities to table USER, which has an auto-increment _id, a USER_ID integer, ACCOUNT
 * and NAME text, and a unique index on ACCOUNT. DaoMaster calls the static createTable and
 * dropTable. The base class calls bindValues to fill insert and update statements, readEntity to
 * build a User from a cursor row, and updateKeyAfterInsert to store the new row id. The Properties
 * ordinals, column order, bind indexes and cursor offsets must stay in step.
 */
package com.sylator.xhouse.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sylator.xhouse.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", written as greenDAO 3.2.2 generates it.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER," +
                "\"ACCOUNT\" TEXT," +
                "\"NAME\" TEXT);");
        // The reused constraint adds IF NOT EXISTS to the index as well. The index lets
        // insertOrReplace swap rows: saving account "a" again with a null id conflicts, so SQLite
        // deletes the old row and inserts a new one with a higher _id. Several NULL accounts do
        // not conflict.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_ACCOUNT ON \"USER\" (\"ACCOUNT\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops IDX_USER_ACCOUNT.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing makes each skipped null field bind as NULL rather than keep a value left from
        // the statement's last use.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, _id stays NULL and SQLite assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // USER_ID at offset+1 is read as a nullable Long, so a NULL column stays null rather than
        // becoming 0.
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // True once the caller or updateKeyAfterInsert has set an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
