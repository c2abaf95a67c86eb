/*
 * Implements ManagedAppDao with Room on the ManagedApps table. Each row holds a package name and a
 * nullable Boolean state stored as 1, 0 or NULL. Writes go through one insert adapter and two
 * reusable delete statements, each inside its own transaction. getAll, getActive and getInactive
 * query once and map rows into new ManagedApp objects. observeAll instead returns LiveData that
 * Room's invalidation tracker recomputes whenever ManagedApps changes. Because of that, every
 * write made through this class pushes a fresh list to its observers.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ManagedApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManagedAppDaoImpl implements ManagedAppDao {
  // Owns the transactions and queries, and supplies the invalidation tracker that observeAll
  // relies on.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ManagedApp> __insertionAdapterOfManagedApp;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ManagedAppDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManagedApp = new EntityInsertionAdapter<ManagedApp>(__db) {
      @Override
      public String createQuery() {
        // No id column is written. A row is identified by what its unique key holds, and OR
        // REPLACE overwrites a row that conflicts on it, for example when the same packageName is
        // inserted again if that column is the key.
        return "INSERT OR REPLACE INTO `ManagedApps` (`packageName`,`packageState`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ManagedApp value) {
        // The null check is needed because the platform's bindString rejects null.
        if (value.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPackageName());
        }
        final Integer _tmp;
        // Maps the Boolean state to SQLite's integer form: true gives 1, false gives 0, and null
        // gives NULL. The reads reverse this mapping.
        if (value.getPackageState() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPackageState() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null package name becomes `= NULL`, which matches no row, so delete(null) removes
        // nothing.
        return "DELETE FROM ManagedApps WHERE packageName = ?";
      }
    };
    // deleteAll always clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ManagedApps";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ManagedApp app) {
    // Fails fast inside a suspending transaction. A failing insert is rolled back by
    // endTransaction in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManagedApp.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, whether
    // or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final String app) {
    __db.assertNotSuspendingTransaction();
    // The package name is bound before the transaction begins. The shared statement goes back to
    // the pool in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (app == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, app);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ManagedApp> getAll() {
    final String _sql = "SELECT * FROM ManagedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checks the transaction state before running the blocking query. The cursor and pooled
    // statement are both freed in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
      // The list is presized from the cursor. No rows gives an empty list.
      final List<ManagedApp> _result = new ArrayList<ManagedApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManagedApp _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Boolean _tmpPackageState;
        final Integer _tmp;
        // Reads the state back with three outcomes: NULL gives null, 0 gives false, and any other
        // integer gives true, so a stored 2 would also read as true.
        if (_cursor.isNull(_cursorIndexOfPackageState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPackageState);
        }
        if (_tmp == null) {
          _tmpPackageState = null;
        } else {
          _tmpPackageState = _tmp != 0;
        }
        _item = new ManagedApp(_tmpPackageName,_tmpPackageState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ManagedApp>> observeAll() {
    final String _sql = "SELECT * FROM ManagedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists ManagedApps as the watched table, so any change to it, including inserts and deletes
    // from this class, triggers a new call(). The false argument means the computation is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ManagedApps"}, false, new Callable<List<ManagedApp>>() {
      @Override
      public List<ManagedApp> call() {
        // There is no suspending-transaction check here because Room runs this callable on its own
        // query executor while the LiveData is active.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
          final List<ManagedApp> _result = new ArrayList<ManagedApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ManagedApp _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final Boolean _tmpPackageState;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPackageState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPackageState);
            }
            if (_tmp == null) {
              _tmpPackageState = null;
            } else {
              _tmpPackageState = _tmp != 0;
            }
            _item = new ManagedApp(_tmpPackageName,_tmpPackageState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement must stay usable for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query object to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<ManagedApp> getActive() {
    // Rows whose state is NULL match neither this query nor getInactive's `= 0`, so they appear
    // only in getAll and observeAll.
    final String _sql = "SELECT * FROM ManagedApps WHERE packageState = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
      final List<ManagedApp> _result = new ArrayList<ManagedApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManagedApp _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Boolean _tmpPackageState;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPackageState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPackageState);
        }
        if (_tmp == null) {
          _tmpPackageState = null;
        } else {
          _tmpPackageState = _tmp != 0;
        }
        _item = new ManagedApp(_tmpPackageName,_tmpPackageState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ManagedApp> getInactive() {
    // The filter selects only rows stored as 0, which insert writes for false. Rows written with a
    // null state are left out.
    final String _sql = "SELECT * FROM ManagedApps WHERE packageState = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
      final List<ManagedApp> _result = new ArrayList<ManagedApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManagedApp _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final Boolean _tmpPackageState;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPackageState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPackageState);
        }
        if (_tmp == null) {
          _tmpPackageState = null;
        } else {
          // With the `= 0` filter this always yields false. The null branch cannot be reached for
          // rows that pass the filter.
          _tmpPackageState = _tmp != 0;
        }
        _item = new ManagedApp(_tmpPackageName,_tmpPackageState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
