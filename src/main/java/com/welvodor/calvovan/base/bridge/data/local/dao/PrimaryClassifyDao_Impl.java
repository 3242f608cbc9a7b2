/*
 * Implements PrimaryClassifyDao on a RoomDatabase, storing classify rows of ten columns. Every
 * method hands its work to CoroutinesRoom.execute and suspends until it finishes. Inserts and the
 * delete each run inside their own transaction, committed only after the statement succeeds. One
 * insertion adapter, built in the constructor, serves both the single and the batch insert. getAll
 * maps every row of the table into a new list.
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

import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for primary_classify_entity: writes replace rows with the same key, each in its own transaction.
 */
public final class PrimaryClassifyDao_Impl implements PrimaryClassifyDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PrimaryClassifyEntity> __insertionAdapterOfPrimaryClassifyEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PrimaryClassifyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key. With OR REPLACE,
        // a non-zero id that already exists is overwritten rather than failing a constraint. For
        // example, ids 0, 0 and 3 give two rows with new keys, plus row 3 written over or added.
        this.__insertionAdapterOfPrimaryClassifyEntity = new EntityInsertionAdapter<PrimaryClassifyEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `primary_classify_entity` (`id`,`classifyId`,`parentId`,`value`,`desc`,`identifier`,`name`,`pathName`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PrimaryClassifyEntity value) {
                // Bind positions follow the column order in createQuery: position 1 is id and
                // position 10 is updateTime. The strings go to bindString unchanged, so the nine
                // string fields are expected to be non-null.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getClassifyId());
                stmt.bindString(3, value.getParentId());
                stmt.bindString(4, value.getValue());
                stmt.bindString(5, value.getDesc());
                stmt.bindString(6, value.getIdentifier());
                stmt.bindString(7, value.getName());
                stmt.bindString(8, value.getPathName());
                stmt.bindString(9, value.getCreateTime());
                stmt.bindString(10, value.getUpdateTime());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM primary_classify_entity";
            }
        };
    }

    @Override
    public Object insertAll(final PrimaryClassifyEntity[] primaryClassifyEntity, Continuation<? super Unit> continuation) {
        // The whole batch is one transaction: if any entity fails, endTransaction rolls back the
        // ones already written, so the table gets all of the array or none of it.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter's array overload runs the same compiled insert once per element;
                    // an empty array writes nothing and still commits.
                    __insertionAdapterOfPrimaryClassifyEntity.insert(primaryClassifyEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final PrimaryClassifyEntity primaryClassifyEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the same adapter as insertAll, so a single row follows the same replace
                    // rule.
                    __insertionAdapterOfPrimaryClassifyEntity.insert(primaryClassifyEntity);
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
                // Acquired before the transaction and released in finally after it ends, so the
                // shared compiled statement goes back for reuse even on failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // Removes every row; the table itself stays.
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
    public Object getAll(Continuation<? super List<PrimaryClassifyEntity>> continuation) {
        // There is no WHERE or ORDER BY, so every row comes back in whatever order SQLite reads
        // them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM primary_classify_entity", 0);
        // false makes this a plain read, not wrapped in a transaction; the cancellation signal
        // stops the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<PrimaryClassifyEntity>>() {
            @Override
            public List<PrimaryClassifyEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, and throw if the
                    // table lacks a column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "pathName");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // Sized to the row count up front; an empty table returns an empty list, never
                    // null.
                    final List<PrimaryClassifyEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (_cursor.moveToNext()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
                        final String _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        final String _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        final String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        final String _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPathName = _cursor.getString(_cursorIndexOfPathName);
                        final String _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        final String _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        // Constructor arguments follow the same order as the column list, from id
                        // to updateTime.
                        _result.add(new PrimaryClassifyEntity(_tmpId, _tmpClassifyId, _tmpParentId, _tmpValue, _tmpDesc, _tmpIdentifier, _tmpName, _tmpPathName, _tmpCreateTime, _tmpUpdateTime));
                    }
                    return _result;
                } finally {
                    // Closed and released even if a row fails to map; _statement is pooled and is
                    // not used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because no column of this table needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
