/*
 * Maps ProductEntity objects to and from the product_entity table through Room. The constructor
 * builds one insert adapter and one shared delete statement, and the public calls reuse them.
 * insert and insertAll both go through the same adapter, deleteAll borrows the shared statement,
 * and getAll reads every row back into new entities. Each public call takes a Continuation and
 * hands its work to CoroutinesRoom, so it is called from a coroutine. pictureUrl is the only field
 * that passes through StringListConverter, once on write and once on read, so the two conversions
 * must stay symmetric.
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
import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for product_entity: writes replace rows with the same key, each in its own transaction.
 */
public final class ProductDao_Impl implements ProductDao {

    private final RoomDatabase __db;

    /**
     * Built once in the constructor and shared by insert and insertAll; its bind positions must
     * match the column list in its SQL, one for one.
     */
    private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

    /**
     * Plain instance rather than a registered type converter: objectToString serializes pictureUrl
     * on write and stringToObject parses it on read.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    /**
     * Reused by every deleteAll call; each acquire must be paired with a release so the statement
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the database generates the key. For
                // example, an entity built with id 0 gets a new key, while id 7 overwrites any
                // existing row 7 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `product_entity` (`id`,`productId`,`parentId`,`publicTime`,`labelIds`,`partsIds`,`value`,`iconUrl`,`pictureUrl`,`desc`,`isExternally`,`insideFlag`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
                // Positions 1 to 13 follow the column order in createQuery; swapping two binds
                // would silently store values in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getProductId());
                stmt.bindString(3, value.getParentId());
                stmt.bindString(4, value.getPublicTime());
                stmt.bindString(5, value.getLabelIds());
                stmt.bindString(6, value.getPartsIds());
                stmt.bindString(7, value.getValue());
                stmt.bindString(8, value.getIconUrl());
                // Only this column is null-checked: when the converter yields null, the column is
                // stored as SQL NULL instead of being passed to bindString.
                final String _tmp9 = ProductDao_Impl.this.__stringListConverter.objectToString(value.getPictureUrl());
                if (_tmp9 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp9);
                }
                stmt.bindString(10, value.getDesc());
                stmt.bindString(11, value.isExternally());
                stmt.bindString(12, value.getInsideFlag());
                stmt.bindString(13, value.getStatus());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_entity";
            }
        };
    }

    @Override
    public Object insertAll(final ProductEntity[] productEntity, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom for the transaction dispatcher, so the begin and end
        // calls below run together on one thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // For an array, the adapter runs the same statement once per element inside
                    // the one transaction; an empty array writes nothing and still commits.
                    __insertionAdapterOfProductEntity.insert(productEntity);
                    // This is reached only if every insert succeeded; otherwise endTransaction in
                    // the finally block rolls back, so a failure partway through the array keeps
                    // none of its rows.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final ProductEntity productEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfProductEntity.insert(productEntity);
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
                // Acquired before the transaction begins and released in the finally block after
                // endTransaction, so the shared statement is returned even when the delete throws.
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
    public Object getAll(Continuation<? super List<ProductEntity>> continuation) {
        // The query has no placeholders, hence the bind count of 0. It is acquired outside the
        // callable and released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product_entity", 0);
        // false means no transaction is opened for the read; the cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. A renamed or
                    // missing column throws here instead of reading data from the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfPublicTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publicTime");
                    final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "labelIds");
                    final int _cursorIndexOfPartsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partsIds");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfIsExternally = CursorUtil.getColumnIndexOrThrow(_cursor, "isExternally");
                    final int _cursorIndexOfInsideFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "insideFlag");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // getCount presizes the list. An empty table yields an empty list, never null.
                    final List<ProductEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        final String _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        final String _tmpPublicTime = _cursor.getString(_cursorIndexOfPublicTime);
                        final String _tmpLabelIds = _cursor.getString(_cursorIndexOfLabelIds);
                        final String _tmpPartsIds = _cursor.getString(_cursorIndexOfPartsIds);
                        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        final String _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        // A NULL column is passed to the converter as null rather than read as a
                        // string; the converter decides what list, if any, that becomes.
                        final List<String> _tmpPictureUrl = ProductDao_Impl.this.__stringListConverter.stringToObject(_cursor.isNull(_cursorIndexOfPictureUrl) ? null : _cursor.getString(_cursorIndexOfPictureUrl));
                        final String _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        final String _tmpIsExternally = _cursor.getString(_cursorIndexOfIsExternally);
                        final String _tmpInsideFlag = _cursor.getString(_cursorIndexOfInsideFlag);
                        final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _result.add(new ProductEntity(_tmpId, _tmpProductId, _tmpParentId, _tmpPublicTime, _tmpLabelIds, _tmpPartsIds, _tmpValue, _tmpIconUrl, _tmpPictureUrl, _tmpDesc, _tmpIsExternally, _tmpInsideFlag, _tmpStatus));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query both sit in finally, so
                    // neither leaks when a row fails to map.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because this class creates StringListConverter itself instead of
     * asking Room to provide one.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
