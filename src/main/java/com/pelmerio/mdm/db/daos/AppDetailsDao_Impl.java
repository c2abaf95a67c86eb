/*
 * Stores and reads `AppDetails` records in the `AppDetails` SQLite table through Room. The
 * constructor builds one insert adapter and one delete adapter over the shared `__db` handle;
 * `insert` and `deleteDetails` run them inside a transaction. Three readers turn cursor rows back
 * into `AppDetails` with the same column-to-field mapping: an observable `LiveData` for the row
 * with id 0, a blocking list of every row, and a blocking read of row 0. The insert column list,
 * its bind indexes and the cursor column names must all match the table's schema.
 */
package com.pelmerio.mdm.db.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The type App details dao.
 */
public final class AppDetailsDao_Impl implements AppDetailsDao {
  /**
   * Shared by both adapters and every query; all transactions and cursors in this class go through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for each `insert`, so the compiled INSERT statement is prepared by the adapter rather
   * than rebuilt from the SQL string on every call.
   */
  private final EntityInsertionAdapter<AppDetails> __insertionAdapterOfAppDetails;

  /**
   * Used only by `deleteDetails`; it matches rows on `id` alone.
   */
  private final EntityDeletionOrUpdateAdapter<AppDetails> __deletionAdapterOfAppDetails;

  /**
   * Instantiates a new App details dao.
   *
   * @param __db the db
   */


public AppDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one `AppDetails` onto the 14 placeholders of an INSERT OR REPLACE. Some Java field
    // names differ from their columns: `fireID` goes to `firebaseID` and `build_type` goes to
    // `buildType`.
    this.__insertionAdapterOfAppDetails = new EntityInsertionAdapter<AppDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that hits a uniqueness conflict (for example the same `id`) is
        // replaced instead of making the insert fail. Inserting twice with the same id therefore
        // leaves one row.
        return "INSERT OR REPLACE INTO `AppDetails` (`id`,`androidID`,`versionCode`,`instanceID`,`firebaseID`,`uKey`,`pKey`,`tKey`,`dKey`,`sKey`,`isMdm`,`buildType`,`deviceInfo`,`vpnAlwaysOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDetails value) {
        // Placeholders 1 to 14 follow the column list in createQuery. Reordering either side
        // shifts values into the wrong columns. id is bound without a null check; each nullable
        // field below binds SQL NULL when it is null.
        stmt.bindLong(1, value.id);
        if (value.androidID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.androidID);
        }
        if (value.versionCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.versionCode);
        }
        if (value.instanceID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.instanceID);
        }
        if (value.fireID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fireID);
        }
        if (value.uKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uKey);
        }
        if (value.pKey == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pKey);
        }
        if (value.tKey == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tKey);
        }
        if (value.dKey == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dKey);
        }
        if (value.sKey == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sKey);
        }
        // SQLite has no boolean type, so a nullable `Boolean` is stored as 1, 0 or NULL. For
        // example, `TRUE` binds 1, and `null` binds SQL NULL instead of defaulting to 0.
        final Integer _tmp;
        if (value.isMdm == null) {
          _tmp = null;
        } else {
          _tmp = value.isMdm ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // The Java field is `build_type`, but it fills placeholder 12, which is the `buildType`
        // column.
        if (value.build_type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.build_type);
        }
        if (value.deviceInfo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.deviceInfo);
        }
        // Same three-way encoding as `isMdm`, written as one expression: `null` gives NULL, `true`
        // gives 1 and `false` gives 0.
        final Integer _tmpVpn = value.vpnAlwaysOn == null ? null : (value.vpnAlwaysOn ? 1 : 0);
        if (_tmpVpn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpVpn);
        }
      }
    };
    // Deletion needs only the key, so the other fields of the passed object have no effect on
    // which row is removed.
    this.__deletionAdapterOfAppDetails = new EntityDeletionOrUpdateAdapter<AppDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDetails value) {
        // Binds the entity's `id` as the single `WHERE id = ?` argument. An object whose id
        // matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(final AppDetails details) {
    // Room throws here if the call comes from inside a suspending (coroutine) transaction, because
    // this blocking write would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDetails.insert(details);
      // This has to run before `endTransaction`. If the adapter throws first, this line is skipped
      // and `endTransaction` rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in `finally` so the transaction is always closed, on success or on failure.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDetails(final AppDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns how many rows were deleted, but the count is dropped here, so callers
      // cannot tell whether a row matched.
      __deletionAdapterOfAppDetails.handle(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Gets details Live data.
   *
   * @return the details Live data
   */
  @Override
  public LiveData<AppDetails> getDetailsLD() {
    // Looks up only the row whose id is 0. Records stored under any other id are never seen by
    // this observer.
    final String _sql = "SELECT * FROM AppDetails WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `Callable` runs again each time Room's invalidation tracker reports a change to
    // `AppDetails` while the `LiveData` is observed. The `false` argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AppDetails"}, false, new Callable<AppDetails>() {
      @Override
      public AppDetails call() throws Exception {
        // The statement is reused on every re-run, so it is not released after each query, unlike
        // in the blocking readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are found by name, not by position, so the order of columns in
          // `SELECT *` does not matter. A renamed or missing column makes `getColumnIndexOrThrow`
          // throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAndroidID = CursorUtil.getColumnIndexOrThrow(_cursor, "androidID");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfInstanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceID");
          final int _cursorIndexOfFireID = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseID");
          final int _cursorIndexOfUKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uKey");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfTKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tKey");
          final int _cursorIndexOfDKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dKey");
          final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sKey");
          final int _cursorIndexOfIsMdm = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdm");
          final int _cursorIndexOfBuildType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
          final int _cursorIndexOfDeviceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfo");
          final int _cursorIndexOfVpnAlwaysOn = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAlwaysOn");
          final AppDetails _result;
          // When no row has id 0, the observer receives `null`, not an empty object.
          if (_cursor.moveToFirst()) {
            final String _tmpAndroidID;
            _tmpAndroidID = _cursor.getString(_cursorIndexOfAndroidID);
            final Long _tmpVersionCode;
            // `getLong` would read a NULL column as 0, so the value is checked with `isNull` first
            // to keep "no version" distinct from version 0.
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            }
            final String _tmpInstanceID;
            _tmpInstanceID = _cursor.getString(_cursorIndexOfInstanceID);
            final String _tmpFireID;
            _tmpFireID = _cursor.getString(_cursorIndexOfFireID);
            final String _tmpUKey;
            _tmpUKey = _cursor.getString(_cursorIndexOfUKey);
            final String _tmpPKey;
            _tmpPKey = _cursor.getString(_cursorIndexOfPKey);
            final String _tmpTKey;
            _tmpTKey = _cursor.getString(_cursorIndexOfTKey);
            final String _tmpDKey;
            _tmpDKey = _cursor.getString(_cursorIndexOfDKey);
            final String _tmpSKey;
            _tmpSKey = _cursor.getString(_cursorIndexOfSKey);
            final Boolean _tmpIsMdm;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMdm)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMdm);
            }
            // Turns the stored integer back into a `Boolean`. Any non-zero value, such as 2,
            // becomes `true`, 0 becomes `false`, and NULL becomes `null`.
            _tmpIsMdm = _tmp == null ? null : _tmp != 0;
            final String _tmpBuild_type;
            _tmpBuild_type = _cursor.getString(_cursorIndexOfBuildType);
            final String _tmpDeviceInfo;
            _tmpDeviceInfo = _cursor.getString(_cursorIndexOfDeviceInfo);
            final Boolean _tmpVpnAlwaysOn = _cursor.isNull(_cursorIndexOfVpnAlwaysOn) ? null : _cursor.getInt(_cursorIndexOfVpnAlwaysOn) != 0;
            // The constructor takes every field except `id`, so the key is set just after with
            // `setId`.
            _result = new AppDetails(_tmpAndroidID,_tmpVersionCode,_tmpInstanceID,_tmpFireID,_tmpUKey,_tmpPKey,_tmpTKey,_tmpDKey,_tmpSKey,_tmpIsMdm,_tmpBuild_type,_tmpDeviceInfo,_tmpVpnAlwaysOn);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is given back to Room's pool only when the `Callable` object is finalized,
      // so it stays available for as long as the `LiveData` can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Gets details.
   *
   * @return the details
   */
  @Override
  public List<AppDetails> getDetails() {
    // Reads the whole table with no filter or ordering, so the list order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM AppDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAndroidID = CursorUtil.getColumnIndexOrThrow(_cursor, "androidID");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfInstanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceID");
      final int _cursorIndexOfFireID = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseID");
      final int _cursorIndexOfUKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uKey");
      final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
      final int _cursorIndexOfTKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tKey");
      final int _cursorIndexOfDKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dKey");
      final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sKey");
      final int _cursorIndexOfIsMdm = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdm");
      final int _cursorIndexOfBuildType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
      final int _cursorIndexOfDeviceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfo");
          final int _cursorIndexOfVpnAlwaysOn = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAlwaysOn");
      // Pre-sizes the list to the cursor's row count. An empty table gives an empty list, never
      // `null`.
      final List<AppDetails> _result = new ArrayList<AppDetails>(_cursor.getCount());
      // `moveToNext` starts before the first row, so the loop reads each row exactly once.
      while(_cursor.moveToNext()) {
        final AppDetails _item;
        final String _tmpAndroidID;
        _tmpAndroidID = _cursor.getString(_cursorIndexOfAndroidID);
        final Long _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        }
        final String _tmpInstanceID;
        _tmpInstanceID = _cursor.getString(_cursorIndexOfInstanceID);
        final String _tmpFireID;
        _tmpFireID = _cursor.getString(_cursorIndexOfFireID);
        final String _tmpUKey;
        _tmpUKey = _cursor.getString(_cursorIndexOfUKey);
        final String _tmpPKey;
        _tmpPKey = _cursor.getString(_cursorIndexOfPKey);
        final String _tmpTKey;
        _tmpTKey = _cursor.getString(_cursorIndexOfTKey);
        final String _tmpDKey;
        _tmpDKey = _cursor.getString(_cursorIndexOfDKey);
        final String _tmpSKey;
        _tmpSKey = _cursor.getString(_cursorIndexOfSKey);
        final Boolean _tmpIsMdm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMdm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMdm);
        }
        _tmpIsMdm = _tmp == null ? null : _tmp != 0;
        final String _tmpBuild_type;
        _tmpBuild_type = _cursor.getString(_cursorIndexOfBuildType);
        final String _tmpDeviceInfo;
        _tmpDeviceInfo = _cursor.getString(_cursorIndexOfDeviceInfo);
        final Boolean _tmpVpnAlwaysOn = _cursor.isNull(_cursorIndexOfVpnAlwaysOn) ? null : _cursor.getInt(_cursorIndexOfVpnAlwaysOn) != 0;
        _item = new AppDetails(_tmpAndroidID,_tmpVersionCode,_tmpInstanceID,_tmpFireID,_tmpUKey,_tmpPKey,_tmpTKey,_tmpDKey,_tmpSKey,_tmpIsMdm,_tmpBuild_type,_tmpDeviceInfo,_tmpVpnAlwaysOn);
        // As in the other readers, `id` is applied after construction because the constructor does
        // not take it.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This blocking query owns its statement only for the length of the call, so it releases it
      // here in `finally`, after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Gets details with id.
   *
   * @return the details with id
   */
  @Override
  public AppDetails getDetailsWithID() {
    // Unlike `getDetailsLD`, this is a one-time blocking read. It must not be called on the main
    // thread unless the database allows main-thread queries.
    final String _sql = "SELECT * FROM AppDetails WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAndroidID = CursorUtil.getColumnIndexOrThrow(_cursor, "androidID");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfInstanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceID");
      final int _cursorIndexOfFireID = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseID");
      final int _cursorIndexOfUKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uKey");
      final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
      final int _cursorIndexOfTKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tKey");
      final int _cursorIndexOfDKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dKey");
      final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sKey");
      final int _cursorIndexOfIsMdm = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdm");
      final int _cursorIndexOfBuildType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildType");
      final int _cursorIndexOfDeviceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfo");
          final int _cursorIndexOfVpnAlwaysOn = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAlwaysOn");
      final AppDetails _result;
      // Only the first matching row is read. Any extra rows with id 0 would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpAndroidID;
        _tmpAndroidID = _cursor.getString(_cursorIndexOfAndroidID);
        final Long _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        }
        final String _tmpInstanceID;
        _tmpInstanceID = _cursor.getString(_cursorIndexOfInstanceID);
        final String _tmpFireID;
        _tmpFireID = _cursor.getString(_cursorIndexOfFireID);
        final String _tmpUKey;
        _tmpUKey = _cursor.getString(_cursorIndexOfUKey);
        final String _tmpPKey;
        _tmpPKey = _cursor.getString(_cursorIndexOfPKey);
        final String _tmpTKey;
        _tmpTKey = _cursor.getString(_cursorIndexOfTKey);
        final String _tmpDKey;
        _tmpDKey = _cursor.getString(_cursorIndexOfDKey);
        final String _tmpSKey;
        _tmpSKey = _cursor.getString(_cursorIndexOfSKey);
        final Boolean _tmpIsMdm;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMdm)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMdm);
        }
        _tmpIsMdm = _tmp == null ? null : _tmp != 0;
        final String _tmpBuild_type;
        _tmpBuild_type = _cursor.getString(_cursorIndexOfBuildType);
        final String _tmpDeviceInfo;
        _tmpDeviceInfo = _cursor.getString(_cursorIndexOfDeviceInfo);
        final Boolean _tmpVpnAlwaysOn = _cursor.isNull(_cursorIndexOfVpnAlwaysOn) ? null : _cursor.getInt(_cursorIndexOfVpnAlwaysOn) != 0;
        _result = new AppDetails(_tmpAndroidID,_tmpVersionCode,_tmpInstanceID,_tmpFireID,_tmpUKey,_tmpPKey,_tmpTKey,_tmpDKey,_tmpSKey,_tmpIsMdm,_tmpBuild_type,_tmpDeviceInfo,_tmpVpnAlwaysOn);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // Returns `null` when there is no row with id 0, so callers must check for `null` before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing the cursor returns the statement to Room's pool for reuse by later
      // queries.
      _statement.release();
    }
  }
}
