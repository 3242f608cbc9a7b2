/*
 * Maps SecondaryClassifyEntity objects to and from the secondary_classify_entity table through
 * Room. The constructor builds an insert adapter and a shared delete statement; insert and
 * insertAll feed entities through the adapter, deleteAll runs the shared statement, and getAll
 * turns every row into a new entity. Every column is a plain int or string, so no converter sits
 * between the entity and its row. Each public call is handed to CoroutinesRoom with a
 * Continuation, so callers use it from a coroutine.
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

import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for secondary_classify_entity: writes replace rows with the same key, each in its own transaction.
 */
public final class SecondaryClassifyDao_Impl implements SecondaryClassifyDao {

    private final RoomDatabase __db;

    /**
     * One compiled insert shared by both insert methods; its eight bind positions line up with the
     * eight columns named in its SQL.
     */
    private final EntityInsertionAdapter<SecondaryClassifyEntity> __insertionAdapterOfSecondaryClassifyEntity;

    /**
     * Shared by all deleteAll calls; each use acquires it and releases it again in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SecondaryClassifyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSecondaryClassifyEntity = new EntityInsertionAdapter<SecondaryClassifyEntity>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so the database assigns the key. A
                // nonzero id such as 12 replaces an existing row 12 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `secondary_classify_entity` (`id`,`classifyId`,`parentId`,`value`,`desc`,`identifier`,`pathName`,`iconUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SecondaryClassifyEntity value) {
                // The position order must match the column list above: 1 is id, 2 classifyId, and
                // so on through 8 iconUrl.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getClassifyId());
                stmt.bindString(3, value.getParentId());
                stmt.bindString(4, value.getValue());
                stmt.bindString(5, value.getDesc());
                stmt.bindString(6, value.getIdentifier());
                stmt.bindString(7, value.getPathName());
                stmt.bindString(8, value.getIconUrl());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM secondary_classify_entity";
            }
        };
    }

    @Override
    public Object insertAll(final SecondaryClassifyEntity[] secondaryClassifyEntity, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction dispatcher, which keeps the begin,
        // commit and end calls on one thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each array element is written by the same statement within one transaction.
                    // If any element fails, setTransactionSuccessful is skipped and the whole
                    // batch rolls back.
                    __insertionAdapterOfSecondaryClassifyEntity.insert(secondaryClassifyEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final SecondaryClassifyEntity secondaryClassifyEntity, Continuation<? super Unit> continuation) {
        // The single-entity insert has the same transaction shape as insertAll, only with one row.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSecondaryClassifyEntity.insert(secondaryClassifyEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Taken before beginTransaction and given back after endTransaction in finally, so
                // a failing delete still returns the shared statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SecondaryClassifyEntity>> continuation) {
        // There are no placeholders, so the bind count is 0. The pooled query is released in the
        // callable's finally block once the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM secondary_classify_entity", 0);
        // false skips opening a transaction for this read; the signal from
        // createCancellationSignal aborts the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<SecondaryClassifyEntity>>() {
            @Override
            public List<SecondaryClassifyEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up once by column name; if a column is missing, this
                    // throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "pathName");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    // getCount sizes the list up front. With no rows, the loop never runs and an
                    // empty list is returned.
                    final List<SecondaryClassifyEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
                        final String _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        final String _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        final String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        final String _tmpPathName = _cursor.getString(_cursorIndexOfPathName);
                        final String _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        _result.add(new SecondaryClassifyEntity(_tmpId, _tmpClassifyId, _tmpParentId, _tmpValue, _tmpDesc, _tmpIdentifier, _tmpPathName, _tmpIconUrl));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released in finally, even if constructing
                    // an entity throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list because this entity needs no provided type converters.
        return Collections.emptyList();
    }
}
