/*
 * Implements UpdatesDao with Room on the UpdatesEntity table, which holds three nullable strings
 * and an integer id. insert writes all four columns in a single transaction with OR REPLACE.
 * getAll reads every row through a fresh cursor, builds each entity from its three strings, and
 * then applies the id with setId. Both methods are synchronous and check that they are not running
 * inside a suspending transaction.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.UpdatesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdatesDaoImpl implements UpdatesDao {
  // Owns the transactions and queries used by insert and getAll.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UpdatesEntity> __insertionAdapterOfUpdatesEntity;

  public UpdatesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdatesEntity = new EntityInsertionAdapter<UpdatesEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is written as given, with no nullif. Two entities carrying the same id collide,
        // and the later insert replaces the earlier row if id is the table's key.
        return "INSERT OR REPLACE INTO `UpdatesEntity` (`provider`,`build`,`main`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UpdatesEntity value) {
        // The three string columns bind NULL for null values because the platform's bindString
        // rejects null. Their positions must follow the column list above.
        if (value.getProvider() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProvider());
        }
        if (value.getBuild() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBuild());
        }
        if (value.getMain() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMain());
        }
        // The id is a primitive and is always bound, including a value of 0.
        statement.bindLong(4, value.getId());
      }
    };
    // Created but never kept or used.
    new EntityDeletionOrUpdateAdapter<UpdatesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UpdatesEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UpdatesEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UpdatesEntity settings) {
    // Runs the insert in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdatesEntity.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UpdatesEntity> getAll() {
    // There is no filter, so every row is returned. An empty table gives an empty list.
    final String _sql = "SELECT * FROM UpdatesEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The four column indexes are resolved once by name. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<UpdatesEntity> _result = new ArrayList<UpdatesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdatesEntity _item;
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        final String _tmpBuild;
        if (_cursor.isNull(_cursorIndexOfBuild)) {
          _tmpBuild = null;
        } else {
          _tmpBuild = _cursor.getString(_cursorIndexOfBuild);
        }
        final String _tmpMain;
        if (_cursor.isNull(_cursorIndexOfMain)) {
          _tmpMain = null;
        } else {
          _tmpMain = _cursor.getString(_cursorIndexOfMain);
        }
        // The constructor receives provider, build and main in that order. The id is not a
        // constructor argument and is applied with setId.
        _item = new UpdatesEntity(_tmpProvider,_tmpBuild,_tmpMain);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
