/*
 * Implements AppLocationDao over the appLocationInfo table with Room: saveLocation upserts rows
 * inside a transaction on Room's coroutine executor, deleteLocationInfo removes a row by key on
 * the calling thread, and obtainLocation reads the row for one key back into an AppLocationInfo.
 * The two adapters built in the constructor hold the insert and delete statements and bind entity
 * fields to them; the query path binds its own argument and maps cursor columns by name.
 */
package com.mivito.common.config.location;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLocationDao_Impl implements AppLocationDao {
  // Used for every statement, transaction and query in this class.
  private final RoomDatabase __db;

  // Reused for every insert; its statement text and bind order are fixed in the constructor below.
  private final EntityInsertionAdapter<AppLocationInfo> __insertionAdapterOfAppLocationInfo;

  private final EntityDeletionOrUpdateAdapter<AppLocationInfo> __deletionAdapterOfAppLocationInfo;

  public AppLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppLocationInfo = new EntityInsertionAdapter<AppLocationInfo>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing key is replaced, so saving again for the same key overwrites the
        // location rather than adding a row.
        return "INSERT OR REPLACE INTO `appLocationInfo` (`key`,`latitude`,`longitude`,`country`,`province`,`city`,`cityCode`,`district`,`address`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLocationInfo value) {
        // Placeholders are 1-based and follow the column list above: 1 is key, 2 and 3 the
        // coordinates, 4 to 9 the text fields.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        // Latitude and longitude are primitives, so they are bound without a null check.
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityCode());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrict());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfAppLocationInfo = new EntityDeletionOrUpdateAdapter<AppLocationInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed object do not affect which row
        // goes.
        return "DELETE FROM `appLocationInfo` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLocationInfo value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
  }

  @Override
  public Object saveLocation(final AppLocationInfo[] appLocationInfo,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable inside a transaction on Room's executor and suspends the
    // caller until it ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows in the array go in one transaction, so a failure part way leaves none of
          // them.
          __insertionAdapterOfAppLocationInfo.insert(appLocationInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending without setTransactionSuccessful rolls back, which is what happens when insert
          // throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteLocationInfo(final AppLocationInfo appLocationInfo) {
    // Blocking call: it throws if made inside a suspending Room transaction, and Room's
    // beginTransaction rejects the main thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key with no matching row deletes nothing and raises no error.
      __deletionAdapterOfAppLocationInfo.handle(appLocationInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object obtainLocation(final String key, Continuation<? super AppLocationInfo> continuation) {
    // At most one row; no match gives null.
    final String _sql = "SELECT * FROM appLocationInfo WHERE `key`=?";
    // Statements come from a shared pool sized by the argument count, one here, and go back in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppLocationInfo>() {
      @Override
      public AppLocationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so column order in the table does not matter, but a
          // missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final AppLocationInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCityCode;
            if (_cursor.isNull(_cursorIndexOfCityCode)) {
              _tmpCityCode = null;
            } else {
              _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Argument order must match AppLocationInfo's constructor: key, latitude, longitude,
            // then the six text fields.
            _result = new AppLocationInfo(_tmpKey,_tmpLatitude,_tmpLongitude,_tmpCountry,_tmpProvince,_tmpCity,_tmpCityCode,_tmpDistrict,_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the statement returned to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: this DAO needs no type converters; AppDatabase_Impl reads this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
