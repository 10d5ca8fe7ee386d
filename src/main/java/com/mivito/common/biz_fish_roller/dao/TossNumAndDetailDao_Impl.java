/*
 * Reads and deletes tosses together with their frame rows. queryTossNum works in two steps inside
 * one transaction: it reads the newest toss rows with TossNumDao_Impl.readTossNumbers and keys an
 * empty list for each tossNumId in a map. __fetchRelationshipTossDetailTable then fills all of
 * those lists with a single IN query rather than one query per toss. deleteLastTossNum runs one
 * prepared DELETE that is shared between calls and released after each call.
 */
package com.mivito.common.biz_fish_roller.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivito.common.biz_fish_roller.model.TossDetail;
import com.mivito.common.biz_fish_roller.model.TossNumAndDetail;
import com.mivito.common.biz_fish_roller.model.TossNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for a toss together with its details: toss_number_table rows, each with the
 * toss_detail_table rows whose detailByNumId is its tossNumId.
 */
public final class TossNumAndDetailDao_Impl implements TossNumAndDetailDao {
    /**
     * Both queryTossNum and deleteLastTossNum open their transactions on this database.
     */
    private final RoomDatabase __db;

    /**
     * Hands out one compiled DELETE through acquire; every acquire must be matched by a release,
     * which deleteLastTossNum does in its finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLastTossNum;

    public TossNumAndDetailDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Despite the name, whichever row has the given id; its details go with it through the
        // foreign key's ON DELETE CASCADE.
        this.__preparedStmtOfDeleteLastTossNum = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from toss_number_table where id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object deleteLastTossNum(final String tossNumId, Continuation<? super Unit> continuation) {
        // As a write, this runs on Room's transaction executor, and the DELETE is wrapped in its
        // own transaction that commits only when setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before the transaction opens; a null id binds NULL, which
                // matches no row, so nothing is deleted.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastTossNum.acquire();
                int _argIndex = 1;
                if (tossNumId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, tossNumId);
                }
                __db.beginTransaction();
                try {
                    // The count of deleted rows is dropped, so deleting an id that isn't there is
                    // not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released in finally so the shared statement can be reused by the next call
                    // even when the delete throws.
                    __preparedStmtOfDeleteLastTossNum.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * The 30 newest tosses, each with its details; both reads run in one transaction so a toss
     * and its details come from the same state.
     */
    @Override
    public Object queryTossNum(Continuation<? super List<TossNumAndDetail>> continuation) {
        // Keeps the 30 highest ids; older rows are never read, and neither are their frames.
        final String _sql = "select * from toss_number_table order by id desc limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passes true even though nothing is written, because both SELECTs must share one
        // transaction on the transaction executor.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TossNumAndDetail>>() {
            @Override
            public List<TossNumAndDetail> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Reuses TossNumDao_Impl's reader, which looks columns up by name and so
                        // fits this select * over the same table.
                        final List<TossNumber> _tosses = TossNumDao_Impl.readTossNumbers(_cursor);
                        final HashMap<String, ArrayList<TossDetail>> _details = new HashMap<String, ArrayList<TossDetail>>();
                        for (TossNumber _toss : _tosses) {
                            // Every toss gets an entry up front, so a toss with no frames ends
                            // with an empty list, not null. Two tosses with the same tossNumId
                            // share one key and so receive the same list. A null tossNumId is a
                            // valid HashMap key; it is bound as NULL and matches no frame.
                            _details.put(_toss.getTossNumId(), new ArrayList<TossDetail>());
                        }
                        // Must run before the results are built, because each TossNumAndDetail
                        // receives its list already filled.
                        __fetchRelationshipTossDetailTable(_details);
                        final List<TossNumAndDetail> _result = new ArrayList<TossNumAndDetail>(_tosses.size());
                        for (TossNumber _toss : _tosses) {
                            // The loop goes over _tosses, so the result keeps their newest-first
                            // order whatever order the HashMap holds.
                            _result.add(new TossNumAndDetail(_toss, _details.get(_toss.getTossNumId())));
                        }
                        // Reached only after both reads and the assembly succeed; an exception
                        // skips it, and endTransaction in the outer finally then ends the
                        // transaction without committing.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Cursor and statement are released here, before endTransaction runs in
                        // the outer finally.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fills each toss's list with its details, in the order they were stored.
     */
    private void __fetchRelationshipTossDetailTable(final HashMap<String, ArrayList<TossDetail>> _map) {
        // With no keys there is nothing to put in the IN list, so no query runs and the map is
        // left as it is.
        if (_map.isEmpty()) {
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `tossDetailId`,`detailByNumId`,`turns`,`totalDistance`,`doubleDistance`,`currentSpeed`,`disConnectNumber`,`disConnectLen`,`wireFlag`,`sourceData` FROM `toss_detail_table` WHERE `detailByNumId` IN (");
        // One ? per key, so three tosses give IN (?,?,?); from queryTossNum there are at most 30
        // keys, bound below in keySet order.
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows are appended in cursor order, so each toss's list comes out sorted by ascending
        // tossDetailId.
        _stringBuilder.append(") ORDER BY `tossDetailId`");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (String _item : _map.keySet()) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs on the caller's thread inside the caller's transaction, with no cancellation signal
        // of its own.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up by name, while the fields below are read at fixed
            // indexes 0 to 9 that match the SELECT list above.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "detailByNumId");
            // If the key column is missing, every list stays empty rather than the call failing.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A row whose id has no list in the map is skipped.
                final ArrayList<TossDetail> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final long _tmpTossDetailId = _cursor.getLong(0);
                    // Only the two String columns get a null check; the numeric columns are read
                    // directly.
                    final String _tmpDetailByNumId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final int _tmpTurns = _cursor.getInt(2);
                    final double _tmpTotalDistance = _cursor.getDouble(3);
                    final double _tmpDoubleDistance = _cursor.getDouble(4);
                    final double _tmpCurrentSpeed = _cursor.getDouble(5);
                    final int _tmpDisConnectNumber = _cursor.getInt(6);
                    final double _tmpDisConnectLen = _cursor.getDouble(7);
                    final int _tmpWireFlag = _cursor.getInt(8);
                    final String _tmpSourceData = _cursor.isNull(9) ? null : _cursor.getString(9);
                    _tmpRelation.add(new TossDetail(_tmpTossDetailId, _tmpDetailByNumId, _tmpTurns, _tmpTotalDistance, _tmpDoubleDistance, _tmpCurrentSpeed, _tmpDisConnectNumber, _tmpDisConnectLen, _tmpWireFlag, _tmpSourceData));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Empty, since no column here needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
