/*
 * Stores, changes, removes and reads rows of roller_devices_table on one RoomDatabase, and offers
 * each operation as a Kotlin suspend call that takes a Continuation and returns Object. The
 * constructor builds one statement adapter per SQL shape and keeps them for the life of the
 * object. Writes run inside a database transaction through CoroutinesRoom.execute with its
 * transaction flag set, and reads run without one. Every row-level delete and update finds its
 * rows by deviceMac, and each partial entity type rewrites only its own subset of columns, leaving
 * the rest of the row as stored. Whole rows move between the table and RollerDevices through a
 * 25-column mapping, and the insert binder and the getAllDevices reader must keep that column
 * order in step.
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

import com.mivito.common.biz_fish_roller.model.RollerAliasEntity;
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity;
import com.mivito.common.biz_fish_roller.model.RollerConnectEntity;
import com.mivito.common.biz_fish_roller.model.RollerDeviceInitEntity;
import com.mivito.common.biz_fish_roller.model.RollerDevices;
import com.mivito.common.biz_fish_roller.model.RollerFWVersionEntity;
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity;
import com.mivito.common.biz_fish_roller.model.RollerRodWireEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state of its own beyond the adapters built in the constructor. All of them
 * share the one RoomDatabase passed in, so every call here goes through that database's
 * connections and transaction handling.
 */
public final class RollerDeviceDao_Impl implements RollerDeviceDao {
    /**
     * The database that every adapter and query runs against. Writes also use it directly to
     * begin, mark and end the transaction around each call.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole RollerDevices rows and binds all 25 columns, so an insert replaces every stored
     * field of the device with the entity's values.
     */
    private final EntityInsertionAdapter<RollerDevices> __insertionAdapterOfRollerDevices;

    /**
     * Deletes each RollerDevices passed by matching its deviceMac. No other field of the entity
     * plays any part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<RollerDevices> __deletionAdapterOfRollerDevices;

    /**
     * First of seven update adapters, each keyed on deviceMac. Each takes a partial entity type
     * and rewrites only the columns that type carries; this one changes deviceAlias alone.
     */
    private final EntityDeletionOrUpdateAdapter<RollerAliasEntity> __updateAdapterOfRollerAliasEntityAsRollerDevices;

    /**
     * Rewrites rod and wire columns, but not wireTypeId or wireCapacity.
     */
    private final EntityDeletionOrUpdateAdapter<RollerRodWireEntity> __updateAdapterOfRollerRodWireEntityAsRollerDevices;

    /**
     * Rewrites only wireCapacity and isOnline.
     */
    private final EntityDeletionOrUpdateAdapter<RollerOnlineEntity> __updateAdapterOfRollerOnlineEntityAsRollerDevices;

    /**
     * Rewrites only batteryValue.
     */
    private final EntityDeletionOrUpdateAdapter<RollerBatteryEntity> __updateAdapterOfRollerBatteryEntityAsRollerDevices;

    /**
     * Rewrites only fwVersion.
     */
    private final EntityDeletionOrUpdateAdapter<RollerFWVersionEntity> __updateAdapterOfRollerFWVersionEntityAsRollerDevices;

    /**
     * Rewrites the identity columns deviceId, deviceName, deviceAlias, deviceModelId and imgUrl.
     */
    private final EntityDeletionOrUpdateAdapter<RollerDeviceInitEntity> __updateAdapterOfRollerDeviceInitEntityAsRollerDevices;

    /**
     * Rewrites the widest subset, 19 columns, covering rod, wire, state and firmware fields.
     */
    private final EntityDeletionOrUpdateAdapter<RollerConnectEntity> __updateAdapterOfRollerConnectEntityAsRollerDevices;

    /**
     * Reusable compiled DELETE bound with a plain MAC string, unlike the entity-based deletion
     * adapter, which reads the MAC from each entity.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reusable compiled DELETE with no WHERE clause, used by deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapters; no SQL runs here. In each adapter the createQuery text and the
     * bind method must agree, so the Nth ? in the text is filled by bind index N, counting from 1.
     */
    public RollerDeviceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRollerDevices = new EntityInsertionAdapter<RollerDevices>(__db) {
            @Override
            public String createQuery() {
                // Under OR REPLACE, a new row that clashes with an existing one on a unique or
                // primary-key constraint removes the old row first. Re-inserting a device
                // therefore overwrites every column, including those the caller left null or zero,
                // instead of merging the two.
                return "INSERT OR REPLACE INTO `roller_devices_table` (`deviceMac`,`deviceId`,`deviceModelId`,`deviceName`,`deviceAlias`,`imgUrl`,`rodLength`,`rodLengthByte`,`wireTypeId`,`wireType`,`wirePicUrl`,`wireSize`,`wireSizeByte`,`wireCapacity`,`wireCapacityMax`,`wireName`,`wireModel`,`isNearToss`,`isOnline`,`breathLightState`,`bootNumber`,`cutLineNumber`,`cutLineSumLen`,`batteryValue`,`fwVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerDevices value) {
                // Index 1 pairs with `deviceMac`, the first name in the column list, and every
                // index below follows that list. Adding or reordering a column means changing the
                // SQL and these indices together. A null string is bound with bindNull, so the
                // column stores SQL NULL.
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                // Primitive int getters have no null case and go straight to bindLong, widened to
                // long.
                stmt.bindLong(3, value.getDeviceModelId());
                if (value.getDeviceName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceName());
                }
                if (value.getDeviceAlias() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDeviceAlias());
                }
                if (value.getImgUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImgUrl());
                }
                // rodLength and rodLengthByte are both bound as text, whatever their content.
                if (value.getRodLength() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRodLength());
                }
                if (value.getRodLengthByte() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRodLengthByte());
                }
                // wireTypeId is an int at index 9, between the string columns rodLengthByte and
                // wireType.
                stmt.bindLong(9, value.getWireTypeId());
                if (value.getWireType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getWireType());
                }
                if (value.getWirePicUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWirePicUrl());
                }
                if (value.getWireSize() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWireSize());
                }
                if (value.getWireSizeByte() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWireSizeByte());
                }
                if (value.getWireCapacity() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWireCapacity());
                }
                // wireCapacityMax is an int, while wireCapacity just above is a nullable string,
                // so the two are bound differently.
                stmt.bindLong(15, value.getWireCapacityMax());
                if (value.getWireName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getWireName());
                }
                if (value.getWireModel() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getWireModel());
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. Both readers
                // below turn any nonzero value back into true.
                _tmp = value.isNearToss() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isOnline() ? 1 : 0;
                stmt.bindLong(19, _tmp_1);
                // breathLightState, bootNumber and cutLineNumber are plain ints and are stored
                // unchanged at indices 20 to 22.
                stmt.bindLong(20, value.getBreathLightState());
                stmt.bindLong(21, value.getBootNumber());
                stmt.bindLong(22, value.getCutLineNumber());
                if (value.getCutLineSumLen() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCutLineSumLen());
                }
                // batteryValue is index 24 and fwVersion index 25, the last of the 25 placeholders
                // in the INSERT.
                stmt.bindLong(24, value.getBatteryValue());
                if (value.getFwVersion() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getFwVersion());
                }
            }
        };
        this.__deletionAdapterOfRollerDevices = new EntityDeletionOrUpdateAdapter<RollerDevices>(__db) {
            @Override
            public String createQuery() {
                // A null deviceMac bound here turns the test into `deviceMac = NULL`, which is
                // never true in SQL, so an entity without a MAC deletes nothing.
                return "DELETE FROM `roller_devices_table` WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerDevices value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerAliasEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerAliasEntity>(__db) {
            @Override
            public String createQuery() {
                // SET and WHERE are both bound from getDeviceMac, so deviceMac is written back to
                // its own value and the update can never move a row to another MAC. Columns not
                // named in SET keep their stored values.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`deviceAlias` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerAliasEntity value) {
                // Index 1 feeds the SET and index 3 the WHERE. Both read the same getter, which is
                // what keeps the key unchanged.
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                if (value.getDeviceAlias() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceAlias());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerRodWireEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerRodWireEntity>(__db) {
            @Override
            public String createQuery() {
                // The SET order differs from table order here: wireName and wireModel come before
                // wirePicUrl. The bind indices below follow this statement, not the INSERT.
                // wireTypeId and wireCapacity are not set and keep their stored values.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`rodLength` = ?,`rodLengthByte` = ?,`wireType` = ?,`wireName` = ?,`wireModel` = ?,`wirePicUrl` = ?,`wireSize` = ?,`wireSizeByte` = ?,`wireCapacityMax` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerRodWireEntity value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                // A null rodLength is written as NULL rather than skipped, so this update can
                // clear a stored value.
                if (value.getRodLength() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRodLength());
                }
                if (value.getRodLengthByte() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRodLengthByte());
                }
                if (value.getWireType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWireType());
                }
                if (value.getWireName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWireName());
                }
                if (value.getWireModel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWireModel());
                }
                if (value.getWirePicUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWirePicUrl());
                }
                if (value.getWireSize() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getWireSize());
                }
                if (value.getWireSizeByte() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWireSizeByte());
                }
                // wireCapacityMax is an int and is always written, so this entity cannot leave it
                // as stored; passing 0 stores 0.
                stmt.bindLong(10, value.getWireCapacityMax());
                // Index 11 is the WHERE key, read from the same getter as index 1.
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerOnlineEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerOnlineEntity>(__db) {
            @Override
            public String createQuery() {
                // Changes only wireCapacity and isOnline. For example, marking a device offline
                // with a null capacity stores isOnline=0 and also sets wireCapacity to NULL,
                // because a null getter is bound as NULL, not skipped.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`wireCapacity` = ?,`isOnline` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerOnlineEntity value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                if (value.getWireCapacity() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWireCapacity());
                }
                final int _tmp;
                // false is stored as 0 and true as 1, the same encoding the insert uses.
                _tmp = value.isOnline() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerBatteryEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerBatteryEntity>(__db) {
            @Override
            public String createQuery() {
                // Touches only batteryValue. For example, an entity with MAC "A" and battery 80
                // runs SET deviceMac='A', batteryValue=80 WHERE deviceMac='A'.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`batteryValue` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerBatteryEntity value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                // batteryValue is a primitive int and is always written.
                stmt.bindLong(2, value.getBatteryValue());
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerFWVersionEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerFWVersionEntity>(__db) {
            @Override
            public String createQuery() {
                // Changes only fwVersion. A null version is written as NULL, so this adapter can
                // also clear the stored version.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`fwVersion` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerFWVersionEntity value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                if (value.getFwVersion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFwVersion());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerDeviceInitEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerDeviceInitEntity>(__db) {
            @Override
            public String createQuery() {
                // deviceModelId is bound fifth here, after deviceAlias, although it is the third
                // column of the table, because indices follow this SET list. Rod, wire, state and
                // battery columns are left as stored.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`deviceId` = ?,`deviceName` = ?,`deviceAlias` = ?,`deviceModelId` = ?,`imgUrl` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerDeviceInitEntity value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceName());
                }
                if (value.getDeviceAlias() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeviceAlias());
                }
                // deviceModelId is an int and goes to index 5, matching its place in this SET
                // list.
                stmt.bindLong(5, value.getDeviceModelId());
                if (value.getImgUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImgUrl());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeviceMac());
                }
            }
        };
        this.__updateAdapterOfRollerConnectEntityAsRollerDevices = new EntityDeletionOrUpdateAdapter<RollerConnectEntity>(__db) {
            @Override
            public String createQuery() {
                // Sets 19 of the table's 25 columns. deviceId, deviceModelId, deviceName,
                // deviceAlias, imgUrl and batteryValue are the six left untouched, so values
                // written by the init or battery updates survive this one.
                return "UPDATE OR REPLACE `roller_devices_table` SET `deviceMac` = ?,`rodLength` = ?,`rodLengthByte` = ?,`wireTypeId` = ?,`wireType` = ?,`wirePicUrl` = ?,`wireSize` = ?,`wireSizeByte` = ?,`wireCapacity` = ?,`wireCapacityMax` = ?,`wireName` = ?,`wireModel` = ?,`isNearToss` = ?,`isOnline` = ?,`breathLightState` = ?,`bootNumber` = ?,`cutLineNumber` = ?,`cutLineSumLen` = ?,`fwVersion` = ? WHERE `deviceMac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RollerConnectEntity value) {
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeviceMac());
                }
                if (value.getRodLength() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRodLength());
                }
                if (value.getRodLengthByte() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRodLengthByte());
                }
                // wireTypeId is set here but not by the rod-wire adapter, so only this update or a
                // full insert changes it.
                stmt.bindLong(4, value.getWireTypeId());
                if (value.getWireType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWireType());
                }
                if (value.getWirePicUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWirePicUrl());
                }
                if (value.getWireSize() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWireSize());
                }
                if (value.getWireSizeByte() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getWireSizeByte());
                }
                if (value.getWireCapacity() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWireCapacity());
                }
                stmt.bindLong(10, value.getWireCapacityMax());
                if (value.getWireName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWireName());
                }
                if (value.getWireModel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWireModel());
                }
                final int _tmp;
                // Both flags use the 1/0 encoding at indices 13 and 14.
                _tmp = value.isNearToss() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isOnline() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                // Indices 15 to 17 carry the three int state counters unchanged.
                stmt.bindLong(15, value.getBreathLightState());
                stmt.bindLong(16, value.getBootNumber());
                stmt.bindLong(17, value.getCutLineNumber());
                if (value.getCutLineSumLen() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCutLineSumLen());
                }
                if (value.getFwVersion() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getFwVersion());
                }
                // Index 20 is the WHERE key, read from the same getter as index 1.
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeviceMac());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single ? is filled in delete(String). The statement is shared, so each use
                // must acquire it and then release it.
                final String _query = "DELETE FROM roller_devices_table where deviceMac=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no parameters and removes every row of the table.
                final String _query = "DELETE FROM roller_devices_table";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole array in one transaction. If any insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back all of them; an empty array commits an empty
     * transaction. The true flag tells CoroutinesRoom that the callable is a write that opens a
     * transaction.
     */
    @Override
    public Object insert(final RollerDevices[] rollerDevices,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The insertion adapter runs its INSERT OR REPLACE once per array element, all
                    // on the same statement.
                    __insertionAdapterOfRollerDevices.insert(rollerDevices);
                    // Reached only when every insert succeeded; without this call, endTransaction
                    // would roll the work back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Sits in finally so the transaction is closed on both the success path and
                    // the exception path.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * handleMultiple runs the DELETE once per element. Entities whose deviceMac matches no row, or
     * is null, change nothing and raise no error, and all the deletes share one transaction.
     */
    @Override
    public Object delete(final RollerDevices[] rollerDevices,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The number of deleted rows returned by handleMultiple is discarded; callers
                    // get Unit.
                    __deletionAdapterOfRollerDevices.handleMultiple(rollerDevices);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Like every update overload below, runs one UPDATE per element inside a single transaction
     * and drops the count of changed rows. An element whose deviceMac is missing from the table
     * updates nothing and inserts nothing.
     */
    @Override
    public Object update(final RollerAliasEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerAliasEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rod-wire update, so wireTypeId and wireCapacity stay as stored. Overloads differ only by
     * array element type, which picks the adapter.
     */
    @Override
    public Object update(final RollerRodWireEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerRodWireEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Online-state update; a failure on any element rolls back the whole array.
     */
    @Override
    public Object update(final RollerOnlineEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerOnlineEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Battery update. Because it is a separate transaction from other updates, two overlapping
     * calls can interleave between elements of different arrays but not within one.
     */
    @Override
    public Object update(final RollerBatteryEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerBatteryEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Firmware-version update, matched on each element's deviceMac.
     */
    @Override
    public Object update(final RollerFWVersionEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerFWVersionEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Identity update; it leaves rod, wire, state and battery columns untouched.
     */
    @Override
    public Object update(final RollerDeviceInitEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerDeviceInitEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Widest partial update; batteryValue and identity columns survive it.
     */
    @Override
    public Object update(final RollerConnectEntity[] entity,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfRollerConnectEntityAsRollerDevices.handleMultiple(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Binds the MAC before opening the transaction. A null key binds NULL and removes nothing,
     * since NULL never equals a stored value.
     */
    @Override
    public Object delete(final String deviceMac, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire must be paired with the release in finally; without it the shared
                // statement is not handed back for later calls.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                int _argIndex = 1;
                if (deviceMac == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, deviceMac);
                }
                __db.beginTransaction();
                try {
                    // Returns the count of deleted rows, which is discarded here.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, so the statement is returned whether the
                    // delete succeeded or threw.
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Removes every row in one statement inside a transaction. On an empty table it succeeds and
     * changes nothing.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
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

    /**
     * Returns every row as a RollerDevices. No ORDER BY is given, so the order is whatever SQLite
     * yields. An empty table gives an empty list, never null. The read passes false as the
     * transaction flag.
     */
    @Override
    public Object getAllDevices(Continuation<? super List<RollerDevices>> continuation) {
        // The select list names all 25 columns in the same order as the INSERT, which is what lets
        // the loop below read them by the fixed positions 0 to 24.
        final String _sql = "select `roller_devices_table`.`deviceMac` AS `deviceMac`, `roller_devices_table`.`deviceId` AS `deviceId`, `roller_devices_table`.`deviceModelId` AS `deviceModelId`, `roller_devices_table`.`deviceName` AS `deviceName`, `roller_devices_table`.`deviceAlias` AS `deviceAlias`, `roller_devices_table`.`imgUrl` AS `imgUrl`, `roller_devices_table`.`rodLength` AS `rodLength`, `roller_devices_table`.`rodLengthByte` AS `rodLengthByte`, `roller_devices_table`.`wireTypeId` AS `wireTypeId`, `roller_devices_table`.`wireType` AS `wireType`, `roller_devices_table`.`wirePicUrl` AS `wirePicUrl`, `roller_devices_table`.`wireSize` AS `wireSize`, `roller_devices_table`.`wireSizeByte` AS `wireSizeByte`, `roller_devices_table`.`wireCapacity` AS `wireCapacity`, `roller_devices_table`.`wireCapacityMax` AS `wireCapacityMax`, `roller_devices_table`.`wireName` AS `wireName`, `roller_devices_table`.`wireModel` AS `wireModel`, `roller_devices_table`.`isNearToss` AS `isNearToss`, `roller_devices_table`.`isOnline` AS `isOnline`, `roller_devices_table`.`breathLightState` AS `breathLightState`, `roller_devices_table`.`bootNumber` AS `bootNumber`, `roller_devices_table`.`cutLineNumber` AS `cutLineNumber`, `roller_devices_table`.`cutLineSumLen` AS `cutLineSumLen`, `roller_devices_table`.`batteryValue` AS `batteryValue`, `roller_devices_table`.`fwVersion` AS `fwVersion` from roller_devices_table";
        // The second argument, 0, is the number of bind parameters. The pooled query object is
        // released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This signal is handed to CoroutinesRoom.execute together with the callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RollerDevices>>() {
            @Override
            public List<RollerDevices> call() throws Exception {
                // false means the cursor is not copied into memory first. Rows are read straight
                // from it, so it must be closed, which the finally does.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the row count so the list does not grow while it fills.
                    final List<RollerDevices> _result = new ArrayList<RollerDevices>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RollerDevices _item;
                        final String _tmpDeviceMac;
                        // Position 0 is deviceMac because it comes first in the select list. If
                        // that list is reordered, every index in this loop must follow.
                        if (_cursor.isNull(0)) {
                            _tmpDeviceMac = null;
                        } else {
                            _tmpDeviceMac = _cursor.getString(0);
                        }
                        final String _tmpDeviceId;
                        if (_cursor.isNull(1)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getString(1);
                        }
                        final int _tmpDeviceModelId;
                        // int columns skip the isNull check and are read directly with getInt.
                        _tmpDeviceModelId = _cursor.getInt(2);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(3)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(3);
                        }
                        final String _tmpDeviceAlias;
                        if (_cursor.isNull(4)) {
                            _tmpDeviceAlias = null;
                        } else {
                            _tmpDeviceAlias = _cursor.getString(4);
                        }
                        final String _tmpImgUrl;
                        if (_cursor.isNull(5)) {
                            _tmpImgUrl = null;
                        } else {
                            _tmpImgUrl = _cursor.getString(5);
                        }
                        final String _tmpRodLength;
                        if (_cursor.isNull(6)) {
                            _tmpRodLength = null;
                        } else {
                            _tmpRodLength = _cursor.getString(6);
                        }
                        final String _tmpRodLengthByte;
                        if (_cursor.isNull(7)) {
                            _tmpRodLengthByte = null;
                        } else {
                            _tmpRodLengthByte = _cursor.getString(7);
                        }
                        final int _tmpWireTypeId;
                        // wireTypeId sits at position 8, matching its place in the select list.
                        _tmpWireTypeId = _cursor.getInt(8);
                        final String _tmpWireType;
                        if (_cursor.isNull(9)) {
                            _tmpWireType = null;
                        } else {
                            _tmpWireType = _cursor.getString(9);
                        }
                        final String _tmpWirePicUrl;
                        if (_cursor.isNull(10)) {
                            _tmpWirePicUrl = null;
                        } else {
                            _tmpWirePicUrl = _cursor.getString(10);
                        }
                        final String _tmpWireSize;
                        if (_cursor.isNull(11)) {
                            _tmpWireSize = null;
                        } else {
                            _tmpWireSize = _cursor.getString(11);
                        }
                        final String _tmpWireSizeByte;
                        if (_cursor.isNull(12)) {
                            _tmpWireSizeByte = null;
                        } else {
                            _tmpWireSizeByte = _cursor.getString(12);
                        }
                        final String _tmpWireCapacity;
                        if (_cursor.isNull(13)) {
                            _tmpWireCapacity = null;
                        } else {
                            _tmpWireCapacity = _cursor.getString(13);
                        }
                        final int _tmpWireCapacityMax;
                        // wireCapacityMax at position 14 is read as int, while wireCapacity at 13
                        // is read as a nullable string.
                        _tmpWireCapacityMax = _cursor.getInt(14);
                        final String _tmpWireName;
                        if (_cursor.isNull(15)) {
                            _tmpWireName = null;
                        } else {
                            _tmpWireName = _cursor.getString(15);
                        }
                        final String _tmpWireModel;
                        if (_cursor.isNull(16)) {
                            _tmpWireModel = null;
                        } else {
                            _tmpWireModel = _cursor.getString(16);
                        }
                        final boolean _tmpIsNearToss;
                        final int _tmp;
                        _tmp = _cursor.getInt(17);
                        // Any nonzero stored value reads as true; for example, 1 and 2 both give
                        // true, and 0 gives false.
                        _tmpIsNearToss = _tmp != 0;
                        final boolean _tmpIsOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(18);
                        _tmpIsOnline = _tmp_1 != 0;
                        final int _tmpBreathLightState;
                        // Positions 19 to 21 are the three int state columns, read without null
                        // checks.
                        _tmpBreathLightState = _cursor.getInt(19);
                        final int _tmpBootNumber;
                        _tmpBootNumber = _cursor.getInt(20);
                        final int _tmpCutLineNumber;
                        _tmpCutLineNumber = _cursor.getInt(21);
                        final String _tmpCutLineSumLen;
                        if (_cursor.isNull(22)) {
                            _tmpCutLineSumLen = null;
                        } else {
                            _tmpCutLineSumLen = _cursor.getString(22);
                        }
                        final int _tmpBatteryValue;
                        // batteryValue at position 23 is an int; fwVersion at 24 is the last
                        // column.
                        _tmpBatteryValue = _cursor.getInt(23);
                        final String _tmpFwVersion;
                        if (_cursor.isNull(24)) {
                            _tmpFwVersion = null;
                        } else {
                            _tmpFwVersion = _cursor.getString(24);
                        }
                        // Arguments are positional, so their order must match the RollerDevices
                        // constructor's parameter order exactly.
                        _item = new RollerDevices(_tmpDeviceMac,_tmpDeviceId,_tmpDeviceModelId,_tmpDeviceName,_tmpDeviceAlias,_tmpImgUrl,_tmpRodLength,_tmpRodLengthByte,_tmpWireTypeId,_tmpWireType,_tmpWirePicUrl,_tmpWireSize,_tmpWireSizeByte,_tmpWireCapacity,_tmpWireCapacityMax,_tmpWireName,_tmpWireModel,_tmpIsNearToss,_tmpIsOnline,_tmpBreathLightState,_tmpBootNumber,_tmpCutLineNumber,_tmpCutLineSumLen,_tmpBatteryValue,_tmpFwVersion);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement runs even if building an
                    // item throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one device by MAC using select *, so column positions are found by name rather than
     * fixed indices. Returns null when no row matches, including when key is null, because
     * deviceMac = NULL is never true.
     */
    @Override
    public Object query(final String key, Continuation<? super RollerDevices> continuation) {
        final String _sql = "select * from roller_devices_table where deviceMac=?";
        // 1 is the parameter count; the key is bound right after, before the callable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RollerDevices>() {
            @Override
            public RollerDevices call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow raises an exception if a named column is missing from
                    // the result, so a renamed column fails at this point instead of reading the
                    // wrong position.
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfDeviceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelId");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                    final int _cursorIndexOfDeviceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAlias");
                    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                    final int _cursorIndexOfRodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "rodLength");
                    final int _cursorIndexOfRodLengthByte = CursorUtil.getColumnIndexOrThrow(_cursor, "rodLengthByte");
                    final int _cursorIndexOfWireTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "wireTypeId");
                    final int _cursorIndexOfWireType = CursorUtil.getColumnIndexOrThrow(_cursor, "wireType");
                    final int _cursorIndexOfWirePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wirePicUrl");
                    final int _cursorIndexOfWireSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wireSize");
                    final int _cursorIndexOfWireSizeByte = CursorUtil.getColumnIndexOrThrow(_cursor, "wireSizeByte");
                    final int _cursorIndexOfWireCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "wireCapacity");
                    final int _cursorIndexOfWireCapacityMax = CursorUtil.getColumnIndexOrThrow(_cursor, "wireCapacityMax");
                    final int _cursorIndexOfWireName = CursorUtil.getColumnIndexOrThrow(_cursor, "wireName");
                    final int _cursorIndexOfWireModel = CursorUtil.getColumnIndexOrThrow(_cursor, "wireModel");
                    final int _cursorIndexOfIsNearToss = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearToss");
                    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
                    final int _cursorIndexOfBreathLightState = CursorUtil.getColumnIndexOrThrow(_cursor, "breathLightState");
                    final int _cursorIndexOfBootNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bootNumber");
                    final int _cursorIndexOfCutLineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cutLineNumber");
                    final int _cursorIndexOfCutLineSumLen = CursorUtil.getColumnIndexOrThrow(_cursor, "cutLineSumLen");
                    final int _cursorIndexOfBatteryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryValue");
                    final int _cursorIndexOfFwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersion");
                    final RollerDevices _result;
                    // Only the first row is read. If several rows shared a MAC, only the first one
                    // returned would be used.
                    if(_cursor.moveToFirst()) {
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
                        final int _tmpDeviceModelId;
                        // int columns are read directly by their looked-up index without a null
                        // check.
                        _tmpDeviceModelId = _cursor.getInt(_cursorIndexOfDeviceModelId);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        final String _tmpDeviceAlias;
                        if (_cursor.isNull(_cursorIndexOfDeviceAlias)) {
                            _tmpDeviceAlias = null;
                        } else {
                            _tmpDeviceAlias = _cursor.getString(_cursorIndexOfDeviceAlias);
                        }
                        final String _tmpImgUrl;
                        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                            _tmpImgUrl = null;
                        } else {
                            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                        }
                        final String _tmpRodLength;
                        if (_cursor.isNull(_cursorIndexOfRodLength)) {
                            _tmpRodLength = null;
                        } else {
                            _tmpRodLength = _cursor.getString(_cursorIndexOfRodLength);
                        }
                        final String _tmpRodLengthByte;
                        if (_cursor.isNull(_cursorIndexOfRodLengthByte)) {
                            _tmpRodLengthByte = null;
                        } else {
                            _tmpRodLengthByte = _cursor.getString(_cursorIndexOfRodLengthByte);
                        }
                        final int _tmpWireTypeId;
                        _tmpWireTypeId = _cursor.getInt(_cursorIndexOfWireTypeId);
                        final String _tmpWireType;
                        if (_cursor.isNull(_cursorIndexOfWireType)) {
                            _tmpWireType = null;
                        } else {
                            _tmpWireType = _cursor.getString(_cursorIndexOfWireType);
                        }
                        final String _tmpWirePicUrl;
                        if (_cursor.isNull(_cursorIndexOfWirePicUrl)) {
                            _tmpWirePicUrl = null;
                        } else {
                            _tmpWirePicUrl = _cursor.getString(_cursorIndexOfWirePicUrl);
                        }
                        final String _tmpWireSize;
                        if (_cursor.isNull(_cursorIndexOfWireSize)) {
                            _tmpWireSize = null;
                        } else {
                            _tmpWireSize = _cursor.getString(_cursorIndexOfWireSize);
                        }
                        final String _tmpWireSizeByte;
                        if (_cursor.isNull(_cursorIndexOfWireSizeByte)) {
                            _tmpWireSizeByte = null;
                        } else {
                            _tmpWireSizeByte = _cursor.getString(_cursorIndexOfWireSizeByte);
                        }
                        final String _tmpWireCapacity;
                        if (_cursor.isNull(_cursorIndexOfWireCapacity)) {
                            _tmpWireCapacity = null;
                        } else {
                            _tmpWireCapacity = _cursor.getString(_cursorIndexOfWireCapacity);
                        }
                        final int _tmpWireCapacityMax;
                        _tmpWireCapacityMax = _cursor.getInt(_cursorIndexOfWireCapacityMax);
                        final String _tmpWireName;
                        if (_cursor.isNull(_cursorIndexOfWireName)) {
                            _tmpWireName = null;
                        } else {
                            _tmpWireName = _cursor.getString(_cursorIndexOfWireName);
                        }
                        final String _tmpWireModel;
                        if (_cursor.isNull(_cursorIndexOfWireModel)) {
                            _tmpWireModel = null;
                        } else {
                            _tmpWireModel = _cursor.getString(_cursorIndexOfWireModel);
                        }
                        final boolean _tmpIsNearToss;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNearToss);
                        // Nonzero reads as true, the same rule getAllDevices applies.
                        _tmpIsNearToss = _tmp != 0;
                        final boolean _tmpIsOnline;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
                        _tmpIsOnline = _tmp_1 != 0;
                        final int _tmpBreathLightState;
                        _tmpBreathLightState = _cursor.getInt(_cursorIndexOfBreathLightState);
                        final int _tmpBootNumber;
                        _tmpBootNumber = _cursor.getInt(_cursorIndexOfBootNumber);
                        final int _tmpCutLineNumber;
                        _tmpCutLineNumber = _cursor.getInt(_cursorIndexOfCutLineNumber);
                        final String _tmpCutLineSumLen;
                        if (_cursor.isNull(_cursorIndexOfCutLineSumLen)) {
                            _tmpCutLineSumLen = null;
                        } else {
                            _tmpCutLineSumLen = _cursor.getString(_cursorIndexOfCutLineSumLen);
                        }
                        final int _tmpBatteryValue;
                        _tmpBatteryValue = _cursor.getInt(_cursorIndexOfBatteryValue);
                        final String _tmpFwVersion;
                        if (_cursor.isNull(_cursorIndexOfFwVersion)) {
                            _tmpFwVersion = null;
                        } else {
                            _tmpFwVersion = _cursor.getString(_cursorIndexOfFwVersion);
                        }
                        // Same positional constructor call as in getAllDevices; the two must
                        // change together.
                        _result = new RollerDevices(_tmpDeviceMac,_tmpDeviceId,_tmpDeviceModelId,_tmpDeviceName,_tmpDeviceAlias,_tmpImgUrl,_tmpRodLength,_tmpRodLengthByte,_tmpWireTypeId,_tmpWireType,_tmpWirePicUrl,_tmpWireSize,_tmpWireSizeByte,_tmpWireCapacity,_tmpWireCapacityMax,_tmpWireName,_tmpWireModel,_tmpIsNearToss,_tmpIsOnline,_tmpBreathLightState,_tmpBootNumber,_tmpCutLineNumber,_tmpCutLineSumLen,_tmpBatteryValue,_tmpFwVersion);
                    } else {
                        // No matching row gives null rather than an exception, so callers must
                        // handle a missing device.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs on every path, including when the row is missing or a column lookup
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns 1 when a row with that MAC exists and null when none does. It never returns 0, so
     * callers must test for null, not zero. limit 1 stops the scan at the first match.
     */
    @Override
    public Object isExist(final String key, Continuation<? super Integer> continuation) {
        // Selects the constant 1 rather than columns, so a match yields the value 1 in position 0.
        final String _sql = "select 1 from roller_devices_table where deviceMac=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // A row is present only if the MAC matched.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        // An empty result, meaning no device with that MAC, gives null.
                        _result = null;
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
     * Empty because every stored field is a String, int or boolean, which SQLite binds and reads
     * without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
