/*
 * Implements ManagedActivityDao with Room on the ManagedActivities table. The constructor builds
 * one insert adapter and two reusable delete statements, all tied to the same database. Each write
 * runs in its own transaction, which commits only when the statement completes without throwing;
 * otherwise endTransaction rolls it back. getAll runs a fresh SELECT on each call. It rebuilds
 * each row through the two-string constructor and then setId, so the caller receives a new list of
 * new objects every time.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ManagedActivities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManagedActivityDaoImpl implements ManagedActivityDao {
  // Owns the transactions and query execution for every statement created in the constructor.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ManagedActivities> __insertionAdapterOfManagedActivities;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByPackage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ManagedActivityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManagedActivities = new EntityInsertionAdapter<ManagedActivities>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that still carries id 0 never
        // writes 0 as its id. An id of 7, by contrast, is written as 7, and OR REPLACE then
        // overwrites any row that conflicts with it on a unique key.
        return "INSERT OR REPLACE INTO `ManagedActivities` (`packageActivity`,`packageName`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ManagedActivities value) {
        // Placeholder positions 1 to 3 must follow the column order in createQuery. Null strings
        // go through bindNull because the platform's bindString rejects null.
        if (value.getPackageActivity() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPackageActivity());
        }
        if (value.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPackageName());
        }
        // The id is a primitive, so it is always bound; the SQL's nullif decides whether 0 becomes
        // NULL.
        statement.bindLong(3, value.getId());
      }
    };
    // This statement is compiled once and reused. Each acquire must be matched by a release, which
    // deleteByPackage does in its finally block.
    this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the package name and the second is the activity. This matches
        // the argument order of deleteByPackage. A null argument becomes `= NULL`, which matches
        // no row, so nothing is deleted.
        return "DELETE FROM ManagedActivities WHERE packageName = ? AND packageActivity = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ManagedActivities";
      }
    };
  }

  // Returns an empty list because none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ManagedActivities activity) {
    // Refuses to run inside a suspending Room transaction, where this blocking call could
    // deadlock. The insert then runs in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the insert back.
      __insertionAdapterOfManagedActivities.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPackage(final String pName, final String activity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackage.acquire();
    // Binds the arguments before the transaction opens. The order pName then activity matches
    // packageName then packageActivity in the WHERE clause.
    int _argIndex = 1;
    if (pName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pName);
    }
    _argIndex = 2;
    if (activity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activity);
    }
    __db.beginTransaction();
    try {
      // The number of rows affected is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends, even when the delete throws,
      // so the next caller can acquire it.
      __preparedStmtOfDeleteByPackage.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes no parameters and clears every row in one transaction.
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
  public List<ManagedActivities> getAll() {
    final String _sql = "SELECT * FROM ManagedActivities";
    // The query has zero bind arguments. The pooled query object goes back to the pool in the
    // finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks one of these columns.
      final int _cursorIndexOfPackageActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "packageActivity");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ManagedActivities> _result = new ArrayList<ManagedActivities>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManagedActivities _item;
        final String _tmpPackageActivity;
        if (_cursor.isNull(_cursorIndexOfPackageActivity)) {
          _tmpPackageActivity = null;
        } else {
          _tmpPackageActivity = _cursor.getString(_cursorIndexOfPackageActivity);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        // The constructor takes only the two strings, so the id read from the row is applied
        // afterwards with setId.
        _item = new ManagedActivities(_tmpPackageActivity,_tmpPackageName);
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
}
