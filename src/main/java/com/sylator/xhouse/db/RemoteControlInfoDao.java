/*
 * Maps RemoteControlInfo entities to table REMOTE_CONTROL_INFO, which has an auto-increment _id
 * and the text columns RID and REMOTE_CONTROL_JSON. DaoMaster calls the static createTable and
 * dropTable before any instance exists. The base class calls bindValues to fill insert and update
 * statements in column order, readEntity to build an entity from a cursor row, and
 * updateKeyAfterInsert to store the new row id. The Properties ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets must stay in step.
 */
package com.sylator.xhouse.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sylator.xhouse.entity.RemoteControlInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REMOTE_CONTROL_INFO", written as greenDAO 3.2.2 generates it.
 */
public class RemoteControlInfoDao extends AbstractDao<RemoteControlInfo, Long> {

    public static final String TABLENAME = "REMOTE_CONTROL_INFO";

    /**
     * Properties of entity RemoteControlInfo. Can be used for QueryBuilder and for referencing
     * column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, type, field name, primary-key flag and column name; ordinal n
         * is bind index n+1 and cursor column offset+n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        public final static Property RemoteControlJson = new Property(2, String.class, "remoteControlJson", false, "REMOTE_CONTROL_JSON");
    }

    public RemoteControlInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS; OpenHelper.onCreate passes
        // false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REMOTE_CONTROL_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"RID\" TEXT," +
                "\"REMOTE_CONTROL_JSON\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMOTE_CONTROL_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RemoteControlInfo entity) {
        // Null fields are skipped, not bound, so clearing first makes them NULL instead of keeping
        // a reused statement's previous value.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound _id is NULL, so SQLite picks the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
        String remoteControlJson = entity.getRemoteControlJson();
        if (remoteControlJson != null) {
            stmt.bindString(3, remoteControlJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RemoteControlInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RemoteControlInfo readEntity(Cursor cursor, int offset) {
        RemoteControlInfo entity = new RemoteControlInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RemoteControlInfo entity, int offset) {
        // offset is where _id sits in the row. For example, with offset 4, RID is read from column
        // 5 and the JSON from column 6.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemoteControlJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(RemoteControlInfo entity, long rowId) {
        // Writes SQLite's new row id into the entity so that later updates and deletes by key find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RemoteControlInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RemoteControlInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
