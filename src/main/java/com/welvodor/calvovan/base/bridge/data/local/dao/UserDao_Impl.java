/*
 * Stores and reads a single user's profile and session fields in user_entity. bindUser fills
 * positions 1 to 27 for both the insert adapter and the update adapter, and the update adapter
 * then adds the id at position 28 for its WHERE clause. Six single-column setters share one
 * helper, executeUpdate, which binds a value and a userId and runs the statement in a short
 * transaction. getByUserId reads at most one row and rebuilds the entity by column name. The
 * blocking methods call assertNotSuspendingTransaction first.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for user_entity. Only insert suspends; the other calls run on the calling thread.
 */
public final class UserDao_Impl implements UserDao {

    private final RoomDatabase __db;

    /**
     * Used only by insert. Unlike the other tables, its SQL aborts on a key conflict instead of
     * replacing the row.
     */
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

    /**
     * Used by update; it matches the row by id and rewrites every column.
     */
    private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

    /**
     * Shared statement for clearing the table; deleteAll acquires it and releases it in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * The six update statements that follow each change one column for rows matching userId; all
     * of them run through executeUpdate.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

    private final SharedSQLiteStatement __preparedStmtOfUpdateMobile;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCompanyName;

    private final SharedSQLiteStatement __preparedStmtOfUpdateJobName;

    private final SharedSQLiteStatement __preparedStmtOfUpdateIndustryName;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting insert throw, which skips setTransactionSuccessful
                // and leaves the table unchanged. nullif(?, 0) still lets an id of 0 get a
                // generated key.
                return "INSERT OR ABORT INTO `user_entity` (`id`,`accountName`,`nickName`,`company`,`industry`,`job`,`mobile`,`umId`,`email`,`avatarUrl`,`userId`,`token`,`jaToken`,`isNewUser`,`isV`,`coinLevel`,`medalCount`,`isSign`,`continualSignTips`,`roleType`,`canChangeRole`,`isSignCustomer`,`serviceRoleType`,`itrEnabled`,`itrUrl`,`itrDesc`,`usageRole`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // This binder is shared with the update adapter, so insert and update always bind
                // positions 1 to 27 in the same order.
                bindUser(stmt, value);
            }
        };
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // There are 28 placeholders: the 27 SET values from bindUser, then the id in the
                // WHERE clause. OR REPLACE means that if the new values clash with another row's
                // unique key, the clashing row is removed.
                return "UPDATE OR REPLACE `user_entity` SET `id` = ?,`accountName` = ?,`nickName` = ?,`company` = ?,`industry` = ?,`job` = ?,`mobile` = ?,`umId` = ?,`email` = ?,`avatarUrl` = ?,`userId` = ?,`token` = ?,`jaToken` = ?,`isNewUser` = ?,`isV` = ?,`coinLevel` = ?,`medalCount` = ?,`isSign` = ?,`continualSignTips` = ?,`roleType` = ?,`canChangeRole` = ?,`isSignCustomer` = ?,`serviceRoleType` = ?,`itrEnabled` = ?,`itrUrl` = ?,`itrDesc` = ?,`usageRole` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                bindUser(stmt, value);
                // Binds the same id used in SET, so the row's key does not change. For example, an
                // entity with id 3 sets id = 3 WHERE id = 3.
                stmt.bindLong(28, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = sharedStatement(__db, "DELETE FROM user_entity");
        this.__preparedStmtOfUpdateNickName = sharedStatement(__db, "UPDATE user_entity SET nickName = ? where userId = ?");
        this.__preparedStmtOfUpdateMobile = sharedStatement(__db, "UPDATE user_entity SET mobile = ? where userId = ?");
        this.__preparedStmtOfUpdateCompanyName = sharedStatement(__db, "UPDATE user_entity SET company = ? where userId = ?");
        this.__preparedStmtOfUpdateJobName = sharedStatement(__db, "UPDATE user_entity SET job = ? where userId = ?");
        this.__preparedStmtOfUpdateIndustryName = sharedStatement(__db, "UPDATE user_entity SET industry = ? where userId = ?");
        this.__preparedStmtOfUpdateAvatar = sharedStatement(__db, "UPDATE user_entity SET avatarUrl = ? where userId = ?");
    }

    /**
     * Wraps one fixed SQL string in a SharedSQLiteStatement; the anonymous class captures sql,
     * which is why the parameter is final.
     */
    private static SharedSQLiteStatement sharedStatement(RoomDatabase db, final String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Nullable strings are bound as NULL when null. Booleans are stored as 1 or 0 and ints as
     * longs, so isNewUser true becomes 1 and coinLevel 5 becomes 5.
     */
    private static void bindUser(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccountName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAccountName());
        }
        if (value.getNickName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getNickName());
        }
        if (value.getCompany() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCompany());
        }
        if (value.getIndustry() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getIndustry());
        }
        if (value.getJob() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getJob());
        }
        if (value.getMobile() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getMobile());
        }
        if (value.getUmId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getUmId());
        }
        if (value.getEmail() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getAvatarUrl());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getUserId());
        }
        if (value.getToken() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getToken());
        }
        if (value.getJaToken() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getJaToken());
        }
        // Each boolean is stored as 1 or 0; getByUserId turns any nonzero value back into true.
        stmt.bindLong(14, value.isNewUser() ? 1L : 0L);
        stmt.bindLong(15, value.isV() ? 1L : 0L);
        stmt.bindLong(16, value.getCoinLevel());
        stmt.bindLong(17, value.getMedalCount());
        stmt.bindLong(18, value.isSign() ? 1L : 0L);
        stmt.bindString(19, value.getContinualSignTips());
        stmt.bindLong(20, value.getRoleType());
        stmt.bindLong(21, value.getCanChangeRole() ? 1L : 0L);
        stmt.bindLong(22, value.isSignCustomer() ? 1L : 0L);
        stmt.bindLong(23, value.getServiceRoleType());
        stmt.bindLong(24, value.getItrEnabled() ? 1L : 0L);
        stmt.bindString(25, value.getItrUrl());
        stmt.bindString(26, value.getItrDesc());
        stmt.bindString(27, value.getUsageRole());
    }

    /**
     * This is the shared body of the six single-column setters: the value goes to position 1 and
     * userId to position 2. A null userId is bound as NULL, and because userId = NULL is never
     * true in SQL, no row changes.
     */
    private void executeUpdate(SharedSQLiteStatement statement, String value, String userId) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before the statement is acquired.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (value == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, value);
        }
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        // The outer try returns the shared statement even when beginTransaction itself throws; the
        // inner try makes sure the transaction ends.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    @Override
    public Object insert(final UserEntity userEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserEntity.insert(userEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public int update(final UserEntity userEntity) {
        // The same blocking-call check used by the other non-suspending methods.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed: 0 when no row has the entity's id, and 1
            // when one does. That count is what update returns.
            _total += __updateAdapterOfUserEntity.handle(userEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside both try blocks; the outer finally releases it after the transaction
        // has ended, whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void updateNickName(final String nickName, final String userId) {
        // For example, updateNickName("Ann", "u1") sets nickName to Ann on every row whose userId
        // is u1. Passing a null name stores NULL.
        executeUpdate(__preparedStmtOfUpdateNickName, nickName, userId);
    }

    @Override
    public void updateMobile(final String mobile, final String userId) {
        executeUpdate(__preparedStmtOfUpdateMobile, mobile, userId);
    }

    @Override
    public void updateCompanyName(final String companyName, final String userId) {
        executeUpdate(__preparedStmtOfUpdateCompanyName, companyName, userId);
    }

    @Override
    public void updateJobName(final String jobName, final String userId) {
        executeUpdate(__preparedStmtOfUpdateJobName, jobName, userId);
    }

    @Override
    public void updateIndustryName(final String industryName, final String userId) {
        executeUpdate(__preparedStmtOfUpdateIndustryName, industryName, userId);
    }

    @Override
    public void updateAvatar(final String avatarUrl, final String userId) {
        executeUpdate(__preparedStmtOfUpdateAvatar, avatarUrl, userId);
    }

    @Override
    public UserEntity getByUserId(final String userId) {
        // LIMIT 1 keeps at most one row even if several share a userId. The count of 1 is the
        // single placeholder bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_entity where userId = ? LIMIT 1", 1);
        if (userId == null) {
            // A null userId binds NULL, which matches no row, so the method then returns null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // The check comes after binding and before the query, so this read must not be called from
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All 27 indexes are looked up by name before the first row is read; a missing column
            // throws instead of mapping shifted data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
            final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfUmId = CursorUtil.getColumnIndexOrThrow(_cursor, "umId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfJaToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jaToken");
            final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
            final int _cursorIndexOfIsV = CursorUtil.getColumnIndexOrThrow(_cursor, "isV");
            final int _cursorIndexOfCoinLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "coinLevel");
            final int _cursorIndexOfMedalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            final int _cursorIndexOfIsSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSign");
            final int _cursorIndexOfContinualSignTips = CursorUtil.getColumnIndexOrThrow(_cursor, "continualSignTips");
            final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
            final int _cursorIndexOfCanChangeRole = CursorUtil.getColumnIndexOrThrow(_cursor, "canChangeRole");
            final int _cursorIndexOfIsSignCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isSignCustomer");
            final int _cursorIndexOfServiceRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRoleType");
            final int _cursorIndexOfItrEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "itrEnabled");
            final int _cursorIndexOfItrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "itrUrl");
            final int _cursorIndexOfItrDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itrDesc");
            final int _cursorIndexOfUsageRole = CursorUtil.getColumnIndexOrThrow(_cursor, "usageRole");
            // No matching row gives an empty cursor, and the method returns null rather than
            // throwing. The finally block still closes and releases.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Nullable string columns are checked with isNull before reading; int columns are read
            // directly; boolean columns are read as ints, where any nonzero value means true.
            return new UserEntity(_cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfAccountName) ? null : _cursor.getString(_cursorIndexOfAccountName),
                _cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName),
                _cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany),
                _cursor.isNull(_cursorIndexOfIndustry) ? null : _cursor.getString(_cursorIndexOfIndustry),
                _cursor.isNull(_cursorIndexOfJob) ? null : _cursor.getString(_cursorIndexOfJob),
                _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile),
                _cursor.isNull(_cursorIndexOfUmId) ? null : _cursor.getString(_cursorIndexOfUmId),
                _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail),
                _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl),
                _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId),
                _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken),
                _cursor.isNull(_cursorIndexOfJaToken) ? null : _cursor.getString(_cursorIndexOfJaToken),
                _cursor.getInt(_cursorIndexOfIsNewUser) != 0,
                _cursor.getInt(_cursorIndexOfIsV) != 0,
                _cursor.getInt(_cursorIndexOfCoinLevel),
                _cursor.getInt(_cursorIndexOfMedalCount),
                _cursor.getInt(_cursorIndexOfIsSign) != 0,
                _cursor.getString(_cursorIndexOfContinualSignTips),
                _cursor.getInt(_cursorIndexOfRoleType),
                _cursor.getInt(_cursorIndexOfCanChangeRole) != 0,
                _cursor.getInt(_cursorIndexOfIsSignCustomer) != 0,
                _cursor.getInt(_cursorIndexOfServiceRoleType),
                _cursor.getInt(_cursorIndexOfItrEnabled) != 0,
                _cursor.getString(_cursorIndexOfItrUrl),
                _cursor.getString(_cursorIndexOfItrDesc),
                _cursor.getString(_cursorIndexOfUsageRole));
        } finally {
            // Closing the cursor and releasing the query happen on every path, including the early
            // return of null.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list because every UserEntity column maps directly, with no provided
        // type converter needed.
        return Collections.emptyList();
    }
}
