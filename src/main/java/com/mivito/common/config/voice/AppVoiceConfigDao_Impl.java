/*
 * Stores and reads voice settings in voice_config_table through Room, with one row per text key
 * holding six on/off flags. The constructor builds two statement adapters that are reused for the
 * life of the object. The insert adapter writes all seven columns with INSERT OR REPLACE, so
 * saving a row whose key already exists overwrites it. The delete adapter matches on key alone.
 * Saving and reading suspend through CoroutinesRoom, while deleting blocks the calling thread.
 * Flags are stored as 0/1 integers and read back as nonzero-means-true.
 */
package com.mivito.common.config.voice;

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
public final class AppVoiceConfigDao_Impl implements AppVoiceConfigDao {
  // The database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  // Reused for every save, so the INSERT statement text is built once per DAO instance.
  private final EntityInsertionAdapter<AppVoiceConfig> __insertionAdapterOfAppVoiceConfig;

  private final EntityDeletionOrUpdateAdapter<AppVoiceConfig> __deletionAdapterOfAppVoiceConfig;

  public AppVoiceConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVoiceConfig = new EntityInsertionAdapter<AppVoiceConfig>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: key is 1 and the six
        // flags are 2 through 7, so adding a column means changing both places.
        return "INSERT OR REPLACE INTO `voice_config_table` (`key`,`voicePlaybackFlag`,`voiceThrowRodsNumberFlag`,`voiceThrowDistanceFlag`,`voiceMaxThrowSpeedFlag`,`voiceTakeUpSpeedFlag`,`voiceExceptionFlag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVoiceConfig value) {
        // A null key is bound as SQL NULL rather than skipped, so all seven placeholders are
        // always filled.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        final int _tmp;
        // Each flag is written as 1 for true and 0 for false; obtainVoiceConfig later turns any
        // nonzero value back into true.
        _tmp = value.getVoicePlaybackFlag() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getVoiceThrowRodsNumberFlag() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getVoiceThrowDistanceFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getVoiceMaxThrowSpeedFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getVoiceTakeUpSpeedFlag() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getVoiceExceptionFlag() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
      }
    };
    this.__deletionAdapterOfAppVoiceConfig = new EntityDeletionOrUpdateAdapter<AppVoiceConfig>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row, so the flags of the object passed in are ignored; a
        // config with the same key but different flags still removes the stored row.
        return "DELETE FROM `voice_config_table` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVoiceConfig value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
  }

  @Override
  public Object saveVoiceConfig(final AppVoiceConfig[] appVoiceConfig,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction context. The explicit begin
    // and end below wrap the whole array, so either every row is written or none is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are inserted in array order, so if the array holds two configs with the same
          // key, the later one is the row that stays.
          __insertionAdapterOfAppVoiceConfig.insert(appVoiceConfig);
          // Without this mark, endTransaction rolls back, so an exception from insert also undoes
          // rows already written from the same array.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteVoiceConfig(final AppVoiceConfig appVoiceConfig) {
    // This method blocks, and Room's check rejects it when it is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row that matches this object's key; if no row matches, nothing is removed and
      // no error is raised.
      __deletionAdapterOfAppVoiceConfig.handle(appVoiceConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object obtainVoiceConfig(final String key, Continuation<? super AppVoiceConfig> continuation) {
    // With a null key, the SQL comparison `key`=NULL is never true, so the result is null even if
    // a row with a null key exists.
    final String _sql = "select * from voice_config_table where `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppVoiceConfig>() {
      @Override
      public AppVoiceConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query uses select *, columns are found by name, so their order in the
          // table does not matter; a missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfVoicePlaybackFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "voicePlaybackFlag");
          final int _cursorIndexOfVoiceThrowRodsNumberFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceThrowRodsNumberFlag");
          final int _cursorIndexOfVoiceThrowDistanceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceThrowDistanceFlag");
          final int _cursorIndexOfVoiceMaxThrowSpeedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceMaxThrowSpeedFlag");
          final int _cursorIndexOfVoiceTakeUpSpeedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceTakeUpSpeedFlag");
          final int _cursorIndexOfVoiceExceptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceExceptionFlag");
          final AppVoiceConfig _result;
          // Only the first row is read. When no row has this key, the continuation resumes with
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final boolean _tmpVoicePlaybackFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVoicePlaybackFlag);
            // Any nonzero integer, not only 1, becomes true.
            _tmpVoicePlaybackFlag = _tmp != 0;
            final boolean _tmpVoiceThrowRodsNumberFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVoiceThrowRodsNumberFlag);
            _tmpVoiceThrowRodsNumberFlag = _tmp_1 != 0;
            final boolean _tmpVoiceThrowDistanceFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoiceThrowDistanceFlag);
            _tmpVoiceThrowDistanceFlag = _tmp_2 != 0;
            final boolean _tmpVoiceMaxThrowSpeedFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfVoiceMaxThrowSpeedFlag);
            _tmpVoiceMaxThrowSpeedFlag = _tmp_3 != 0;
            final boolean _tmpVoiceTakeUpSpeedFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVoiceTakeUpSpeedFlag);
            _tmpVoiceTakeUpSpeedFlag = _tmp_4 != 0;
            final boolean _tmpVoiceExceptionFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVoiceExceptionFlag);
            _tmpVoiceExceptionFlag = _tmp_5 != 0;
            _result = new AppVoiceConfig(_tmpKey,_tmpVoicePlaybackFlag,_tmpVoiceThrowRodsNumberFlag,_tmpVoiceThrowDistanceFlag,_tmpVoiceMaxThrowSpeedFlag,_tmpVoiceTakeUpSpeedFlag,_tmpVoiceExceptionFlag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs in finally so the cursor is closed and the pooled query is returned even when
          // mapping throws; _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
