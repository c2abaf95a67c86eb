/*
 * Implements UserDetailsDao over Room. Writes go through two prepared adapters built in the
 * constructor. Every one-shot list query runs through __query, which turns each cursor row into a
 * UserDetailsEntity, then closes the cursor and releases the statement. getAllUsersLD reruns its
 * query whenever the table is invalidated, and getUserInfo hands its cursor to the caller unread.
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

import app.model.UserDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The UserDetailsEntity table, in the shape Room generates. account_type is the key: 1 is the
 * master user, 2 and 3 filtering users.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDetailsDao_Impl implements UserDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDetailsEntity> __insertionAdapterOfUserDetailsEntity;

  private final EntityDeletionOrUpdateAdapter<UserDetailsEntity> __deletionAdapterOfUserDetailsEntity;

  public UserDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetailsEntity = new EntityInsertionAdapter<UserDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: storing a second user with account_type 2 overwrites the first
        // instead of failing on the key, so each account type holds at most one row.
        return "INSERT OR REPLACE INTO `UserDetailsEntity` (`account_type`,`username`,`password`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsEntity value) {
        // Each nullable field binds SQL NULL when absent; placeholders 1 to 3 follow the column
        // order written in the query.
        if (value.getAccountType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccountType());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
      }
    };
    this.__deletionAdapterOfUserDetailsEntity = new EntityDeletionOrUpdateAdapter<UserDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on account_type, so the entity's username and password play no
        // part in which row goes.
        return "DELETE FROM `UserDetailsEntity` WHERE `account_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsEntity value) {
        if (value.getAccountType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccountType());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addUser(final UserDetailsEntity user) {
    // Each write runs in its own transaction. assertNotSuspendingTransaction rejects this blocking
    // call when made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetailsEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserDetailsEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDetailsEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserDetailsEntity> getAllUsers() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM UserDetailsEntity", 0));
  }

  @Override
  public LiveData<List<UserDetailsEntity>> getAllUsersLD() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserDetailsEntity", 0);
    // The table name tells the invalidation tracker when to rerun call(); false runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserDetailsEntity"}, false, new Callable<List<UserDetailsEntity>>() {
      @Override
      public List<UserDetailsEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __listFromCursor(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The one statement is reused for every rerun, so it is released only when the callable
      // itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserDetailsEntity> getUserByType(final int type) {
    // type binds to the single placeholder. With no row of that type, the list comes back empty,
    // not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserDetailsEntity WHERE account_type = ?", 1);
    _statement.bindLong(1, type);
    return __query(_statement);
  }

  @Override
  public List<UserDetailsEntity> getMasterUser() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM UserDetailsEntity WHERE account_type IN (1)", 0));
  }

  @Override
  public List<UserDetailsEntity> getFilteringUser() {
    // Both filtering account types, 2 and 3, are returned together. The order is whatever SQLite
    // yields, since no ORDER BY is given.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM UserDetailsEntity WHERE account_type IN (2,3)", 0));
  }

  /**
   * The caller owns the cursor and closes it.
   */
  @Override
  public Cursor getUserInfo() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserDetailsEntity", 0);
    return __db.query(_statement);
  }

  // Shared path for the one-shot list queries. The finally closes the cursor and releases the
  // statement even when reading a row throws.
  private List<UserDetailsEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __listFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indexes are looked up by name once, so a table missing any of the three columns throws
  // before any row is read.
  private static List<UserDetailsEntity> __listFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
    final List<UserDetailsEntity> _result = new ArrayList<UserDetailsEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // A NULL account_type becomes a null Integer rather than 0, keeping an absent type apart
      // from zero.
      final Integer _tmpAccountType = _cursor.isNull(_cursorIndexOfAccountType) ? null : _cursor.getInt(_cursorIndexOfAccountType);
      final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
      final String _tmpPassword = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
      _result.add(new UserDetailsEntity(_tmpAccountType, _tmpUsername, _tmpPassword));
    }
    return _result;
  }
}
