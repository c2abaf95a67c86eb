/*
 * Implements SetupSettingsDao with Room over the SetupSettings table, and reads only the row whose
 * id is 0. It stores two nullable Integer fields directly and five nullable Boolean fields as 1, 0
 * or NULL, then converts them back the same way when reading. insert writes every column,
 * including id, in one transaction. getAll returns matching rows as a list. observe returns
 * LiveData holding the first matching row, or null, and Room recomputes it whenever the table
 * changes. A caller that inserts settings with id 0 therefore updates whatever observe is
 * currently showing.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SetupSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetupSettingsDaoImpl implements SetupSettingsDao {
  // Owns the transactions and queries, and supplies the invalidation tracker that observe uses.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SetupSettings> __insertionAdapterOfSetupSettings;

  public SetupSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetupSettings = new EntityInsertionAdapter<SetupSettings>(__db) {
      @Override
      public String createQuery() {
        // The id is written exactly as given, with no nullif. An object with id 0 lands on the row
        // that getAll and observe select. A second insert with id 0 replaces that row under OR
        // REPLACE if id is the table's key.
        return "INSERT OR REPLACE INTO `SetupSettings` (`init_login`,`privacy_policy`,`device_admin`,`internal_api`,`location`,`setup_complete`,`extra_perm_calls`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SetupSettings value) {
        // initLogin and location are Integers and are bound as they are. Each of the five Boolean
        // fields below instead goes through a temporary Integer: true gives 1, false gives 0, and
        // null gives NULL.
        if (value.getInitLogin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getInitLogin());
        }
        final Integer _tmp;
        if (value.getPrivacyPolicy() == null) {
          _tmp = null;
        } else {
          // Positions 2, 3, 4, 6 and 7 hold the Boolean columns, and each must follow the column
          // list in createQuery.
          _tmp = value.getPrivacyPolicy() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.getDeviceAdmin() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeviceAdmin() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getInternalApi() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInternalApi() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        if (value.getLocation() == null) {
          statement.bindNull(5);
        } else {
          // location is an Integer, so it skips the Boolean conversion, like initLogin at position
          // 1.
          statement.bindLong(5, value.getLocation());
        }
        final Integer _tmp_3;
        if (value.getSetupComplete() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSetupComplete() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getExtraPermCalls() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getExtraPermCalls() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_4);
        }
        // The id is a primitive and is always bound. Its value alone decides whether the reads
        // ever see this row.
        statement.bindLong(8, value.getId());
      }
    };
    // Created but never kept or used.
    new EntityDeletionOrUpdateAdapter<SetupSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SetupSettings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SetupSettings value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SetupSettings settings) {
    // Blocks inside a suspending transaction check, then commits the single insert. If the adapter
    // throws, endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetupSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SetupSettings> getAll() {
    // Despite its name, this query keeps only rows with id 0. Until such a row is inserted it
    // returns an empty list, even if rows with other ids exist.
    final String _sql = "SELECT * FROM SetupSettings WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eight column indexes are found by name before the loop. A renamed or missing column
      // makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfInitLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "init_login");
      final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
      final int _cursorIndexOfDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "device_admin");
      final int _cursorIndexOfInternalApi = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_api");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSetupComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_complete");
      final int _cursorIndexOfExtraPermCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_perm_calls");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SetupSettings> _result = new ArrayList<SetupSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetupSettings _item;
        final Integer _tmpInitLogin;
        // Integer columns keep NULL as null. Each Boolean column below goes from its integer to a
        // Boolean: NULL gives null, 0 gives false, and any other value gives true.
        if (_cursor.isNull(_cursorIndexOfInitLogin)) {
          _tmpInitLogin = null;
        } else {
          _tmpInitLogin = _cursor.getInt(_cursorIndexOfInitLogin);
        }
        final Boolean _tmpPrivacyPolicy;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
        }
        if (_tmp == null) {
          _tmpPrivacyPolicy = null;
        } else {
          _tmpPrivacyPolicy = _tmp != 0;
        }
        final Boolean _tmpDeviceAdmin;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceAdmin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceAdmin);
        }
        if (_tmp_1 == null) {
          _tmpDeviceAdmin = null;
        } else {
          _tmpDeviceAdmin = _tmp_1 != 0;
        }
        final Boolean _tmpInternalApi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInternalApi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInternalApi);
        }
        if (_tmp_2 == null) {
          _tmpInternalApi = null;
        } else {
          _tmpInternalApi = _tmp_2 != 0;
        }
        final Integer _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        }
        final Boolean _tmpSetupComplete;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSetupComplete)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSetupComplete);
        }
        if (_tmp_3 == null) {
          _tmpSetupComplete = null;
        } else {
          _tmpSetupComplete = _tmp_3 != 0;
        }
        final Boolean _tmpExtraPermCalls;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtraPermCalls)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfExtraPermCalls);
        }
        if (_tmp_4 == null) {
          _tmpExtraPermCalls = null;
        } else {
          _tmpExtraPermCalls = _tmp_4 != 0;
        }
        // The constructor takes seven fields in table order without the id, so the id is applied
        // afterwards with setId.
        _item = new SetupSettings(_tmpInitLogin,_tmpPrivacyPolicy,_tmpDeviceAdmin,_tmpInternalApi,_tmpLocation,_tmpSetupComplete,_tmpExtraPermCalls);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SetupSettings> observe() {
    // Filters on the same id as getAll, but produces a single object rather than a list.
    final String _sql = "SELECT * FROM SetupSettings WHERE id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData is recomputed whenever SetupSettings changes. Every insert through this class
    // is such a change, so observers see the new row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SetupSettings"}, false, new Callable<SetupSettings>() {
      @Override
      public SetupSettings call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInitLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "init_login");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
          final int _cursorIndexOfDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "device_admin");
          final int _cursorIndexOfInternalApi = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_api");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSetupComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_complete");
          final int _cursorIndexOfExtraPermCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_perm_calls");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SetupSettings _result;
          // Only the first matching row is mapped. If no row with id 0 exists, the LiveData emits
          // null, so observers must handle null, for instance before the first insert.
          if(_cursor.moveToFirst()) {
            final Integer _tmpInitLogin;
            if (_cursor.isNull(_cursorIndexOfInitLogin)) {
              _tmpInitLogin = null;
            } else {
              _tmpInitLogin = _cursor.getInt(_cursorIndexOfInitLogin);
            }
            final Boolean _tmpPrivacyPolicy;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            }
            if (_tmp == null) {
              _tmpPrivacyPolicy = null;
            } else {
              _tmpPrivacyPolicy = _tmp != 0;
            }
            final Boolean _tmpDeviceAdmin;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeviceAdmin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeviceAdmin);
            }
            if (_tmp_1 == null) {
              _tmpDeviceAdmin = null;
            } else {
              _tmpDeviceAdmin = _tmp_1 != 0;
            }
            final Boolean _tmpInternalApi;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInternalApi)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInternalApi);
            }
            if (_tmp_2 == null) {
              _tmpInternalApi = null;
            } else {
              _tmpInternalApi = _tmp_2 != 0;
            }
            final Integer _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            }
            final Boolean _tmpSetupComplete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSetupComplete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSetupComplete);
            }
            if (_tmp_3 == null) {
              _tmpSetupComplete = null;
            } else {
              _tmpSetupComplete = _tmp_3 != 0;
            }
            final Boolean _tmpExtraPermCalls;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExtraPermCalls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfExtraPermCalls);
            }
            if (_tmp_4 == null) {
              _tmpExtraPermCalls = null;
            } else {
              _tmpExtraPermCalls = _tmp_4 != 0;
            }
            _result = new SetupSettings(_tmpInitLogin,_tmpPrivacyPolicy,_tmpDeviceAdmin,_tmpInternalApi,_tmpLocation,_tmpSetupComplete,_tmpExtraPermCalls);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query object is reused by later recomputations and
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
