/*
 * Stores and reads remote configuration records in the AppConfigFromRemote table through Room,
 * turning each AppConfigFromRemote object into a 37-column row and back. Writes go through one
 * insertion adapter built in the constructor, whose bind method fills the placeholders of an
 * INSERT OR REPLACE statement by position. Reads come in two forms: blocking methods that query at
 * once and close the cursor before returning, and LiveData methods whose query re-runs whenever
 * Room's invalidation tracker reports a change to the table. Every read resolves columns by name,
 * converts nullable numbers and the stored 0/1 flag, builds the object through its constructor,
 * then sets id separately.
 */
package com.pelmerio.mdm.db.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppConfigFromRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class, so warnings from the
 * Room helper calls below do not surface at build time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  // The one database handle shared by the insertion adapter and every query method; transactions,
  // cursors, pooled statements and the invalidation tracker used by the LiveData methods all come
  // from it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every storeAppConfig call, so the SQL text and the
  // binding logic are defined in a single place for all writes.
  private final EntityInsertionAdapter<AppConfigFromRemote> __insertionAdapterOfAppConfigFromRemote;

  // Only wires the database and the adapter together; nothing is read or written until a DAO
  // method is called, so construction does no I/O.
  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter is tied to the same database as the queries, so rows it writes are
    // seen by them and by the invalidation tracker.
    this.__insertionAdapterOfAppConfigFromRemote = new EntityInsertionAdapter<AppConfigFromRemote>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a uniqueness or
        // primary key constraint and then insert the new one, so storing a record whose key is
        // already present overwrites it instead of failing. The 37 placeholders are positional:
        // the n-th column name pairs with bind index n, for example proxy_type is second and bound
        // at 2, and t_encrypt is 25th and bound at 25. Adding, removing or reordering a column
        // means changing this text and every bind index below together.
        return "INSERT OR REPLACE INTO `AppConfigFromRemote` (`id`,`proxy_type`,`main_host`,`main_port`,`test_host`,`test_port`,`main_cfg_path`,`main_cfg_port`,`additional_srv_path_us`,`additional_srv_path_au`,`additional_srv_path_uk`,`additional_srv_path_ca`,`additional_srv_path_il`,`additional_port_path_us`,`additional_port_path_au`,`additional_port_path_uk`,`additional_port_path_ca`,`additional_port_path_il`,`additional_cfg_path_us`,`additional_cfg_path_au`,`additional_cfg_path_uk`,`additional_cfg_path_ca`,`additional_cfg_path_il`,`s_key`,`t_encrypt`,`update_app_channel_beta`,`update_app_channel_stable`,`update_app_channel_alpha`,`update_app_timeout`,`update_config_timeout`,`captive_check_timeout`,`privacy_policy`,`billing_policy`,`credentials_endpoints`,`update_app_endpoint`,`update_policy_config_timeout`,`update_app_reporting_timeout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes are 1-based and follow the column list above. Each nullable field is checked
      // first and written as SQL NULL when absent; numbers go through bindLong and text through
      // bindString, so the type stored in each column is fixed here.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigFromRemote value) {
        // The id is bound at position 1 with no null check, unlike every other field, and is
        // always stored as a number.
        stmt.bindLong(1, value.id);
        // proxy_type is an Integer widened to long for SQLite; a null value becomes SQL NULL, and
        // the readers below turn NULL back into null rather than 0.
        if (value.proxy_type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.proxy_type);
        }
        // Text fields from position 3 to 24 all follow this pattern; the null branch matters
        // because the platform's bindString rejects a null value with an exception, so without it
        // one missing host or path would abort the whole insert.
        if (value.main_host == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.main_host);
        }
        if (value.main_port == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.main_port);
        }
        if (value.test_host == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.test_host);
        }
        if (value.test_port == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.test_port);
        }
        if (value.main_cfg_path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.main_cfg_path);
        }
        if (value.main_cfg_port == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.main_cfg_port);
        }
        // The five additional server paths take positions 9 to 13 in the order us, au, uk, ca, il;
        // the port paths (14 to 18) and cfg paths (19 to 23) repeat that same suffix order, which
        // the readers' constructor call relies on.
        if (value.additional_srv_path_us == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.additional_srv_path_us);
        }
        if (value.additional_srv_path_au == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.additional_srv_path_au);
        }
        if (value.additional_srv_path_uk == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.additional_srv_path_uk);
        }
        if (value.additional_srv_path_ca == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.additional_srv_path_ca);
        }
        if (value.additional_srv_path_il == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.additional_srv_path_il);
        }
        if (value.additional_port_path_us == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.additional_port_path_us);
        }
        if (value.additional_port_path_au == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.additional_port_path_au);
        }
        if (value.additional_port_path_uk == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.additional_port_path_uk);
        }
        if (value.additional_port_path_ca == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.additional_port_path_ca);
        }
        if (value.additional_port_path_il == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.additional_port_path_il);
        }
        if (value.additional_cfg_path_us == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.additional_cfg_path_us);
        }
        if (value.additional_cfg_path_au == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.additional_cfg_path_au);
        }
        if (value.additional_cfg_path_uk == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.additional_cfg_path_uk);
        }
        if (value.additional_cfg_path_ca == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.additional_cfg_path_ca);
        }
        if (value.additional_cfg_path_il == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.additional_cfg_path_il);
        }
        // s_key is bound as plain text at position 24 exactly as given; no conversion or
        // transformation happens on the way into the table.
        if (value.s_key == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.s_key);
        }
        // The flag goes through an Integer so all three Boolean states survive: null is stored as
        // NULL, true as 1 and false as 0, instead of a missing flag collapsing into false.
        final Integer _tmp;
        if (value.t_encrypt == null) {
          _tmp = null;
        } else {
          // For example a t_encrypt of Boolean.TRUE yields 1 here and is bound at 25 as the long
          // value 1.
          _tmp = value.t_encrypt ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
        // The three release-channel strings sit at 26 to 28 in the order beta, stable, alpha; the
        // constructor calls in the readers pass them in the same order.
        if (value.update_app_channel_beta == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.update_app_channel_beta);
        }
        if (value.update_app_channel_stable == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.update_app_channel_stable);
        }
        if (value.update_app_channel_alpha == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.update_app_channel_alpha);
        }
        // These three timeouts (positions 29 to 31) are stored as text, not numbers, and are read
        // back with getString, so whatever string form is supplied is what callers get back.
        if (value.update_app_timeout == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.update_app_timeout);
        }
        if (value.update_config_timeout == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.update_config_timeout);
        }
        if (value.captive_check_timeout == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.captive_check_timeout);
        }
        // Positions 32 to 35 hold privacy_policy, billing_policy, credentials_endpoints and
        // update_app_endpoint, all as text with NULL for absent values.
        if (value.privacy_policy == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.privacy_policy);
        }
        if (value.billing_policy == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.billing_policy);
        }
        if (value.credentials_endpoints == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.credentials_endpoints);
        }
        if (value.update_app_endpoint == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.update_app_endpoint);
        }
        // Unlike the text timeouts above, the last two timeouts are Integers bound with bindLong
        // at 36 and 37, and the readers restore them with getInt after an isNull check.
        if (value.update_policy_config_timeout == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.update_policy_config_timeout);
        }
        if (value.update_app_reporting_timeout == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.update_app_reporting_timeout);
        }
      }
    };
  }

  // Wraps the single insert in an explicit transaction. If insert throws, setTransactionSuccessful
  // is never reached and endTransaction rolls the change back, so a failed store leaves the
  // previous row untouched. After a successful commit Room's invalidation tracker sees that
  // AppConfigFromRemote changed, which makes both LiveData queries below recompute.
  @Override
  public void storeAppConfig(final AppConfigFromRemote appConfig) {
    // Room's guard that throws when this blocking call is made while a suspending transaction is
    // open, so the write cannot silently run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the object through the bind method above and executes the INSERT OR
      // REPLACE once for this single record.
      __insertionAdapterOfAppConfigFromRemote.insert(appConfig);
      // Must come after the insert and before endTransaction; moving it earlier would commit even
      // when the insert fails.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed and the database
      // is never left holding an open transaction.
      __db.endTransaction();
    }
  }

  // Returns every row with no WHERE clause and no ORDER BY, so the list order is whatever SQLite
  // returns. An empty table gives an empty list, never null.
  @Override
  public List<AppConfigFromRemote> getAppConfigList() {
    final String _sql = "SELECT * FROM AppConfigFromRemote";
    // Takes a pooled query object with zero bind arguments, since the SQL has no placeholders; it
    // must be handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null passes no cancellation signal, so the
    // query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query by name, so the physical column order of the
      // table does not matter here; if any of the 37 names is absent the lookup throws
      // IllegalArgumentException before any row is read, and the finally block still closes the
      // cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProxyType = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_type");
      final int _cursorIndexOfMainHost = CursorUtil.getColumnIndexOrThrow(_cursor, "main_host");
      final int _cursorIndexOfMainPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_port");
      final int _cursorIndexOfTestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "test_host");
      final int _cursorIndexOfTestPort = CursorUtil.getColumnIndexOrThrow(_cursor, "test_port");
      final int _cursorIndexOfMainCfgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_path");
      final int _cursorIndexOfMainCfgPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_port");
      final int _cursorIndexOfAdditionalSrvPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_us");
      final int _cursorIndexOfAdditionalSrvPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_au");
      final int _cursorIndexOfAdditionalSrvPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_uk");
      final int _cursorIndexOfAdditionalSrvPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_ca");
      final int _cursorIndexOfAdditionalSrvPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_il");
      final int _cursorIndexOfAdditionalPortPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_us");
      final int _cursorIndexOfAdditionalPortPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_au");
      final int _cursorIndexOfAdditionalPortPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_uk");
      final int _cursorIndexOfAdditionalPortPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_ca");
      final int _cursorIndexOfAdditionalPortPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_il");
      final int _cursorIndexOfAdditionalCfgPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_us");
      final int _cursorIndexOfAdditionalCfgPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_au");
      final int _cursorIndexOfAdditionalCfgPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_uk");
      final int _cursorIndexOfAdditionalCfgPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_ca");
      final int _cursorIndexOfAdditionalCfgPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_il");
      final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "s_key");
      // The flag column is looked up like the others; its 0/1 integer is turned back into a
      // Boolean inside the loop.
      final int _cursorIndexOfTEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "t_encrypt");
      final int _cursorIndexOfUpdateAppChannelBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_beta");
      final int _cursorIndexOfUpdateAppChannelStable = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_stable");
      final int _cursorIndexOfUpdateAppChannelAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_alpha");
      final int _cursorIndexOfUpdateAppTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_timeout");
      final int _cursorIndexOfUpdateConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_config_timeout");
      final int _cursorIndexOfCaptiveCheckTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "captive_check_timeout");
      final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
      final int _cursorIndexOfBillingPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_policy");
      final int _cursorIndexOfCredentialsEndpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_endpoints");
      final int _cursorIndexOfUpdateAppEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_endpoint");
      final int _cursorIndexOfUpdatePolicyConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_policy_config_timeout");
      final int _cursorIndexOfUpdateAppReportingTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_reporting_timeout");
      // Capacity comes from the row count so the list does not grow while filling. The cursor
      // starts before the first row, so the first moveToNext lands on row 0 and the loop stops
      // after the last row, or at once on an empty result.
      final List<AppConfigFromRemote> _result = new ArrayList<AppConfigFromRemote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppConfigFromRemote _item;
        final Integer _tmpProxy_type;
        // The isNull check is needed because getInt returns 0 for a NULL cell, which would make a
        // missing proxy_type look like a stored 0.
        if (_cursor.isNull(_cursorIndexOfProxyType)) {
          _tmpProxy_type = null;
        } else {
          _tmpProxy_type = _cursor.getInt(_cursorIndexOfProxyType);
        }
        final String _tmpMain_host;
        // getString already returns null for a NULL cell, which is why the text columns skip the
        // isNull step that the integer columns need.
        _tmpMain_host = _cursor.getString(_cursorIndexOfMainHost);
        final String _tmpMain_port;
        _tmpMain_port = _cursor.getString(_cursorIndexOfMainPort);
        final String _tmpTest_host;
        _tmpTest_host = _cursor.getString(_cursorIndexOfTestHost);
        final String _tmpTest_port;
        _tmpTest_port = _cursor.getString(_cursorIndexOfTestPort);
        final String _tmpMain_cfg_path;
        _tmpMain_cfg_path = _cursor.getString(_cursorIndexOfMainCfgPath);
        final String _tmpMain_cfg_port;
        _tmpMain_cfg_port = _cursor.getString(_cursorIndexOfMainCfgPort);
        final String _tmpAdditional_srv_path_us;
        _tmpAdditional_srv_path_us = _cursor.getString(_cursorIndexOfAdditionalSrvPathUs);
        final String _tmpAdditional_srv_path_au;
        _tmpAdditional_srv_path_au = _cursor.getString(_cursorIndexOfAdditionalSrvPathAu);
        final String _tmpAdditional_srv_path_uk;
        _tmpAdditional_srv_path_uk = _cursor.getString(_cursorIndexOfAdditionalSrvPathUk);
        final String _tmpAdditional_srv_path_ca;
        _tmpAdditional_srv_path_ca = _cursor.getString(_cursorIndexOfAdditionalSrvPathCa);
        final String _tmpAdditional_srv_path_il;
        _tmpAdditional_srv_path_il = _cursor.getString(_cursorIndexOfAdditionalSrvPathIl);
        final String _tmpAdditional_port_path_us;
        _tmpAdditional_port_path_us = _cursor.getString(_cursorIndexOfAdditionalPortPathUs);
        final String _tmpAdditional_port_path_au;
        _tmpAdditional_port_path_au = _cursor.getString(_cursorIndexOfAdditionalPortPathAu);
        final String _tmpAdditional_port_path_uk;
        _tmpAdditional_port_path_uk = _cursor.getString(_cursorIndexOfAdditionalPortPathUk);
        final String _tmpAdditional_port_path_ca;
        _tmpAdditional_port_path_ca = _cursor.getString(_cursorIndexOfAdditionalPortPathCa);
        final String _tmpAdditional_port_path_il;
        _tmpAdditional_port_path_il = _cursor.getString(_cursorIndexOfAdditionalPortPathIl);
        final String _tmpAdditional_cfg_path_us;
        _tmpAdditional_cfg_path_us = _cursor.getString(_cursorIndexOfAdditionalCfgPathUs);
        final String _tmpAdditional_cfg_path_au;
        _tmpAdditional_cfg_path_au = _cursor.getString(_cursorIndexOfAdditionalCfgPathAu);
        final String _tmpAdditional_cfg_path_uk;
        _tmpAdditional_cfg_path_uk = _cursor.getString(_cursorIndexOfAdditionalCfgPathUk);
        final String _tmpAdditional_cfg_path_ca;
        _tmpAdditional_cfg_path_ca = _cursor.getString(_cursorIndexOfAdditionalCfgPathCa);
        final String _tmpAdditional_cfg_path_il;
        _tmpAdditional_cfg_path_il = _cursor.getString(_cursorIndexOfAdditionalCfgPathIl);
        final String _tmpS_key;
        // s_key comes back as the same text that bind stored, with no decoding step in between.
        _tmpS_key = _cursor.getString(_cursorIndexOfSKey);
        final Boolean _tmpT_encrypt;
        final Integer _tmp;
        // Two steps restore the three-state flag: NULL gives null, and otherwise any nonzero value
        // gives true, so a stored 1 reads as true, 0 as false, and even an unexpected 2 reads as
        // true.
        if (_cursor.isNull(_cursorIndexOfTEncrypt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTEncrypt);
        }
        if (_tmp == null) {
          _tmpT_encrypt = null;
        } else {
          _tmpT_encrypt = _tmp != 0;
        }
        final String _tmpUpdate_app_channel_beta;
        _tmpUpdate_app_channel_beta = _cursor.getString(_cursorIndexOfUpdateAppChannelBeta);
        final String _tmpUpdate_app_channel_stable;
        _tmpUpdate_app_channel_stable = _cursor.getString(_cursorIndexOfUpdateAppChannelStable);
        final String _tmpUpdate_app_channel_alpha;
        _tmpUpdate_app_channel_alpha = _cursor.getString(_cursorIndexOfUpdateAppChannelAlpha);
        final String _tmpUpdate_app_timeout;
        _tmpUpdate_app_timeout = _cursor.getString(_cursorIndexOfUpdateAppTimeout);
        final String _tmpUpdate_config_timeout;
        _tmpUpdate_config_timeout = _cursor.getString(_cursorIndexOfUpdateConfigTimeout);
        final String _tmpCaptive_check_timeout;
        _tmpCaptive_check_timeout = _cursor.getString(_cursorIndexOfCaptiveCheckTimeout);
        final String _tmpPrivacy_policy;
        _tmpPrivacy_policy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
        final String _tmpBilling_policy;
        _tmpBilling_policy = _cursor.getString(_cursorIndexOfBillingPolicy);
        final String _tmpCredentials_endpoints;
        _tmpCredentials_endpoints = _cursor.getString(_cursorIndexOfCredentialsEndpoints);
        final String _tmpUpdate_app_endpoint;
        _tmpUpdate_app_endpoint = _cursor.getString(_cursorIndexOfUpdateAppEndpoint);
        final Integer _tmpUpdate_policy_config_timeout;
        // Same null-preserving pattern as proxy_type; a NULL timeout stays null instead of
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfUpdatePolicyConfigTimeout)) {
          _tmpUpdate_policy_config_timeout = null;
        } else {
          _tmpUpdate_policy_config_timeout = _cursor.getInt(_cursorIndexOfUpdatePolicyConfigTimeout);
        }
        final Integer _tmpUpdate_app_reporting_timeout;
        if (_cursor.isNull(_cursorIndexOfUpdateAppReportingTimeout)) {
          _tmpUpdate_app_reporting_timeout = null;
        } else {
          _tmpUpdate_app_reporting_timeout = _cursor.getInt(_cursorIndexOfUpdateAppReportingTimeout);
        }
        // The constructor takes 36 values in the table's column order with id left out, so the
        // argument order here must match both the INSERT column list and the constructor itself;
        // swapping two String columns would compile and silently mix fields.
        _item = new AppConfigFromRemote(_tmpProxy_type,_tmpMain_host,_tmpMain_port,_tmpTest_host,_tmpTest_port,_tmpMain_cfg_path,_tmpMain_cfg_port,_tmpAdditional_srv_path_us,_tmpAdditional_srv_path_au,_tmpAdditional_srv_path_uk,_tmpAdditional_srv_path_ca,_tmpAdditional_srv_path_il,_tmpAdditional_port_path_us,_tmpAdditional_port_path_au,_tmpAdditional_port_path_uk,_tmpAdditional_port_path_ca,_tmpAdditional_port_path_il,_tmpAdditional_cfg_path_us,_tmpAdditional_cfg_path_au,_tmpAdditional_cfg_path_uk,_tmpAdditional_cfg_path_ca,_tmpAdditional_cfg_path_il,_tmpS_key,_tmpT_encrypt,_tmpUpdate_app_channel_beta,_tmpUpdate_app_channel_stable,_tmpUpdate_app_channel_alpha,_tmpUpdate_app_timeout,_tmpUpdate_config_timeout,_tmpCaptive_check_timeout,_tmpPrivacy_policy,_tmpBilling_policy,_tmpCredentials_endpoints,_tmpUpdate_app_endpoint,_tmpUpdate_policy_config_timeout,_tmpUpdate_app_reporting_timeout);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id is not a constructor argument, so it is copied in through the setter after the object
        // is built; without this line every loaded record would carry the default id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both happen on
      // success, on an empty result and when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of the single row whose id is 0; it returns null when no such row exists, so
  // callers must handle a missing configuration.
  @Override
  public AppConfigFromRemote getAppConfig() {
    // The id is written into the SQL as the literal 0 rather than a placeholder, which is why the
    // statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM AppConfigFromRemote WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as in the other direct methods; the LiveData variants below skip it
    // because their queries run inside Room's own callable.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProxyType = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_type");
      final int _cursorIndexOfMainHost = CursorUtil.getColumnIndexOrThrow(_cursor, "main_host");
      final int _cursorIndexOfMainPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_port");
      final int _cursorIndexOfTestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "test_host");
      final int _cursorIndexOfTestPort = CursorUtil.getColumnIndexOrThrow(_cursor, "test_port");
      final int _cursorIndexOfMainCfgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_path");
      final int _cursorIndexOfMainCfgPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_port");
      final int _cursorIndexOfAdditionalSrvPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_us");
      final int _cursorIndexOfAdditionalSrvPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_au");
      final int _cursorIndexOfAdditionalSrvPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_uk");
      final int _cursorIndexOfAdditionalSrvPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_ca");
      final int _cursorIndexOfAdditionalSrvPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_il");
      final int _cursorIndexOfAdditionalPortPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_us");
      final int _cursorIndexOfAdditionalPortPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_au");
      final int _cursorIndexOfAdditionalPortPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_uk");
      final int _cursorIndexOfAdditionalPortPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_ca");
      final int _cursorIndexOfAdditionalPortPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_il");
      final int _cursorIndexOfAdditionalCfgPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_us");
      final int _cursorIndexOfAdditionalCfgPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_au");
      final int _cursorIndexOfAdditionalCfgPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_uk");
      final int _cursorIndexOfAdditionalCfgPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_ca");
      final int _cursorIndexOfAdditionalCfgPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_il");
      final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "s_key");
      final int _cursorIndexOfTEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "t_encrypt");
      final int _cursorIndexOfUpdateAppChannelBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_beta");
      final int _cursorIndexOfUpdateAppChannelStable = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_stable");
      final int _cursorIndexOfUpdateAppChannelAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_alpha");
      final int _cursorIndexOfUpdateAppTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_timeout");
      final int _cursorIndexOfUpdateConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_config_timeout");
      final int _cursorIndexOfCaptiveCheckTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "captive_check_timeout");
      final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
      final int _cursorIndexOfBillingPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_policy");
      final int _cursorIndexOfCredentialsEndpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_endpoints");
      final int _cursorIndexOfUpdateAppEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_endpoint");
      final int _cursorIndexOfUpdatePolicyConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_policy_config_timeout");
      final int _cursorIndexOfUpdateAppReportingTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_reporting_timeout");
      final AppConfigFromRemote _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; when it
      // succeeds only that first row is mapped and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpProxy_type;
        if (_cursor.isNull(_cursorIndexOfProxyType)) {
          _tmpProxy_type = null;
        } else {
          _tmpProxy_type = _cursor.getInt(_cursorIndexOfProxyType);
        }
        final String _tmpMain_host;
        _tmpMain_host = _cursor.getString(_cursorIndexOfMainHost);
        final String _tmpMain_port;
        _tmpMain_port = _cursor.getString(_cursorIndexOfMainPort);
        final String _tmpTest_host;
        _tmpTest_host = _cursor.getString(_cursorIndexOfTestHost);
        final String _tmpTest_port;
        _tmpTest_port = _cursor.getString(_cursorIndexOfTestPort);
        final String _tmpMain_cfg_path;
        _tmpMain_cfg_path = _cursor.getString(_cursorIndexOfMainCfgPath);
        final String _tmpMain_cfg_port;
        _tmpMain_cfg_port = _cursor.getString(_cursorIndexOfMainCfgPort);
        final String _tmpAdditional_srv_path_us;
        _tmpAdditional_srv_path_us = _cursor.getString(_cursorIndexOfAdditionalSrvPathUs);
        final String _tmpAdditional_srv_path_au;
        _tmpAdditional_srv_path_au = _cursor.getString(_cursorIndexOfAdditionalSrvPathAu);
        final String _tmpAdditional_srv_path_uk;
        _tmpAdditional_srv_path_uk = _cursor.getString(_cursorIndexOfAdditionalSrvPathUk);
        final String _tmpAdditional_srv_path_ca;
        _tmpAdditional_srv_path_ca = _cursor.getString(_cursorIndexOfAdditionalSrvPathCa);
        final String _tmpAdditional_srv_path_il;
        _tmpAdditional_srv_path_il = _cursor.getString(_cursorIndexOfAdditionalSrvPathIl);
        final String _tmpAdditional_port_path_us;
        _tmpAdditional_port_path_us = _cursor.getString(_cursorIndexOfAdditionalPortPathUs);
        final String _tmpAdditional_port_path_au;
        _tmpAdditional_port_path_au = _cursor.getString(_cursorIndexOfAdditionalPortPathAu);
        final String _tmpAdditional_port_path_uk;
        _tmpAdditional_port_path_uk = _cursor.getString(_cursorIndexOfAdditionalPortPathUk);
        final String _tmpAdditional_port_path_ca;
        _tmpAdditional_port_path_ca = _cursor.getString(_cursorIndexOfAdditionalPortPathCa);
        final String _tmpAdditional_port_path_il;
        _tmpAdditional_port_path_il = _cursor.getString(_cursorIndexOfAdditionalPortPathIl);
        final String _tmpAdditional_cfg_path_us;
        _tmpAdditional_cfg_path_us = _cursor.getString(_cursorIndexOfAdditionalCfgPathUs);
        final String _tmpAdditional_cfg_path_au;
        _tmpAdditional_cfg_path_au = _cursor.getString(_cursorIndexOfAdditionalCfgPathAu);
        final String _tmpAdditional_cfg_path_uk;
        _tmpAdditional_cfg_path_uk = _cursor.getString(_cursorIndexOfAdditionalCfgPathUk);
        final String _tmpAdditional_cfg_path_ca;
        _tmpAdditional_cfg_path_ca = _cursor.getString(_cursorIndexOfAdditionalCfgPathCa);
        final String _tmpAdditional_cfg_path_il;
        _tmpAdditional_cfg_path_il = _cursor.getString(_cursorIndexOfAdditionalCfgPathIl);
        final String _tmpS_key;
        _tmpS_key = _cursor.getString(_cursorIndexOfSKey);
        final Boolean _tmpT_encrypt;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTEncrypt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTEncrypt);
        }
        if (_tmp == null) {
          _tmpT_encrypt = null;
        } else {
          _tmpT_encrypt = _tmp != 0;
        }
        final String _tmpUpdate_app_channel_beta;
        _tmpUpdate_app_channel_beta = _cursor.getString(_cursorIndexOfUpdateAppChannelBeta);
        final String _tmpUpdate_app_channel_stable;
        _tmpUpdate_app_channel_stable = _cursor.getString(_cursorIndexOfUpdateAppChannelStable);
        final String _tmpUpdate_app_channel_alpha;
        _tmpUpdate_app_channel_alpha = _cursor.getString(_cursorIndexOfUpdateAppChannelAlpha);
        final String _tmpUpdate_app_timeout;
        _tmpUpdate_app_timeout = _cursor.getString(_cursorIndexOfUpdateAppTimeout);
        final String _tmpUpdate_config_timeout;
        _tmpUpdate_config_timeout = _cursor.getString(_cursorIndexOfUpdateConfigTimeout);
        final String _tmpCaptive_check_timeout;
        _tmpCaptive_check_timeout = _cursor.getString(_cursorIndexOfCaptiveCheckTimeout);
        final String _tmpPrivacy_policy;
        _tmpPrivacy_policy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
        final String _tmpBilling_policy;
        _tmpBilling_policy = _cursor.getString(_cursorIndexOfBillingPolicy);
        final String _tmpCredentials_endpoints;
        _tmpCredentials_endpoints = _cursor.getString(_cursorIndexOfCredentialsEndpoints);
        final String _tmpUpdate_app_endpoint;
        _tmpUpdate_app_endpoint = _cursor.getString(_cursorIndexOfUpdateAppEndpoint);
        final Integer _tmpUpdate_policy_config_timeout;
        if (_cursor.isNull(_cursorIndexOfUpdatePolicyConfigTimeout)) {
          _tmpUpdate_policy_config_timeout = null;
        } else {
          _tmpUpdate_policy_config_timeout = _cursor.getInt(_cursorIndexOfUpdatePolicyConfigTimeout);
        }
        final Integer _tmpUpdate_app_reporting_timeout;
        if (_cursor.isNull(_cursorIndexOfUpdateAppReportingTimeout)) {
          _tmpUpdate_app_reporting_timeout = null;
        } else {
          _tmpUpdate_app_reporting_timeout = _cursor.getInt(_cursorIndexOfUpdateAppReportingTimeout);
        }
        // Built exactly like each list element in getAppConfigList, so a change to the row mapping
        // has to be made in all four read methods.
        _result = new AppConfigFromRemote(_tmpProxy_type,_tmpMain_host,_tmpMain_port,_tmpTest_host,_tmpTest_port,_tmpMain_cfg_path,_tmpMain_cfg_port,_tmpAdditional_srv_path_us,_tmpAdditional_srv_path_au,_tmpAdditional_srv_path_uk,_tmpAdditional_srv_path_ca,_tmpAdditional_srv_path_il,_tmpAdditional_port_path_us,_tmpAdditional_port_path_au,_tmpAdditional_port_path_uk,_tmpAdditional_port_path_ca,_tmpAdditional_port_path_il,_tmpAdditional_cfg_path_us,_tmpAdditional_cfg_path_au,_tmpAdditional_cfg_path_uk,_tmpAdditional_cfg_path_ca,_tmpAdditional_cfg_path_il,_tmpS_key,_tmpT_encrypt,_tmpUpdate_app_channel_beta,_tmpUpdate_app_channel_stable,_tmpUpdate_app_channel_alpha,_tmpUpdate_app_timeout,_tmpUpdate_config_timeout,_tmpCaptive_check_timeout,_tmpPrivacy_policy,_tmpBilling_policy,_tmpCredentials_endpoints,_tmpUpdate_app_endpoint,_tmpUpdate_policy_config_timeout,_tmpUpdate_app_reporting_timeout);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // An absent row yields null rather than an object with empty fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getAppConfig. The statement is acquired once here and reused by every
  // recomputation, and the tracker re-runs the callable whenever the AppConfigFromRemote table is
  // invalidated, for example after storeAppConfig commits.
  @Override
  public LiveData<AppConfigFromRemote> getAppConfigLD() {
    final String _sql = "SELECT * FROM AppConfigFromRemote WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the LiveData watches, and false means the query is not wrapped in
    // a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AppConfigFromRemote"}, false, new Callable<AppConfigFromRemote>() {
      @Override
      public AppConfigFromRemote call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and the table has
        // changed, not on the thread that called getAppConfigLD, so no blocking-call guard appears
        // here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProxyType = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_type");
          final int _cursorIndexOfMainHost = CursorUtil.getColumnIndexOrThrow(_cursor, "main_host");
          final int _cursorIndexOfMainPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_port");
          final int _cursorIndexOfTestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "test_host");
          final int _cursorIndexOfTestPort = CursorUtil.getColumnIndexOrThrow(_cursor, "test_port");
          final int _cursorIndexOfMainCfgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_path");
          final int _cursorIndexOfMainCfgPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_port");
          final int _cursorIndexOfAdditionalSrvPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_us");
          final int _cursorIndexOfAdditionalSrvPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_au");
          final int _cursorIndexOfAdditionalSrvPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_uk");
          final int _cursorIndexOfAdditionalSrvPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_ca");
          final int _cursorIndexOfAdditionalSrvPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_il");
          final int _cursorIndexOfAdditionalPortPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_us");
          final int _cursorIndexOfAdditionalPortPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_au");
          final int _cursorIndexOfAdditionalPortPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_uk");
          final int _cursorIndexOfAdditionalPortPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_ca");
          final int _cursorIndexOfAdditionalPortPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_il");
          final int _cursorIndexOfAdditionalCfgPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_us");
          final int _cursorIndexOfAdditionalCfgPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_au");
          final int _cursorIndexOfAdditionalCfgPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_uk");
          final int _cursorIndexOfAdditionalCfgPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_ca");
          final int _cursorIndexOfAdditionalCfgPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_il");
          final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "s_key");
          final int _cursorIndexOfTEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "t_encrypt");
          final int _cursorIndexOfUpdateAppChannelBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_beta");
          final int _cursorIndexOfUpdateAppChannelStable = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_stable");
          final int _cursorIndexOfUpdateAppChannelAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_alpha");
          final int _cursorIndexOfUpdateAppTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_timeout");
          final int _cursorIndexOfUpdateConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_config_timeout");
          final int _cursorIndexOfCaptiveCheckTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "captive_check_timeout");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
          final int _cursorIndexOfBillingPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_policy");
          final int _cursorIndexOfCredentialsEndpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_endpoints");
          final int _cursorIndexOfUpdateAppEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_endpoint");
          final int _cursorIndexOfUpdatePolicyConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_policy_config_timeout");
          final int _cursorIndexOfUpdateAppReportingTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_reporting_timeout");
          final AppConfigFromRemote _result;
          // With no id-0 row the result is null and the LiveData emits null; observers see that
          // value until a row is stored and the query re-runs.
          if(_cursor.moveToFirst()) {
            final Integer _tmpProxy_type;
            if (_cursor.isNull(_cursorIndexOfProxyType)) {
              _tmpProxy_type = null;
            } else {
              _tmpProxy_type = _cursor.getInt(_cursorIndexOfProxyType);
            }
            final String _tmpMain_host;
            _tmpMain_host = _cursor.getString(_cursorIndexOfMainHost);
            final String _tmpMain_port;
            _tmpMain_port = _cursor.getString(_cursorIndexOfMainPort);
            final String _tmpTest_host;
            _tmpTest_host = _cursor.getString(_cursorIndexOfTestHost);
            final String _tmpTest_port;
            _tmpTest_port = _cursor.getString(_cursorIndexOfTestPort);
            final String _tmpMain_cfg_path;
            _tmpMain_cfg_path = _cursor.getString(_cursorIndexOfMainCfgPath);
            final String _tmpMain_cfg_port;
            _tmpMain_cfg_port = _cursor.getString(_cursorIndexOfMainCfgPort);
            final String _tmpAdditional_srv_path_us;
            _tmpAdditional_srv_path_us = _cursor.getString(_cursorIndexOfAdditionalSrvPathUs);
            final String _tmpAdditional_srv_path_au;
            _tmpAdditional_srv_path_au = _cursor.getString(_cursorIndexOfAdditionalSrvPathAu);
            final String _tmpAdditional_srv_path_uk;
            _tmpAdditional_srv_path_uk = _cursor.getString(_cursorIndexOfAdditionalSrvPathUk);
            final String _tmpAdditional_srv_path_ca;
            _tmpAdditional_srv_path_ca = _cursor.getString(_cursorIndexOfAdditionalSrvPathCa);
            final String _tmpAdditional_srv_path_il;
            _tmpAdditional_srv_path_il = _cursor.getString(_cursorIndexOfAdditionalSrvPathIl);
            final String _tmpAdditional_port_path_us;
            _tmpAdditional_port_path_us = _cursor.getString(_cursorIndexOfAdditionalPortPathUs);
            final String _tmpAdditional_port_path_au;
            _tmpAdditional_port_path_au = _cursor.getString(_cursorIndexOfAdditionalPortPathAu);
            final String _tmpAdditional_port_path_uk;
            _tmpAdditional_port_path_uk = _cursor.getString(_cursorIndexOfAdditionalPortPathUk);
            final String _tmpAdditional_port_path_ca;
            _tmpAdditional_port_path_ca = _cursor.getString(_cursorIndexOfAdditionalPortPathCa);
            final String _tmpAdditional_port_path_il;
            _tmpAdditional_port_path_il = _cursor.getString(_cursorIndexOfAdditionalPortPathIl);
            final String _tmpAdditional_cfg_path_us;
            _tmpAdditional_cfg_path_us = _cursor.getString(_cursorIndexOfAdditionalCfgPathUs);
            final String _tmpAdditional_cfg_path_au;
            _tmpAdditional_cfg_path_au = _cursor.getString(_cursorIndexOfAdditionalCfgPathAu);
            final String _tmpAdditional_cfg_path_uk;
            _tmpAdditional_cfg_path_uk = _cursor.getString(_cursorIndexOfAdditionalCfgPathUk);
            final String _tmpAdditional_cfg_path_ca;
            _tmpAdditional_cfg_path_ca = _cursor.getString(_cursorIndexOfAdditionalCfgPathCa);
            final String _tmpAdditional_cfg_path_il;
            _tmpAdditional_cfg_path_il = _cursor.getString(_cursorIndexOfAdditionalCfgPathIl);
            final String _tmpS_key;
            _tmpS_key = _cursor.getString(_cursorIndexOfSKey);
            final Boolean _tmpT_encrypt;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTEncrypt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTEncrypt);
            }
            if (_tmp == null) {
              _tmpT_encrypt = null;
            } else {
              _tmpT_encrypt = _tmp != 0;
            }
            final String _tmpUpdate_app_channel_beta;
            _tmpUpdate_app_channel_beta = _cursor.getString(_cursorIndexOfUpdateAppChannelBeta);
            final String _tmpUpdate_app_channel_stable;
            _tmpUpdate_app_channel_stable = _cursor.getString(_cursorIndexOfUpdateAppChannelStable);
            final String _tmpUpdate_app_channel_alpha;
            _tmpUpdate_app_channel_alpha = _cursor.getString(_cursorIndexOfUpdateAppChannelAlpha);
            final String _tmpUpdate_app_timeout;
            _tmpUpdate_app_timeout = _cursor.getString(_cursorIndexOfUpdateAppTimeout);
            final String _tmpUpdate_config_timeout;
            _tmpUpdate_config_timeout = _cursor.getString(_cursorIndexOfUpdateConfigTimeout);
            final String _tmpCaptive_check_timeout;
            _tmpCaptive_check_timeout = _cursor.getString(_cursorIndexOfCaptiveCheckTimeout);
            final String _tmpPrivacy_policy;
            _tmpPrivacy_policy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
            final String _tmpBilling_policy;
            _tmpBilling_policy = _cursor.getString(_cursorIndexOfBillingPolicy);
            final String _tmpCredentials_endpoints;
            _tmpCredentials_endpoints = _cursor.getString(_cursorIndexOfCredentialsEndpoints);
            final String _tmpUpdate_app_endpoint;
            _tmpUpdate_app_endpoint = _cursor.getString(_cursorIndexOfUpdateAppEndpoint);
            final Integer _tmpUpdate_policy_config_timeout;
            if (_cursor.isNull(_cursorIndexOfUpdatePolicyConfigTimeout)) {
              _tmpUpdate_policy_config_timeout = null;
            } else {
              _tmpUpdate_policy_config_timeout = _cursor.getInt(_cursorIndexOfUpdatePolicyConfigTimeout);
            }
            final Integer _tmpUpdate_app_reporting_timeout;
            if (_cursor.isNull(_cursorIndexOfUpdateAppReportingTimeout)) {
              _tmpUpdate_app_reporting_timeout = null;
            } else {
              _tmpUpdate_app_reporting_timeout = _cursor.getInt(_cursorIndexOfUpdateAppReportingTimeout);
            }
            _result = new AppConfigFromRemote(_tmpProxy_type,_tmpMain_host,_tmpMain_port,_tmpTest_host,_tmpTest_port,_tmpMain_cfg_path,_tmpMain_cfg_port,_tmpAdditional_srv_path_us,_tmpAdditional_srv_path_au,_tmpAdditional_srv_path_uk,_tmpAdditional_srv_path_ca,_tmpAdditional_srv_path_il,_tmpAdditional_port_path_us,_tmpAdditional_port_path_au,_tmpAdditional_port_path_uk,_tmpAdditional_port_path_ca,_tmpAdditional_port_path_il,_tmpAdditional_cfg_path_us,_tmpAdditional_cfg_path_au,_tmpAdditional_cfg_path_uk,_tmpAdditional_cfg_path_ca,_tmpAdditional_cfg_path_il,_tmpS_key,_tmpT_encrypt,_tmpUpdate_app_channel_beta,_tmpUpdate_app_channel_stable,_tmpUpdate_app_channel_alpha,_tmpUpdate_app_timeout,_tmpUpdate_config_timeout,_tmpCaptive_check_timeout,_tmpPrivacy_policy,_tmpBilling_policy,_tmpCredentials_endpoints,_tmpUpdate_app_endpoint,_tmpUpdate_policy_config_timeout,_tmpUpdate_app_reporting_timeout);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement is kept because the next
          // recomputation uses it again.
          _cursor.close();
        }
      }

      // Releases the shared statement when the callable is garbage collected, meaning once the
      // LiveData and its callable are no longer reachable; the exact moment depends on the
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list that uses the same WHERE id = 0 filter as getAppConfigLD, so the list contains
  // only rows whose id is 0 and is empty when none exists.
  @Override
  public LiveData<List<AppConfigFromRemote>> getAppConfigListLD() {
    final String _sql = "SELECT * FROM AppConfigFromRemote WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table as getAppConfigLD, so one store triggers a recomputation of both when
    // both are observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AppConfigFromRemote"}, false, new Callable<List<AppConfigFromRemote>>() {
      @Override
      public List<AppConfigFromRemote> call() throws Exception {
        // The query runs with the shared statement each time the tracker triggers a recomputation;
        // the cursor is opened fresh every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProxyType = CursorUtil.getColumnIndexOrThrow(_cursor, "proxy_type");
          final int _cursorIndexOfMainHost = CursorUtil.getColumnIndexOrThrow(_cursor, "main_host");
          final int _cursorIndexOfMainPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_port");
          final int _cursorIndexOfTestHost = CursorUtil.getColumnIndexOrThrow(_cursor, "test_host");
          final int _cursorIndexOfTestPort = CursorUtil.getColumnIndexOrThrow(_cursor, "test_port");
          final int _cursorIndexOfMainCfgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_path");
          final int _cursorIndexOfMainCfgPort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cfg_port");
          final int _cursorIndexOfAdditionalSrvPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_us");
          final int _cursorIndexOfAdditionalSrvPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_au");
          final int _cursorIndexOfAdditionalSrvPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_uk");
          final int _cursorIndexOfAdditionalSrvPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_ca");
          final int _cursorIndexOfAdditionalSrvPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_srv_path_il");
          final int _cursorIndexOfAdditionalPortPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_us");
          final int _cursorIndexOfAdditionalPortPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_au");
          final int _cursorIndexOfAdditionalPortPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_uk");
          final int _cursorIndexOfAdditionalPortPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_ca");
          final int _cursorIndexOfAdditionalPortPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_port_path_il");
          final int _cursorIndexOfAdditionalCfgPathUs = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_us");
          final int _cursorIndexOfAdditionalCfgPathAu = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_au");
          final int _cursorIndexOfAdditionalCfgPathUk = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_uk");
          final int _cursorIndexOfAdditionalCfgPathCa = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_ca");
          final int _cursorIndexOfAdditionalCfgPathIl = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_cfg_path_il");
          final int _cursorIndexOfSKey = CursorUtil.getColumnIndexOrThrow(_cursor, "s_key");
          final int _cursorIndexOfTEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "t_encrypt");
          final int _cursorIndexOfUpdateAppChannelBeta = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_beta");
          final int _cursorIndexOfUpdateAppChannelStable = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_stable");
          final int _cursorIndexOfUpdateAppChannelAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_channel_alpha");
          final int _cursorIndexOfUpdateAppTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_timeout");
          final int _cursorIndexOfUpdateConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_config_timeout");
          final int _cursorIndexOfCaptiveCheckTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "captive_check_timeout");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
          final int _cursorIndexOfBillingPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_policy");
          final int _cursorIndexOfCredentialsEndpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_endpoints");
          final int _cursorIndexOfUpdateAppEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_endpoint");
          final int _cursorIndexOfUpdatePolicyConfigTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_policy_config_timeout");
          final int _cursorIndexOfUpdateAppReportingTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "update_app_reporting_timeout");
          // Capacity comes from the row count; with no matching rows the loop body never runs and
          // an empty list, not null, is emitted.
          final List<AppConfigFromRemote> _result = new ArrayList<AppConfigFromRemote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppConfigFromRemote _item;
            final Integer _tmpProxy_type;
            if (_cursor.isNull(_cursorIndexOfProxyType)) {
              _tmpProxy_type = null;
            } else {
              _tmpProxy_type = _cursor.getInt(_cursorIndexOfProxyType);
            }
            final String _tmpMain_host;
            _tmpMain_host = _cursor.getString(_cursorIndexOfMainHost);
            final String _tmpMain_port;
            _tmpMain_port = _cursor.getString(_cursorIndexOfMainPort);
            final String _tmpTest_host;
            _tmpTest_host = _cursor.getString(_cursorIndexOfTestHost);
            final String _tmpTest_port;
            _tmpTest_port = _cursor.getString(_cursorIndexOfTestPort);
            final String _tmpMain_cfg_path;
            _tmpMain_cfg_path = _cursor.getString(_cursorIndexOfMainCfgPath);
            final String _tmpMain_cfg_port;
            _tmpMain_cfg_port = _cursor.getString(_cursorIndexOfMainCfgPort);
            final String _tmpAdditional_srv_path_us;
            _tmpAdditional_srv_path_us = _cursor.getString(_cursorIndexOfAdditionalSrvPathUs);
            final String _tmpAdditional_srv_path_au;
            _tmpAdditional_srv_path_au = _cursor.getString(_cursorIndexOfAdditionalSrvPathAu);
            final String _tmpAdditional_srv_path_uk;
            _tmpAdditional_srv_path_uk = _cursor.getString(_cursorIndexOfAdditionalSrvPathUk);
            final String _tmpAdditional_srv_path_ca;
            _tmpAdditional_srv_path_ca = _cursor.getString(_cursorIndexOfAdditionalSrvPathCa);
            final String _tmpAdditional_srv_path_il;
            _tmpAdditional_srv_path_il = _cursor.getString(_cursorIndexOfAdditionalSrvPathIl);
            final String _tmpAdditional_port_path_us;
            _tmpAdditional_port_path_us = _cursor.getString(_cursorIndexOfAdditionalPortPathUs);
            final String _tmpAdditional_port_path_au;
            _tmpAdditional_port_path_au = _cursor.getString(_cursorIndexOfAdditionalPortPathAu);
            final String _tmpAdditional_port_path_uk;
            _tmpAdditional_port_path_uk = _cursor.getString(_cursorIndexOfAdditionalPortPathUk);
            final String _tmpAdditional_port_path_ca;
            _tmpAdditional_port_path_ca = _cursor.getString(_cursorIndexOfAdditionalPortPathCa);
            final String _tmpAdditional_port_path_il;
            _tmpAdditional_port_path_il = _cursor.getString(_cursorIndexOfAdditionalPortPathIl);
            final String _tmpAdditional_cfg_path_us;
            _tmpAdditional_cfg_path_us = _cursor.getString(_cursorIndexOfAdditionalCfgPathUs);
            final String _tmpAdditional_cfg_path_au;
            _tmpAdditional_cfg_path_au = _cursor.getString(_cursorIndexOfAdditionalCfgPathAu);
            final String _tmpAdditional_cfg_path_uk;
            _tmpAdditional_cfg_path_uk = _cursor.getString(_cursorIndexOfAdditionalCfgPathUk);
            final String _tmpAdditional_cfg_path_ca;
            _tmpAdditional_cfg_path_ca = _cursor.getString(_cursorIndexOfAdditionalCfgPathCa);
            final String _tmpAdditional_cfg_path_il;
            _tmpAdditional_cfg_path_il = _cursor.getString(_cursorIndexOfAdditionalCfgPathIl);
            final String _tmpS_key;
            _tmpS_key = _cursor.getString(_cursorIndexOfSKey);
            final Boolean _tmpT_encrypt;
            final Integer _tmp;
            // Same Boolean restoration as the other readers: NULL gives null, 0 gives false and
            // any other integer gives true.
            if (_cursor.isNull(_cursorIndexOfTEncrypt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTEncrypt);
            }
            if (_tmp == null) {
              _tmpT_encrypt = null;
            } else {
              _tmpT_encrypt = _tmp != 0;
            }
            final String _tmpUpdate_app_channel_beta;
            _tmpUpdate_app_channel_beta = _cursor.getString(_cursorIndexOfUpdateAppChannelBeta);
            final String _tmpUpdate_app_channel_stable;
            _tmpUpdate_app_channel_stable = _cursor.getString(_cursorIndexOfUpdateAppChannelStable);
            final String _tmpUpdate_app_channel_alpha;
            _tmpUpdate_app_channel_alpha = _cursor.getString(_cursorIndexOfUpdateAppChannelAlpha);
            final String _tmpUpdate_app_timeout;
            _tmpUpdate_app_timeout = _cursor.getString(_cursorIndexOfUpdateAppTimeout);
            final String _tmpUpdate_config_timeout;
            _tmpUpdate_config_timeout = _cursor.getString(_cursorIndexOfUpdateConfigTimeout);
            final String _tmpCaptive_check_timeout;
            _tmpCaptive_check_timeout = _cursor.getString(_cursorIndexOfCaptiveCheckTimeout);
            final String _tmpPrivacy_policy;
            _tmpPrivacy_policy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
            final String _tmpBilling_policy;
            _tmpBilling_policy = _cursor.getString(_cursorIndexOfBillingPolicy);
            final String _tmpCredentials_endpoints;
            _tmpCredentials_endpoints = _cursor.getString(_cursorIndexOfCredentialsEndpoints);
            final String _tmpUpdate_app_endpoint;
            _tmpUpdate_app_endpoint = _cursor.getString(_cursorIndexOfUpdateAppEndpoint);
            final Integer _tmpUpdate_policy_config_timeout;
            if (_cursor.isNull(_cursorIndexOfUpdatePolicyConfigTimeout)) {
              _tmpUpdate_policy_config_timeout = null;
            } else {
              _tmpUpdate_policy_config_timeout = _cursor.getInt(_cursorIndexOfUpdatePolicyConfigTimeout);
            }
            final Integer _tmpUpdate_app_reporting_timeout;
            if (_cursor.isNull(_cursorIndexOfUpdateAppReportingTimeout)) {
              _tmpUpdate_app_reporting_timeout = null;
            } else {
              _tmpUpdate_app_reporting_timeout = _cursor.getInt(_cursorIndexOfUpdateAppReportingTimeout);
            }
            // The constructor argument order must match the other three readers and the INSERT
            // column list, minus id.
            _item = new AppConfigFromRemote(_tmpProxy_type,_tmpMain_host,_tmpMain_port,_tmpTest_host,_tmpTest_port,_tmpMain_cfg_path,_tmpMain_cfg_port,_tmpAdditional_srv_path_us,_tmpAdditional_srv_path_au,_tmpAdditional_srv_path_uk,_tmpAdditional_srv_path_ca,_tmpAdditional_srv_path_il,_tmpAdditional_port_path_us,_tmpAdditional_port_path_au,_tmpAdditional_port_path_uk,_tmpAdditional_port_path_ca,_tmpAdditional_port_path_il,_tmpAdditional_cfg_path_us,_tmpAdditional_cfg_path_au,_tmpAdditional_cfg_path_uk,_tmpAdditional_cfg_path_ca,_tmpAdditional_cfg_path_il,_tmpS_key,_tmpT_encrypt,_tmpUpdate_app_channel_beta,_tmpUpdate_app_channel_stable,_tmpUpdate_app_channel_alpha,_tmpUpdate_app_timeout,_tmpUpdate_config_timeout,_tmpCaptive_check_timeout,_tmpPrivacy_policy,_tmpBilling_policy,_tmpCredentials_endpoints,_tmpUpdate_app_endpoint,_tmpUpdate_policy_config_timeout,_tmpUpdate_app_reporting_timeout);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // id is set after construction, as in the other readers, before the item is appended
            // to the list.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the pooled statement lives on for later recomputations and is
          // released in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is collected, mirroring the
        // finalize of getAppConfigLD.
        _statement.release();
      }
    });
  }
}
