/*
 * Sets up a version 1 SQLite schema of three tables and hands out one lazily built DAO per
 * interface, all constructed with this instance. The tables are devices keyed by MAC address, toss
 * number rows with a unique tossNumId, and toss detail rows tied to a toss number by a cascading
 * foreign key. createOpenHelper plugs a RoomOpenHelper delegate into the configured open helper
 * factory; the delegate creates, drops, opens and validates the schema. The schema hash written
 * into room_master_table must equal the first hash passed to that helper. The invalidation tracker
 * watches the same three tables that clearAllTables empties.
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

import com.mivito.common.biz_fish_roller.dao.RollerDeviceDao;
import com.mivito.common.biz_fish_roller.dao.RollerDeviceDao_Impl;
import com.mivito.common.biz_fish_roller.dao.TossDetailDao;
import com.mivito.common.biz_fish_roller.dao.TossDetailDao_Impl;
import com.mivito.common.biz_fish_roller.dao.TossNumAndDetailDao;
import com.mivito.common.biz_fish_roller.dao.TossNumAndDetailDao_Impl;
import com.mivito.common.biz_fish_roller.dao.TossNumDao;
import com.mivito.common.biz_fish_roller.dao.TossNumDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BlueDatabase_Impl extends BlueDatabase {
  /**
   * Built on the first rollerDao() call; volatile so that the unlocked first read in the getter
   * sees an object fully built by another thread.
   */
  private volatile RollerDeviceDao _rollerDeviceDao;

  /**
   * Cached by tossNumDao() with the same lazy, double-checked scheme.
   */
  private volatile TossNumDao _tossNumDao;

  /**
   * Cached by tossDetailDao() with the same lazy, double-checked scheme.
   */
  private volatile TossDetailDao _tossDetailDao;

  /**
   * Cached by tossNumAndDetailDao() with the same lazy, double-checked scheme.
   */
  private volatile TossNumAndDetailDao _tossNumAndDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The first hash string after the delegate is
    // the same one createAllTables stores in room_master_table, so the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // deviceMac is the primary key, so one row exists per MAC. Every column is NOT NULL, so
        // inserting a null field fails with a constraint error rather than storing an empty value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roller_devices_table` (`deviceMac` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceModelId` INTEGER NOT NULL, `deviceName` TEXT NOT NULL, `deviceAlias` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `rodLength` TEXT NOT NULL, `rodLengthByte` TEXT NOT NULL, `wireTypeId` INTEGER NOT NULL, `wireType` TEXT NOT NULL, `wirePicUrl` TEXT NOT NULL, `wireSize` TEXT NOT NULL, `wireSizeByte` TEXT NOT NULL, `wireCapacity` TEXT NOT NULL, `wireCapacityMax` INTEGER NOT NULL, `wireName` TEXT NOT NULL, `wireModel` TEXT NOT NULL, `isNearToss` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `breathLightState` INTEGER NOT NULL, `bootNumber` INTEGER NOT NULL, `cutLineNumber` INTEGER NOT NULL, `cutLineSumLen` TEXT NOT NULL, `batteryValue` INTEGER NOT NULL, `fwVersion` TEXT NOT NULL, PRIMARY KEY(`deviceMac`))");
        // id is the autoincrement row key, while tossNumId is a separate text key that detail rows
        // point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `toss_number_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tossNumId` TEXT NOT NULL, `deviceMac` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `time` INTEGER NOT NULL, `throwNumber` INTEGER NOT NULL, `outDistance` REAL NOT NULL, `totalDistance` REAL NOT NULL)");
        // SQLite requires the parent key of a foreign key to be a primary key or carry a unique
        // index. This unique index lets toss_detail_table reference tossNumId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_toss_number_table_tossNumId` ON `toss_number_table` (`tossNumId`)");
        // With ON DELETE CASCADE and ON UPDATE CASCADE, removing a toss number row removes its
        // details, and changing its tossNumId rewrites their detailByNumId. This only happens
        // while foreign_keys is on, which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `toss_detail_table` (`tossDetailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detailByNumId` TEXT NOT NULL, `turns` INTEGER NOT NULL, `totalDistance` REAL NOT NULL, `doubleDistance` REAL NOT NULL, `currentSpeed` REAL NOT NULL, `disConnectNumber` INTEGER NOT NULL, `disConnectLen` REAL NOT NULL, `wireFlag` INTEGER NOT NULL, `sourceData` TEXT NOT NULL, FOREIGN KEY(`detailByNumId`) REFERENCES `toss_number_table`(`tossNumId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_toss_detail_table_tossDetailId` ON `toss_detail_table` (`tossDetailId`)");
        // This non-unique index lets SQLite find the children of one tossNumId without a full
        // scan, both during cascades and for lookups by detailByNumId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_toss_detail_table_detailByNumId` ON `toss_detail_table` (`detailByNumId`)");
        // room_master_table holds the schema hash that the open helper checks when it opens an
        // existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps the table at a single row even if this
        // statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48ef9af2f7d5079a40dceedabeb9fe81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three data tables are dropped; room_master_table stays. The registered
        // callbacks are told about the destructive migration after all drops have run.
        _db.execSQL("DROP TABLE IF EXISTS `roller_devices_table`");
        _db.execSQL("DROP TABLE IF EXISTS `toss_number_table`");
        _db.execSQL("DROP TABLE IF EXISTS `toss_detail_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so callbacks can already write to the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored in the base class before anything else so that the tracker and
        // the callbacks can use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that createInvalidationTracker configured, on this
        // connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS sync triggers that Room uses before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the schema the code expects, one Column per column. The initial capacity 25
        // equals the column count. The fourth argument is the column's position in the primary
        // key: 1 for deviceMac, and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsRollerDevicesTable = new HashMap<String, TableInfo.Column>(25);
        _columnsRollerDevicesTable.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("deviceModelId", new TableInfo.Column("deviceModelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("deviceAlias", new TableInfo.Column("deviceAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("rodLength", new TableInfo.Column("rodLength", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("rodLengthByte", new TableInfo.Column("rodLengthByte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireTypeId", new TableInfo.Column("wireTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireType", new TableInfo.Column("wireType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wirePicUrl", new TableInfo.Column("wirePicUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireSize", new TableInfo.Column("wireSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireSizeByte", new TableInfo.Column("wireSizeByte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireCapacity", new TableInfo.Column("wireCapacity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireCapacityMax", new TableInfo.Column("wireCapacityMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireName", new TableInfo.Column("wireName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("wireModel", new TableInfo.Column("wireModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("isNearToss", new TableInfo.Column("isNearToss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("breathLightState", new TableInfo.Column("breathLightState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("bootNumber", new TableInfo.Column("bootNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("cutLineNumber", new TableInfo.Column("cutLineNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("cutLineSumLen", new TableInfo.Column("cutLineSumLen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("batteryValue", new TableInfo.Column("batteryValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollerDevicesTable.put("fwVersion", new TableInfo.Column("fwVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The device table declares no foreign keys or indices, so both expected sets are empty.
        // Any extra index found on disk makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollerDevicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRollerDevicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRollerDevicesTable = new TableInfo("roller_devices_table", _columnsRollerDevicesTable, _foreignKeysRollerDevicesTable, _indicesRollerDevicesTable);
        // Reads the columns, foreign keys and indices that actually exist in the opened file, so
        // they can be compared with the expected schema.
        final TableInfo _existingRollerDevicesTable = TableInfo.read(_db, "roller_devices_table");
        // Checking stops at the first table that differs. For example, a file whose
        // toss_number_table lacks the unique tossNumId index still passes this device check, fails
        // the next one, and is never compared on toss_detail_table.
        if (!_infoRollerDevicesTable.equals(_existingRollerDevicesTable)) {
          // The failure message names the table and the model class, then prints the expected and
          // found schemas so the difference can be read off.
          return new RoomOpenHelper.ValidationResult(false, "roller_devices_table(com.mivito.common.biz_fish_roller.model.RollerDevices).\n"
                  + " Expected:\n" + _infoRollerDevicesTable + "\n"
                  + " Found:\n" + _existingRollerDevicesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTossNumberTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTossNumberTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("tossNumId", new TableInfo.Column("tossNumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("throwNumber", new TableInfo.Column("throwNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("outDistance", new TableInfo.Column("outDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossNumberTable.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTossNumberTable = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index: unique, on tossNumId, ascending. It must match the index created by
        // createAllTables.
        final HashSet<TableInfo.Index> _indicesTossNumberTable = new HashSet<TableInfo.Index>(1);
        _indicesTossNumberTable.add(new TableInfo.Index("index_toss_number_table_tossNumId", true, Arrays.asList("tossNumId"), Arrays.asList("ASC")));
        final TableInfo _infoTossNumberTable = new TableInfo("toss_number_table", _columnsTossNumberTable, _foreignKeysTossNumberTable, _indicesTossNumberTable);
        final TableInfo _existingTossNumberTable = TableInfo.read(_db, "toss_number_table");
        if (!_infoTossNumberTable.equals(_existingTossNumberTable)) {
          return new RoomOpenHelper.ValidationResult(false, "toss_number_table(com.mivito.common.biz_fish_roller.model.TossNumber).\n"
                  + " Expected:\n" + _infoTossNumberTable + "\n"
                  + " Found:\n" + _existingTossNumberTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTossDetailTable = new HashMap<String, TableInfo.Column>(10);
        _columnsTossDetailTable.put("tossDetailId", new TableInfo.Column("tossDetailId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("detailByNumId", new TableInfo.Column("detailByNumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("turns", new TableInfo.Column("turns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("doubleDistance", new TableInfo.Column("doubleDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("currentSpeed", new TableInfo.Column("currentSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("disConnectNumber", new TableInfo.Column("disConnectNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("disConnectLen", new TableInfo.Column("disConnectLen", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("wireFlag", new TableInfo.Column("wireFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTossDetailTable.put("sourceData", new TableInfo.Column("sourceData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTossDetailTable = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the on-delete action, the on-update action, the
        // child columns and the parent columns. They mirror the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysTossDetailTable.add(new TableInfo.ForeignKey("toss_number_table", "CASCADE", "CASCADE", Arrays.asList("detailByNumId"), Arrays.asList("tossNumId")));
        final HashSet<TableInfo.Index> _indicesTossDetailTable = new HashSet<TableInfo.Index>(2);
        // Two expected indices: the unique one on tossDetailId and the plain one on detailByNumId.
        // Both names must match the CREATE INDEX statements exactly.
        _indicesTossDetailTable.add(new TableInfo.Index("index_toss_detail_table_tossDetailId", true, Arrays.asList("tossDetailId"), Arrays.asList("ASC")));
        _indicesTossDetailTable.add(new TableInfo.Index("index_toss_detail_table_detailByNumId", false, Arrays.asList("detailByNumId"), Arrays.asList("ASC")));
        final TableInfo _infoTossDetailTable = new TableInfo("toss_detail_table", _columnsTossDetailTable, _foreignKeysTossDetailTable, _indicesTossDetailTable);
        final TableInfo _existingTossDetailTable = TableInfo.read(_db, "toss_detail_table");
        if (!_infoTossDetailTable.equals(_existingTossDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "toss_detail_table(com.mivito.common.biz_fish_roller.model.TossDetail).\n"
                  + " Expected:\n" + _infoTossDetailTable + "\n"
                  + " Found:\n" + _existingTossDetailTable);
        }
        // Reached only when all three tables match, so the file is accepted without any message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "48ef9af2f7d5079a40dceedabeb9fe81", "9c32a4841eddc8101fc9c1e81abb1543");
    // The database name comes from the configuration. The callback built above is what creates,
    // migrates and validates the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the SQLite implementation underneath can
    // be swapped without changing this schema code.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the three
    // table names given here are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "roller_devices_table","toss_number_table","toss_detail_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting every row and vacuuming can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks inside a transaction is used only on Lollipop and later. Older
    // versions switch enforcement off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign key checks until commit, so the order of the deletes below cannot fail
        // a check partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // All three deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is. Deleting toss_number_table also cascades to its detail rows while
      // enforcement is on.
      _db.execSQL("DELETE FROM `roller_devices_table`");
      _db.execSQL("DELETE FROM `toss_number_table`");
      _db.execSQL("DELETE FROM `toss_detail_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without a successful mark, endTransaction rolls the
      // deletes back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes the deleted pages back into the main file before VACUUM
      // shrinks it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction still open,
      // the vacuum is skipped and only the row deletion takes effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares it needs, so
    // that missing converters can be detected when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RollerDeviceDao.class, RollerDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TossNumDao.class, TossNumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TossDetailDao.class, TossDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TossNumAndDetailDao.class, TossNumAndDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist at version 1. Any migrations must come from the configuration.
    return Arrays.asList();
  }

  @Override
  public RollerDeviceDao rollerDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. Only a miss
    // takes the lock and checks again, so racing callers all receive the same single instance.
    if (_rollerDeviceDao != null) {
      return _rollerDeviceDao;
    } else {
      synchronized(this) {
        if(_rollerDeviceDao == null) {
          _rollerDeviceDao = new RollerDeviceDao_Impl(this);
        }
        return _rollerDeviceDao;
      }
    }
  }

  @Override
  public TossNumDao tossNumDao() {
    // Same lazy scheme as rollerDao, creating at most one TossNumDao_Impl per database.
    if (_tossNumDao != null) {
      return _tossNumDao;
    } else {
      synchronized(this) {
        if(_tossNumDao == null) {
          _tossNumDao = new TossNumDao_Impl(this);
        }
        return _tossNumDao;
      }
    }
  }

  @Override
  public TossDetailDao tossDetailDao() {
    // Same lazy scheme as rollerDao, creating at most one TossDetailDao_Impl per database.
    if (_tossDetailDao != null) {
      return _tossDetailDao;
    } else {
      synchronized(this) {
        if(_tossDetailDao == null) {
          _tossDetailDao = new TossDetailDao_Impl(this);
        }
        return _tossDetailDao;
      }
    }
  }

  @Override
  public TossNumAndDetailDao tossNumAndDetailDao() {
    // Same lazy scheme as rollerDao, creating at most one TossNumAndDetailDao_Impl per database.
    if (_tossNumAndDetailDao != null) {
      return _tossNumAndDetailDao;
    } else {
      synchronized(this) {
        if(_tossNumAndDetailDao == null) {
          _tossNumAndDetailDao = new TossNumAndDetailDao_Impl(this);
        }
        return _tossNumAndDetailDao;
      }
    }
  }
}
