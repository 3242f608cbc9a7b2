/*
 * Implements DoorDao on a RoomDatabase. Each method runs its SQL through CoroutinesRoom.execute,
 * which suspends the caller while the work runs on Room's executors. Writes run inside an explicit
 * transaction that is committed only if the statement finishes, and the read maps one cursor row
 * into a DoorEntity. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call.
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

import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for door_entity.
 */
public final class DoorDao_Impl implements DoorDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DoorEntity> __insertionAdapterOfDoorEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DoorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE with nullif(?, 0): an id of 0 is bound as NULL so the database assigns
        // a new key, while a non-zero id overwrites the row that already has it. For example,
        // inserting id 5 twice leaves one row holding the second values.
        this.__insertionAdapterOfDoorEntity = new EntityInsertionAdapter<DoorEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `door_entity` (`id`,`doorId`,`name`,`nameEn`,`clientId`,`clientSecret`,`configInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DoorEntity value) {
                // Positions 1 to 7 follow the column list in createQuery. The strings go to
                // bindString unchanged, so each of these fields is expected to be non-null.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getDoorId());
                stmt.bindString(3, value.getName());
                stmt.bindString(4, value.getNameEn());
                stmt.bindString(5, value.getClientId());
                stmt.bindString(6, value.getClientSecret());
                stmt.bindString(7, value.getConfigInfo());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM door_entity";
            }
        };
    }

    @Override
    public Object insert(final DoorEntity doorEntity, Continuation<? super Unit> continuation) {
        // true asks Room to run the callable as a write on its transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDoorEntity.insert(doorEntity);
                    // Without this mark, endTransaction in finally rolls the insert back, which is
                    // what happens when insert throws.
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
                // The compiled DELETE is borrowed from the shared statement and handed back in
                // finally, after the transaction ends, so a later call can reuse it.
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
    public Object getFirst(Continuation<? super DoorEntity> continuation) {
        // There is no ORDER BY, so with several rows SQLite decides which one comes back; the
        // query takes no arguments, hence 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM door_entity LIMIT 1", 0);
        // The cancellation signal lets a cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<DoorEntity>() {
            @Override
            public DoorEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is looked up by name and throws if the table lacks that
                    // column, instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDoorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doorId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
                    final int _cursorIndexOfConfigInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "configInfo");
                    // An empty table gives null rather than an exception.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    return new DoorEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDoorId),
                            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfNameEn),
                            _cursor.getString(_cursorIndexOfClientId), _cursor.getString(_cursorIndexOfClientSecret),
                            _cursor.getString(_cursorIndexOfConfigInfo));
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws;
                    // _statement is not used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column maps to an int or a String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
