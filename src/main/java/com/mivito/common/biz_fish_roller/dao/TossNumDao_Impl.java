/*
 * Keeps one summary row per toss and reads the rows back as TossNumber objects. Each write method
 * (insert, delete by id, total-distance update, delete all) runs on Room's transaction executor
 * inside its own explicit transaction, so a batch either commits whole or is rolled back. The
 * reads share two pieces: queryList runs a bound statement outside a transaction and releases it,
 * and the static readTossNumbers turns a select * cursor into a list. TossNumAndDetailDao_Impl
 * also calls readTossNumbers, so the column names it resolves serve both DAOs.
 */
package com.mivito.common.biz_fish_roller.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivito.common.biz_fish_roller.model.TossNumTotalDistanceEntity;
import com.mivito.common.biz_fish_roller.model.TossNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for toss_number_table, one row per toss (cast). The integer id is the key and grows with
 * each insert, so "order by id desc" lists the newest tosses first.
 */
public final class TossNumDao_Impl implements TossNumDao {
    /**
     * The adapters and statements below are built on this database, and every write opens its
     * transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused; its bind maps a TossNumber's eight fields to the eight placeholders
     * in column order.
     */
    private final EntityInsertionAdapter<TossNumber> __insertionAdapterOfTossNumber;

    private final EntityDeletionOrUpdateAdapter<TossNumber> __deletionAdapterOfTossNumber;

    private final EntityDeletionOrUpdateAdapter<TossNumTotalDistanceEntity> __updateAdapterOfTossNumTotalDistanceEntityAsTossNumber;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the four statement holders once per DAO, and every later call reuses them.
     */
    public TossNumDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTossNumber = new EntityInsertionAdapter<TossNumber>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign the next id to a toss built with the default id 0.
                return "INSERT OR REPLACE INTO `toss_number_table` (`id`,`tossNumId`,`deviceMac`,`deviceId`,`time`,`throwNumber`,`outDistance`,`totalDistance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TossNumber value) {
                // Position 1 feeds nullif(?, 0); only the three String fields are checked for null
                // and can be bound as NULL.
                stmt.bindLong(1, value.getId());
                if (value.getTossNumId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTossNumId());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceMac());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceId());
                }
                // The numbers need no null check: time and throwNumber are bound as integers, and
                // the two distances as reals.
                stmt.bindLong(5, value.getTime());
                stmt.bindLong(6, value.getThrowNumber());
                stmt.bindDouble(7, value.getOutDistance());
                stmt.bindDouble(8, value.getTotalDistance());
            }
        };
        // Deletes by id; with foreign keys on, the toss's details in toss_detail_table go with it.
        this.__deletionAdapterOfTossNumber = new EntityDeletionOrUpdateAdapter<TossNumber>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `toss_number_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TossNumber value) {
                // Only the id is bound and every other field is ignored, so an object carrying the
                // right id with stale values still deletes the row.
                stmt.bindLong(1, value.getId());
            }
        };
        // Partial update: only the total distance of the toss with this id.
        this.__updateAdapterOfTossNumTotalDistanceEntityAsTossNumber = new EntityDeletionOrUpdateAdapter<TossNumTotalDistanceEntity>(__db) {
            @Override
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint failure aborts the statement; the exception
                // leaves the caller's transaction unsuccessful, so the whole batch rolls back. id
                // is set to the value it is matched on, so only totalDistance actually changes.
                return "UPDATE OR ABORT `toss_number_table` SET `id` = ?,`totalDistance` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TossNumTotalDistanceEntity value) {
                // Positions 1 and 3 both carry the id, once as the new value and once for the
                // WHERE match; id 7 with totalDistance 42.5 binds (7, 42.5, 7).
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getTotalDistance());
                stmt.bindLong(3, value.getId());
            }
        };
        // A single statement that deletes every toss row; it is shared and released like the other
        // prepared statements.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from toss_number_table";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final TossNumber[] tossNumber, Continuation<? super Unit> continuation) {
        // The rows go in one by one inside a single transaction, so a failing row also undoes the
        // rows written before it.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // With INSERT OR REPLACE, a TossNumber whose id already exists replaces that
                    // row instead of failing.
                    __insertionAdapterOfTossNumber.insert(tossNumber);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteLastTossNum(final TossNumber[] tossNumber,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per element and returns a total count,
                    // which is dropped; ids not in the table change nothing.
                    __deletionAdapterOfTossNumber.handleMultiple(tossNumber);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final TossNumTotalDistanceEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each entity updates at most the one row with its id; an id that matches
                    // nothing changes nothing and raises no error.
                    __updateAdapterOfTossNumTotalDistanceEntityAsTossNumber.handleMultiple(entity);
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
                // shared statement is returned even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The returned count of deleted rows is not used.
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

    /**
     * The newest toss of all devices, or null when the table is empty.
     */
    @Override
    public Object queryLastTossNum(Continuation<? super TossNumber> continuation) {
        final String _sql = "select * from toss_number_table order by id desc limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read outside a transaction; the signal lets a cancelled coroutine
        // abort the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TossNumber>() {
            @Override
            public TossNumber call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TossNumber> _rows = readTossNumbers(_cursor);
                    // Index 0 holds the highest id, because the SQL sorts by id descending.
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryTossNumTop30(final String deviceId,
            Continuation<? super List<TossNumber>> continuation) {
        // Returns only this device's tosses, newest first and at most 30; a null deviceId binds
        // NULL, which matches no row, so the list comes back empty.
        final String _sql = "select * from toss_number_table where deviceId = ? order by id desc limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        // The statement is passed on already bound, and queryList releases it after reading.
        return queryList(_statement, continuation);
    }

    @Override
    public Object queryTossNumByTotalDistance(Continuation<? super List<TossNumber>> continuation) {
        // Longest tosses first across all devices; SQL guarantees no order among rows with equal
        // totalDistance.
        final String _sql = "select * from toss_number_table order by totalDistance desc limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return queryList(_statement, continuation);
    }

    @Override
    public Object queryAllTossNum(Continuation<? super List<TossNumber>> continuation) {
        // No limit and no ORDER BY, so this returns every toss in whatever order SQLite yields
        // them.
        final String _sql = "select * from toss_number_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return queryList(_statement, continuation);
    }

    /**
     * Shared read path for the list queries: it runs the bound statement outside a transaction and
     * converts the cursor with readTossNumbers. The cancellation signal lets a cancelled coroutine
     * stop the query. The statement is released in finally, so each one can be passed here only
     * once.
     */
    private Object queryList(final RoomSQLiteQuery _statement,
            Continuation<? super List<TossNumber>> continuation) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TossNumber>>() {
            @Override
            public List<TossNumber> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readTossNumbers(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads every row of a "select *" cursor, resolving the columns by name.
     */
    static List<TossNumber> readTossNumbers(Cursor _cursor) {
        // Indexes are looked up once, before the loop, and getColumnIndexOrThrow throws
        // IllegalArgumentException if a column is missing, so a query that selects fewer columns
        // fails here instead of reading wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTossNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "tossNumId");
        final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfThrowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "throwNumber");
        final int _cursorIndexOfOutDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "outDistance");
        final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
        // moveToNext from the starting position visits each row once; the cursor is left at its
        // end, and the caller closes it.
        final List<TossNumber> _result = new ArrayList<TossNumber>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTossNumId;
            // The String columns turn SQL NULL into null, while the numeric columns are read
            // directly.
            if (_cursor.isNull(_cursorIndexOfTossNumId)) {
                _tmpTossNumId = null;
            } else {
                _tmpTossNumId = _cursor.getString(_cursorIndexOfTossNumId);
            }
            final String _tmpDeviceMac;
            if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                _tmpDeviceMac = null;
            } else {
                _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
            } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpThrowNumber = _cursor.getInt(_cursorIndexOfThrowNumber);
            final double _tmpOutDistance = _cursor.getDouble(_cursorIndexOfOutDistance);
            final double _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            // The arguments follow the constructor order: id, tossNumId, deviceMac, deviceId,
            // time, throwNumber, outDistance, totalDistance.
            _result.add(new TossNumber(_tmpId, _tmpTossNumId, _tmpDeviceMac, _tmpDeviceId, _tmpTime, _tmpThrowNumber, _tmpOutDistance, _tmpTotalDistance));
        }
        return _result;
    }

    /**
     * Empty, since every column maps to a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
