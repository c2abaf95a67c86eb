/*
 * Defines the concrete Room database. It creates, drops, validates and clears twelve SQLite
 * tables, and it hands out one lazily built DAO per interface. createOpenHelper wires a
 * RoomOpenHelper delegate into the SupportSQLiteOpenHelper that the configuration's factory
 * builds. When the file is first opened, that delegate creates the tables and stores the schema
 * identity hash for a new file, or migrates an older one and then has its tables checked against
 * the expected layout; onOpen then records the database and prepares invalidation tracking. The
 * table list is repeated in createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker, and the DAO list is repeated in the fields, getters and converter
 * map, so each list must change everywhere together.
 */
package com.pelmerio.mdm.db;

import com.pelmerio.mdm.db.daos.AppConfigDao;
import com.pelmerio.mdm.db.daos.AppConfigDao_Impl;
import app.config.dao.AppDaoImpl;
import app.config.dao.ConfigDao;
import app.config.dao.ConverterDefaults;
import app.config.dao.EntryDao;
import app.config.dao.FilterDao;
import app.config.dao.FilterDaoImpl;
import app.config.dao.ManagedActivityDao;
import app.config.dao.ManagedActivityDaoImpl;
import app.config.dao.ManagedAppDao;
import app.config.dao.ManagedAppDaoImpl;
import com.pelmerio.mdm.db.daos.AppDetailsDao;
import app.config.dao.PolicyDaoImpl;
import com.pelmerio.mdm.db.daos.AppDetailsDao_Impl;
import app.config.dao.SetupSettingsDao;
import app.config.dao.SetupSettingsDaoImpl;
import app.config.dao.UpdatesDao;
import app.config.dao.UpdatesDaoImpl;
import com.pelmerio.mdm.db.daos.UserDetailsDao;
import com.pelmerio.mdm.db.daos.UserDetailsDao_Impl;
import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of AppDatabase made up of overrides of AppDatabase and RoomDatabase hooks. Each of the
 * ten DAO getters constructs its implementation with this instance, so every DAO it returns is
 * tied to this database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the AppConfigDao_Impl built by configDao and is null until that first call. volatile
   * makes the reference written inside the lock, together with the fully constructed object,
   * visible to threads that read it without locking.
   */
  public volatile AppConfigDao _appConfigDao;

  /**
   * Filled by updateDao with a SetupSettingsDaoImpl; null until that first call.
   */
  public volatile SetupSettingsDao _setupSettingsDao;

  /**
   * Filled by appDao with a PolicyDaoImpl; null until that first call.
   */
  public volatile ConfigDao _configDao;

  /**
   * Filled by policyDao with an AppDetailsDao_Impl; null until that first call.
   */
  public volatile AppDetailsDao _policyDao;

  /**
   * Filled by setupDao with an UpdatesDaoImpl; null until that first call.
   */
  public volatile UpdatesDao _updatesDao;

  /**
   * Filled by statusDao with a UserDetailsDao_Impl; null until that first call.
   */
  public volatile UserDetailsDao _userDetailsDao;

  /**
   * Filled by deviceDao with an AppDaoImpl; null until that first call.
   */
  public volatile EntryDao _entryDao;

  /**
   * Filled by detailsDao with a ManagedAppDaoImpl; null until that first call.
   */
  public volatile ManagedAppDao _managedAppDao;

  /**
   * Filled by settingsDao with a ManagedActivityDaoImpl; null until that first call.
   */
  public volatile ManagedActivityDao _managedActivityDao;

  /**
   * Filled by installDao with a FilterDaoImpl. Like the other nine DAO fields, it is written once
   * under the lock on this instance, and the shown code never clears it.
   */
  public volatile FilterDao _filterDao;

  /**
   * Builds the helper that owns the SQLite file without opening it. The create, migrate, validate
   * and open steps of the RoomOpenHelper callback run only when the helper first opens the
   * database. RoomDatabase keeps the returned helper, and clearAllTables later reaches it through
   * getOpenHelper.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // 14 is the schema version handed to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to decide whether to create, migrate or simply open. The two strings
    // after the delegate are the identity hash and the legacy hash. The first is the same text
    // that createAllTables writes into room_master_table, and on open RoomOpenHelper checks the
    // stored value against them, so table definitions and that hash have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // RoomOpenHelper calls this for a new file, and again after dropAllTables when a destructive
      // migration rebuilds the schema. Every statement uses IF NOT EXISTS, so a table that is
      // already present is left as it is instead of raising an error. Each column list here must
      // agree with the TableInfo entries in onValidateSchema, because type, NOT NULL and
      // primary-key membership are all compared.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // account_type is the only key column and is declared without NOT NULL. Validation expects
        // it as INTEGER with notNull false and key position 1, and username and password stay
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetailsEntity` (`account_type` INTEGER, `username` TEXT, `password` TEXT, PRIMARY KEY(`account_type`))");
        // All three AuthTokenEntity columns are NOT NULL, so SQLite rejects a row that lacks a
        // token or an expire_timeout. token_type is the text key, which allows one row per token
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthTokenEntity` (`token_type` TEXT NOT NULL, `token` TEXT NOT NULL, `expire_timeout` INTEGER NOT NULL, PRIMARY KEY(`token_type`))");
        // AppConfigFromRemote has 37 columns. All are nullable except id, which alone forms the
        // key, so rows differ only by their id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigFromRemote` (`proxy_type` INTEGER, `main_host` TEXT, `main_port` TEXT, `test_host` TEXT, `test_port` TEXT, `main_cfg_path` TEXT, `main_cfg_port` TEXT, `additional_srv_path_us` TEXT, `additional_srv_path_au` TEXT, `additional_srv_path_uk` TEXT, `additional_srv_path_ca` TEXT, `additional_srv_path_il` TEXT, `additional_port_path_us` TEXT, `additional_port_path_au` TEXT, `additional_port_path_uk` TEXT, `additional_port_path_ca` TEXT, `additional_port_path_il` TEXT, `additional_cfg_path_us` TEXT, `additional_cfg_path_au` TEXT, `additional_cfg_path_uk` TEXT, `additional_cfg_path_ca` TEXT, `additional_cfg_path_il` TEXT, `s_key` TEXT, `t_encrypt` INTEGER, `update_app_channel_beta` TEXT, `update_app_channel_stable` TEXT, `update_app_channel_alpha` TEXT, `update_app_timeout` TEXT, `update_config_timeout` TEXT, `captive_check_timeout` TEXT, `privacy_policy` TEXT, `billing_policy` TEXT, `credentials_endpoints` TEXT, `update_app_endpoint` TEXT, `update_policy_config_timeout` INTEGER, `update_app_reporting_timeout` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SetupSettings keeps its flags as nullable INTEGER columns. Its privacy_policy column is
        // INTEGER while the column of the same name in AppConfigFromRemote is TEXT; that is
        // allowed because each column belongs to its own table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SetupSettings` (`init_login` INTEGER, `privacy_policy` INTEGER, `device_admin` INTEGER, `internal_api` INTEGER, `location` INTEGER, `setup_complete` INTEGER, `extra_perm_calls` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Apps is keyed by the non-null packageName text, so it holds at most one row per package
        // name. The other four columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Apps` (`packageName` TEXT NOT NULL, `packageState` INTEGER, `appName` TEXT, `appVersion` TEXT, `appType` INTEGER, PRIMARY KEY(`packageName`))");
        // androidID is NOT NULL but is not part of the key. Only id is, so two rows may hold the
        // same androidID as long as their ids differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDetails` (`androidID` TEXT NOT NULL, `versionCode` INTEGER, `instanceID` TEXT, `firebaseID` TEXT, `uKey` TEXT, `pKey` TEXT, `tKey` TEXT, `dKey` TEXT, `sKey` TEXT, `isMdm` INTEGER, `buildType` TEXT, `deviceInfo` TEXT, `vpnAlwaysOn` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // InternalData declares all eight columns NOT NULL, so every insert must supply each
        // value, including the three INTEGER flags. appInstanceID is the text key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InternalData` (`appInstanceID` TEXT NOT NULL, `pcode` TEXT NOT NULL, `ucode` TEXT NOT NULL, `setupComplete` INTEGER NOT NULL, `filterCredReg` INTEGER NOT NULL, `initCredShow` INTEGER NOT NULL, `deviceLocation` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`appInstanceID`))");
        // UpdatesEntity has three nullable text columns keyed by a non-null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdatesEntity` (`provider` TEXT, `build` TEXT, `main` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PolicyConfig is the widest table, with 79 columns. Every column except id is nullable
        // and holds either an INTEGER flag or a TEXT value, and id alone is the key. Adding or
        // renaming a column means changing this statement, the matching TableInfo entry and the
        // capacity hint in onValidateSchema together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PolicyConfig` (`allow_hotspot` INTEGER, `allow_hotspot_bt` INTEGER, `allow_hotspot_wifi` INTEGER, `allow_hotspot_usb` INTEGER, `blist` TEXT, `ccblock` INTEGER, `debuglog` TEXT, `domain_bypass_exception` TEXT, `domain_block_exception` TEXT, `duplicate_imei` INTEGER, `taskmanager` INTEGER, `groupmesearch` INTEGER, `otaupdatesys` INTEGER, `otaupdateapk` INTEGER, `whatsappimages` INTEGER, `whatsappvideos` INTEGER, `whatsappstatus` INTEGER, `allow_adb` INTEGER, `allow_app_unknown_sources` INTEGER, `allow_change_credentials` INTEGER, `use_server` TEXT, `device_task_block` TEXT, `android_proxy_username` TEXT, `app_block_exceptions` TEXT, `app_block_udp_exceptions` TEXT, `app_bypass_exceptions` TEXT, `app_bypass_in_app_browser_rules` TEXT, `app_install_allow_rules` TEXT, `app_install_block_rules` TEXT, `app_mode` TEXT, `app_push_install_rules` TEXT, `call_mode` TEXT, `ip6tables_block_exceptions` TEXT, `ip6tables_bypass_exceptions` TEXT, `iptables_block_exceptions` TEXT, `iptables_bypass_exceptions` TEXT, `state_icon` INTEGER, `state_store` INTEGER, `state_gstore` INTEGER, `state_pstore_search` INTEGER, `state_sdcard` INTEGER, `state_wifi` INTEGER, `state_wallpaper` INTEGER, `state_lockscreen` INTEGER, `disable_activities_list` TEXT, `full_bypass_proxy_knox` TEXT, `full_block_proxy_knox` TEXT, `force_install` TEXT, `prevent_start` TEXT, `dev_options` INTEGER, `enforce_no_pin` INTEGER, `enforce_usb_block` INTEGER, `allow_clear_app_data` INTEGER, `allow_safe_mode` INTEGER, `allow_factory_reset` INTEGER, `allow_system_reset` INTEGER, `allow_toggle_device_admin` INTEGER, `allow_toggle_developer_options` INTEGER, `apn_enforce` INTEGER, `img_analyzer` INTEGER, `login_failure_count` INTEGER, `allow_multi_user` INTEGER, `allow_appid_display` INTEGER, `ui_btn_public_wifi` INTEGER, `ui_btn_debug_mode` INTEGER, `ui_btn_uninstall` INTEGER, `fireAllow` TEXT, `fireDeny` TEXT, `fireRedirect` TEXT, `fireRedirectException` TEXT, `apn_enforce_v6` INTEGER, `global_proxy_off` INTEGER, `ui_btn_vpn` INTEGER, `vpn_function_mode` TEXT, `vpn_allow_list` TEXT, `vpn_deny_list` TEXT, `force_restore_apps_list` TEXT, `fireRules` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ManagedApps stores only a package-name key and a nullable state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedApps` (`packageName` TEXT NOT NULL, `packageState` INTEGER, PRIMARY KEY(`packageName`))");
        // id is an AUTOINCREMENT rowid alias. SQLite assigns it when an insert supplies NULL, and
        // AUTOINCREMENT stops it from reusing the id of a deleted row. packageActivity and
        // packageName are both required but not unique, so the same pair can appear in more than
        // one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedActivities` (`packageActivity` TEXT NOT NULL, `packageName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Uses the same key scheme as ManagedActivities. updatereason is the only nullable column;
        // type, time and status are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdatesHistoryEntity` (`updatetype` TEXT NOT NULL, `updatetime` TEXT NOT NULL, `updatereason` TEXT, `updatestatus` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table is Room's own bookkeeping table. It holds the identity hash that
        // RoomOpenHelper compares whenever the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 together with INSERT OR REPLACE keeps a single row. When the schema is
        // recreated, the hash is overwritten instead of a second row being added.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '325384f3d279efe003ef172fa4ecee20')");
      }

      // Used for destructive migration. It drops each of the twelve entity tables but leaves
      // room_master_table alone, because createAllTables replaces its row afterwards, and then
      // lets the registered callbacks react.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing when that table is absent from the file.
        _db.execSQL("DROP TABLE IF EXISTS `UserDetailsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthTokenEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AppConfigFromRemote`");
        _db.execSQL("DROP TABLE IF EXISTS `SetupSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Apps`");
        _db.execSQL("DROP TABLE IF EXISTS `AppDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `InternalData`");
        _db.execSQL("DROP TABLE IF EXISTS `UpdatesEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PolicyConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `ManagedApps`");
        _db.execSQL("DROP TABLE IF EXISTS `ManagedActivities`");
        _db.execSQL("DROP TABLE IF EXISTS `UpdatesHistoryEntity`");
        // mCallbacks is inherited from RoomDatabase and is null when no callbacks were registered,
        // which is why the same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          // Callbacks are notified in list order, only after all twelve tables are gone.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file. It only forwards to the registered callbacks,
      // which then see the freshly created, empty tables.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migrate step has finished.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is assigned first, so that the tracker setup and the callbacks that follow
        // work against the database that was just opened.
        mDatabase = _db;
        // Prepares the tracker built by createInvalidationTracker on this connection before any
        // user callback runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, Room-managed FTS sync triggers are dropped so that the migration
      // can alter tables freely. This schema declares no FTS tables, so nothing of its own is
      // removed.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, because no triggers or views are defined for
      // this schema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrating, and when creation runs on a file that already
      // held tables. Each block builds the expected TableInfo from each column's name, type, NOT
      // NULL flag, key position (0 means not in the key, 1 means first key column), default value
      // and origin, then reads the live layout and compares the two. A failed result makes
      // RoomOpenHelper throw, so the database is not opened with a mismatched table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Each table's expected layout is compared with the one read from the database; the first mismatch fails validation.
        final HashMap<String, TableInfo.Column> _columnsUserDetailsEntity = new HashMap<String, TableInfo.Column>(3);
        // Example: account_type is expected as INTEGER, nullable (false) and key position 1, which
        // matches PRIMARY KEY(`account_type`) without NOT NULL in createAllTables. Adding NOT NULL
        // only in the create statement would make this comparison fail.
        _columnsUserDetailsEntity.put("account_type", new TableInfo.Column("account_type", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailsEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetailsEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so each foreign-key set and index set is
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDetailsEntity = new TableInfo("UserDetailsEntity", _columnsUserDetailsEntity, _foreignKeysUserDetailsEntity, _indicesUserDetailsEntity);
        final TableInfo _existingUserDetailsEntity = TableInfo.read(_db, "UserDetailsEntity");
        if (!_infoUserDetailsEntity.equals(_existingUserDetailsEntity)) {
          // The message names the table, then in parentheses the entity class it maps, followed by
          // both layouts, so the exception shows what was expected next to what was found.
          return new RoomOpenHelper.ValidationResult(false, "UserDetailsEntity(com.pelmerio.mdm.db.entities.UserDetailsEntity).\n"
                  + " Expected:\n" + _infoUserDetailsEntity + "\n"
                  + " Found:\n" + _existingUserDetailsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthTokenEntity = new HashMap<String, TableInfo.Column>(3);
        // token_type is notNull true because it is declared NOT NULL in createAllTables, and it is
        // key position 1. token and expire_timeout are also notNull but sit at position 0.
        _columnsAuthTokenEntity.put("token_type", new TableInfo.Column("token_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokenEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokenEntity.put("expire_timeout", new TableInfo.Column("expire_timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthTokenEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthTokenEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthTokenEntity = new TableInfo("AuthTokenEntity", _columnsAuthTokenEntity, _foreignKeysAuthTokenEntity, _indicesAuthTokenEntity);
        final TableInfo _existingAuthTokenEntity = TableInfo.read(_db, "AuthTokenEntity");
        if (!_infoAuthTokenEntity.equals(_existingAuthTokenEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthTokenEntity(com.pelmerio.mdm.db.entities.AuthTokenEntity).\n"
                  + " Expected:\n" + _infoAuthTokenEntity + "\n"
                  + " Found:\n" + _existingAuthTokenEntity);
        }
        // The initial capacity of 37 equals the number of columns put below. It only sizes the map
        // and has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsAppConfigFromRemote = new HashMap<String, TableInfo.Column>(37);
        _columnsAppConfigFromRemote.put("proxy_type", new TableInfo.Column("proxy_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("main_host", new TableInfo.Column("main_host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("main_port", new TableInfo.Column("main_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("test_host", new TableInfo.Column("test_host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("test_port", new TableInfo.Column("test_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("main_cfg_path", new TableInfo.Column("main_cfg_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("main_cfg_port", new TableInfo.Column("main_cfg_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_srv_path_us", new TableInfo.Column("additional_srv_path_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_srv_path_au", new TableInfo.Column("additional_srv_path_au", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_srv_path_uk", new TableInfo.Column("additional_srv_path_uk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_srv_path_ca", new TableInfo.Column("additional_srv_path_ca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_srv_path_il", new TableInfo.Column("additional_srv_path_il", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_port_path_us", new TableInfo.Column("additional_port_path_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_port_path_au", new TableInfo.Column("additional_port_path_au", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_port_path_uk", new TableInfo.Column("additional_port_path_uk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_port_path_ca", new TableInfo.Column("additional_port_path_ca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_port_path_il", new TableInfo.Column("additional_port_path_il", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_cfg_path_us", new TableInfo.Column("additional_cfg_path_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_cfg_path_au", new TableInfo.Column("additional_cfg_path_au", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_cfg_path_uk", new TableInfo.Column("additional_cfg_path_uk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_cfg_path_ca", new TableInfo.Column("additional_cfg_path_ca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("additional_cfg_path_il", new TableInfo.Column("additional_cfg_path_il", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("s_key", new TableInfo.Column("s_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("t_encrypt", new TableInfo.Column("t_encrypt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_app_channel_beta", new TableInfo.Column("update_app_channel_beta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_app_channel_stable", new TableInfo.Column("update_app_channel_stable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_app_channel_alpha", new TableInfo.Column("update_app_channel_alpha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_app_timeout", new TableInfo.Column("update_app_timeout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_config_timeout", new TableInfo.Column("update_config_timeout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("captive_check_timeout", new TableInfo.Column("captive_check_timeout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("privacy_policy", new TableInfo.Column("privacy_policy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("billing_policy", new TableInfo.Column("billing_policy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("credentials_endpoints", new TableInfo.Column("credentials_endpoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_app_endpoint", new TableInfo.Column("update_app_endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_policy_config_timeout", new TableInfo.Column("update_policy_config_timeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigFromRemote.put("update_app_reporting_timeout", new TableInfo.Column("update_app_reporting_timeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only notNull column and the only key column of AppConfigFromRemote, at
        // position 1.
        _columnsAppConfigFromRemote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigFromRemote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigFromRemote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigFromRemote = new TableInfo("AppConfigFromRemote", _columnsAppConfigFromRemote, _foreignKeysAppConfigFromRemote, _indicesAppConfigFromRemote);
        final TableInfo _existingAppConfigFromRemote = TableInfo.read(_db, "AppConfigFromRemote");
        if (!_infoAppConfigFromRemote.equals(_existingAppConfigFromRemote)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfigFromRemote(com.pelmerio.mdm.db.entities.AppConfigFromRemote).\n"
                  + " Expected:\n" + _infoAppConfigFromRemote + "\n"
                  + " Found:\n" + _existingAppConfigFromRemote);
        }
        // A capacity of 8 covers the seven flag columns plus id.
        final HashMap<String, TableInfo.Column> _columnsSetupSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsSetupSettings.put("init_login", new TableInfo.Column("init_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here privacy_policy is expected as INTEGER, unlike the TEXT column of that name checked
        // for AppConfigFromRemote. Each map belongs to one table, so the names never collide.
        _columnsSetupSettings.put("privacy_policy", new TableInfo.Column("privacy_policy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetupSettings.put("device_admin", new TableInfo.Column("device_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetupSettings.put("internal_api", new TableInfo.Column("internal_api", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetupSettings.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetupSettings.put("setup_complete", new TableInfo.Column("setup_complete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetupSettings.put("extra_perm_calls", new TableInfo.Column("extra_perm_calls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetupSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetupSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetupSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetupSettings = new TableInfo("SetupSettings", _columnsSetupSettings, _foreignKeysSetupSettings, _indicesSetupSettings);
        final TableInfo _existingSetupSettings = TableInfo.read(_db, "SetupSettings");
        if (!_infoSetupSettings.equals(_existingSetupSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "SetupSettings(com.pelmerio.mdm.db.entities.SetupSettings).\n"
                  + " Expected:\n" + _infoSetupSettings + "\n"
                  + " Found:\n" + _existingSetupSettings);
        }
        // packageName is the Apps key, so its TEXT column is notNull with position 1, while the
        // other four columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsApps = new HashMap<String, TableInfo.Column>(5);
        _columnsApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("packageState", new TableInfo.Column("packageState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("appType", new TableInfo.Column("appType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApps = new TableInfo("Apps", _columnsApps, _foreignKeysApps, _indicesApps);
        final TableInfo _existingApps = TableInfo.read(_db, "Apps");
        if (!_infoApps.equals(_existingApps)) {
          // The message pairs the table name Apps with the entity class name App, which differs
          // from the table name.
          return new RoomOpenHelper.ValidationResult(false, "Apps(com.pelmerio.mdm.db.entities.App).\n"
                  + " Expected:\n" + _infoApps + "\n"
                  + " Found:\n" + _existingApps);
        }
        final HashMap<String, TableInfo.Column> _columnsAppDetails = new HashMap<String, TableInfo.Column>(14);
        // androidID is notNull but at position 0, so validation confirms that it is required yet
        // not part of the key.
        _columnsAppDetails.put("androidID", new TableInfo.Column("androidID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("instanceID", new TableInfo.Column("instanceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("firebaseID", new TableInfo.Column("firebaseID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("uKey", new TableInfo.Column("uKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("pKey", new TableInfo.Column("pKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("tKey", new TableInfo.Column("tKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("dKey", new TableInfo.Column("dKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("sKey", new TableInfo.Column("sKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("isMdm", new TableInfo.Column("isMdm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("buildType", new TableInfo.Column("buildType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("deviceInfo", new TableInfo.Column("deviceInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("vpnAlwaysOn", new TableInfo.Column("vpnAlwaysOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDetails = new TableInfo("AppDetails", _columnsAppDetails, _foreignKeysAppDetails, _indicesAppDetails);
        final TableInfo _existingAppDetails = TableInfo.read(_db, "AppDetails");
        if (!_infoAppDetails.equals(_existingAppDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDetails(com.pelmerio.mdm.db.entities.AppDetails).\n"
                  + " Expected:\n" + _infoAppDetails + "\n"
                  + " Found:\n" + _existingAppDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsInternalData = new HashMap<String, TableInfo.Column>(8);
        // appInstanceID is the text key. Every InternalData column is expected notNull, matching
        // the NOT NULL on all eight columns in createAllTables.
        _columnsInternalData.put("appInstanceID", new TableInfo.Column("appInstanceID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("pcode", new TableInfo.Column("pcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("ucode", new TableInfo.Column("ucode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("setupComplete", new TableInfo.Column("setupComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("filterCredReg", new TableInfo.Column("filterCredReg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("initCredShow", new TableInfo.Column("initCredShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("deviceLocation", new TableInfo.Column("deviceLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternalData.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInternalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInternalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInternalData = new TableInfo("InternalData", _columnsInternalData, _foreignKeysInternalData, _indicesInternalData);
        final TableInfo _existingInternalData = TableInfo.read(_db, "InternalData");
        if (!_infoInternalData.equals(_existingInternalData)) {
          return new RoomOpenHelper.ValidationResult(false, "InternalData(com.pelmerio.mdm.db.entities.InternalData).\n"
                  + " Expected:\n" + _infoInternalData + "\n"
                  + " Found:\n" + _existingInternalData);
        }
        // UpdatesEntity expects three nullable text columns plus the id key.
        final HashMap<String, TableInfo.Column> _columnsUpdatesEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUpdatesEntity.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdatesEntity.put("build", new TableInfo.Column("build", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdatesEntity.put("main", new TableInfo.Column("main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdatesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdatesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdatesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdatesEntity = new TableInfo("UpdatesEntity", _columnsUpdatesEntity, _foreignKeysUpdatesEntity, _indicesUpdatesEntity);
        final TableInfo _existingUpdatesEntity = TableInfo.read(_db, "UpdatesEntity");
        if (!_infoUpdatesEntity.equals(_existingUpdatesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UpdatesEntity(com.pelmerio.mdm.db.entities.UpdatesEntity).\n"
                  + " Expected:\n" + _infoUpdatesEntity + "\n"
                  + " Found:\n" + _existingUpdatesEntity);
        }
        // The capacity of 79 equals the PolicyConfig column count, the largest map in this method.
        final HashMap<String, TableInfo.Column> _columnsPolicyConfig = new HashMap<String, TableInfo.Column>(79);
        _columnsPolicyConfig.put("allow_hotspot", new TableInfo.Column("allow_hotspot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_hotspot_bt", new TableInfo.Column("allow_hotspot_bt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_hotspot_wifi", new TableInfo.Column("allow_hotspot_wifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_hotspot_usb", new TableInfo.Column("allow_hotspot_usb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("blist", new TableInfo.Column("blist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ccblock", new TableInfo.Column("ccblock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("debuglog", new TableInfo.Column("debuglog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("domain_bypass_exception", new TableInfo.Column("domain_bypass_exception", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("domain_block_exception", new TableInfo.Column("domain_block_exception", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("duplicate_imei", new TableInfo.Column("duplicate_imei", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("taskmanager", new TableInfo.Column("taskmanager", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("groupmesearch", new TableInfo.Column("groupmesearch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("otaupdatesys", new TableInfo.Column("otaupdatesys", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("otaupdateapk", new TableInfo.Column("otaupdateapk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("whatsappimages", new TableInfo.Column("whatsappimages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("whatsappvideos", new TableInfo.Column("whatsappvideos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("whatsappstatus", new TableInfo.Column("whatsappstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_adb", new TableInfo.Column("allow_adb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_app_unknown_sources", new TableInfo.Column("allow_app_unknown_sources", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_change_credentials", new TableInfo.Column("allow_change_credentials", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("use_server", new TableInfo.Column("use_server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("device_task_block", new TableInfo.Column("device_task_block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("android_proxy_username", new TableInfo.Column("android_proxy_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_block_exceptions", new TableInfo.Column("app_block_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_block_udp_exceptions", new TableInfo.Column("app_block_udp_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_bypass_exceptions", new TableInfo.Column("app_bypass_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_bypass_in_app_browser_rules", new TableInfo.Column("app_bypass_in_app_browser_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_install_allow_rules", new TableInfo.Column("app_install_allow_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_install_block_rules", new TableInfo.Column("app_install_block_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_mode", new TableInfo.Column("app_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("app_push_install_rules", new TableInfo.Column("app_push_install_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("call_mode", new TableInfo.Column("call_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ip6tables_block_exceptions", new TableInfo.Column("ip6tables_block_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ip6tables_bypass_exceptions", new TableInfo.Column("ip6tables_bypass_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("iptables_block_exceptions", new TableInfo.Column("iptables_block_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("iptables_bypass_exceptions", new TableInfo.Column("iptables_bypass_exceptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_icon", new TableInfo.Column("state_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_store", new TableInfo.Column("state_store", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_gstore", new TableInfo.Column("state_gstore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_pstore_search", new TableInfo.Column("state_pstore_search", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_sdcard", new TableInfo.Column("state_sdcard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_wifi", new TableInfo.Column("state_wifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_wallpaper", new TableInfo.Column("state_wallpaper", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("state_lockscreen", new TableInfo.Column("state_lockscreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("disable_activities_list", new TableInfo.Column("disable_activities_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("full_bypass_proxy_knox", new TableInfo.Column("full_bypass_proxy_knox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("full_block_proxy_knox", new TableInfo.Column("full_block_proxy_knox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("force_install", new TableInfo.Column("force_install", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("prevent_start", new TableInfo.Column("prevent_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("dev_options", new TableInfo.Column("dev_options", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("enforce_no_pin", new TableInfo.Column("enforce_no_pin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("enforce_usb_block", new TableInfo.Column("enforce_usb_block", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_clear_app_data", new TableInfo.Column("allow_clear_app_data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_safe_mode", new TableInfo.Column("allow_safe_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_factory_reset", new TableInfo.Column("allow_factory_reset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_system_reset", new TableInfo.Column("allow_system_reset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_toggle_device_admin", new TableInfo.Column("allow_toggle_device_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_toggle_developer_options", new TableInfo.Column("allow_toggle_developer_options", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("apn_enforce", new TableInfo.Column("apn_enforce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("img_analyzer", new TableInfo.Column("img_analyzer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("login_failure_count", new TableInfo.Column("login_failure_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_multi_user", new TableInfo.Column("allow_multi_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("allow_appid_display", new TableInfo.Column("allow_appid_display", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ui_btn_public_wifi", new TableInfo.Column("ui_btn_public_wifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ui_btn_debug_mode", new TableInfo.Column("ui_btn_debug_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ui_btn_uninstall", new TableInfo.Column("ui_btn_uninstall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("fireAllow", new TableInfo.Column("fireAllow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("fireDeny", new TableInfo.Column("fireDeny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("fireRedirect", new TableInfo.Column("fireRedirect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("fireRedirectException", new TableInfo.Column("fireRedirectException", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("apn_enforce_v6", new TableInfo.Column("apn_enforce_v6", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("global_proxy_off", new TableInfo.Column("global_proxy_off", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("ui_btn_vpn", new TableInfo.Column("ui_btn_vpn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("vpn_function_mode", new TableInfo.Column("vpn_function_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("vpn_allow_list", new TableInfo.Column("vpn_allow_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("vpn_deny_list", new TableInfo.Column("vpn_deny_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("force_restore_apps_list", new TableInfo.Column("force_restore_apps_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicyConfig.put("fireRules", new TableInfo.Column("fireRules", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id closes the PolicyConfig list as the only notNull column and key position 1.
        _columnsPolicyConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicyConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPolicyConfig = new TableInfo("PolicyConfig", _columnsPolicyConfig, _foreignKeysPolicyConfig, _indicesPolicyConfig);
        final TableInfo _existingPolicyConfig = TableInfo.read(_db, "PolicyConfig");
        if (!_infoPolicyConfig.equals(_existingPolicyConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "PolicyConfig(com.pelmerio.mdm.db.entities.PolicyConfig).\n"
                  + " Expected:\n" + _infoPolicyConfig + "\n"
                  + " Found:\n" + _existingPolicyConfig);
        }
        // ManagedApps has two columns; packageName is both required and the key.
        final HashMap<String, TableInfo.Column> _columnsManagedApps = new HashMap<String, TableInfo.Column>(2);
        _columnsManagedApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagedApps.put("packageState", new TableInfo.Column("packageState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManagedApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManagedApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManagedApps = new TableInfo("ManagedApps", _columnsManagedApps, _foreignKeysManagedApps, _indicesManagedApps);
        final TableInfo _existingManagedApps = TableInfo.read(_db, "ManagedApps");
        if (!_infoManagedApps.equals(_existingManagedApps)) {
          return new RoomOpenHelper.ValidationResult(false, "ManagedApps(com.pelmerio.mdm.db.entities.ManagedApp).\n"
                  + " Expected:\n" + _infoManagedApps + "\n"
                  + " Found:\n" + _existingManagedApps);
        }
        final HashMap<String, TableInfo.Column> _columnsManagedActivities = new HashMap<String, TableInfo.Column>(3);
        _columnsManagedActivities.put("packageActivity", new TableInfo.Column("packageActivity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagedActivities.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected as a notNull INTEGER at key position 1, which is what the INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL declaration produces.
        _columnsManagedActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManagedActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManagedActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManagedActivities = new TableInfo("ManagedActivities", _columnsManagedActivities, _foreignKeysManagedActivities, _indicesManagedActivities);
        final TableInfo _existingManagedActivities = TableInfo.read(_db, "ManagedActivities");
        if (!_infoManagedActivities.equals(_existingManagedActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "ManagedActivities(com.pelmerio.mdm.db.entities.ManagedActivities).\n"
                  + " Expected:\n" + _infoManagedActivities + "\n"
                  + " Found:\n" + _existingManagedActivities);
        }
        final HashMap<String, TableInfo.Column> _columnsUpdatesHistoryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsUpdatesHistoryEntity.put("updatetype", new TableInfo.Column("updatetype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdatesHistoryEntity.put("updatetime", new TableInfo.Column("updatetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdatesHistoryEntity.put("updatereason", new TableInfo.Column("updatereason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updatestatus is required, while updatereason above is the only nullable column of
        // UpdatesHistoryEntity.
        _columnsUpdatesHistoryEntity.put("updatestatus", new TableInfo.Column("updatestatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdatesHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdatesHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdatesHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdatesHistoryEntity = new TableInfo("UpdatesHistoryEntity", _columnsUpdatesHistoryEntity, _foreignKeysUpdatesHistoryEntity, _indicesUpdatesHistoryEntity);
        final TableInfo _existingUpdatesHistoryEntity = TableInfo.read(_db, "UpdatesHistoryEntity");
        if (!_infoUpdatesHistoryEntity.equals(_existingUpdatesHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UpdatesHistoryEntity(com.pelmerio.mdm.db.entities.UpdatesHistoryEntity).\n"
                  + " Expected:\n" + _infoUpdatesHistoryEntity + "\n"
                  + " Found:\n" + _existingUpdatesHistoryEntity);
        }
        // Reached only when all twelve tables matched. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "325384f3d279efe003ef172fa4ecee20", "3a7e7dde9819ed001d082093e6af3f25");
    // Builds the framework configuration. The context and file name come from the Room
    // configuration, and the RoomOpenHelper callback is what runs the delegate's steps when the
    // file opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the Room configuration, so whatever factory the builder chose
    // decides how the file is actually opened. The helper is returned without being opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from all twelve tables inside one transaction, then compacts the file. Using
   * DELETE instead of dropping tables keeps the schema and room_master_table intact. DELETE does
   * not reset AUTOINCREMENT counters: if ManagedActivities last handed out id 57, the first insert
   * after clearing gets 58.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, so the create, migrate
    // and validate steps finish before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase transaction methods are used rather than the connection's own. Room's
      // beginTransaction syncs the invalidation tracker first, and its endTransaction refreshes it
      // once the outermost transaction ends, so observers of these tables learn about the
      // deletions.
      super.beginTransaction();
      // The order of the deletes does not matter for constraints, because none of the tables
      // declares a foreign key.
      _db.execSQL("DELETE FROM `UserDetailsEntity`");
      _db.execSQL("DELETE FROM `AuthTokenEntity`");
      _db.execSQL("DELETE FROM `AppConfigFromRemote`");
      _db.execSQL("DELETE FROM `SetupSettings`");
      _db.execSQL("DELETE FROM `Apps`");
      _db.execSQL("DELETE FROM `AppDetails`");
      _db.execSQL("DELETE FROM `InternalData`");
      _db.execSQL("DELETE FROM `UpdatesEntity`");
      _db.execSQL("DELETE FROM `PolicyConfig`");
      _db.execSQL("DELETE FROM `ManagedApps`");
      _db.execSQL("DELETE FROM `ManagedActivities`");
      _db.execSQL("DELETE FROM `UpdatesHistoryEntity`");
      // Success is marked only after all twelve deletes. If any of them throws, this line is
      // skipped and endTransaction rolls everything back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs on failure, so after a rollback the checkpoint and the VACUUM
      // check still run before the exception propagates.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file. The returned cursor is
      // closed immediately because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already had an outer transaction
      // open, endTransaction closed only the nested level, inTransaction stays true and compaction
      // is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the tables the tracker watches. There are no FTS shadow tables and no views, so both
   * maps are empty.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These twelve names must match the tables created above exactly, because the tracker looks
    // tables up by name when observers register.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDetailsEntity","AuthTokenEntity","AppConfigFromRemote","SetupSettings","Apps","AppDetails","InternalData","UpdatesEntity","PolicyConfig","ManagedApps","ManagedActivities","UpdatesHistoryEntity");
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. RoomDatabase
   * uses the map to check that every converter a DAO needs was supplied to the builder.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppConfigDao, and AppDetailsDao below, get ConverterDefaults.emptyConverters(). The other
    // eight entries ask the implementation class that the matching getter constructs.
    _typeConvertersMap.put(AppConfigDao.class, ConverterDefaults.emptyConverters());
    _typeConvertersMap.put(SetupSettingsDao.class, SetupSettingsDaoImpl.getRequiredConverters());
    // ConfigDao is paired with PolicyDaoImpl, the class that appDao builds, and EntryDao is paired
    // with AppDaoImpl, the class that deviceDao builds.
    _typeConvertersMap.put(ConfigDao.class, PolicyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppDetailsDao.class, ConverterDefaults.emptyConverters());
    _typeConvertersMap.put(UpdatesDao.class, UpdatesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDetailsDao.class, UserDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntryDao.class, AppDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ManagedAppDao.class, ManagedAppDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ManagedActivityDao.class, ManagedActivityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FilterDao.class, FilterDaoImpl.getRequiredConverters());
    // Ten entries, one for each DAO field and getter in this class.
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public AppDetailsDao policyDao() {
    // Double-checked locking. The unsynchronized read serves every call after the first without
    // taking the lock. The second check inside the lock stops two threads from each building their
    // own AppDetailsDao_Impl.
    if (_policyDao != null) {
      return _policyDao;
    } else {
      synchronized(this) {
        if(_policyDao == null) {
          // Built with this database instance, the same argument every getter here passes.
          _policyDao = new AppDetailsDao_Impl(this);
        }
        return _policyDao;
      }
    }
  }

  @Override
  @NonNull
  public AppConfigDao configDao() {
    // configDao hands out the single AppConfigDao_Impl stored in _appConfigDao, using the
    // same locking pattern as policyDao.
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  /**
   * setupDao returns the single UpdatesDaoImpl stored in _updatesDao, built on the first call
   * under the lock on this instance. All ten getters lock the same monitor, so a first
   * construction in one getter briefly holds up first calls in the others.
   */
  @Override
  @NonNull
  public UpdatesDao setupDao() {
    if (_updatesDao != null) {
      return _updatesDao;
    } else {
      synchronized(this) {
        if(_updatesDao == null) {
          _updatesDao = new UpdatesDaoImpl(this);
        }
        return _updatesDao;
      }
    }
  }

  /**
   * updateDao returns the single SetupSettingsDaoImpl stored in _setupSettingsDao, built once with
   * the same double-checked locking.
   */
  @Override
  @NonNull
  public SetupSettingsDao updateDao() {
    if (_setupSettingsDao != null) {
      return _setupSettingsDao;
    } else {
      synchronized(this) {
        if(_setupSettingsDao == null) {
          _setupSettingsDao = new SetupSettingsDaoImpl(this);
        }
        return _setupSettingsDao;
      }
    }
  }

  /**
   * appDao returns the single PolicyDaoImpl stored in _configDao as a ConfigDao, built once with
   * the same double-checked locking.
   */
  @Override
  @NonNull
  public ConfigDao appDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new PolicyDaoImpl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  @NonNull
  public UserDetailsDao statusDao() {
    // statusDao hands out the single UserDetailsDao_Impl stored in _userDetailsDao, using the same
    // locking pattern.
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      synchronized(this) {
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        return _userDetailsDao;
      }
    }
  }

  /**
   * deviceDao returns the single AppDaoImpl stored in _entryDao as an EntryDao, built once with
   * the same double-checked locking.
   */
  @Override
  @NonNull
  public EntryDao deviceDao() {
    if (_entryDao != null) {
      return _entryDao;
    } else {
      synchronized(this) {
        if(_entryDao == null) {
          _entryDao = new AppDaoImpl(this);
        }
        return _entryDao;
      }
    }
  }

  /**
   * detailsDao returns the single ManagedAppDaoImpl stored in _managedAppDao, built once with the
   * same double-checked locking.
   */
  @Override
  @NonNull
  public ManagedAppDao detailsDao() {
    if (_managedAppDao != null) {
      return _managedAppDao;
    } else {
      synchronized(this) {
        if(_managedAppDao == null) {
          _managedAppDao = new ManagedAppDaoImpl(this);
        }
        return _managedAppDao;
      }
    }
  }

  /**
   * settingsDao returns the single ManagedActivityDaoImpl stored in _managedActivityDao, built
   * once with the same double-checked locking.
   */
  @Override
  @NonNull
  public ManagedActivityDao settingsDao() {
    if (_managedActivityDao != null) {
      return _managedActivityDao;
    } else {
      synchronized(this) {
        if(_managedActivityDao == null) {
          _managedActivityDao = new ManagedActivityDaoImpl(this);
        }
        return _managedActivityDao;
      }
    }
  }

  /**
   * installDao returns the single FilterDaoImpl stored in _filterDao, built once with the same
   * double-checked locking. The field is never reset in the shown code, so later calls take the
   * unlocked path.
   */
  @Override
  @NonNull
  public FilterDao installDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDaoImpl(this);
        }
        return _filterDao;
      }
    }
  }
}
