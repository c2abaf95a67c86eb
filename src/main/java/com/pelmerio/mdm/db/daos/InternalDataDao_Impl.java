/*
 * Persists and reads the app's InternalData record: instance ID, two code strings, three boolean
 * flags, a device location and a country code. The whole record is written with insert-or-replace
 * and deleted by appInstanceID, each inside its own transaction. getInternalData returns every
 * row. The single-column getters each read one column from whichever row the cursor yields first,
 * returning null or false when the table is empty. Booleans are stored as integer 1 or 0 and read
 * back as nonzero meaning true.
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

import com.pelmerio.mdm.db.entities.InternalData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InternalDataDao_Impl implements InternalDataDao {
  private final RoomDatabase __db;

  // Binds all eight columns in the order listed in its INSERT; the order of binds must match the
  // column list exactly.
  private final EntityInsertionAdapter<InternalData> __insertionAdapterOfInternalData;

  private final EntityDeletionOrUpdateAdapter<InternalData> __deletionAdapterOfInternalData;

  public InternalDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternalData = new EntityInsertionAdapter<InternalData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a store that collides with an existing key into an overwrite, so
        // calling storeData twice for the same appInstanceID keeps one row.
        return "INSERT OR REPLACE INTO `InternalData` (`appInstanceID`,`pcode`,`ucode`,`setupComplete`,`filterCredReg`,`initCredShow`,`deviceLocation`,`countryCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternalData value) {
        // Each nullable string is bound with bindNull when absent, because bindString rejects
        // null.
        if (value.getAppInstanceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppInstanceID());
        }
        if (value.getPcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPcode());
        }
        if (value.getUcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUcode());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        _tmp = value.getSetupComplete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFilterCredReg() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getInitCredShow() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getDeviceLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceLocation());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryCode());
        }
      }
    };
    // Only appInstanceID is bound, so the other fields of the passed object do not affect which
    // row is removed.
    this.__deletionAdapterOfInternalData = new EntityDeletionOrUpdateAdapter<InternalData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `InternalData` WHERE `appInstanceID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternalData value) {
        if (value.getAppInstanceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppInstanceID());
        }
      }
    };
  }

  @Override
  public void storeData(InternalData data) {
    // Refuses to run inside a coroutine-style transaction, then wraps the insert so a failure
    // rolls back instead of leaving a partial write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInternalData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(InternalData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE for this one object; if no row has that appInstanceID,
      // nothing changes and no error is raised.
      __deletionAdapterOfInternalData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InternalData> getInternalData() {
    final String _sql = "SELECT * FROM InternalData";
    // A pooled query with no arguments; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, and each lookup throws if the
      // column is missing from the result.
      final int _cursorIndexOfAppInstanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceID");
      final int _cursorIndexOfPcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pcode");
      final int _cursorIndexOfUcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ucode");
      final int _cursorIndexOfSetupComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "setupComplete");
      final int _cursorIndexOfFilterCredReg = CursorUtil.getColumnIndexOrThrow(_cursor, "filterCredReg");
      final int _cursorIndexOfInitCredShow = CursorUtil.getColumnIndexOrThrow(_cursor, "initCredShow");
      final int _cursorIndexOfDeviceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceLocation");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final List<InternalData> _result = new ArrayList<InternalData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InternalData _item;
        final String _tmpAppInstanceID;
        _tmpAppInstanceID = _cursor.getString(_cursorIndexOfAppInstanceID);
        final String _tmpPcode;
        _tmpPcode = _cursor.getString(_cursorIndexOfPcode);
        final String _tmpUcode;
        _tmpUcode = _cursor.getString(_cursorIndexOfUcode);
        final boolean _tmpSetupComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSetupComplete);
        // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
        _tmpSetupComplete = _tmp != 0;
        final boolean _tmpFilterCredReg;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFilterCredReg);
        _tmpFilterCredReg = _tmp_1 != 0;
        final boolean _tmpInitCredShow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInitCredShow);
        _tmpInitCredShow = _tmp_2 != 0;
        final String _tmpDeviceLocation;
        _tmpDeviceLocation = _cursor.getString(_cursorIndexOfDeviceLocation);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        // Arguments follow the constructor's parameter order, which differs from the cursor's
        // index variables only in naming.
        _item = new InternalData(_tmpAppInstanceID,_tmpPcode,_tmpUcode,_tmpSetupComplete,_tmpFilterCredReg,_tmpInitCredShow,_tmpDeviceLocation,_tmpCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAppID(final String whats) {
    // The query has no WHERE or ORDER BY, so the result comes from the first row the cursor
    // yields; the whats parameter is not bound into the query.
    final String _sql = "SELECT `appInstanceID` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty table, which is the case that yields null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPCode(final String whats) {
    // Same single-row read as getAppID, applied to the pcode column.
    final String _sql = "SELECT `pcode` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUCode(final String whats) {
    // Same single-row read as getAppID, applied to the ucode column.
    final String _sql = "SELECT `ucode` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the flag from the first row; an empty table gives false, which looks the same as a
  // stored 0.
  @Override
  public boolean getSetupComplete(final String whats) {
    final String _sql = "SELECT `setupComplete` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads the stored integer at column 0, the only column selected; a nonzero value becomes
        // true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getFilterCredReg(final String whats) {
    // Same first-row boolean read as getSetupComplete, applied to the filterCredReg column, with
    // false for an empty table.
    final String _sql = "SELECT `filterCredReg` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getInitCredShow(final String whats) {
    // Same first-row boolean read, applied to the initCredShow column.
    final String _sql = "SELECT `initCredShow` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDeviceLocation(final String whats) {
    // First-row string read of deviceLocation; returns null when the table has no rows.
    final String _sql = "SELECT `deviceLocation` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCountryCode(final String whats) {
    // First-row string read of countryCode; returns null when the table has no rows.
    final String _sql = "SELECT `countryCode` FROM InternalData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are done even
      // if getString throws.
      _cursor.close();
      _statement.release();
    }
  }
}
