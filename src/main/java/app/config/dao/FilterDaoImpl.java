/*
 * Implements FilterDao on Room for the UpdatesHistoryEntity table. An insertion adapter binds
 * entity fields to an INSERT OR REPLACE statement, and both queries turn rows back into entities
 * through __entityFromCursor. insert runs the adapter inside its own transaction. observeAll wraps
 * a full-table read in LiveData that runs again whenever the invalidation tracker sees the table
 * change. getByName reads synchronously on the caller's thread. All of them share the RoomDatabase
 * passed to the constructor.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.UpdatesHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The UpdatesHistoryEntity table, in the shape Room generates. getByName returns the newest record
 * of one update type, or null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDaoImpl implements FilterDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UpdatesHistoryEntity> __insertionAdapterOfUpdatesHistoryEntity;

  public FilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdatesHistoryEntity = new EntityInsertionAdapter<UpdatesHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, and OR REPLACE makes an insert that
        // collides on a unique key replace the existing row instead of failing.
        return "INSERT OR REPLACE INTO `UpdatesHistoryEntity` (`updatetype`,`updatetime`,`updatereason`,`updatestatus`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UpdatesHistoryEntity value) {
        if (value.getUpdatetype() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUpdatetype());
        }
        if (value.getUpdatetime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUpdatetime());
        }
        if (value.getUpdatereason() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUpdatereason());
        }
        // The boolean is stored as 1 or 0, and __entityFromCursor reads any non-zero value back as
        // true.
        statement.bindLong(4, value.getUpdatestatus() ? 1 : 0);
        statement.bindLong(5, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UpdatesHistoryEntity entity) {
    // Fails fast inside a suspending transaction. endTransaction commits only once
    // setTransactionSuccessful has been reached, so an exception from the adapter rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdatesHistoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UpdatesHistoryEntity>> observeAll() {
    final String _sql = "SELECT * FROM UpdatesHistoryEntity";
    // The statement is acquired once and reused by every run of the callable. It is released only
    // in the callable's finalize, once the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpdatesHistoryEntity"}, false, new Callable<List<UpdatesHistoryEntity>>() {
      @Override
      public List<UpdatesHistoryEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UpdatesHistoryEntity> _result = new ArrayList<UpdatesHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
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
  public UpdatesHistoryEntity getByName(final String filename) {
    // The name filename is compared with updatetype, and the newest match wins by id: rows with
    // ids 3 and 7 of the same type yield id 7.
    final String _sql = "SELECT * FROM UpdatesHistoryEntity WHERE updatetype = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and updatetype = NULL is never true in SQL, so this case always
    // returns null.
    if (filename == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indices are looked up by name on every call, so observeAll repeats the five lookups for
  // each row, and a missing column throws IllegalArgumentException.
  private UpdatesHistoryEntity __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfUpdatetype = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetype");
    final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
    final int _cursorIndexOfUpdatereason = CursorUtil.getColumnIndexOrThrow(_cursor, "updatereason");
    final int _cursorIndexOfUpdatestatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updatestatus");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final String _tmpUpdatereason = _cursor.isNull(_cursorIndexOfUpdatereason) ? null : _cursor.getString(_cursorIndexOfUpdatereason);
    final UpdatesHistoryEntity _item = new UpdatesHistoryEntity(_cursor.getString(_cursorIndexOfUpdatetype), _cursor.getString(_cursorIndexOfUpdatetime), _tmpUpdatereason, _cursor.getInt(_cursorIndexOfUpdatestatus) != 0);
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    return _item;
  }
}
