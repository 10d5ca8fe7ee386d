/*
 * Keeps two line lookup tables: wire_type_table, keyed by lineId, and wire_size_table, whose rows
 * point back to a type through sizeByTypeId. Callers can save arrays of either model with INSERT
 * OR REPLACE, clear either table completely, list all types, list the sizes of one type, and fetch
 * a combined WireModel by joining a size row to its type on a command string. Every method
 * suspends through CoroutinesRoom. Writes run inside explicit transactions, and reads close their
 * cursor and release their pooled query when they finish. The join returns a size row only when a
 * type row with a matching lineId is stored.
 */
package com.mivito.common.config.wire;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WireConfigDao_Impl implements WireConfigDao {
  private final RoomDatabase __db;

  // Reused for each type save; the INSERT statement is defined once in the constructor.
  private final EntityInsertionAdapter<WireTypeModel> __insertionAdapterOfWireTypeModel;

  // Reused for each size save; it writes the seven wire_size_table columns.
  private final EntityInsertionAdapter<WireSizeModel> __insertionAdapterOfWireSizeModel;

  // A compiled DELETE shared between calls; callers must acquire it before use and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWireType;

  // The wire_size_table counterpart of __preparedStmtOfDeleteAllWireType, with the same acquire
  // and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWireSize;

  public WireConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWireTypeModel = new EntityInsertionAdapter<WireTypeModel>(__db) {
      @Override
      public String createQuery() {
        // Because of INSERT OR REPLACE, saving a lineId that already exists overwrites its
        // lineType and imgUrl.
        return "INSERT OR REPLACE INTO `wire_type_table` (`lineId`,`lineType`,`imgUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WireTypeModel value) {
        // lineId is a primitive int and is always bound. The two string columns become SQL NULL
        // when they are absent.
        stmt.bindLong(1, value.getLineId());
        if (value.getLineType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLineType());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgUrl());
        }
      }
    };
    this.__insertionAdapterOfWireSizeModel = new EntityInsertionAdapter<WireSizeModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: lineTdId 1, sizeByTypeId 2, lineSize 3, lineCommand 4, lineCapacity
        // 5, lineName 6, lineModel 7; bind must follow the same order.
        return "INSERT OR REPLACE INTO `wire_size_table` (`lineTdId`,`sizeByTypeId`,`lineSize`,`lineCommand`,`lineCapacity`,`lineName`,`lineModel`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WireSizeModel value) {
        stmt.bindLong(1, value.getLineTdId());
        // The sizeByTypeId column, which links a size to its type, is filled from the model's
        // getLineId, not from a getter of the same name.
        stmt.bindLong(2, value.getLineId());
        if (value.getLineSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLineSize());
        }
        if (value.getLineCommand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLineCommand());
        }
        // Capacity is an int, so it is always bound as a number and never as NULL.
        stmt.bindLong(5, value.getLineCapacity());
        if (value.getLineName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLineName());
        }
        if (value.getLineModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLineModel());
        }
      }
    };
    this.__preparedStmtOfDeleteAllWireType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every type row; size rows that point to those
        // types stay in wire_size_table.
        final String _query = "DELETE FROM wire_type_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWireSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wire_size_table";
        return _query;
      }
    };
  }

  @Override
  public Object saveWireTypeModel(final WireTypeModel[] wireTypeModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole array, so a failure partway through rolls back every
        // type in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWireTypeModel.insert(wireTypeModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveWireSizeModel(final WireSizeModel[] wireSizeModel,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // As in saveWireTypeModel, the array is written all or nothing. A size whose sizeByTypeId
        // has no matching type is still stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWireSizeModel.insert(wireSizeModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWireType(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWireType.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows returned here is discarded; an empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllWireType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWireSize(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same steps as deleteAllWireType. Clearing both tables takes two separate transactions,
        // so the two deletes are not atomic together.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWireSize.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllWireSize.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object obtainWireTypeList(Continuation<? super List<WireTypeModel>> continuation) {
    // The aliased columns are read by position 0, 1 and 2 below, so reordering this select list
    // would shift every field.
    final String _sql = "select `wire_type_table`.`lineId` AS `lineId`, `wire_type_table`.`lineType` AS `lineType`, `wire_type_table`.`imgUrl` AS `imgUrl` from wire_type_table";
    // The query has no bound arguments, hence the zero count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WireTypeModel>>() {
      @Override
      public List<WireTypeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row count is only a capacity hint. An empty table gives an empty list, never null.
          final List<WireTypeModel> _result = new ArrayList<WireTypeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WireTypeModel _item;
            final int _tmpLineId;
            _tmpLineId = _cursor.getInt(0);
            final String _tmpLineType;
            if (_cursor.isNull(1)) {
              _tmpLineType = null;
            } else {
              _tmpLineType = _cursor.getString(1);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(2)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(2);
            }
            _item = new WireTypeModel(_tmpLineId,_tmpLineType,_tmpImgUrl);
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

  @Override
  public Object obtainWireSizeList(final int lineId, Continuation<? super List<WireSizeModel>> continuation) {
    // Because the query uses select *, columns are looked up by name below instead of by position.
    final String _sql = "select * from wire_size_table where sizeByTypeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is matched against sizeByTypeId; for example, lineId 3 returns every size row
    // saved with sizeByTypeId 3, and an unknown id gives an empty list.
    _statement.bindLong(_argIndex, lineId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WireSizeModel>>() {
      @Override
      public List<WireSizeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLineTdId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineTdId");
          // The model field named lineId is read from the sizeByTypeId column, which mirrors the
          // binding in the size insert adapter.
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeByTypeId");
          final int _cursorIndexOfLineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lineSize");
          final int _cursorIndexOfLineCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "lineCommand");
          final int _cursorIndexOfLineCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "lineCapacity");
          final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "lineName");
          final int _cursorIndexOfLineModel = CursorUtil.getColumnIndexOrThrow(_cursor, "lineModel");
          final List<WireSizeModel> _result = new ArrayList<WireSizeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WireSizeModel _item;
            final int _tmpLineTdId;
            _tmpLineTdId = _cursor.getInt(_cursorIndexOfLineTdId);
            final int _tmpLineId;
            _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
            final String _tmpLineSize;
            if (_cursor.isNull(_cursorIndexOfLineSize)) {
              _tmpLineSize = null;
            } else {
              _tmpLineSize = _cursor.getString(_cursorIndexOfLineSize);
            }
            final String _tmpLineCommand;
            if (_cursor.isNull(_cursorIndexOfLineCommand)) {
              _tmpLineCommand = null;
            } else {
              _tmpLineCommand = _cursor.getString(_cursorIndexOfLineCommand);
            }
            final int _tmpLineCapacity;
            _tmpLineCapacity = _cursor.getInt(_cursorIndexOfLineCapacity);
            final String _tmpLineName;
            if (_cursor.isNull(_cursorIndexOfLineName)) {
              _tmpLineName = null;
            } else {
              _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
            }
            final String _tmpLineModel;
            if (_cursor.isNull(_cursorIndexOfLineModel)) {
              _tmpLineModel = null;
            } else {
              _tmpLineModel = _cursor.getString(_cursorIndexOfLineModel);
            }
            _item = new WireSizeModel(_tmpLineTdId,_tmpLineId,_tmpLineSize,_tmpLineCommand,_tmpLineCapacity,_tmpLineName,_tmpLineModel);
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

  @Override
  public Object obtainWireModel(final String lineCommand, Continuation<? super WireModel> continuation) {
    // The lineCommand filter sits in the inner join condition, where it has the same effect as a
    // WHERE clause, and a null command matches nothing. The select list order fixes the positions
    // read below: 0 lineId, 1 lineType, 2 imgUrl, 3 lineTdId, 4 lineSize, 5 lineCommand, 6
    // lineCapacity, 7 lineName, 8 lineModel.
    final String _sql = "select lineId,lineType,imgUrl,lineTdId,lineSize,lineCommand,lineCapacity,lineName,lineModel from wire_type_table join wire_size_table on wire_type_table.lineId = wire_size_table.sizeByTypeId and wire_size_table.lineCommand = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lineCommand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineCommand);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WireModel>() {
      @Override
      public WireModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WireModel _result;
          // Only the first joined row is used. Without an ORDER BY, if several size rows share the
          // same command, which one comes first is not defined; with no match, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpLineId;
            _tmpLineId = _cursor.getInt(0);
            final String _tmpLineType;
            if (_cursor.isNull(1)) {
              _tmpLineType = null;
            } else {
              _tmpLineType = _cursor.getString(1);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(2)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(2);
            }
            final int _tmpLineTdId;
            _tmpLineTdId = _cursor.getInt(3);
            final String _tmpLineSize;
            if (_cursor.isNull(4)) {
              _tmpLineSize = null;
            } else {
              _tmpLineSize = _cursor.getString(4);
            }
            final String _tmpLineCommand;
            if (_cursor.isNull(5)) {
              _tmpLineCommand = null;
            } else {
              _tmpLineCommand = _cursor.getString(5);
            }
            final int _tmpLineCapacity;
            _tmpLineCapacity = _cursor.getInt(6);
            final String _tmpLineName;
            if (_cursor.isNull(7)) {
              _tmpLineName = null;
            } else {
              _tmpLineName = _cursor.getString(7);
            }
            final String _tmpLineModel;
            if (_cursor.isNull(8)) {
              _tmpLineModel = null;
            } else {
              _tmpLineModel = _cursor.getString(8);
            }
            // The argument order must match the WireModel constructor, which takes the type fields
            // first and then the size fields.
            _result = new WireModel(_tmpLineId,_tmpLineType,_tmpImgUrl,_tmpLineTdId,_tmpLineSize,_tmpLineCommand,_tmpLineCapacity,_tmpLineName,_tmpLineModel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs in finally so the cursor and the pooled query are freed on both the null path and
          // the error path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to an int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
