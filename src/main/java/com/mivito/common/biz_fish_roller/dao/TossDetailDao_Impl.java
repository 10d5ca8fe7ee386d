/*
 * Stores toss frames and reads per-toss figures from them through Room with Kotlin coroutines.
 * insert writes a batch of TossDetail rows in one transaction. Each query method passes its fixed
 * SQL and the toss id to one of two helpers: queryDouble for a single aggregate, or
 * queryDoubleList for a column of speeds. Each helper acquires its statement per call and releases
 * it once the cursor is read, so a statement serves one call only.
 */
package com.mivito.common.biz_fish_roller.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivito.common.biz_fish_roller.model.TossDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for toss_detail_table, the frames of one toss keyed to it by detailByNumId. The table keeps
 * the raw frame values (wireFlag 0 = line going out, 1 = retrieving); the per-toss figures the DAO
 * names are computed from them: the farthest distance and the top speed while going out, the mean
 * and the speeds while retrieving, each over the frames of the given toss in the order they came.
 */
public final class TossDetailDao_Impl implements TossDetailDao {
    /**
     * Every statement runs against this database, and insert opens its transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert; bind maps a TossDetail's ten
     * fields to the ten placeholders in column order.
     */
    private final EntityInsertionAdapter<TossDetail> __insertionAdapterOfTossDetail;

    /**
     * Builds only the insertion adapter; the query statements are acquired fresh on each call
     * instead.
     */
    public TossDetailDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTossDetail = new EntityInsertionAdapter<TossDetail>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a frame that hits an existing key overwrites that row
                // instead of failing; nullif(?, 0) sends an id of 0 as NULL rather than 0.
                return "INSERT OR REPLACE INTO `toss_detail_table` (`tossDetailId`,`detailByNumId`,`turns`,`totalDistance`,`doubleDistance`,`currentSpeed`,`disConnectNumber`,`disConnectLen`,`wireFlag`,`sourceData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TossDetail value) {
                // Positions follow the column list in createQuery, 1 being tossDetailId and 10
                // sourceData, so reordering one means reordering the other.
                stmt.bindLong(1, value.getTossDetailId());
                // Only the two String columns are checked for null; the numeric getters are bound
                // directly.
                if (value.getDetailByNumId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDetailByNumId());
                }
                stmt.bindLong(3, value.getTurns());
                stmt.bindDouble(4, value.getTotalDistance());
                stmt.bindDouble(5, value.getDoubleDistance());
                stmt.bindDouble(6, value.getCurrentSpeed());
                stmt.bindLong(7, value.getDisConnectNumber());
                stmt.bindDouble(8, value.getDisConnectLen());
                stmt.bindLong(9, value.getWireFlag());
                if (value.getSourceData() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSourceData());
                }
            }
        };
    }

    @Override
    public Object insert(final TossDetail[] tossDetail, Continuation<? super Unit> continuation) {
        // true marks a write, so Room runs the callable on its transaction executor; the whole
        // array goes in under one transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTossDetail.insert(tossDetail);
                    // Reached only if every row was written; if insert throws, endTransaction in
                    // finally rolls back the whole batch, so a failure partway stores none of the
                    // frames.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /** Farthest total distance while the line went out. */
    @Override
    public Object queryTotalOutDistance(final String tossNumId, Continuation<? super Double> continuation) {
        // Over going-out frames with totalDistance 12.5, 30.0 and 28.1 this gives 30.0; with no
        // such frames max is NULL, and queryDouble returns 0.0.
        return queryDouble("select max(totalDistance) from toss_detail_table where detailByNumId = ? and wireFlag = 0", tossNumId, continuation);
    }

    /** Farthest second-stage ("double") distance of the toss. */
    @Override
    public Object queryDoubleDistance(final String tossNumId, Continuation<? super Double> continuation) {
        // No wireFlag filter here, so the maximum covers frames of both phases.
        return queryDouble("select max(doubleDistance) from toss_detail_table where detailByNumId = ?", tossNumId, continuation);
    }

    /** Top speed while the line went out. */
    @Override
    public Object queryTopSpeed(final String tossNumId, Continuation<? super Double> continuation) {
        return queryDouble("select max(currentSpeed) from toss_detail_table where detailByNumId = ? and wireFlag = 0", tossNumId, continuation);
    }

    /** Mean speed while retrieving. */
    @Override
    public Object queryInlineAvgSpeed(final String tossNumId, Continuation<? super Double> continuation) {
        // SQL avg over the matching rows: speeds 2.0, 4.0 and 6.0 give 4.0, and a toss with no
        // retrieving frames gives 0.0 rather than null.
        return queryDouble("select avg(currentSpeed) from toss_detail_table where detailByNumId = ? and wireFlag = 1", tossNumId, continuation);
    }

    /** Speeds while retrieving, in frame order, at most 40. */
    @Override
    public Object queryInlineSpeed(final String tossNumId, Continuation<? super List<Double>> continuation) {
        // limit 40 keeps the 40 lowest tossDetailId values and drops the rest, so 55 retrieving
        // frames return only the first 40.
        return queryDoubleList("select currentSpeed from toss_detail_table where detailByNumId = ? and wireFlag = 1 order by tossDetailId limit 40", tossNumId, continuation);
    }

    /** Speeds while the line went out, in frame order, at most 40. */
    @Override
    public Object queryOutlineSpeed(final String tossNumId, Continuation<? super List<Double>> continuation) {
        // Same shape as queryInlineSpeed with wireFlag 0 in place of 1.
        return queryDoubleList("select currentSpeed from toss_detail_table where detailByNumId = ? and wireFlag = 0 order by tossDetailId limit 40", tossNumId, continuation);
    }

    /**
     * One number from the first row; 0.0 when the toss has no matching frames (the aggregate is
     * NULL).
     */
    private Object queryDouble(final String _sql, final String tossNumId, Continuation<? super Double> continuation) {
        // Acquired here with one argument slot but released in the callable's finally, because the
        // query itself runs later on Room's executor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and detailByNumId = NULL is never true in SQL, so the aggregate is
        // NULL and the result is 0.0.
        if (tossNumId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tossNumId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a read outside a transaction; the cancellation signal lets Room abort the
        // SQLite query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
            @Override
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Double _result;
                    // An aggregate without GROUP BY returns exactly one row, so the isNull check,
                    // not moveToFirst, is what catches a toss with no matching frames.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getDouble(0);
                    } else {
                        _result = 0.0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs a one-column query bound to the toss id and returns its rows in cursor order as
     * Doubles; an id with no matching frames, or a null id, gives an empty list.
     */
    private Object queryDoubleList(final String _sql, final String tossNumId, Continuation<? super List<Double>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tossNumId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tossNumId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Double>>() {
            @Override
            public List<Double> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Double> _result = new ArrayList<Double>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Double _item;
                        // A NULL currentSpeed stays a null element rather than 0.0, so the list
                        // can hold nulls.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getDouble(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty, because every column maps to a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
