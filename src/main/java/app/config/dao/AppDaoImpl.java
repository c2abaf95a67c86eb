/*
 * Stores and reads AppInfo records in the Apps table through Room. Writes run synchronously on the
 * calling thread. insert() goes through a shared insertion adapter, while clear() and
 * deleteByPackage() each run one of two shared DELETE statements inside a
 * beginTransaction/endTransaction bracket. Every read method prepares a pooled query, wraps the
 * row decoding in a Callable, and gives it to the InvalidationTracker, whose LiveData re-runs the
 * Callable after the Apps table changes. All read paths decode rows the same way: the stored
 * packageState integer becomes a Boolean again, and each NULL column becomes null.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.model.AppInfo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database and three reusable statement holders, all set once in the constructor and
 * never reassigned. Every method below reaches SQLite through these fields or through a query
 * object it acquires per call.
 */
public final class AppDaoImpl implements EntryDao {
    /**
     * The same instance serves the writes and the LiveData queries. The anonymous callables read
     * it through getDatabase(AppDaoImpl.this).
     */
    public final RoomDatabase db;

    /**
     * Binds each AppInfo by column position into its INSERT statement. insert() is the only method
     * in this class that uses it.
     */
    public final EntityInsertionAdapter<AppInfo> insertionAdapter;

    /**
     * Built once and shared by every deleteByPackage call. Each call pairs one acquire() with one release().
     */
    public final SharedSQLiteStatement deleteByPackageStatement;

    /**
     * Used only by clear(). Its SQL has no placeholder, so nothing is bound between acquire() and
     * executeUpdateDelete().
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Runs no SQL. Each holder only stores a createQuery() that Room compiles when a statement is
     * first acquired, so constructing the DAO touches no table.
     */
    public AppDaoImpl(final RoomDatabase db) {
        this.db = db;
        // With INSERT OR REPLACE, a collision on a unique or primary key replaces the existing row
        // instead of failing. Re-inserting an AppInfo under a key that is already stored therefore
        // overwrites that row rather than throwing.
        this.insertionAdapter = new EntityInsertionAdapter<AppInfo>(db) {
            @Override
            public String createQuery() {
                // The five placeholders are filled by position, 1 to 5, in the order the columns
                // are listed here. Reordering this column list means renumbering every index in
                // bind().
                return "INSERT OR REPLACE INTO `Apps` (`packageName`,`packageState`,`appName`,`appVersion`,`appType`) VALUES (?,?,?,?,?)";
            }

            // Each getter is checked for null first, so a null field takes its own branch and
            // never reaches the value-taking call. Indexes 2 and 5 receive the Integer values
            // through bindLong. The String fields go through bindString.
            @Override
            public void bind(SupportSQLiteStatement statement, AppInfo value) {
                // packageName goes to index 1 because it comes first in the column list of
                // createQuery().
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }

                // The boolean state is stored as 0/1, keeping null as NULL
                final Integer value$ = value.getPackageState() == null ? null : value.getPackageState() ? 1 : 0;
                // For example, Boolean.TRUE gives value$ = 1 and binds 1L, and Boolean.FALSE binds
                // 0L. A null state binds SQL NULL, which the read loops turn back into null.
                if (value$ == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value$);
                }

                // appName, at index 3, is the column the appName-ordered queries sort on. It is
                // also one of the two columns that getByPackage() matches with LIKE.
                if (value.getAppName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAppName());
                }

                // appVersion is stored as text at index 4. No filter or ordering in this class
                // uses it.
                if (value.getAppVersion() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAppVersion());
                }

                // appType is an Integer widened by bindLong, so a 0 or 1 here is exactly the value
                // the appType = 0 and appType = 1 filters compare against. A null appType stores
                // NULL, which neither filter matches.
                if (value.getAppType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getAppType());
                }
            }
        };
        // When deleteByPackage() is passed null, it binds NULL here. Because packageName = NULL is
        // never true in SQL, that call removes no rows.
        this.deleteByPackageStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Apps WHERE packageName = ?";
            }
        };
        // With no WHERE clause, executing this statement removes every row of Apps in one step.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Apps";
            }
        };
    }

    // Gives the query callables access to the database
    public static RoomDatabase getDatabase(AppDaoImpl dao) {
        return dao.db;
    }

    /**
     * Returns an empty list because no type converters are needed. The one non-primitive mapping,
     * Boolean packageState to and from an integer, is written out by hand in bind() and in each
     * row loop.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Removes every row. The statement is obtained before beginTransaction() and handed back in the finally
     * after endTransaction(), so it is returned whether executeUpdateDelete() succeeds or throws.
     */
    @Override
    public void clear() {
        // Room's guard against running this blocking write while the thread is inside a suspending
        // transaction. In that case it throws before any statement is taken.
        this.db.assertNotSuspendingTransaction();
        // acquire() returns the cached statement if no other caller holds it, and compiles a fresh
        // one otherwise. Two threads calling clear() at the same time therefore never share a
        // statement.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        // Room refreshes its change tracking when the outermost transaction ends. That refresh is
        // what makes the LiveData queries in this class re-run after the delete.
        this.db.beginTransaction();
        try {
            // The returned count of deleted rows is discarded. On an already empty table the count
            // is 0, and the transaction still commits.
            stmt.executeUpdateDelete();
            // Reached only when executeUpdateDelete() returns normally. If executeUpdateDelete() throws, this line is skipped, but the
            // finally still runs.
            this.db.setTransactionSuccessful();
        } finally {
            // Commits if setTransactionSuccessful() was reached and rolls back otherwise, so a
            // delete that throws leaves Apps unchanged.
            this.db.endTransaction();
            // Keep this inside the finally so every acquire() is matched by exactly one release(), on the
            // failure path as well.
            this.deleteAllStatement.release(stmt);
        }
    }

    /**
     * Returns all rows ordered by appName descending. SQLite treats NULL as smaller than any other
     * value, so rows whose appName is NULL come last here.
     */
    @Override
    public LiveData<List<AppInfo>> getAll() {
        final String _sql = "SELECT * FROM Apps ORDER BY appName DESC";
        // Takes a query object from Room's pool, sized for zero arguments. It stays attached to
        // the returned LiveData and goes back to the pool only in finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the Apps table, and inTransaction is false, so call() is not wrapped in a
        // transaction. While the LiveData has an active observer, each reported change to Apps
        // makes it run call() again and publish a fresh list.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                // maybeCopy is false and no cancellation signal is passed, so the cursor reads the
                // database directly. The finally below must close it.
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    // Columns are located by name, not by their position in SELECT *, so a table
                    // whose columns are ordered differently still decodes. A missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    // The list is sized to the row count up front. A query that matches nothing
                    // yields an empty list, never null.
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() both advances and
                    // reports whether a row exists. With zero rows the loop body never runs.
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final Boolean _tmpPackageState;
                        final Integer _tmp;
                        // NULL is detected before getInt, so a missing state stays distinct from a
                        // stored 0 and reaches AppInfo as null.
                        if (_cursor.isNull(_cursorIndexOfPackageState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfPackageState);
                        }
                        // Any nonzero value reads back as true, so a stored 2 becomes true. Only 0
                        // and 1 round-trip exactly with the values written in bind().
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            // appType is read with getInt into an Integer. Because isNull is
                            // checked first, a stored NULL becomes null rather than a number.
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        // The arguments follow the same column order as bind(): packageName,
                        // packageState, appName, appVersion, appType.
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    // The list becomes the LiveData's new value. Each run of call() builds a new
                    // list and new AppInfo objects, so one emission never shares objects with an
                    // earlier one.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a failed column lookup. Each
                    // re-run of call() releases its own cursor, while the query object is kept for
                    // the next run.
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the garbage collector finalizes this Callable,
            // once the LiveData holding it is no longer reachable. Until then, every re-run reuses
            // the same query object.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns only rows whose appType equals 0, ascending by packageName. A row with a NULL
     * appType never equals 0, so it is left out.
     */
    @Override
    public LiveData<List<AppInfo>> getEnabled() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 0 ORDER BY packageName ASC";
        // Zero arguments, because the 0 in the filter is part of the SQL text, not a bound value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same tracker wiring as getAll(). A change anywhere in Apps re-runs this query, even a
        // change to a row this filter excludes.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                // Runs when the LiveData computes its value on Room's query executor, not on the
                // thread that called getEnabled().
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    // Column indexes are looked up once per run of call() and then reused for
                    // every row in the loop.
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            // Every row here has appType 0 because of the WHERE clause, so this
                            // branch always reads 0 and the null branch above is never taken.
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with appType = 0, ordered by packageName descending, so the name that sorts
     * last in ascending order comes first.
     */
    @Override
    public LiveData<List<AppInfo>> getDisabled() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 0 ORDER BY packageName DESC";
        // The tracker holds this Callable for as long as the LiveData lives. The pooled query
        // acquired on the line above travels with it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                // Each run opens a new cursor from the same acquired query. Apart from that query,
                // nothing from an earlier run is reused.
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
                        final String _tmpPackageName;
                        // Each String column follows the same pattern: isNull first, then
                        // getString. SQL NULL therefore becomes Java null instead of passing
                        // through getString.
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            // The WHERE clause limits rows to appType 0, so this read yields 0 for
                            // each of them.
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with appType = 0, sorted by appName ascending. Rows whose appName is NULL come
     * first, because SQLite orders NULL below every other value.
     */
    @Override
    public LiveData<List<AppInfo>> getPending() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 0 ORDER BY appName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
                        // A NULL packageName yields an AppInfo whose packageName is null. If that
                        // object were passed back to insert(), bind() would write it as NULL.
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        // The constructor receives already-decoded values. No cursor reference
                        // leaves this loop, so the AppInfo stays valid after the cursor is closed.
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every row with no filter, ascending by appName.
     */
    @Override
    public LiveData<List<AppInfo>> getSystem() {
        final String _sql = "SELECT * FROM Apps ORDER BY appName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                // getDatabase(AppDaoImpl.this) reaches the outer DAO's database. The query passed
                // in is the one acquired in getSystem(), reused on each run.
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        // For example, a row written with state FALSE holds 0 and reads back as
                        // false, while a row written with a null state holds NULL and reads back
                        // as null.
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows whose appType equals 1, ordered by packageName descending.
     */
    @Override
    public LiveData<List<AppInfo>> getUser() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 1 ORDER BY packageName DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        // Rows here always have appType 1 because of the WHERE clause, so this
                        // null branch is never taken for them.
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes one AppInfo through insertionAdapter, inside the same bracket as clear(). setTransactionSuccessful() runs
     * only after insert(app) returns normally, and endTransaction() runs on every path.
     */
    @Override
    public void insert(final AppInfo app) {
        // Throws if called inside a suspending transaction, before the transaction starts.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // insert() acquires the adapter's statement, calls bind() with app, executes it and
            // releases the statement itself, so this method handles no statement directly. A null
            // app fails at value.getPackageName() in bind(), and the transaction then rolls back.
            this.insertionAdapter.insert(app);
            this.db.setTransactionSuccessful();
        } finally {
            // Room's change tracking runs when this outermost transaction ends. After a successful
            // insert, observers of any query on Apps receive a new list.
            this.db.endTransaction();
        }
    }

    /**
     * Substring search: a row matches when appName or packageName contains query. For example,
     * query "mail" builds the pattern '%mail%', which matches a packageName of "com.x.mail.app".
     * There is no ORDER BY, so the order of the returned rows is left to SQLite.
     */
    @Override
    public LiveData<List<AppInfo>> getByPackage(final String query) {
        // SQLite's LIKE is case-insensitive for ASCII letters, so "MAIL" also matches "mail". A %
        // or _ inside query acts as a wildcard, because it is concatenated into the pattern and no
        // ESCAPE clause is given.
        final String _sql = "SELECT * FROM Apps WHERE appName LIKE '%' || ? || '%' OR packageName LIKE '%' || ? || '%'";
        // Two arguments, because the same text fills both placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // With a null query, the pattern '%' || NULL || '%' evaluates to NULL. LIKE NULL is never
        // true, so the LiveData emits an empty list.
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        // The same value is bound again for placeholder 2, the packageName side of the OR.
        if (query == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, query);
        }
        // The arguments are bound once, here, before the LiveData exists. Every re-run of call()
        // searches for the same text, so a new search needs a new call to getByPackage().
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                // The cursor comes from the query bound above. Re-runs triggered by the tracker
                // execute it with the same two arguments.
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here returns the two-argument query object to Room's pool once this
            // Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with appType = 1, ascending by packageName.
     */
    @Override
    public LiveData<List<AppInfo>> getRunning() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 1 ORDER BY packageName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    // With no rows of appType 1, getCount() is 0, and the result is an empty list.
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every row with no filter, ordered by packageName descending. Rows with a NULL
     * packageName come last.
     */
    @Override
    public LiveData<List<AppInfo>> getStopped() {
        final String _sql = "SELECT * FROM Apps ORDER BY packageName DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    // Because the query has no WHERE clause, the capacity here is the full size of
                    // the table.
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every row with no filter, ascending by packageName. Rows with a NULL packageName
     * come first.
     */
    @Override
    public LiveData<List<AppInfo>> getFavorites() {
        final String _sql = "SELECT * FROM Apps ORDER BY packageName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        // The Boolean is derived only from the integer read above. A state column
                        // holding 2 after an outside write would still appear as true here.
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with appType = 1, sorted by appName ascending.
     */
    @Override
    public LiveData<List<AppInfo>> getRecent() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 1 ORDER BY appName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            // Only rows with appType 1 reach this loop, so the value read here is
                            // 1 for each of them.
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deletes the rows whose packageName equals the argument exactly. No wildcards apply, so
     * "com.a" does not remove "com.ab", unlike the LIKE match in getByPackage().
     */
    @Override
    public void deleteByPackage(final String packageName) {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before binding, so the argument goes onto the statement this call
        // holds. If this statement is in use, another thread's deleteByPackage() gets its own.
        final SupportSQLiteStatement stmt = this.deleteByPackageStatement.acquire();
        // A null argument binds NULL, which matches no row, as described on
        // deleteByPackageStatement.
        if (packageName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, packageName);
        }
        // The argument is bound before beginTransaction(), so the bracket below covers only the execution of
        // the statement.
        this.db.beginTransaction();
        try {
            // The removed-row count is discarded. A packageName with no matching row gives 0, and
            // the transaction still commits.
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            // Rolls back if executeUpdateDelete() threw, so a failed delete leaves the row in
            // place.
            this.db.endTransaction();
            // Kept in the finally for the same reason as in clear(): each acquire() gets exactly one
            // release(), even when executeUpdateDelete() throws.
            this.deleteByPackageStatement.release(stmt);
        }
    }

    /**
     * Returns rows with appType = 0, ordered by appName descending. Rows with a NULL appName come
     * last.
     */
    @Override
    public LiveData<List<AppInfo>> getHidden() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 0 ORDER BY appName DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            // The filter admits only appType 0, so getInt returns 0 for each row
                            // here.
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * ORDER BY with no direction sorts ascending, so this returns every row by appName ascending,
     * with NULL names first.
     */
    @Override
    public LiveData<List<AppInfo>> getVisible() {
        final String _sql = "SELECT * FROM Apps ORDER BY appName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    // The list is sized to the whole table, since no WHERE clause narrows the
                    // cursor.
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with appType = 1, ordered by appName descending.
     */
    @Override
    public LiveData<List<AppInfo>> getLatest() {
        final String _sql = "SELECT * FROM Apps WHERE appType = 1 ORDER BY appName DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Apps"}, false, new Callable<List<AppInfo>>() {
            @Override
            public List<AppInfo> call() {
                final Cursor _cursor = DBUtil.query(getDatabase(AppDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageState = CursorUtil.getColumnIndexOrThrow(_cursor, "packageState");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
                    final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppInfo _item;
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
                        _tmpPackageState = _tmp == null ? null : _tmp != 0;
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAppType;
                        if (_cursor.isNull(_cursorIndexOfAppType)) {
                            _tmpAppType = null;
                        } else {
                            // Only rows with appType 1 pass the filter, so this read yields 1 for
                            // each.
                            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
                        }
                        _item = new AppInfo(_tmpPackageName,_tmpPackageState,_tmpAppName,_tmpAppVersion,_tmpAppType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the other queries, the pooled query object goes back to Room's pool only
            // when this Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
