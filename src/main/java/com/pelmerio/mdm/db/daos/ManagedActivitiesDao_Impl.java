/*
 * Keeps the set of managed activities, one row per packageActivity with its packageName, in the
 * ManagedActivities table. Rows are added with insert-or-replace and removed one at a time or all
 * at once through reusable compiled statements. They are read as a snapshot list, as a LiveData
 * that re-queries when the table changes, or by a lookup on packageActivity that returns null when
 * nothing matches.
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

import com.pelmerio.mdm.db.entities.ManagedActivities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManagedActivitiesDao_Impl implements ManagedActivitiesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManagedActivities> __insertionAdapterOfManagedActivities;

  // Compiled DELETE that is reused across calls; acquire hands it out and release must return it
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ManagedActivitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManagedActivities = new EntityInsertionAdapter<ManagedActivities>(__db) {
      @Override
      public String createQuery() {
        // Replacing on conflict means inserting an already managed packageActivity again
        // overwrites its row instead of throwing.
        return "INSERT OR REPLACE INTO `ManagedActivities` (`packageActivity`,`packageName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManagedActivities value) {
        if (value.getPackageActivity() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageActivity());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
      }
    };
    // Holds a single-placeholder DELETE keyed on packageActivity, bound per call in delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ManagedActivities WHERE packageActivity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ManagedActivities";
        return _query;
      }
    };
  }

  @Override
  public void insert(ManagedActivities managedActivities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManagedActivities.insert(managedActivities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String packageActivity) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens; binding null makes the WHERE comparison
    // match no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (packageActivity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageActivity);
    }
    __db.beginTransaction();
    try {
      // The affected row count is returned by executeUpdateDelete but not used, so deleting a
      // missing activity is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it goes back for reuse even if the
      // delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table in one statement inside a transaction, so observers of the LiveData see
      // a single change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ManagedActivities>> getAllManagedActivitiesLD() {
    final String _sql = "SELECT * FROM ManagedActivities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs each time the invalidation tracker reports a change to ManagedActivities
    // while the LiveData is observed; false means it is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ManagedActivities"}, false, new Callable<List<ManagedActivities>>() {
      @Override
      public List<ManagedActivities> call() throws Exception {
        // The same pooled query is reused on every re-run, which is why it is released only in
        // finalize and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "packageActivity");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final List<ManagedActivities> _result = new ArrayList<ManagedActivities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ManagedActivities _item;
            final String _tmpPackageActivity;
            _tmpPackageActivity = _cursor.getString(_cursorIndexOfPackageActivity);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _item = new ManagedActivities(_tmpPackageActivity,_tmpPackageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ManagedActivities> getAllManagedActivities() {
    final String _sql = "SELECT * FROM ManagedActivities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData variant, this read runs once on the calling thread and releases its
    // query immediately.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "packageActivity");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final List<ManagedActivities> _result = new ArrayList<ManagedActivities>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManagedActivities _item;
        final String _tmpPackageActivity;
        _tmpPackageActivity = _cursor.getString(_cursorIndexOfPackageActivity);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item = new ManagedActivities(_tmpPackageActivity,_tmpPackageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ManagedActivities isActivityManaged(final String activityPackage) {
    final String _sql = "SELECT * FROM ManagedActivities WHERE packageActivity = ?";
    // One argument slot; the placeholder is bound below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and NULL never equals a stored value in SQL, so the method
    // then returns null.
    if (activityPackage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityPackage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "packageActivity");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final ManagedActivities _result;
      // Only the first matching row is read; with no match the method returns null, which callers
      // can treat as not managed.
      if(_cursor.moveToFirst()) {
        final String _tmpPackageActivity;
        _tmpPackageActivity = _cursor.getString(_cursorIndexOfPackageActivity);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _result = new ManagedActivities(_tmpPackageActivity,_tmpPackageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
