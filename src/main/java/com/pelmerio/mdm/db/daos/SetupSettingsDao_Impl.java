/*
 * Persists SetupSettings and reads back the row whose id is 0. Each settings object is written
 * through an INSERT OR REPLACE that binds all seven columns. Boolean fields are stored as 1, 0 or
 * NULL, and the Integer fields as numbers or NULL. Deletion matches on id alone. Reads map the
 * columns back field by field, rebuild the object through its six-argument constructor, and then
 * set id separately. The list read runs once on the calling thread, while the LiveData read
 * queries again after every change to the table and yields null when no row with id 0 exists.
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

import com.pelmerio.mdm.db.entities.SetupSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SetupSettingsDao_Impl implements SetupSettingsDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE, so saving settings that conflict with a stored row overwrites it. Only an
   * object saved with id 0 is visible to the two reads below.
   */
  private final EntityInsertionAdapter<SetupSettings> __insertionAdapterOfSetupSettings;

  /**
   * Deletes by id only; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SetupSettings> __deletionAdapterOfSetupSettings;

  public SetupSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetupSettings = new EntityInsertionAdapter<SetupSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SetupSettings` (`id`,`init_login`,`privacy_policy`,`device_admin`,`internal_api`,`location`,`setup_complete`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetupSettings value) {
        // id is bound with no null branch, unlike the other six columns.
        stmt.bindLong(1, value.getId());
        if (value.getInit_login() == null) {
          stmt.bindNull(2);
        } else {
          // init_login, like location further down, is numeric and bound as it is. The four
          // Boolean fields instead go through a 1/0 conversion.
          stmt.bindLong(2, value.getInit_login());
        }
        // privacy_policy maps true to 1, false to 0 and null to NULL. device_admin, internal_api
        // and setup_complete below follow the same pattern.
        final Integer _tmp;
        if (value.getPrivacy_policy() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPrivacy_policy() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getDevice_admin() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDevice_admin() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getInternal_api() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInternal_api() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocation());
        }
        final Integer _tmp_3;
        if (value.getSetup_complete() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSetup_complete() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSetupSettings = new EntityDeletionOrUpdateAdapter<SetupSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SetupSettings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetupSettings value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final SetupSettings setupSettings) {
    // Runs in its own transaction, which commits only if setTransactionSuccessful is reached
    // before endTransaction. If the insert throws, nothing is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetupSettings.insert(setupSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SetupSettings setupSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the id-based DELETE. An object whose id matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfSetupSettings.handle(setupSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SetupSettings> getAllSettings() {
    // Only rows with id 0 are returned, so an empty list means no such settings have been saved.
    final String _sql = "SELECT * FROM SetupSettings WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInitLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "init_login");
      final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
      final int _cursorIndexOfDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "device_admin");
      final int _cursorIndexOfInternalApi = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_api");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSetupComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_complete");
      final List<SetupSettings> _result = new ArrayList<SetupSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetupSettings _item;
        final Integer _tmpInit_login;
        // Each nullable column is checked with isNull before getInt, so a stored NULL comes back
        // as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfInitLogin)) {
          _tmpInit_login = null;
        } else {
          _tmpInit_login = _cursor.getInt(_cursorIndexOfInitLogin);
        }
        final Boolean _tmpPrivacy_policy;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
        }
        // Any nonzero integer reads as true. For example, 1 gives true, 0 gives false and NULL
        // gives null.
        _tmpPrivacy_policy = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpDevice_admin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceAdmin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceAdmin);
        }
        _tmpDevice_admin = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpInternal_api;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInternalApi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInternalApi);
        }
        _tmpInternal_api = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        }
        final Boolean _tmpSetup_complete;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSetupComplete)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSetupComplete);
        }
        _tmpSetup_complete = _tmp_3 == null ? null : _tmp_3 != 0;
        // The constructor takes the six data fields in column order without id, so id is set
        // afterwards from its own column.
        _item = new SetupSettings(_tmpInit_login,_tmpPrivacy_policy,_tmpDevice_admin,_tmpInternal_api,_tmpLocation,_tmpSetup_complete);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SetupSettings> getSetupSettingsLD() {
    // Same id-0 query as getAllSettings, but observed rather than run once.
    final String _sql = "SELECT * FROM SetupSettings WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing SetupSettings means both insert and delete here trigger a fresh read. The acquired
    // query is kept until finalize because call() can run many times.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SetupSettings"}, false, new Callable<SetupSettings>() {
      @Override
      public SetupSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInitLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "init_login");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
          final int _cursorIndexOfDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "device_admin");
          final int _cursorIndexOfInternalApi = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_api");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSetupComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_complete");
          final SetupSettings _result;
          // Only the first row is mapped. If no row with id 0 exists, the LiveData emits null, so
          // observers must handle a missing settings row.
          if (_cursor.moveToFirst()) {
            final Integer _tmpInit_login;
            if (_cursor.isNull(_cursorIndexOfInitLogin)) {
              _tmpInit_login = null;
            } else {
              _tmpInit_login = _cursor.getInt(_cursorIndexOfInitLogin);
            }
            final Boolean _tmpPrivacy_policy;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            }
            _tmpPrivacy_policy = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpDevice_admin;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceAdmin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceAdmin);
            }
            _tmpDevice_admin = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpInternal_api;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInternalApi)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInternalApi);
            }
            _tmpInternal_api = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            final Boolean _tmpSetup_complete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSetupComplete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSetupComplete);
            }
            _tmpSetup_complete = _tmp_3 == null ? null : _tmp_3 != 0;
            _result = new SetupSettings(_tmpInit_login,_tmpPrivacy_policy,_tmpDevice_admin,_tmpInternal_api,_tmpLocation,_tmpSetup_complete);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query object stays for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
