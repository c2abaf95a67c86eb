/*
 * Persists ManagedApp rows in the ManagedApps table and reads them back. Each row is a package
 * name plus a nullable Boolean state. The constructor prepares one insert adapter and two reusable
 * delete statements over the shared RoomDatabase. Each write method wraps its statement in its own
 * transaction. The read methods run plain SELECTs and map every cursor row the same way, turning
 * the stored integer back into a Boolean. The LiveData read re-runs whenever the invalidation
 * tracker reports a change to ManagedApps, while the list reads run once on the calling thread.
 */
package com.pelmerio.mdm.db.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmerio.mdm.db.entities.ManagedApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ManagedAppsDao_Impl implements ManagedAppsDao {
  private final RoomDatabase __db;

  /**
   * Binds packageName and packageState into an INSERT OR REPLACE, so a row that conflicts with an
   * existing one replaces it instead of raising an error.
   */
  private final EntityInsertionAdapter<ManagedApp> __insertionAdapterOfManagedApp;

  /**
   * Reusable DELETE by packageName. acquire() hands out the statement, and it must be released
   * after use so later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ManagedAppsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManagedApp = new EntityInsertionAdapter<ManagedApp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ManagedApps` (`packageName`,`packageState`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManagedApp value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        // A Boolean state is stored as an integer: true becomes 1, false becomes 0, and null stays
        // SQL NULL, so the column can hold three values.
        final Integer _tmp;
        if (value.getPackageState() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPackageState() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ManagedApps WHERE packageName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ManagedApps";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ManagedApp managedApp) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // is not allowed, before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManagedApp.insert(managedApp);
      // The insert commits only if success is marked before endTransaction. If insert throws, this
      // line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String packageName) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the finally block after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null packageName binds SQL NULL. Because "= NULL" never matches in SQL, that call deletes
    // nothing.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of ManagedApps. Running it on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ManagedApp>> getAllManagedAppsLD() {
    final String _sql = "SELECT * FROM ManagedApps";
    // The query has zero bound arguments. It lives as long as the LiveData and is released only in
    // finalize, because call() may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing ManagedApps means any committed write to that table, including this class's insert
    // and deletes, makes the LiveData run call() again. The false flag means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ManagedApps"}, false, new Callable<List<ManagedApp>>() {
      @Override
      public List<ManagedApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
          // getCount presizes the list. An empty table yields an empty list, never null.
          final List<ManagedApp> _result = new ArrayList<ManagedApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ManagedApp _item;
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final Boolean _tmpPackageState;
            final Integer _tmp;
            // getInt cannot report NULL, so the isNull check keeps a stored NULL as a null state
            // instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfPackageState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPackageState);
            }
            // Any nonzero value reads as true: 1 gives true, 0 gives false, and NULL gives null.
            _tmpPackageState = _tmp == null ? null : _tmp != 0;
            _item = new ManagedApp(_tmpPackageName,_tmpPackageState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ManagedApp> getAllManagedApps() {
    final String _sql = "SELECT * FROM ManagedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread, unlike the LiveData variant.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
      final List<ManagedApp> _result = new ArrayList<ManagedApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManagedApp _item;
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final Boolean _tmpPackageState;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPackageState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPackageState);
        }
        _tmpPackageState = _tmp == null ? null : _tmp != 0;
        _item = new ManagedApp(_tmpPackageName,_tmpPackageState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after this one-time read, whereas the LiveData version keeps
      // its query until finalize.
      _statement.release();
    }
  }

  @Override
  public List<ManagedApp> getAllAllowedApps() {
    // Matches only rows whose state was stored as true (1). Rows holding 0 or NULL are excluded.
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
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final Boolean _tmpPackageState;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPackageState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPackageState);
        }
        _tmpPackageState = _tmp == null ? null : _tmp != 0;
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
  public List<ManagedApp> getAllDisabledApps() {
    // Matches only rows stored as false (0). Rows with a NULL state appear in neither this list
    // nor the allowed list, only in getAllManagedApps.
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
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final Boolean _tmpPackageState;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPackageState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPackageState);
        }
        _tmpPackageState = _tmp == null ? null : _tmp != 0;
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
