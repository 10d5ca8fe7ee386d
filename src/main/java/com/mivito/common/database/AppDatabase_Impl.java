/*
 * Builds the Room database behind AppDatabase: createOpenHelper sets up a version 1 helper whose
 * callback creates, drops and checks the four tables, createInvalidationTracker watches those same
 * tables, and the getters hand out one DAO of each kind per database instance. On each open Room
 * calls onValidateSchema and fails if a table differs from the expected layout, so any change to a
 * table must be matched in its create statement, its TableInfo block and the DAO queries together.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.mivito.common.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mivito.common.config.location.AppLocationDao;
import com.mivito.common.config.location.AppLocationDao_Impl;
import com.mivito.common.config.voice.AppVoiceConfigDao;
import com.mivito.common.config.voice.AppVoiceConfigDao_Impl;
import com.mivito.common.config.wire.WireConfigDao;
import com.mivito.common.config.wire.WireConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1 of the app config tables, matching the tables the DAO implementations read
 * and write.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a DAO published by one thread is seen whole by others in the unlocked check of the
   * getters.
   */
  private volatile AppLocationDao _appLocationDao;

  private volatile AppVoiceConfigDao _appVoiceConfigDao;

  private volatile WireConfigDao _wireConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number is the schema version; an existing file at another version goes through Room's
    // migration handling before this schema is checked.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new file and after dropAllTables; IF NOT EXISTS leaves a table that is
        // already present as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appLocationInfo` (`key` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `country` TEXT NOT NULL, `province` TEXT NOT NULL, `city` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `district` TEXT NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voice_config_table` (`key` TEXT NOT NULL, `voicePlaybackFlag` INTEGER NOT NULL, `voiceThrowRodsNumberFlag` INTEGER NOT NULL, `voiceThrowDistanceFlag` INTEGER NOT NULL, `voiceMaxThrowSpeedFlag` INTEGER NOT NULL, `voiceTakeUpSpeedFlag` INTEGER NOT NULL, `voiceExceptionFlag` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wire_type_table` (`lineId` INTEGER NOT NULL, `lineType` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, PRIMARY KEY(`lineId`))");
        // lineModel is the primary key here, so two sizes with the same lineModel cannot both be
        // stored; lineTdId is not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wire_size_table` (`lineTdId` INTEGER NOT NULL, `sizeByTypeId` INTEGER NOT NULL, `lineSize` TEXT NOT NULL, `lineCommand` TEXT NOT NULL, `lineCapacity` INTEGER NOT NULL, `lineName` TEXT NOT NULL, `lineModel` TEXT NOT NULL, PRIMARY KEY(`lineModel`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the first one passed to RoomOpenHelper below; Room compares the
        // stored value with it on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5b4763cd04ffbef0d19749cd9c63c00')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room rebuilds the file without a migration; registered callbacks then learn
        // that their data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `appLocationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `voice_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `wire_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `wire_size_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after createAllTables for a new file, so callbacks can seed data into the empty
            // tables.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database for RoomDatabase and starts table change tracking before
        // callbacks run, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checked on open against the real file: each table's expected columns, foreign keys and
      // indices are compared with what TableInfo.read finds, and the first difference ends the
      // check with a message naming both.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppLocationInfo = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, SQL type, not-null, position in the primary key (0 for none),
        // default value and source; key is position 1, the only key column.
        _columnsAppLocationInfo.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLocationInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLocationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLocationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLocationInfo = new TableInfo("appLocationInfo", _columnsAppLocationInfo, _foreignKeysAppLocationInfo, _indicesAppLocationInfo);
        // TableInfo.read gives the table as SQLite reports it, so a missing table also compares
        // unequal.
        final TableInfo _existingAppLocationInfo = TableInfo.read(_db, "appLocationInfo");
        // A false result makes RoomOpenHelper fail the open with this text, so the app cannot run
        // against a file with a different layout.
        if (!_infoAppLocationInfo.equals(_existingAppLocationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "appLocationInfo(com.mivito.common.config.location.AppLocationInfo).\n"
                  + " Expected:\n" + _infoAppLocationInfo + "\n"
                  + " Found:\n" + _existingAppLocationInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsVoiceConfigTable = new HashMap<String, TableInfo.Column>(7);
        _columnsVoiceConfigTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceConfigTable.put("voicePlaybackFlag", new TableInfo.Column("voicePlaybackFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceConfigTable.put("voiceThrowRodsNumberFlag", new TableInfo.Column("voiceThrowRodsNumberFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceConfigTable.put("voiceThrowDistanceFlag", new TableInfo.Column("voiceThrowDistanceFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceConfigTable.put("voiceMaxThrowSpeedFlag", new TableInfo.Column("voiceMaxThrowSpeedFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceConfigTable.put("voiceTakeUpSpeedFlag", new TableInfo.Column("voiceTakeUpSpeedFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceConfigTable.put("voiceExceptionFlag", new TableInfo.Column("voiceExceptionFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceConfigTable = new TableInfo("voice_config_table", _columnsVoiceConfigTable, _foreignKeysVoiceConfigTable, _indicesVoiceConfigTable);
        final TableInfo _existingVoiceConfigTable = TableInfo.read(_db, "voice_config_table");
        // Tables are checked in order, so a voice table mismatch is reported only when the
        // location table already matched.
        if (!_infoVoiceConfigTable.equals(_existingVoiceConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "voice_config_table(com.mivito.common.config.voice.AppVoiceConfig).\n"
                  + " Expected:\n" + _infoVoiceConfigTable + "\n"
                  + " Found:\n" + _existingVoiceConfigTable);
        }
        // lineId alone is the primary key of wire_type_table, position 1.
        final HashMap<String, TableInfo.Column> _columnsWireTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsWireTypeTable.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireTypeTable.put("lineType", new TableInfo.Column("lineType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireTypeTable.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWireTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWireTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWireTypeTable = new TableInfo("wire_type_table", _columnsWireTypeTable, _foreignKeysWireTypeTable, _indicesWireTypeTable);
        final TableInfo _existingWireTypeTable = TableInfo.read(_db, "wire_type_table");
        if (!_infoWireTypeTable.equals(_existingWireTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "wire_type_table(com.mivito.common.config.wire.WireTypeModel).\n"
                  + " Expected:\n" + _infoWireTypeTable + "\n"
                  + " Found:\n" + _existingWireTypeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWireSizeTable = new HashMap<String, TableInfo.Column>(7);
        // lineTdId has key position 0 and lineModel position 1, matching PRIMARY KEY(lineModel) in
        // the create statement; swapping them would fail every open.
        _columnsWireSizeTable.put("lineTdId", new TableInfo.Column("lineTdId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireSizeTable.put("sizeByTypeId", new TableInfo.Column("sizeByTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireSizeTable.put("lineSize", new TableInfo.Column("lineSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireSizeTable.put("lineCommand", new TableInfo.Column("lineCommand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireSizeTable.put("lineCapacity", new TableInfo.Column("lineCapacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireSizeTable.put("lineName", new TableInfo.Column("lineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWireSizeTable.put("lineModel", new TableInfo.Column("lineModel", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWireSizeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWireSizeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWireSizeTable = new TableInfo("wire_size_table", _columnsWireSizeTable, _foreignKeysWireSizeTable, _indicesWireSizeTable);
        final TableInfo _existingWireSizeTable = TableInfo.read(_db, "wire_size_table");
        if (!_infoWireSizeTable.equals(_existingWireSizeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "wire_size_table(com.mivito.common.config.wire.WireSizeModel).\n"
                  + " Expected:\n" + _infoWireSizeTable + "\n"
                  + " Found:\n" + _existingWireSizeTable);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e5b4763cd04ffbef0d19749cd9c63c00", "e1100fc899462a648ff00cc0ed916db5");
    // The configuration's name picks the file; the factory from the configuration builds the
    // actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper is not opened here; the callback above runs when the database is first read or
    // written.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these four tables notify observers such as LiveData and Flow queries; no shadow
    // tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appLocationInfo","voice_config_table","wire_type_table","wire_size_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, as the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Opening here may run the create or migrate callbacks above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or roll back together.
      super.beginTransaction();
      // Tables are emptied, not dropped, so the schema and the identity row in room_master_table
      // stay.
      _db.execSQL("DELETE FROM `appLocationInfo`");
      _db.execSQL("DELETE FROM `voice_config_table`");
      _db.execSQL("DELETE FROM `wire_type_table`");
      _db.execSQL("DELETE FROM `wire_size_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending changes into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks these lists against the converters supplied to the builder;
    // AppLocationDao_Impl's list is empty.
    _typeConvertersMap.put(AppLocationDao.class, AppLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppVoiceConfigDao.class, AppVoiceConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WireConfigDao.class, WireConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs; with getAutoMigrations empty too, version changes depend on
    // migrations or fallbacks set on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AppLocationDao getAppLocationDao() {
    // Double-checked locking: the fast path skips the lock once set, and the second check inside
    // stops two threads from each creating a DAO.
    if (_appLocationDao != null) {
      return _appLocationDao;
    } else {
      synchronized(this) {
        if(_appLocationDao == null) {
          // Passing this database lets the DAO share its connection, transactions and invalidation
          // tracking.
          _appLocationDao = new AppLocationDao_Impl(this);
        }
        return _appLocationDao;
      }
    }
  }

  @Override
  public AppVoiceConfigDao getAppVoiceConfigDao() {
    // Same pattern as getAppLocationDao, locking on this database.
    if (_appVoiceConfigDao != null) {
      return _appVoiceConfigDao;
    } else {
      synchronized(this) {
        if(_appVoiceConfigDao == null) {
          _appVoiceConfigDao = new AppVoiceConfigDao_Impl(this);
        }
        return _appVoiceConfigDao;
      }
    }
  }

  @Override
  public WireConfigDao getWireConfigDao() {
    // Same pattern; one WireConfigDao_Impl per database instance.
    if (_wireConfigDao != null) {
      return _wireConfigDao;
    } else {
      synchronized(this) {
        if(_wireConfigDao == null) {
          _wireConfigDao = new WireConfigDao_Impl(this);
        }
        return _wireConfigDao;
      }
    }
  }
}
