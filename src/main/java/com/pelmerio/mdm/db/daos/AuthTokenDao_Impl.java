/*
 * Stores, deletes and lists auth token rows in the AuthTokenEntity table of a Room database. Each
 * AuthTokenEntity maps to one row of three columns: token_type, token and expire_timeout. The
 * constructor builds two statement adapters once from the given RoomDatabase, and the write
 * methods reuse them inside their own transactions. Reads go through a pooled query and rebuild
 * one entity per row.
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

import com.pelmerio.mdm.db.entities.AuthTokenEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthTokenDao_Impl implements AuthTokenDao {
  private final RoomDatabase __db;

  // Binds an entity's three fields to the insert's placeholders in column order; the adapter is
  // built once and reused by every storeToken call.
  private final EntityInsertionAdapter<AuthTokenEntity> __insertionAdapterOfAuthTokenEntity;

  private final EntityDeletionOrUpdateAdapter<AuthTokenEntity> __deletionAdapterOfAuthTokenEntity;

  public AuthTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthTokenEntity = new EntityInsertionAdapter<AuthTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a store overwrite an existing row when a key or unique constraint
        // collides, rather than failing with a conflict error.
        return "INSERT OR REPLACE INTO `AuthTokenEntity` (`token_type`,`token`,`expire_timeout`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthTokenEntity value) {
        // Null strings go through bindNull because bindString does not accept null; indices are
        // 1-based and follow the placeholder order above.
        if (value.getToken_type() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken_type());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        stmt.bindLong(3, value.getExpires_in());
      }
    };
    // The delete matches on token_type alone, so only that field of the passed entity matters; a
    // null token_type compares as NULL in SQL and removes nothing.
    this.__deletionAdapterOfAuthTokenEntity = new EntityDeletionOrUpdateAdapter<AuthTokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AuthTokenEntity` WHERE `token_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthTokenEntity value) {
        if (value.getToken_type() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken_type());
        }
      }
    };
  }

  @Override
  public void storeToken(AuthTokenEntity token) {
    // Throws if called from inside a coroutine-style transaction; the blocking transaction below
    // must not nest in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthTokenEntity.insert(token);
      // Marks the transaction to commit only if the insert did not throw; otherwise endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteToken(AuthTokenEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAuthTokenEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AuthTokenEntity> getTokens() {
    final String _sql = "SELECT * FROM AuthTokenEntity";
    // Takes a query object with zero arguments from Room's shared pool; it must be handed back
    // with release once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_timeout");
      // Presized to the row count, so an empty table yields an empty list, not null.
      final List<AuthTokenEntity> _result = new ArrayList<AuthTokenEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuthTokenEntity _item;
        final String _tmpToken_type;
        _tmpToken_type = _cursor.getString(_cursorIndexOfTokenType);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final int _tmpExpires_in;
        _tmpExpires_in = _cursor.getInt(_cursorIndexOfExpiresIn);
        _item = new AuthTokenEntity(_tmpToken_type,_tmpToken,_tmpExpires_in);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement goes back to the pool, and the finally
      // block runs even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
