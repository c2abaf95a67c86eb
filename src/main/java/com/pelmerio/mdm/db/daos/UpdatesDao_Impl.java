/*
 * Persists UpdatesEntity rows holding provider, build and main strings, and reads back the row
 * with the highest id. Writes and deletes each run in their own transaction. The insert replaces
 * any conflicting row, and the delete matches on id only. The read rebuilds each entity through
 * its three-string constructor and then sets id from its column.
 */
package com.pelmerio.mdm.db.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmerio.mdm.db.entities.UpdatesEntity;

import java.util.ArrayList;
import java.util.List;

public final class UpdatesDao_Impl implements UpdatesDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE binds id plus three nullable strings; any null string is stored as SQL NULL.
   */
  private final EntityInsertionAdapter<UpdatesEntity> __insertionAdapterOfUpdatesEntity;

  /**
   * Removes the row whose id equals the entity's id; the other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<UpdatesEntity> __deletionAdapterOfUpdatesEntity;

  public UpdatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdatesEntity = new EntityInsertionAdapter<UpdatesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UpdatesEntity` (`id`,`provider`,`build`,`main`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatesEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProvider() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProvider());
        }
        if (value.getBuild() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuild());
        }
        if (value.getMain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMain());
        }
      }
    };
    this.__deletionAdapterOfUpdatesEntity = new EntityDeletionOrUpdateAdapter<UpdatesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UpdatesEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatesEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void storeAppUpdates(final UpdatesEntity updatesEntity) {
    // Blocking write in its own transaction. If the insert throws, success is never marked and
    // endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdatesEntity.insert(updatesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppUpdates(final UpdatesEntity updatesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      __deletionAdapterOfUpdatesEntity.handle(updatesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UpdatesEntity> getVersionsStored() {
    // Reads the newest stored row, by highest id. An empty table yields an empty list.
    final String _sql = "SELECT * FROM UpdatesEntity ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      // Because of LIMIT 1, this list has zero or one element.
      final List<UpdatesEntity> _result = new ArrayList<UpdatesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdatesEntity _item;
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        // The build column's value goes into _tmpMajor and the main column's into _tmpMinor. Both
        // are passed to the constructor in that order, after provider.
        final String _tmpMajor;
        _tmpMajor = _cursor.getString(_cursorIndexOfBuild);
        final String _tmpMinor;
        _tmpMinor = _cursor.getString(_cursorIndexOfMain);
        _item = new UpdatesEntity(_tmpProvider,_tmpMajor,_tmpMinor);
        // id is not a constructor argument, so it is set after construction from its own column.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
