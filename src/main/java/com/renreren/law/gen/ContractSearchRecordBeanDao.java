/*
 * Maps ContractSearchRecordBean objects to the CONTRACT_SEARCH_RECORD_BEAN table through greenDAO,
 * with column 0 the autoincrement _id key and column 1 the NAME text. The two bindValues methods
 * write an entity into a prepared statement. readKey and readEntity read values back from a
 * cursor, starting at a given column offset. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity. DaoMaster registers this class and calls createTable and dropTable.
 */
package com.renreren.law.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.renreren.law.home.bean.ContractSearchRecordBean;

/**
 * DAO for table "CONTRACT_SEARCH_RECORD_BEAN".
 */
public class ContractSearchRecordBeanDao extends AbstractDao<ContractSearchRecordBean, Long> {

    public static final String TABLENAME = "CONTRACT_SEARCH_RECORD_BEAN";

    /**
     * Properties of entity ContractSearchRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column order that the cursor offsets below rely on; true marks
         * _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public ContractSearchRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public ContractSearchRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left in place instead of making the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTRACT_SEARCH_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTRACT_SEARCH_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContractSearchRecordBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so after clearBindings it stays NULL and SQLite assigns the
        // next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        // A null name is left unbound and is stored as NULL.
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Same binding as above for the platform statement type; both methods must keep the table's
     * column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContractSearchRecordBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, hence offset + 0; a NULL column gives
        // a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContractSearchRecordBean readEntity(Cursor cursor, int offset) {
        // Columns are read in table order, id at offset and name at offset + 1; for offset 3 that
        // is columns 3 and 4.
        ContractSearchRecordBean entity = new ContractSearchRecordBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContractSearchRecordBean entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContractSearchRecordBean entity, long rowId) {
        // Stores the row id SQLite returned in the entity, so a later update or delete of that
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContractSearchRecordBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContractSearchRecordBean entity) {
        // Only a non-null id counts as having a key; the database is not consulted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO write changes to loaded entities back through update.
        return true;
    }

}
