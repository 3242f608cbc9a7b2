/*
 * Writes and reads serial rows in the serial_entity table through the Room database passed to the
 * constructor. An insert adapter binds twelve entity fields to an INSERT OR REPLACE statement. The
 * pictureUrl list goes through a StringListConverter field, which turns it into one text column on
 * write and back into a list on read. A shared DELETE statement clears the table. Each method is
 * run by CoroutinesRoom.execute and resumes its continuation, and the writes run in a transaction
 * that rolls back if the statement throws.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvodor.calvovan.base.bridge.data.local.StringListConverter;
import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SerialDao_Impl implements SerialDao {

    /**
     * Database shared by the insert adapter, the delete statement and the getAll query.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SerialEntity> __insertionAdapterOfSerialEntity;

    /**
     * One converter instance is used in both directions: by bind to flatten pictureUrl into a
     * string, and by getAll to rebuild the list.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    /**
     * Acquired and released on each deleteAll call so the compiled DELETE is reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SerialDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSerialEntity = new EntityInsertionAdapter<SerialEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL. OR REPLACE overwrites a row that conflicts on a
                // unique key instead of failing. The twelve placeholders must keep the column
                // order listed here.
                return "INSERT OR REPLACE INTO `serial_entity` (`id`,`serialId`,`publicTime`,`labelId`,`value`,`desc`,`detailUrl`,`iconUrl`,`pictureUrl`,`identifier`,`isCommend`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SerialEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getSerialId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSerialId());
                }
                if (value.getPublicTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPublicTime());
                }
                if (value.getLabelId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLabelId());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getValue());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDesc());
                }
                if (value.getDetailUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDetailUrl());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIconUrl());
                }
                // The list is converted before binding. If the converter returns null, column 9 is
                // stored as NULL.
                String pictureUrl = SerialDao_Impl.this.__stringListConverter.objectToString(value.getPictureUrl());
                if (pictureUrl == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, pictureUrl);
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getIdentifier());
                }
                if (value.isCommend() == null) {
                    stmt.bindNull(11);
                } else {
                    // isCommend is a string field, so it is stored as text rather than as a 1/0
                    // flag.
                    stmt.bindString(11, value.isCommend());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getStatus());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM serial_entity";
            }
        };
    }

    @Override
    public Object insert(final SerialEntity serialEntity, Continuation<? super Unit> continuation) {
        // Writes in a transaction on Room's transaction executor. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SerialDao_Impl.this.__db.beginTransaction();
                try {
                    SerialDao_Impl.this.__insertionAdapterOfSerialEntity.insert(serialEntity);
                    SerialDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SerialDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final SerialEntity[] serialEntities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SerialDao_Impl.this.__db.beginTransaction();
                try {
                    // All entities in the array are written in a single transaction, so they are
                    // stored together or not at all.
                    SerialDao_Impl.this.__insertionAdapterOfSerialEntity.insert(serialEntities);
                    SerialDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SerialDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so the shared slot is freed even if the delete fails.
                SupportSQLiteStatement statement = SerialDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                SerialDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SerialDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SerialDao_Impl.this.__db.endTransaction();
                    SerialDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SerialEntity>> continuation) {
        // Pooled query with no bind arguments, released in finally once the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM serial_entity", 0);
        // The read runs outside a transaction. The cancellation signal lets a cancelled coroutine
        // abort the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<SerialEntity>>() {
            @Override
            public List<SerialEntity> call() throws Exception {
                // Declared outside the loop and reassigned on every row by the pictureUrl branch.
                int currentIdentifierIndex;
                String pictureUrlJson;
                Cursor cursor = DBUtil.query(SerialDao_Impl.this.__db, query, false, null);
                try {
                    // Every column index is resolved by name before any row is read. A missing
                    // column throws at this point.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int serialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serialId");
                    int publicTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicTime");
                    int labelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labelId");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int detailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailUrl");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                    int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictureUrl");
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int isCommendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCommend");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    // Sized to the row count. An empty table returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String serialId = cursor.isNull(serialIdIndex) ? null : cursor.getString(serialIdIndex);
                        String publicTime = cursor.isNull(publicTimeIndex) ? null : cursor.getString(publicTimeIndex);
                        String labelId = cursor.isNull(labelIdIndex) ? null : cursor.getString(labelIdIndex);
                        String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        String detailUrl = cursor.isNull(detailUrlIndex) ? null : cursor.getString(detailUrlIndex);
                        String iconUrl = cursor.isNull(iconUrlIndex) ? null : cursor.getString(iconUrlIndex);
                        // Both branches set currentIdentifierIndex to the same value. Only the
                        // picture text differs, and it becomes null when the column is NULL.
                        if (cursor.isNull(pictureUrlIndex)) {
                            currentIdentifierIndex = identifierIndex;
                            pictureUrlJson = null;
                        } else {
                            pictureUrlJson = cursor.getString(pictureUrlIndex);
                            currentIdentifierIndex = identifierIndex;
                        }
                        // Uses the same converter as bind, so a list that was written comes back
                        // as a list. It receives null when the column is NULL.
                        List<String> pictureUrl = SerialDao_Impl.this.__stringListConverter.stringToObject(pictureUrlJson);
                        String identifier = cursor.isNull(currentIdentifierIndex) ? null : cursor.getString(currentIdentifierIndex);
                        // The current* copies are written back into the same variables unchanged,
                        // so every row is read with the indexes found before the loop.
                        int currentIdIndex = idIndex;
                        int currentIsCommendIndex = isCommendIndex;
                        String isCommend = cursor.isNull(currentIsCommendIndex) ? null : cursor.getString(currentIsCommendIndex);
                        isCommendIndex = currentIsCommendIndex;
                        int currentStatusIndex = statusIndex;
                        String status = cursor.isNull(currentStatusIndex) ? null : cursor.getString(currentStatusIndex);
                        statusIndex = currentStatusIndex;
                        // The constructor arguments follow the column order of the table, with
                        // pictureUrl passed as the converted list.
                        arrayList.add(new SerialEntity(id, serialId, publicTime, labelId, value, desc, detailUrl, iconUrl, pictureUrl, identifier, isCommend, status));
                        identifierIndex = currentIdentifierIndex;
                        idIndex = currentIdIndex;
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list, so no converter classes are declared as required here. The
     * StringListConverter is created by this class itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
