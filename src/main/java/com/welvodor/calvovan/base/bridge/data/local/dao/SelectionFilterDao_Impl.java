/*
 * Stores and reads selection filter rows in the selection_filter_entity table through the Room
 * database given to the constructor. The constructor builds an insert adapter, which binds an
 * entity's eight fields to an INSERT OR REPLACE statement, and a shared DELETE statement; the
 * other methods reuse both. Each public method hands its work to CoroutinesRoom.execute, which
 * runs it away from the caller and resumes the supplied continuation with the result. Writes run
 * inside a database transaction that is marked successful only after the statement finishes, so an
 * exception rolls the write back. Reads turn every row of the table back into a new entity.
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

import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SelectionFilterDao_Impl implements SelectionFilterDao {

    /**
     * Database that the adapter, the shared delete statement and every query run against.
     */
    private final RoomDatabase __db;

    /**
     * Serves both single and array inserts, rebinding the same compiled statement once for each
     * entity.
     */
    private final EntityInsertionAdapter<SelectionFilterEntity> __insertionAdapterOfSelectionFilterEntity;

    /**
     * Acquired and released around each deleteAll call, so the compiled DELETE is reused instead
     * of being prepared again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SelectionFilterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSelectionFilterEntity = new EntityInsertionAdapter<SelectionFilterEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is
                // written with NULL in the id column rather than 0. OR REPLACE deletes a row that
                // clashes on a unique key and writes the new one in its place, instead of failing.
                return "INSERT OR REPLACE INTO `selection_filter_entity` (`id`,`filterId`,`parentId`,`type`,`desc`,`name`,`value`,`isShowSelection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SelectionFilterEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getFilterId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilterId());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getParentId());
                }
                stmt.bindLong(4, value.getType());
                if (value.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDesc());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getValue());
                }
                // The flag is stored as the integer 1 or 0, and getAll reads it back by comparing
                // with 0.
                stmt.bindLong(8, value.isShowSelection() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM selection_filter_entity";
            }
        };
    }

    @Override
    public Object insert(final SelectionFilterEntity selectionFilterEntity, Continuation<? super Unit> continuation) {
        // The true flag tells Room that the block writes inside a transaction, so it is dispatched
        // on Room's transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SelectionFilterDao_Impl.this.__db.beginTransaction();
                try {
                    SelectionFilterDao_Impl.this.__insertionAdapterOfSelectionFilterEntity.insert(selectionFilterEntity);
                    // Reached only if the insert did not throw; without it, endTransaction in the
                    // finally block rolls the work back.
                    SelectionFilterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SelectionFilterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final SelectionFilterEntity[] selectionFilterEntities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SelectionFilterDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole array is written in one transaction, so either every entity is
                    // stored or, if one fails, none are. An empty array commits without writing
                    // anything.
                    SelectionFilterDao_Impl.this.__insertionAdapterOfSelectionFilterEntity.insert(selectionFilterEntities);
                    SelectionFilterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SelectionFilterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released in finally,
                // so it goes back to the shared slot even when the delete throws.
                SupportSQLiteStatement statement = SelectionFilterDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                SelectionFilterDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SelectionFilterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SelectionFilterDao_Impl.this.__db.endTransaction();
                    // Released only after the transaction has ended, so another caller cannot
                    // reuse the statement while this delete is still in progress.
                    SelectionFilterDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SelectionFilterEntity>> continuation) {
        // Pooled query with zero bind arguments. It is released in finally, after the cursor has
        // been closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selection_filter_entity", 0);
        // false means the read runs without a transaction. The cancellation signal lets a
        // cancelled coroutine stop the query partway.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<SelectionFilterEntity>>() {
            @Override
            public List<SelectionFilterEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(SelectionFilterDao_Impl.this.__db, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws here rather than letting the loop read the wrong column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int filterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filterId");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int isShowSelectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShowSelection");
                    // Capacity is set to the row count. An empty table gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String filterId = cursor.isNull(filterIdIndex) ? null : cursor.getString(filterIdIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        int type = cursor.getInt(typeIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        // Any nonzero stored value counts as shown. For example, 1 or 2 gives
                        // true, and only 0 gives false.
                        boolean isShowSelection = true;
                        if (cursor.getInt(isShowSelectionIndex) == 0) {
                            isShowSelection = false;
                        }
                        arrayList.add(new SelectionFilterEntity(id, filterId, parentId, type, desc, name, value, isShowSelection));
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
     * Returns an empty list, so this DAO declares no type converter classes that must be supplied
     * to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
