/*
 * Stores PolicyConfig objects in the PolicyConfig table of a Room database and reads them back,
 * converting each object to 79 bound statement values and each result row back into an object. All
 * writes go through one insertion adapter built in the constructor, whose SQL column list and bind
 * indexes must stay in step. Reads run a SELECT, find every column index by name, then decode row
 * values field by field and pass them positionally to the PolicyConfig constructor, setting the id
 * afterwards. Nullable Booleans travel as 1, 0 or NULL, string lists travel as text made by one
 * shared JsonListCodec, and strings and integers are stored unchanged. The readers return all
 * rows, a live list for one id, and the single row with id 0.
 */
package app.config.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.backoffice.JsonListCodec;
import app.model.PolicyConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; the annotation changes no
 * runtime behaviour, so removing it only brings back compiler warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PolicyDaoImpl implements ConfigDao {
  // Database that every operation goes through: both adapters are created against it, the readers
  // query it, and insert opens and closes its transaction. It is assigned once in the constructor
  // and never replaced, so one instance of this class is tied to exactly one database for its
  // lifetime.
  private final RoomDatabase __db;

  // Insertion adapter reused by every call to insert. Its createQuery text and its bind method
  // below form one contract: placeholder n in the SQL receives whatever bind writes at index n, so
  // the two must always be edited together.
  private final EntityInsertionAdapter<PolicyConfig> __insertionAdapterOfPolicyConfig;

  // One codec instance serves the insert binder and all three readers. On the way in, toJsonString
  // turns each ArrayList<String> field into a single text value; on the way out, fromJsonList
  // turns that stored text back into a new ArrayList. Because one instance handles both
  // directions, any change to its text format also decides whether rows written earlier can still
  // be read.
  private final JsonListCodec __converter = new JsonListCodec();

  // Creates the insertion adapter and a delete adapter around the given database. No SQL runs
  // here; statements are only executed when insert is called, so constructing this object does not
  // touch the database file.
  public PolicyDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the per-field binding; the
    // EntityInsertionAdapter base class acquires, reuses and executes the statement for each
    // insert.
    this.__insertionAdapterOfPolicyConfig = new EntityInsertionAdapter<PolicyConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Names 79 columns and has 79 placeholders, the id last. OR REPLACE makes SQLite delete
        // any existing row that clashes on a unique or primary key and then insert the new one,
        // instead of failing. If id is that key, inserting two objects with id 0 leaves one row
        // holding the second object's values. Adding a column means changing this list, the bind
        // indexes, the three readers' index lookups, and their constructor calls together.
        return "INSERT OR REPLACE INTO `PolicyConfig` (`allow_hotspot`,`allow_hotspot_bt`,`allow_hotspot_wifi`,`allow_hotspot_usb`,`blist`,`ccblock`,`debuglog`,`domain_bypass_exception`,`domain_block_exception`,`duplicate_imei`,`taskmanager`,`groupmesearch`,`otaupdatesys`,`otaupdateapk`,`whatsappimages`,`whatsappvideos`,`whatsappstatus`,`allow_adb`,`allow_app_unknown_sources`,`allow_change_credentials`,`use_server`,`device_task_block`,`android_proxy_username`,`app_block_exceptions`,`app_block_udp_exceptions`,`app_bypass_exceptions`,`app_bypass_in_app_browser_rules`,`app_install_allow_rules`,`app_install_block_rules`,`app_mode`,`app_push_install_rules`,`call_mode`,`ip6tables_block_exceptions`,`ip6tables_bypass_exceptions`,`iptables_block_exceptions`,`iptables_bypass_exceptions`,`state_icon`,`state_store`,`state_gstore`,`state_pstore_search`,`state_sdcard`,`state_wifi`,`state_wallpaper`,`state_lockscreen`,`disable_activities_list`,`full_bypass_proxy_knox`,`full_block_proxy_knox`,`force_install`,`prevent_start`,`dev_options`,`enforce_no_pin`,`enforce_usb_block`,`allow_clear_app_data`,`allow_safe_mode`,`allow_factory_reset`,`allow_system_reset`,`allow_toggle_device_admin`,`allow_toggle_developer_options`,`apn_enforce`,`img_analyzer`,`login_failure_count`,`allow_multi_user`,`allow_appid_display`,`ui_btn_public_wifi`,`ui_btn_debug_mode`,`ui_btn_uninstall`,`fireAllow`,`fireDeny`,`fireRedirect`,`fireRedirectException`,`apn_enforce_v6`,`global_proxy_off`,`ui_btn_vpn`,`vpn_function_mode`,`vpn_allow_list`,`vpn_deny_list`,`force_restore_apps_list`,`fireRules`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes every field of the entity into the statement in column order, picking bindNull,
      // bindLong or bindString per field. For Boolean, Integer and String fields the getter is
      // called once for the null test and once more for the value, so a getter that changed its
      // answer between calls could bind a value that contradicts the test.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PolicyConfig entity) {
        // Boolean encoding used for 40 fields: null becomes NULL, TRUE becomes 1 and FALSE becomes
        // 0. The intermediate Integer exists so that a null field is kept apart from false.
        // Example: getAllowHotspot() returning FALSE gives _tmp 0, so bindLong(1, 0) runs;
        // returning null gives _tmp null, so bindNull(1) runs.
        final Integer _tmp;
        if (entity.getAllowHotspot() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getAllowHotspot() ? 1 : 0;
        }
        // Testing _tmp rather than the getter again keeps this branch in step with the encoding
        // above; bindLong widens the 0 or 1 to a long.
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        // Indexes 2, 3 and 4 use the same three-way encoding. Since all four of the first columns
        // are Booleans, binding one of them at a neighbour's index would compile and run and would
        // silently swap two settings.
        final Integer _tmp_1;
        if (entity.getAllowHotspotBt() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getAllowHotspotBt() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getAllowHotspotWifi() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getAllowHotspotWifi() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getAllowHotspotUsb() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getAllowHotspotUsb() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        // Index 5 is the first of 27 list columns. The codec returns one string for the whole
        // list; a null return is bound as NULL and any other string is stored exactly as returned.
        // The readers pass the stored text, or null for NULL, back to fromJsonList, so the round
        // trip depends only on the codec.
        final String _tmp_4 = __converter.toJsonString(entity.getBlist());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        // Index 6 goes back to the Boolean 1/0/NULL encoding between the first list column and the
        // first plain string.
        final Integer _tmp_5;
        if (entity.getCcblock() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getCcblock() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_5);
        }
        // Plain String fields need no conversion: null binds NULL, otherwise the text is stored as
        // given. This value comes from getDebugLog but lands in the column named debuglog; the
        // match is by position in the column list, not by name.
        if (entity.getDebugLog() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDebugLog());
        }
        // Indexes 8 and 9 hold two separate list fields converted by separate codec calls; both
        // are lists of strings, so swapping their getters would still compile and would exchange
        // the two lists in the stored row.
        final String _tmp_6 = __converter.toJsonString(entity.getDomainBypassException());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converter.toJsonString(entity.getDomainBlockException());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        // Indexes 10 to 14 are five more Booleans with the same encoding; the readers rebuild each
        // one with a non-zero test.
        final Integer _tmp_8;
        if (entity.getDuplicateImei() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getDuplicateImei() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_8);
        }
        final Integer _tmp_9;
        if (entity.getTaskmanager() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getTaskmanager() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getGroupmesearch() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getGroupmesearch() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_10);
        }
        final Integer _tmp_11;
        // getOtaupdate feeds the column named otaupdatesys at index 13. The readers look that
        // column up by the same name and put it back in the same constructor slot, so the Java
        // name and the column name can differ without breaking the round trip.
        if (entity.getOtaupdate() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getOtaupdate() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_11);
        }
        final Integer _tmp_12;
        if (entity.getOtaupdateapk() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = entity.getOtaupdateapk() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_12);
        }
        // Indexes 15 to 17 are nullable Integers bound as their raw value, not through the 1/0
        // encoding, so any int survives the round trip. The null test has to come first because
        // bindLong takes a primitive long and unboxing a null Integer would throw. Example: a
        // stored 3 reads back as Integer 3, whereas a Boolean column holding 3 would read back as
        // TRUE.
        if (entity.getWhatsappimages() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getWhatsappimages());
        }
        if (entity.getWhatsappVideos() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getWhatsappVideos());
        }
        if (entity.getWhatsappStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getWhatsappStatus());
        }
        // Indexes 18 to 20 return to the Boolean encoding after the three integer columns.
        final Integer _tmp_13;
        if (entity.getAllowAdb() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = entity.getAllowAdb() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_13);
        }
        final Integer _tmp_14;
        if (entity.getAllowAppUnknownSources() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = entity.getAllowAppUnknownSources() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_14);
        }
        final Integer _tmp_15;
        if (entity.getAllowChangeCredentials() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = entity.getAllowChangeCredentials() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_15);
        }
        // Index 21 is a plain string: null binds NULL, any other text, including an empty string,
        // is stored as is.
        if (entity.getUseServer() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUseServer());
        }
        // Index 22 is a list column placed between two plain strings; its text comes from the
        // codec just like the other 26 list columns.
        final String _tmp_16 = __converter.toJsonString(entity.getDeviceTaskBlock());
        if (_tmp_16 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_16);
        }
        // Index 23 is another plain string bound as given.
        if (entity.getAndroidProxyUsername() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getAndroidProxyUsername());
        }
        // Indexes 24 to 29 are six consecutive list columns, each converted by its own codec call.
        // All six share one type, so their order here must match the column list exactly, because
        // a mistake would not show up as an error.
        final String _tmp_17 = __converter.toJsonString(entity.getAppBlockExceptions());
        if (_tmp_17 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_17);
        }
        final String _tmp_18 = __converter.toJsonString(entity.getAppBlockUdpExceptions());
        if (_tmp_18 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_18);
        }
        final String _tmp_19 = __converter.toJsonString(entity.getAppBypassExceptions());
        if (_tmp_19 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_19);
        }
        final String _tmp_20 = __converter.toJsonString(entity.getAppBypassInAppBrowserRules());
        if (_tmp_20 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_20);
        }
        final String _tmp_21 = __converter.toJsonString(entity.getAppInstallAllowRules());
        if (_tmp_21 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_21);
        }
        final String _tmp_22 = __converter.toJsonString(entity.getAppInstallBlockRules());
        if (_tmp_22 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_22);
        }
        // Index 30 stores the app mode as free text; nothing here restricts it to particular
        // values, so whatever string the entity holds is written.
        if (entity.getAppMode() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAppMode());
        }
        // Index 31 is a list column between the two mode strings at 30 and 32.
        final String _tmp_23 = __converter.toJsonString(entity.getAppPushInstallRules());
        if (_tmp_23 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_23);
        }
        // Index 32 stores the call mode as free text, bound the same way as the app mode.
        if (entity.getCallMode() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCallMode());
        }
        // Indexes 33 to 36 are four list columns of exceptions; like the other lists they are
        // stored as codec text, or NULL when the codec returns null.
        final String _tmp_24 = __converter.toJsonString(entity.getIp6tablesBlockExceptions());
        if (_tmp_24 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_24);
        }
        final String _tmp_25 = __converter.toJsonString(entity.getIp6tablesBypassExceptions());
        if (_tmp_25 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_25);
        }
        final String _tmp_26 = __converter.toJsonString(entity.getIptablesBlockExceptions());
        if (_tmp_26 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_26);
        }
        final String _tmp_27 = __converter.toJsonString(entity.getIptablesBypassExceptions());
        if (_tmp_27 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_27);
        }
        // Indexes 37 to 44 are eight Boolean state columns in a row, all using the 1/0/NULL
        // encoding.
        final Integer _tmp_28;
        if (entity.getStateIcon() == null) {
          _tmp_28 = null;
        } else {
          _tmp_28 = entity.getStateIcon() ? 1 : 0;
        }
        if (_tmp_28 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_28);
        }
        final Integer _tmp_29;
        if (entity.getStateStore() == null) {
          _tmp_29 = null;
        } else {
          _tmp_29 = entity.getStateStore() ? 1 : 0;
        }
        if (_tmp_29 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_29);
        }
        final Integer _tmp_30;
        if (entity.getStateGstore() == null) {
          _tmp_30 = null;
        } else {
          _tmp_30 = entity.getStateGstore() ? 1 : 0;
        }
        if (_tmp_30 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_30);
        }
        final Integer _tmp_31;
        if (entity.getStatePstoreSearch() == null) {
          _tmp_31 = null;
        } else {
          _tmp_31 = entity.getStatePstoreSearch() ? 1 : 0;
        }
        if (_tmp_31 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_31);
        }
        final Integer _tmp_32;
        if (entity.getStateSdcard() == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = entity.getStateSdcard() ? 1 : 0;
        }
        if (_tmp_32 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_32);
        }
        final Integer _tmp_33;
        if (entity.getStateWifi() == null) {
          _tmp_33 = null;
        } else {
          _tmp_33 = entity.getStateWifi() ? 1 : 0;
        }
        if (_tmp_33 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_33);
        }
        final Integer _tmp_34;
        if (entity.getStateWallpaper() == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = entity.getStateWallpaper() ? 1 : 0;
        }
        if (_tmp_34 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_34);
        }
        final Integer _tmp_35;
        if (entity.getStateLockscreen() == null) {
          _tmp_35 = null;
        } else {
          _tmp_35 = entity.getStateLockscreen() ? 1 : 0;
        }
        if (_tmp_35 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_35);
        }
        // Indexes 45 to 49 are five consecutive list columns. The pair at 46 and 47 hold opposite
        // bypass and block lists, so swapping them would invert their effect without any error.
        final String _tmp_36 = __converter.toJsonString(entity.getDisableActivitiesList());
        if (_tmp_36 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_36);
        }
        final String _tmp_37 = __converter.toJsonString(entity.getFullBypassProxyKnox());
        if (_tmp_37 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_37);
        }
        final String _tmp_38 = __converter.toJsonString(entity.getFullBlockProxyKnox());
        if (_tmp_38 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmp_38);
        }
        final String _tmp_39 = __converter.toJsonString(entity.getForceInstall());
        if (_tmp_39 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_39);
        }
        final String _tmp_40 = __converter.toJsonString(entity.getPreventStart());
        if (_tmp_40 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_40);
        }
        // Indexes 50 to 57 are eight Boolean columns using the 1/0/NULL encoding.
        final Integer _tmp_41;
        if (entity.getDevOptions() == null) {
          _tmp_41 = null;
        } else {
          _tmp_41 = entity.getDevOptions() ? 1 : 0;
        }
        if (_tmp_41 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_41);
        }
        final Integer _tmp_42;
        if (entity.getEnforceNoPin() == null) {
          _tmp_42 = null;
        } else {
          _tmp_42 = entity.getEnforceNoPin() ? 1 : 0;
        }
        if (_tmp_42 == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, _tmp_42);
        }
        final Integer _tmp_43;
        if (entity.getEnforceUsbBlock() == null) {
          _tmp_43 = null;
        } else {
          _tmp_43 = entity.getEnforceUsbBlock() ? 1 : 0;
        }
        if (_tmp_43 == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp_43);
        }
        final Integer _tmp_44;
        if (entity.getAllowClearAppData() == null) {
          _tmp_44 = null;
        } else {
          _tmp_44 = entity.getAllowClearAppData() ? 1 : 0;
        }
        if (_tmp_44 == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, _tmp_44);
        }
        final Integer _tmp_45;
        if (entity.getAllowSafeMode() == null) {
          _tmp_45 = null;
        } else {
          _tmp_45 = entity.getAllowSafeMode() ? 1 : 0;
        }
        if (_tmp_45 == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, _tmp_45);
        }
        final Integer _tmp_46;
        if (entity.getAllowFactoryReset() == null) {
          _tmp_46 = null;
        } else {
          _tmp_46 = entity.getAllowFactoryReset() ? 1 : 0;
        }
        if (_tmp_46 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_46);
        }
        final Integer _tmp_47;
        if (entity.getAllowSystemReset() == null) {
          _tmp_47 = null;
        } else {
          _tmp_47 = entity.getAllowSystemReset() ? 1 : 0;
        }
        if (_tmp_47 == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, _tmp_47);
        }
        final Integer _tmp_48;
        if (entity.getAllowToggleDeviceAdmin() == null) {
          _tmp_48 = null;
        } else {
          _tmp_48 = entity.getAllowToggleDeviceAdmin() ? 1 : 0;
        }
        if (_tmp_48 == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmp_48);
        }
        // Unlike the Booleans around it, this field is a nullable Integer bound as its raw value
        // at index 58, so numbers other than 0 and 1 are kept; the readers also return it as an
        // Integer, never a Boolean.
        if (entity.getAllowToggleDeveloperOptions() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getAllowToggleDeveloperOptions());
        }
        // Indexes 59 and 60 go back to the Boolean encoding.
        final Integer _tmp_49;
        if (entity.getApnEnforce() == null) {
          _tmp_49 = null;
        } else {
          _tmp_49 = entity.getApnEnforce() ? 1 : 0;
        }
        if (_tmp_49 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_49);
        }
        final Integer _tmp_50;
        if (entity.getImgAnalyzer() == null) {
          _tmp_50 = null;
        } else {
          _tmp_50 = entity.getImgAnalyzer() ? 1 : 0;
        }
        if (_tmp_50 == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, _tmp_50);
        }
        // Index 61 stores a count as its exact integer. A null field is stored as NULL and read
        // back as null, so "no value" stays apart from a count of 0.
        if (entity.getLoginFailureCount() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, entity.getLoginFailureCount());
        }
        // Indexes 62 to 66 are five Booleans using the 1/0/NULL encoding.
        final Integer _tmp_51;
        if (entity.getAllowMultiUser() == null) {
          _tmp_51 = null;
        } else {
          _tmp_51 = entity.getAllowMultiUser() ? 1 : 0;
        }
        if (_tmp_51 == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, _tmp_51);
        }
        final Integer _tmp_52;
        if (entity.getAllowAppidDisplay() == null) {
          _tmp_52 = null;
        } else {
          _tmp_52 = entity.getAllowAppidDisplay() ? 1 : 0;
        }
        if (_tmp_52 == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, _tmp_52);
        }
        final Integer _tmp_53;
        if (entity.getUiBtnPublicWifi() == null) {
          _tmp_53 = null;
        } else {
          _tmp_53 = entity.getUiBtnPublicWifi() ? 1 : 0;
        }
        if (_tmp_53 == null) {
          statement.bindNull(64);
        } else {
          statement.bindLong(64, _tmp_53);
        }
        final Integer _tmp_54;
        if (entity.getUiBtnDebugMode() == null) {
          _tmp_54 = null;
        } else {
          _tmp_54 = entity.getUiBtnDebugMode() ? 1 : 0;
        }
        if (_tmp_54 == null) {
          statement.bindNull(65);
        } else {
          statement.bindLong(65, _tmp_54);
        }
        final Integer _tmp_55;
        if (entity.getUiBtnUninstall() == null) {
          _tmp_55 = null;
        } else {
          _tmp_55 = entity.getUiBtnUninstall() ? 1 : 0;
        }
        if (_tmp_55 == null) {
          statement.bindNull(66);
        } else {
          statement.bindLong(66, _tmp_55);
        }
        // Indexes 67 to 70 are four list columns whose column names are in camel case; the column
        // names in the SQL must be written exactly as shown for SQLite to match them.
        final String _tmp_56 = __converter.toJsonString(entity.getFireallow());
        if (_tmp_56 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmp_56);
        }
        final String _tmp_57 = __converter.toJsonString(entity.getFiredeny());
        if (_tmp_57 == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, _tmp_57);
        }
        final String _tmp_58 = __converter.toJsonString(entity.getFireredirect());
        if (_tmp_58 == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, _tmp_58);
        }
        final String _tmp_59 = __converter.toJsonString(entity.getFireredirectexception());
        if (_tmp_59 == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmp_59);
        }
        // Indexes 71 to 73 are three Boolean columns.
        final Integer _tmp_60;
        if (entity.getApnEnforceV6() == null) {
          _tmp_60 = null;
        } else {
          _tmp_60 = entity.getApnEnforceV6() ? 1 : 0;
        }
        if (_tmp_60 == null) {
          statement.bindNull(71);
        } else {
          statement.bindLong(71, _tmp_60);
        }
        final Integer _tmp_61;
        if (entity.getGlobalProxyOff() == null) {
          _tmp_61 = null;
        } else {
          _tmp_61 = entity.getGlobalProxyOff() ? 1 : 0;
        }
        if (_tmp_61 == null) {
          statement.bindNull(72);
        } else {
          statement.bindLong(72, _tmp_61);
        }
        final Integer _tmp_62;
        if (entity.getUiBtnVpn() == null) {
          _tmp_62 = null;
        } else {
          _tmp_62 = entity.getUiBtnVpn() ? 1 : 0;
        }
        if (_tmp_62 == null) {
          statement.bindNull(73);
        } else {
          statement.bindLong(73, _tmp_62);
        }
        // Index 74 is the last plain string column, bound as given or as NULL.
        if (entity.getVpnFunctionMode() == null) {
          statement.bindNull(74);
        } else {
          statement.bindString(74, entity.getVpnFunctionMode());
        }
        // Indexes 75 to 77 are the last three list columns.
        final String _tmp_63 = __converter.toJsonString(entity.getVpnAllowList());
        if (_tmp_63 == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, _tmp_63);
        }
        final String _tmp_64 = __converter.toJsonString(entity.getVpnDenyList());
        if (_tmp_64 == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, _tmp_64);
        }
        final String _tmp_65 = __converter.toJsonString(entity.getForceRestoreAppsList());
        if (_tmp_65 == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, _tmp_65);
        }
        // Index 78 is a Boolean even though the nearby columns with similar names are lists; it is
        // the last field before the id, matching the last constructor argument in the readers.
        final Integer _tmp_66;
        if (entity.getFirerules() == null) {
          _tmp_66 = null;
        } else {
          _tmp_66 = entity.getFirerules() ? 1 : 0;
        }
        if (_tmp_66 == null) {
          statement.bindNull(78);
        } else {
          statement.bindLong(78, _tmp_66);
        }
        // The id is bound last at index 79, matching its place at the end of the column list.
        // Unlike every other column it has no null branch, so this binder never writes a NULL id.
        statement.bindLong(79, entity.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<PolicyConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PolicyConfig` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PolicyConfig entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Writes one PolicyConfig row inside its own transaction, with the replace-on-conflict behaviour
  // of the adapter's SQL. It runs on the calling thread and returns nothing, so the caller cannot
  // tell from the result whether a row was replaced.
  @Override
  public void insert(final PolicyConfig config) {
    // Fails fast if the caller is inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction here makes the single insert atomic; if the caller already holds a
    // transaction, this one nests inside it and the outer transaction decides whether anything
    // commits.
    __db.beginTransaction();
    try {
      // Binds all 79 values and executes the statement; a throwing getter or codec call leaves the
      // row unwritten.
      __insertionAdapterOfPolicyConfig.insert(config);
      // Only reached when the insert did not throw; skipping it means endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on every path; a missing endTransaction would
      // leave the connection inside an open transaction and block later writes.
      __db.endTransaction();
    }
  }

  // Reads every row of the table into a new list in the order SQLite returns them, since the query
  // has no ORDER BY. An empty table gives an empty list, never null. It runs on the calling thread
  // and releases its cursor and statement before returning or throwing.
  @Override
  public List<PolicyConfig> getAll() {
    // SELECT * is safe against column order because each column index is looked up by name below,
    // not assumed from position.
    final String _sql = "SELECT * FROM PolicyConfig";
    // acquire takes the SQL and the number of bind arguments, zero here since the query has no
    // placeholders. The statement comes from Room's shared pool, which is why it is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as in insert: a read from inside a suspending transaction fails
    // here instead of blocking.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory first, and null means
    // no cancellation signal, so the cursor stays attached to the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop. A column missing from the table makes
      // getColumnIndexOrThrow throw IllegalArgumentException before any row is read, so a schema
      // that lacks a column fails the whole call.
      final int _cursorIndexOfAllowHotspot = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot");
      final int _cursorIndexOfAllowHotspotBt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_bt");
      final int _cursorIndexOfAllowHotspotWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_wifi");
      final int _cursorIndexOfAllowHotspotUsb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_usb");
      final int _cursorIndexOfBlist = CursorUtil.getColumnIndexOrThrow(_cursor, "blist");
      final int _cursorIndexOfCcblock = CursorUtil.getColumnIndexOrThrow(_cursor, "ccblock");
      final int _cursorIndexOfDebugLog = CursorUtil.getColumnIndexOrThrow(_cursor, "debuglog");
      final int _cursorIndexOfDomainBypassException = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_bypass_exception");
      final int _cursorIndexOfDomainBlockException = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_block_exception");
      final int _cursorIndexOfDuplicateImei = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate_imei");
      final int _cursorIndexOfTaskmanager = CursorUtil.getColumnIndexOrThrow(_cursor, "taskmanager");
      final int _cursorIndexOfGroupmesearch = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmesearch");
      // The otaupdatesys column is looked up under its stored name and later fills the Otaupdate
      // constructor slot.
      final int _cursorIndexOfOtaupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdatesys");
      final int _cursorIndexOfOtaupdateapk = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdateapk");
      final int _cursorIndexOfWhatsappImages = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappimages");
      final int _cursorIndexOfWhatsappVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappvideos");
      final int _cursorIndexOfWhatsappStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappstatus");
      final int _cursorIndexOfAllowAdb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_adb");
      final int _cursorIndexOfAllowAppUnknownSources = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_app_unknown_sources");
      final int _cursorIndexOfAllowChangeCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_credentials");
      final int _cursorIndexOfUseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_server");
      final int _cursorIndexOfDeviceTaskBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "device_task_block");
      final int _cursorIndexOfAndroidProxyUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "android_proxy_username");
      final int _cursorIndexOfAppBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_block_exceptions");
      final int _cursorIndexOfAppBlockUdpExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_block_udp_exceptions");
      final int _cursorIndexOfAppBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_bypass_exceptions");
      final int _cursorIndexOfAppBypassInAppBrowserRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_bypass_in_app_browser_rules");
      final int _cursorIndexOfAppInstallAllowRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_install_allow_rules");
      final int _cursorIndexOfAppInstallBlockRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_install_block_rules");
      final int _cursorIndexOfAppMode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_mode");
      final int _cursorIndexOfAppPushInstallRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_push_install_rules");
      final int _cursorIndexOfCallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_mode");
      final int _cursorIndexOfIp6tablesBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "ip6tables_block_exceptions");
      final int _cursorIndexOfIp6tablesBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "ip6tables_bypass_exceptions");
      final int _cursorIndexOfIptablesBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "iptables_block_exceptions");
      final int _cursorIndexOfIptablesBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "iptables_bypass_exceptions");
      final int _cursorIndexOfStateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "state_icon");
      final int _cursorIndexOfStateStore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_store");
      final int _cursorIndexOfStateGstore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_gstore");
      final int _cursorIndexOfStatePstoreSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pstore_search");
      final int _cursorIndexOfStateSdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "state_sdcard");
      final int _cursorIndexOfStateWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wifi");
      final int _cursorIndexOfStateWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wallpaper");
      final int _cursorIndexOfStateLockscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "state_lockscreen");
      final int _cursorIndexOfDisableActivitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_activities_list");
      final int _cursorIndexOfFullBypassProxyKnox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_bypass_proxy_knox");
      final int _cursorIndexOfFullBlockProxyKnox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_block_proxy_knox");
      final int _cursorIndexOfForceInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "force_install");
      final int _cursorIndexOfPreventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_start");
      final int _cursorIndexOfDevOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_options");
      final int _cursorIndexOfEnforceNoPin = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_no_pin");
      final int _cursorIndexOfEnforceUsbBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_usb_block");
      final int _cursorIndexOfAllowClearAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_clear_app_data");
      final int _cursorIndexOfAllowSafeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_safe_mode");
      final int _cursorIndexOfAllowFactoryReset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_factory_reset");
      final int _cursorIndexOfAllowSystemReset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_system_reset");
      final int _cursorIndexOfAllowToggleDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_device_admin");
      // This column's index feeds an Integer field, not a Boolean, so its value is read with
      // getInt and passed on unchanged.
      final int _cursorIndexOfAllowToggleDeveloperOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_developer_options");
      final int _cursorIndexOfApnEnforce = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce");
      final int _cursorIndexOfImgAnalyzer = CursorUtil.getColumnIndexOrThrow(_cursor, "img_analyzer");
      final int _cursorIndexOfLoginFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_failure_count");
      final int _cursorIndexOfAllowMultiUser = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multi_user");
      final int _cursorIndexOfAllowAppidDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_appid_display");
      final int _cursorIndexOfUiBtnPublicWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_public_wifi");
      final int _cursorIndexOfUiBtnDebugMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_debug_mode");
      final int _cursorIndexOfUiBtnUninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_uninstall");
      final int _cursorIndexOfFireallow = CursorUtil.getColumnIndexOrThrow(_cursor, "fireAllow");
      final int _cursorIndexOfFiredeny = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDeny");
      final int _cursorIndexOfFireredirect = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirect");
      final int _cursorIndexOfFireredirectexception = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirectException");
      final int _cursorIndexOfApnEnforceV6 = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce_v6");
      final int _cursorIndexOfGlobalProxyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "global_proxy_off");
      final int _cursorIndexOfUiBtnVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_vpn");
      final int _cursorIndexOfVpnFunctionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_function_mode");
      final int _cursorIndexOfVpnAllowList = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_allow_list");
      final int _cursorIndexOfVpnDenyList = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_deny_list");
      final int _cursorIndexOfForceRestoreAppsList = CursorUtil.getColumnIndexOrThrow(_cursor, "force_restore_apps_list");
      final int _cursorIndexOfFirerules = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRules");
      // The id index is resolved like the others but used only after construction, through setId.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list's capacity equals the row count, so it never has to grow while the loop fills it.
      final List<PolicyConfig> _result = new ArrayList<PolicyConfig>(_cursor.getCount());
      // moveToNext starts before the first row, so the body runs once per row and not at all for
      // an empty table.
      while (_cursor.moveToNext()) {
        final PolicyConfig _item;
        final Boolean _tmpAllowHotspot;
        final Integer _tmp;
        // getInt gives no way to tell a NULL column from 0, so isNull is tested first; without it
        // a NULL would read back as FALSE instead of null.
        if (_cursor.isNull(_cursorIndexOfAllowHotspot)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowHotspot);
        }
        if (_tmp == null) {
          _tmpAllowHotspot = null;
        } else {
          // Any non-zero value counts as TRUE. Example: NULL gives null, 0 gives FALSE, and 1 or
          // any other non-zero such as 5 gives TRUE, so values written as 1 or 0 by the binder
          // come back exactly.
          _tmpAllowHotspot = _tmp != 0;
        }
        final Boolean _tmpAllowHotspotBt;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowHotspotBt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowHotspotBt);
        }
        if (_tmp_1 == null) {
          _tmpAllowHotspotBt = null;
        } else {
          _tmpAllowHotspotBt = _tmp_1 != 0;
        }
        final Boolean _tmpAllowHotspotWifi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowHotspotWifi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowHotspotWifi);
        }
        if (_tmp_2 == null) {
          _tmpAllowHotspotWifi = null;
        } else {
          _tmpAllowHotspotWifi = _tmp_2 != 0;
        }
        final Boolean _tmpAllowHotspotUsb;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowHotspotUsb)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowHotspotUsb);
        }
        if (_tmp_3 == null) {
          _tmpAllowHotspotUsb = null;
        } else {
          _tmpAllowHotspotUsb = _tmp_3 != 0;
        }
        // List columns are read as raw text first; a NULL column becomes a null string rather than
        // being skipped.
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBlist)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBlist);
        }
        // The codec alone decides what the stored text, or null, becomes; this code adds no
        // defaulting, so the field holds exactly what fromJsonList returns.
        final ArrayList<String> _tmpBlist = __converter.fromJsonList(_tmp_4);
        final Boolean _tmpCcblock;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCcblock)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCcblock);
        }
        if (_tmp_5 == null) {
          _tmpCcblock = null;
        } else {
          _tmpCcblock = _tmp_5 != 0;
        }
        // Plain string columns are copied as they are, with NULL kept as null and an empty string
        // kept as an empty string.
        final String _tmpDebugLog;
        if (_cursor.isNull(_cursorIndexOfDebugLog)) {
          _tmpDebugLog = null;
        } else {
          _tmpDebugLog = _cursor.getString(_cursorIndexOfDebugLog);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDomainBypassException)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDomainBypassException);
        }
        final ArrayList<String> _tmpDomainBypassException = __converter.fromJsonList(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDomainBlockException)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDomainBlockException);
        }
        final ArrayList<String> _tmpDomainBlockException = __converter.fromJsonList(_tmp_7);
        final Boolean _tmpDuplicateImei;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDuplicateImei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfDuplicateImei);
        }
        if (_tmp_8 == null) {
          _tmpDuplicateImei = null;
        } else {
          _tmpDuplicateImei = _tmp_8 != 0;
        }
        final Boolean _tmpTaskmanager;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTaskmanager)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTaskmanager);
        }
        if (_tmp_9 == null) {
          _tmpTaskmanager = null;
        } else {
          _tmpTaskmanager = _tmp_9 != 0;
        }
        final Boolean _tmpGroupmesearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfGroupmesearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfGroupmesearch);
        }
        if (_tmp_10 == null) {
          _tmpGroupmesearch = null;
        } else {
          _tmpGroupmesearch = _tmp_10 != 0;
        }
        final Boolean _tmpOtaupdate;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOtaupdate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfOtaupdate);
        }
        if (_tmp_11 == null) {
          _tmpOtaupdate = null;
        } else {
          _tmpOtaupdate = _tmp_11 != 0;
        }
        final Boolean _tmpOtaupdateapk;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfOtaupdateapk)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfOtaupdateapk);
        }
        if (_tmp_12 == null) {
          _tmpOtaupdateapk = null;
        } else {
          _tmpOtaupdateapk = _tmp_12 != 0;
        }
        // The three integer columns are read with getInt and no Boolean step, matching how the
        // binder wrote them, so a stored 7 becomes Integer 7.
        final Integer _tmpWhatsappImages;
        if (_cursor.isNull(_cursorIndexOfWhatsappImages)) {
          _tmpWhatsappImages = null;
        } else {
          _tmpWhatsappImages = _cursor.getInt(_cursorIndexOfWhatsappImages);
        }
        final Integer _tmpWhatsappVideos;
        if (_cursor.isNull(_cursorIndexOfWhatsappVideos)) {
          _tmpWhatsappVideos = null;
        } else {
          _tmpWhatsappVideos = _cursor.getInt(_cursorIndexOfWhatsappVideos);
        }
        final Integer _tmpWhatsappStatus;
        if (_cursor.isNull(_cursorIndexOfWhatsappStatus)) {
          _tmpWhatsappStatus = null;
        } else {
          _tmpWhatsappStatus = _cursor.getInt(_cursorIndexOfWhatsappStatus);
        }
        final Boolean _tmpAllowAdb;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAllowAdb)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAdb);
        }
        if (_tmp_13 == null) {
          _tmpAllowAdb = null;
        } else {
          _tmpAllowAdb = _tmp_13 != 0;
        }
        final Boolean _tmpAllowAppUnknownSources;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowAppUnknownSources)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowAppUnknownSources);
        }
        if (_tmp_14 == null) {
          _tmpAllowAppUnknownSources = null;
        } else {
          _tmpAllowAppUnknownSources = _tmp_14 != 0;
        }
        final Boolean _tmpAllowChangeCredentials;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAllowChangeCredentials)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowChangeCredentials);
        }
        if (_tmp_15 == null) {
          _tmpAllowChangeCredentials = null;
        } else {
          _tmpAllowChangeCredentials = _tmp_15 != 0;
        }
        // Like debuglog, this string field has no conversion step: NULL gives null, anything else
        // is the stored text.
        final String _tmpUseServer;
        if (_cursor.isNull(_cursorIndexOfUseServer)) {
          _tmpUseServer = null;
        } else {
          _tmpUseServer = _cursor.getString(_cursorIndexOfUseServer);
        }
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeviceTaskBlock)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeviceTaskBlock);
        }
        // Each list field gets its own fromJsonList call, so each object receives its own new list
        // rather than one shared between fields or rows.
        final ArrayList<String> _tmpDeviceTaskBlock = __converter.fromJsonList(_tmp_16);
        final String _tmpAndroidProxyUsername;
        if (_cursor.isNull(_cursorIndexOfAndroidProxyUsername)) {
          _tmpAndroidProxyUsername = null;
        } else {
          _tmpAndroidProxyUsername = _cursor.getString(_cursorIndexOfAndroidProxyUsername);
        }
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAppBlockExceptions)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAppBlockExceptions);
        }
        final ArrayList<String> _tmpAppBlockExceptions = __converter.fromJsonList(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAppBlockUdpExceptions)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAppBlockUdpExceptions);
        }
        final ArrayList<String> _tmpAppBlockUdpExceptions = __converter.fromJsonList(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAppBypassExceptions)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAppBypassExceptions);
        }
        final ArrayList<String> _tmpAppBypassExceptions = __converter.fromJsonList(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAppBypassInAppBrowserRules)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAppBypassInAppBrowserRules);
        }
        final ArrayList<String> _tmpAppBypassInAppBrowserRules = __converter.fromJsonList(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAppInstallAllowRules)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAppInstallAllowRules);
        }
        final ArrayList<String> _tmpAppInstallAllowRules = __converter.fromJsonList(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAppInstallBlockRules)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAppInstallBlockRules);
        }
        final ArrayList<String> _tmpAppInstallBlockRules = __converter.fromJsonList(_tmp_22);
        // The mode strings at 30 and 32 are read back as raw text; nothing here checks them
        // against expected values.
        final String _tmpAppMode;
        if (_cursor.isNull(_cursorIndexOfAppMode)) {
          _tmpAppMode = null;
        } else {
          _tmpAppMode = _cursor.getString(_cursorIndexOfAppMode);
        }
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAppPushInstallRules)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAppPushInstallRules);
        }
        final ArrayList<String> _tmpAppPushInstallRules = __converter.fromJsonList(_tmp_23);
        final String _tmpCallMode;
        if (_cursor.isNull(_cursorIndexOfCallMode)) {
          _tmpCallMode = null;
        } else {
          _tmpCallMode = _cursor.getString(_cursorIndexOfCallMode);
        }
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfIp6tablesBlockExceptions)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfIp6tablesBlockExceptions);
        }
        final ArrayList<String> _tmpIp6tablesBlockExceptions = __converter.fromJsonList(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfIp6tablesBypassExceptions)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfIp6tablesBypassExceptions);
        }
        final ArrayList<String> _tmpIp6tablesBypassExceptions = __converter.fromJsonList(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIptablesBlockExceptions)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfIptablesBlockExceptions);
        }
        final ArrayList<String> _tmpIptablesBlockExceptions = __converter.fromJsonList(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfIptablesBypassExceptions)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfIptablesBypassExceptions);
        }
        final ArrayList<String> _tmpIptablesBypassExceptions = __converter.fromJsonList(_tmp_27);
        // The eight state Booleans are decoded with the same null-then-non-zero test, one
        // intermediate Integer each.
        final Boolean _tmpStateIcon;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfStateIcon)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfStateIcon);
        }
        if (_tmp_28 == null) {
          _tmpStateIcon = null;
        } else {
          _tmpStateIcon = _tmp_28 != 0;
        }
        final Boolean _tmpStateStore;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOfStateStore)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOfStateStore);
        }
        if (_tmp_29 == null) {
          _tmpStateStore = null;
        } else {
          _tmpStateStore = _tmp_29 != 0;
        }
        final Boolean _tmpStateGstore;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfStateGstore)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfStateGstore);
        }
        if (_tmp_30 == null) {
          _tmpStateGstore = null;
        } else {
          _tmpStateGstore = _tmp_30 != 0;
        }
        final Boolean _tmpStatePstoreSearch;
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfStatePstoreSearch)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfStatePstoreSearch);
        }
        if (_tmp_31 == null) {
          _tmpStatePstoreSearch = null;
        } else {
          _tmpStatePstoreSearch = _tmp_31 != 0;
        }
        final Boolean _tmpStateSdcard;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfStateSdcard)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfStateSdcard);
        }
        if (_tmp_32 == null) {
          _tmpStateSdcard = null;
        } else {
          _tmpStateSdcard = _tmp_32 != 0;
        }
        final Boolean _tmpStateWifi;
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfStateWifi)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfStateWifi);
        }
        if (_tmp_33 == null) {
          _tmpStateWifi = null;
        } else {
          _tmpStateWifi = _tmp_33 != 0;
        }
        final Boolean _tmpStateWallpaper;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOfStateWallpaper)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOfStateWallpaper);
        }
        if (_tmp_34 == null) {
          _tmpStateWallpaper = null;
        } else {
          _tmpStateWallpaper = _tmp_34 != 0;
        }
        final Boolean _tmpStateLockscreen;
        final Integer _tmp_35;
        if (_cursor.isNull(_cursorIndexOfStateLockscreen)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getInt(_cursorIndexOfStateLockscreen);
        }
        if (_tmp_35 == null) {
          _tmpStateLockscreen = null;
        } else {
          _tmpStateLockscreen = _tmp_35 != 0;
        }
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfDisableActivitiesList)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfDisableActivitiesList);
        }
        // The five list columns from disable_activities_list to prevent_start are rebuilt through
        // the codec in the same order the binder wrote them.
        final ArrayList<String> _tmpDisableActivitiesList = __converter.fromJsonList(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfFullBypassProxyKnox)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfFullBypassProxyKnox);
        }
        final ArrayList<String> _tmpFullBypassProxyKnox = __converter.fromJsonList(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfFullBlockProxyKnox)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfFullBlockProxyKnox);
        }
        final ArrayList<String> _tmpFullBlockProxyKnox = __converter.fromJsonList(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfForceInstall)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfForceInstall);
        }
        final ArrayList<String> _tmpForceInstall = __converter.fromJsonList(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfPreventStart)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfPreventStart);
        }
        final ArrayList<String> _tmpPreventStart = __converter.fromJsonList(_tmp_40);
        final Boolean _tmpDevOptions;
        final Integer _tmp_41;
        if (_cursor.isNull(_cursorIndexOfDevOptions)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getInt(_cursorIndexOfDevOptions);
        }
        if (_tmp_41 == null) {
          _tmpDevOptions = null;
        } else {
          _tmpDevOptions = _tmp_41 != 0;
        }
        final Boolean _tmpEnforceNoPin;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOfEnforceNoPin)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOfEnforceNoPin);
        }
        if (_tmp_42 == null) {
          _tmpEnforceNoPin = null;
        } else {
          _tmpEnforceNoPin = _tmp_42 != 0;
        }
        final Boolean _tmpEnforceUsbBlock;
        final Integer _tmp_43;
        if (_cursor.isNull(_cursorIndexOfEnforceUsbBlock)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getInt(_cursorIndexOfEnforceUsbBlock);
        }
        if (_tmp_43 == null) {
          _tmpEnforceUsbBlock = null;
        } else {
          _tmpEnforceUsbBlock = _tmp_43 != 0;
        }
        final Boolean _tmpAllowClearAppData;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAllowClearAppData)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOfAllowClearAppData);
        }
        if (_tmp_44 == null) {
          _tmpAllowClearAppData = null;
        } else {
          _tmpAllowClearAppData = _tmp_44 != 0;
        }
        final Boolean _tmpAllowSafeMode;
        final Integer _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAllowSafeMode)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getInt(_cursorIndexOfAllowSafeMode);
        }
        if (_tmp_45 == null) {
          _tmpAllowSafeMode = null;
        } else {
          _tmpAllowSafeMode = _tmp_45 != 0;
        }
        final Boolean _tmpAllowFactoryReset;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAllowFactoryReset)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOfAllowFactoryReset);
        }
        if (_tmp_46 == null) {
          _tmpAllowFactoryReset = null;
        } else {
          _tmpAllowFactoryReset = _tmp_46 != 0;
        }
        final Boolean _tmpAllowSystemReset;
        final Integer _tmp_47;
        if (_cursor.isNull(_cursorIndexOfAllowSystemReset)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getInt(_cursorIndexOfAllowSystemReset);
        }
        if (_tmp_47 == null) {
          _tmpAllowSystemReset = null;
        } else {
          _tmpAllowSystemReset = _tmp_47 != 0;
        }
        final Boolean _tmpAllowToggleDeviceAdmin;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAllowToggleDeviceAdmin)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOfAllowToggleDeviceAdmin);
        }
        if (_tmp_48 == null) {
          _tmpAllowToggleDeviceAdmin = null;
        } else {
          _tmpAllowToggleDeviceAdmin = _tmp_48 != 0;
        }
        // Read as an Integer with no non-zero test, mirroring the raw bindLong at index 58;
        // treating it as a Boolean here would lose values such as 2.
        final Integer _tmpAllowToggleDeveloperOptions;
        if (_cursor.isNull(_cursorIndexOfAllowToggleDeveloperOptions)) {
          _tmpAllowToggleDeveloperOptions = null;
        } else {
          _tmpAllowToggleDeveloperOptions = _cursor.getInt(_cursorIndexOfAllowToggleDeveloperOptions);
        }
        final Boolean _tmpApnEnforce;
        final Integer _tmp_49;
        if (_cursor.isNull(_cursorIndexOfApnEnforce)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getInt(_cursorIndexOfApnEnforce);
        }
        if (_tmp_49 == null) {
          _tmpApnEnforce = null;
        } else {
          _tmpApnEnforce = _tmp_49 != 0;
        }
        final Boolean _tmpImgAnalyzer;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOfImgAnalyzer)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOfImgAnalyzer);
        }
        if (_tmp_50 == null) {
          _tmpImgAnalyzer = null;
        } else {
          _tmpImgAnalyzer = _tmp_50 != 0;
        }
        // The count comes back as its exact stored integer, or null when the column is NULL.
        final Integer _tmpLoginFailureCount;
        if (_cursor.isNull(_cursorIndexOfLoginFailureCount)) {
          _tmpLoginFailureCount = null;
        } else {
          _tmpLoginFailureCount = _cursor.getInt(_cursorIndexOfLoginFailureCount);
        }
        final Boolean _tmpAllowMultiUser;
        final Integer _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAllowMultiUser)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getInt(_cursorIndexOfAllowMultiUser);
        }
        if (_tmp_51 == null) {
          _tmpAllowMultiUser = null;
        } else {
          _tmpAllowMultiUser = _tmp_51 != 0;
        }
        final Boolean _tmpAllowAppidDisplay;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAllowAppidDisplay)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOfAllowAppidDisplay);
        }
        if (_tmp_52 == null) {
          _tmpAllowAppidDisplay = null;
        } else {
          _tmpAllowAppidDisplay = _tmp_52 != 0;
        }
        final Boolean _tmpUiBtnPublicWifi;
        final Integer _tmp_53;
        if (_cursor.isNull(_cursorIndexOfUiBtnPublicWifi)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getInt(_cursorIndexOfUiBtnPublicWifi);
        }
        if (_tmp_53 == null) {
          _tmpUiBtnPublicWifi = null;
        } else {
          _tmpUiBtnPublicWifi = _tmp_53 != 0;
        }
        final Boolean _tmpUiBtnDebugMode;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOfUiBtnDebugMode)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOfUiBtnDebugMode);
        }
        if (_tmp_54 == null) {
          _tmpUiBtnDebugMode = null;
        } else {
          _tmpUiBtnDebugMode = _tmp_54 != 0;
        }
        final Boolean _tmpUiBtnUninstall;
        final Integer _tmp_55;
        if (_cursor.isNull(_cursorIndexOfUiBtnUninstall)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = _cursor.getInt(_cursorIndexOfUiBtnUninstall);
        }
        if (_tmp_55 == null) {
          _tmpUiBtnUninstall = null;
        } else {
          _tmpUiBtnUninstall = _tmp_55 != 0;
        }
        // The four camel-case list columns are read by their exact column names; the lookup above
        // would throw if any of those names changed case in the table.
        final String _tmp_56;
        if (_cursor.isNull(_cursorIndexOfFireallow)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getString(_cursorIndexOfFireallow);
        }
        final ArrayList<String> _tmpFireallow = __converter.fromJsonList(_tmp_56);
        final String _tmp_57;
        if (_cursor.isNull(_cursorIndexOfFiredeny)) {
          _tmp_57 = null;
        } else {
          _tmp_57 = _cursor.getString(_cursorIndexOfFiredeny);
        }
        final ArrayList<String> _tmpFiredeny = __converter.fromJsonList(_tmp_57);
        final String _tmp_58;
        if (_cursor.isNull(_cursorIndexOfFireredirect)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getString(_cursorIndexOfFireredirect);
        }
        final ArrayList<String> _tmpFireredirect = __converter.fromJsonList(_tmp_58);
        final String _tmp_59;
        if (_cursor.isNull(_cursorIndexOfFireredirectexception)) {
          _tmp_59 = null;
        } else {
          _tmp_59 = _cursor.getString(_cursorIndexOfFireredirectexception);
        }
        final ArrayList<String> _tmpFireredirectexception = __converter.fromJsonList(_tmp_59);
        final Boolean _tmpApnEnforceV6;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOfApnEnforceV6)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOfApnEnforceV6);
        }
        if (_tmp_60 == null) {
          _tmpApnEnforceV6 = null;
        } else {
          _tmpApnEnforceV6 = _tmp_60 != 0;
        }
        final Boolean _tmpGlobalProxyOff;
        final Integer _tmp_61;
        if (_cursor.isNull(_cursorIndexOfGlobalProxyOff)) {
          _tmp_61 = null;
        } else {
          _tmp_61 = _cursor.getInt(_cursorIndexOfGlobalProxyOff);
        }
        if (_tmp_61 == null) {
          _tmpGlobalProxyOff = null;
        } else {
          _tmpGlobalProxyOff = _tmp_61 != 0;
        }
        final Boolean _tmpUiBtnVpn;
        final Integer _tmp_62;
        if (_cursor.isNull(_cursorIndexOfUiBtnVpn)) {
          _tmp_62 = null;
        } else {
          _tmp_62 = _cursor.getInt(_cursorIndexOfUiBtnVpn);
        }
        if (_tmp_62 == null) {
          _tmpUiBtnVpn = null;
        } else {
          _tmpUiBtnVpn = _tmp_62 != 0;
        }
        final String _tmpVpnFunctionMode;
        if (_cursor.isNull(_cursorIndexOfVpnFunctionMode)) {
          _tmpVpnFunctionMode = null;
        } else {
          _tmpVpnFunctionMode = _cursor.getString(_cursorIndexOfVpnFunctionMode);
        }
        final String _tmp_63;
        if (_cursor.isNull(_cursorIndexOfVpnAllowList)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = _cursor.getString(_cursorIndexOfVpnAllowList);
        }
        final ArrayList<String> _tmpVpnAllowList = __converter.fromJsonList(_tmp_63);
        final String _tmp_64;
        if (_cursor.isNull(_cursorIndexOfVpnDenyList)) {
          _tmp_64 = null;
        } else {
          _tmp_64 = _cursor.getString(_cursorIndexOfVpnDenyList);
        }
        final ArrayList<String> _tmpVpnDenyList = __converter.fromJsonList(_tmp_64);
        final String _tmp_65;
        if (_cursor.isNull(_cursorIndexOfForceRestoreAppsList)) {
          _tmp_65 = null;
        } else {
          _tmp_65 = _cursor.getString(_cursorIndexOfForceRestoreAppsList);
        }
        // The last list column is decoded here; only the final Boolean and the id remain after it.
        final ArrayList<String> _tmpForceRestoreAppsList = __converter.fromJsonList(_tmp_65);
        final Boolean _tmpFirerules;
        final Integer _tmp_66;
        if (_cursor.isNull(_cursorIndexOfFirerules)) {
          _tmp_66 = null;
        } else {
          _tmp_66 = _cursor.getInt(_cursorIndexOfFirerules);
        }
        if (_tmp_66 == null) {
          _tmpFirerules = null;
        } else {
          _tmpFirerules = _tmp_66 != 0;
        }
        // Passes 78 values positionally, in column order without the id. Many neighbours share a
        // type (runs of Booleans and of string lists), so an argument in the wrong place compiles
        // and silently moves one setting into another.
        _item = new PolicyConfig(_tmpAllowHotspot,_tmpAllowHotspotBt,_tmpAllowHotspotWifi,_tmpAllowHotspotUsb,_tmpBlist,_tmpCcblock,_tmpDebugLog,_tmpDomainBypassException,_tmpDomainBlockException,_tmpDuplicateImei,_tmpTaskmanager,_tmpGroupmesearch,_tmpOtaupdate,_tmpOtaupdateapk,_tmpWhatsappImages,_tmpWhatsappVideos,_tmpWhatsappStatus,_tmpAllowAdb,_tmpAllowAppUnknownSources,_tmpAllowChangeCredentials,_tmpUseServer,_tmpDeviceTaskBlock,_tmpAndroidProxyUsername,_tmpAppBlockExceptions,_tmpAppBlockUdpExceptions,_tmpAppBypassExceptions,_tmpAppBypassInAppBrowserRules,_tmpAppInstallAllowRules,_tmpAppInstallBlockRules,_tmpAppMode,_tmpAppPushInstallRules,_tmpCallMode,_tmpIp6tablesBlockExceptions,_tmpIp6tablesBypassExceptions,_tmpIptablesBlockExceptions,_tmpIptablesBypassExceptions,_tmpStateIcon,_tmpStateStore,_tmpStateGstore,_tmpStatePstoreSearch,_tmpStateSdcard,_tmpStateWifi,_tmpStateWallpaper,_tmpStateLockscreen,_tmpDisableActivitiesList,_tmpFullBypassProxyKnox,_tmpFullBlockProxyKnox,_tmpForceInstall,_tmpPreventStart,_tmpDevOptions,_tmpEnforceNoPin,_tmpEnforceUsbBlock,_tmpAllowClearAppData,_tmpAllowSafeMode,_tmpAllowFactoryReset,_tmpAllowSystemReset,_tmpAllowToggleDeviceAdmin,_tmpAllowToggleDeveloperOptions,_tmpApnEnforce,_tmpImgAnalyzer,_tmpLoginFailureCount,_tmpAllowMultiUser,_tmpAllowAppidDisplay,_tmpUiBtnPublicWifi,_tmpUiBtnDebugMode,_tmpUiBtnUninstall,_tmpFireallow,_tmpFiredeny,_tmpFireredirect,_tmpFireredirectexception,_tmpApnEnforceV6,_tmpGlobalProxyOff,_tmpUiBtnVpn,_tmpVpnFunctionMode,_tmpVpnAllowList,_tmpVpnDenyList,_tmpForceRestoreAppsList,_tmpFirerules);
        // The id is not a constructor argument and is set afterwards; it is read with getInt and
        // no NULL test, so a NULL id would come back as whatever getInt returns for NULL.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // The item joins the list in cursor order; no deduplication happens here, so every
        // matching row yields its own object.
        _result.add(_item);
      }
      // Returned before the finally block runs, so the caller gets a fully built list only after
      // every row decoded without an exception.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is released; both run even when
      // decoding throws partway, and the partly filled list is then discarded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that re-runs the query for one id whenever the PolicyConfig table is reported
  // changed, delivering a fresh list each time. No query runs during this call; the Callable runs
  // later, off the calling thread, while the LiveData has active observers. The result is a list,
  // so it holds every matching row, including none.
  @Override
  public LiveData<List<PolicyConfig>> observeById(final int id) {
    final String _sql = "SELECT * FROM PolicyConfig WHERE id = ?";
    // One bind argument is declared because the SQL has a single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and the same statement serves every later run of the Callable, so
    // the observed id is fixed for the life of this LiveData; watching another id needs another
    // call.
    _statement.bindLong(_argIndex, id);
    // The table array tells the invalidation tracker which writes should trigger a re-query, so an
    // insert through this DAO reaches observers. false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PolicyConfig"}, false, new Callable<List<PolicyConfig>>() {
      @Override
      @Nullable
      public List<PolicyConfig> call() throws Exception {
        // Each run opens a new cursor on the shared statement. There is no
        // assertNotSuspendingTransaction here, unlike in the other readers, because this code runs
        // on the tracker's background thread rather than the caller's.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved again on every run because each run has a new cursor; a missing
          // column makes that run throw.
          final int _cursorIndexOfAllowHotspot = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot");
          final int _cursorIndexOfAllowHotspotBt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_bt");
          final int _cursorIndexOfAllowHotspotWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_wifi");
          final int _cursorIndexOfAllowHotspotUsb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_usb");
          final int _cursorIndexOfBlist = CursorUtil.getColumnIndexOrThrow(_cursor, "blist");
          final int _cursorIndexOfCcblock = CursorUtil.getColumnIndexOrThrow(_cursor, "ccblock");
          final int _cursorIndexOfDebugLog = CursorUtil.getColumnIndexOrThrow(_cursor, "debuglog");
          final int _cursorIndexOfDomainBypassException = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_bypass_exception");
          final int _cursorIndexOfDomainBlockException = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_block_exception");
          final int _cursorIndexOfDuplicateImei = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate_imei");
          final int _cursorIndexOfTaskmanager = CursorUtil.getColumnIndexOrThrow(_cursor, "taskmanager");
          final int _cursorIndexOfGroupmesearch = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmesearch");
          final int _cursorIndexOfOtaupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdatesys");
          final int _cursorIndexOfOtaupdateapk = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdateapk");
          final int _cursorIndexOfWhatsappImages = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappimages");
          final int _cursorIndexOfWhatsappVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappvideos");
          final int _cursorIndexOfWhatsappStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappstatus");
          final int _cursorIndexOfAllowAdb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_adb");
          final int _cursorIndexOfAllowAppUnknownSources = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_app_unknown_sources");
          final int _cursorIndexOfAllowChangeCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_credentials");
          final int _cursorIndexOfUseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_server");
          final int _cursorIndexOfDeviceTaskBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "device_task_block");
          final int _cursorIndexOfAndroidProxyUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "android_proxy_username");
          final int _cursorIndexOfAppBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_block_exceptions");
          final int _cursorIndexOfAppBlockUdpExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_block_udp_exceptions");
          final int _cursorIndexOfAppBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_bypass_exceptions");
          final int _cursorIndexOfAppBypassInAppBrowserRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_bypass_in_app_browser_rules");
          final int _cursorIndexOfAppInstallAllowRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_install_allow_rules");
          final int _cursorIndexOfAppInstallBlockRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_install_block_rules");
          final int _cursorIndexOfAppMode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_mode");
          final int _cursorIndexOfAppPushInstallRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_push_install_rules");
          final int _cursorIndexOfCallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_mode");
          final int _cursorIndexOfIp6tablesBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "ip6tables_block_exceptions");
          final int _cursorIndexOfIp6tablesBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "ip6tables_bypass_exceptions");
          final int _cursorIndexOfIptablesBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "iptables_block_exceptions");
          final int _cursorIndexOfIptablesBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "iptables_bypass_exceptions");
          final int _cursorIndexOfStateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "state_icon");
          final int _cursorIndexOfStateStore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_store");
          final int _cursorIndexOfStateGstore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_gstore");
          final int _cursorIndexOfStatePstoreSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pstore_search");
          final int _cursorIndexOfStateSdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "state_sdcard");
          final int _cursorIndexOfStateWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wifi");
          final int _cursorIndexOfStateWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wallpaper");
          final int _cursorIndexOfStateLockscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "state_lockscreen");
          final int _cursorIndexOfDisableActivitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_activities_list");
          final int _cursorIndexOfFullBypassProxyKnox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_bypass_proxy_knox");
          final int _cursorIndexOfFullBlockProxyKnox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_block_proxy_knox");
          final int _cursorIndexOfForceInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "force_install");
          final int _cursorIndexOfPreventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_start");
          final int _cursorIndexOfDevOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_options");
          final int _cursorIndexOfEnforceNoPin = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_no_pin");
          final int _cursorIndexOfEnforceUsbBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_usb_block");
          final int _cursorIndexOfAllowClearAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_clear_app_data");
          final int _cursorIndexOfAllowSafeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_safe_mode");
          final int _cursorIndexOfAllowFactoryReset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_factory_reset");
          final int _cursorIndexOfAllowSystemReset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_system_reset");
          final int _cursorIndexOfAllowToggleDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_device_admin");
          final int _cursorIndexOfAllowToggleDeveloperOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_developer_options");
          final int _cursorIndexOfApnEnforce = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce");
          final int _cursorIndexOfImgAnalyzer = CursorUtil.getColumnIndexOrThrow(_cursor, "img_analyzer");
          final int _cursorIndexOfLoginFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_failure_count");
          final int _cursorIndexOfAllowMultiUser = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multi_user");
          final int _cursorIndexOfAllowAppidDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_appid_display");
          final int _cursorIndexOfUiBtnPublicWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_public_wifi");
          final int _cursorIndexOfUiBtnDebugMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_debug_mode");
          final int _cursorIndexOfUiBtnUninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_uninstall");
          final int _cursorIndexOfFireallow = CursorUtil.getColumnIndexOrThrow(_cursor, "fireAllow");
          final int _cursorIndexOfFiredeny = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDeny");
          final int _cursorIndexOfFireredirect = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirect");
          final int _cursorIndexOfFireredirectexception = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirectException");
          final int _cursorIndexOfApnEnforceV6 = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce_v6");
          final int _cursorIndexOfGlobalProxyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "global_proxy_off");
          final int _cursorIndexOfUiBtnVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_vpn");
          final int _cursorIndexOfVpnFunctionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_function_mode");
          final int _cursorIndexOfVpnAllowList = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_allow_list");
          final int _cursorIndexOfVpnDenyList = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_deny_list");
          final int _cursorIndexOfForceRestoreAppsList = CursorUtil.getColumnIndexOrThrow(_cursor, "force_restore_apps_list");
          final int _cursorIndexOfFirerules = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRules");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A new list is built on every run, so observers receive a distinct object each time,
          // even when the contents have not changed.
          final List<PolicyConfig> _result = new ArrayList<PolicyConfig>(_cursor.getCount());
          // For an id with no row the loop never runs and observers receive an empty list instead
          // of null.
          while (_cursor.moveToNext()) {
            final PolicyConfig _item;
            // The decoding matches getAll field for field. Example: a row holding NULL for
            // allow_hotspot yields a null field, not FALSE, so an observer can tell an unset value
            // from a disabled one.
            final Boolean _tmpAllowHotspot;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowHotspot)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowHotspot);
            }
            if (_tmp == null) {
              _tmpAllowHotspot = null;
            } else {
              _tmpAllowHotspot = _tmp != 0;
            }
            final Boolean _tmpAllowHotspotBt;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAllowHotspotBt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAllowHotspotBt);
            }
            if (_tmp_1 == null) {
              _tmpAllowHotspotBt = null;
            } else {
              _tmpAllowHotspotBt = _tmp_1 != 0;
            }
            final Boolean _tmpAllowHotspotWifi;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAllowHotspotWifi)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowHotspotWifi);
            }
            if (_tmp_2 == null) {
              _tmpAllowHotspotWifi = null;
            } else {
              _tmpAllowHotspotWifi = _tmp_2 != 0;
            }
            final Boolean _tmpAllowHotspotUsb;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllowHotspotUsb)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowHotspotUsb);
            }
            if (_tmp_3 == null) {
              _tmpAllowHotspotUsb = null;
            } else {
              _tmpAllowHotspotUsb = _tmp_3 != 0;
            }
            // List text for blist goes through the same codec instance used by the binder, so
            // whatever the binder stored is read back in the same format.
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBlist)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBlist);
            }
            final ArrayList<String> _tmpBlist = __converter.fromJsonList(_tmp_4);
            final Boolean _tmpCcblock;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCcblock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCcblock);
            }
            if (_tmp_5 == null) {
              _tmpCcblock = null;
            } else {
              _tmpCcblock = _tmp_5 != 0;
            }
            final String _tmpDebugLog;
            if (_cursor.isNull(_cursorIndexOfDebugLog)) {
              _tmpDebugLog = null;
            } else {
              _tmpDebugLog = _cursor.getString(_cursorIndexOfDebugLog);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDomainBypassException)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDomainBypassException);
            }
            final ArrayList<String> _tmpDomainBypassException = __converter.fromJsonList(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDomainBlockException)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDomainBlockException);
            }
            final ArrayList<String> _tmpDomainBlockException = __converter.fromJsonList(_tmp_7);
            final Boolean _tmpDuplicateImei;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDuplicateImei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfDuplicateImei);
            }
            if (_tmp_8 == null) {
              _tmpDuplicateImei = null;
            } else {
              _tmpDuplicateImei = _tmp_8 != 0;
            }
            final Boolean _tmpTaskmanager;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTaskmanager)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTaskmanager);
            }
            if (_tmp_9 == null) {
              _tmpTaskmanager = null;
            } else {
              _tmpTaskmanager = _tmp_9 != 0;
            }
            final Boolean _tmpGroupmesearch;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfGroupmesearch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfGroupmesearch);
            }
            if (_tmp_10 == null) {
              _tmpGroupmesearch = null;
            } else {
              _tmpGroupmesearch = _tmp_10 != 0;
            }
            final Boolean _tmpOtaupdate;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOtaupdate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOtaupdate);
            }
            if (_tmp_11 == null) {
              _tmpOtaupdate = null;
            } else {
              _tmpOtaupdate = _tmp_11 != 0;
            }
            final Boolean _tmpOtaupdateapk;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOtaupdateapk)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOtaupdateapk);
            }
            if (_tmp_12 == null) {
              _tmpOtaupdateapk = null;
            } else {
              _tmpOtaupdateapk = _tmp_12 != 0;
            }
            // The three integer columns again skip the Boolean step; a stored 0 stays Integer 0
            // rather than turning into FALSE.
            final Integer _tmpWhatsappImages;
            if (_cursor.isNull(_cursorIndexOfWhatsappImages)) {
              _tmpWhatsappImages = null;
            } else {
              _tmpWhatsappImages = _cursor.getInt(_cursorIndexOfWhatsappImages);
            }
            final Integer _tmpWhatsappVideos;
            if (_cursor.isNull(_cursorIndexOfWhatsappVideos)) {
              _tmpWhatsappVideos = null;
            } else {
              _tmpWhatsappVideos = _cursor.getInt(_cursorIndexOfWhatsappVideos);
            }
            final Integer _tmpWhatsappStatus;
            if (_cursor.isNull(_cursorIndexOfWhatsappStatus)) {
              _tmpWhatsappStatus = null;
            } else {
              _tmpWhatsappStatus = _cursor.getInt(_cursorIndexOfWhatsappStatus);
            }
            final Boolean _tmpAllowAdb;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAllowAdb)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAdb);
            }
            if (_tmp_13 == null) {
              _tmpAllowAdb = null;
            } else {
              _tmpAllowAdb = _tmp_13 != 0;
            }
            final Boolean _tmpAllowAppUnknownSources;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAllowAppUnknownSources)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfAllowAppUnknownSources);
            }
            if (_tmp_14 == null) {
              _tmpAllowAppUnknownSources = null;
            } else {
              _tmpAllowAppUnknownSources = _tmp_14 != 0;
            }
            final Boolean _tmpAllowChangeCredentials;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAllowChangeCredentials)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowChangeCredentials);
            }
            if (_tmp_15 == null) {
              _tmpAllowChangeCredentials = null;
            } else {
              _tmpAllowChangeCredentials = _tmp_15 != 0;
            }
            final String _tmpUseServer;
            if (_cursor.isNull(_cursorIndexOfUseServer)) {
              _tmpUseServer = null;
            } else {
              _tmpUseServer = _cursor.getString(_cursorIndexOfUseServer);
            }
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDeviceTaskBlock)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDeviceTaskBlock);
            }
            final ArrayList<String> _tmpDeviceTaskBlock = __converter.fromJsonList(_tmp_16);
            final String _tmpAndroidProxyUsername;
            if (_cursor.isNull(_cursorIndexOfAndroidProxyUsername)) {
              _tmpAndroidProxyUsername = null;
            } else {
              _tmpAndroidProxyUsername = _cursor.getString(_cursorIndexOfAndroidProxyUsername);
            }
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAppBlockExceptions)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfAppBlockExceptions);
            }
            final ArrayList<String> _tmpAppBlockExceptions = __converter.fromJsonList(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAppBlockUdpExceptions)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAppBlockUdpExceptions);
            }
            final ArrayList<String> _tmpAppBlockUdpExceptions = __converter.fromJsonList(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfAppBypassExceptions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfAppBypassExceptions);
            }
            final ArrayList<String> _tmpAppBypassExceptions = __converter.fromJsonList(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAppBypassInAppBrowserRules)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfAppBypassInAppBrowserRules);
            }
            final ArrayList<String> _tmpAppBypassInAppBrowserRules = __converter.fromJsonList(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAppInstallAllowRules)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfAppInstallAllowRules);
            }
            final ArrayList<String> _tmpAppInstallAllowRules = __converter.fromJsonList(_tmp_21);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAppInstallBlockRules)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfAppInstallBlockRules);
            }
            final ArrayList<String> _tmpAppInstallBlockRules = __converter.fromJsonList(_tmp_22);
            final String _tmpAppMode;
            if (_cursor.isNull(_cursorIndexOfAppMode)) {
              _tmpAppMode = null;
            } else {
              _tmpAppMode = _cursor.getString(_cursorIndexOfAppMode);
            }
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfAppPushInstallRules)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfAppPushInstallRules);
            }
            final ArrayList<String> _tmpAppPushInstallRules = __converter.fromJsonList(_tmp_23);
            final String _tmpCallMode;
            if (_cursor.isNull(_cursorIndexOfCallMode)) {
              _tmpCallMode = null;
            } else {
              _tmpCallMode = _cursor.getString(_cursorIndexOfCallMode);
            }
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfIp6tablesBlockExceptions)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfIp6tablesBlockExceptions);
            }
            final ArrayList<String> _tmpIp6tablesBlockExceptions = __converter.fromJsonList(_tmp_24);
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfIp6tablesBypassExceptions)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfIp6tablesBypassExceptions);
            }
            final ArrayList<String> _tmpIp6tablesBypassExceptions = __converter.fromJsonList(_tmp_25);
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfIptablesBlockExceptions)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfIptablesBlockExceptions);
            }
            final ArrayList<String> _tmpIptablesBlockExceptions = __converter.fromJsonList(_tmp_26);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfIptablesBypassExceptions)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfIptablesBypassExceptions);
            }
            final ArrayList<String> _tmpIptablesBypassExceptions = __converter.fromJsonList(_tmp_27);
            final Boolean _tmpStateIcon;
            final Integer _tmp_28;
            if (_cursor.isNull(_cursorIndexOfStateIcon)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getInt(_cursorIndexOfStateIcon);
            }
            if (_tmp_28 == null) {
              _tmpStateIcon = null;
            } else {
              _tmpStateIcon = _tmp_28 != 0;
            }
            final Boolean _tmpStateStore;
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfStateStore)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfStateStore);
            }
            if (_tmp_29 == null) {
              _tmpStateStore = null;
            } else {
              _tmpStateStore = _tmp_29 != 0;
            }
            final Boolean _tmpStateGstore;
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOfStateGstore)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOfStateGstore);
            }
            if (_tmp_30 == null) {
              _tmpStateGstore = null;
            } else {
              _tmpStateGstore = _tmp_30 != 0;
            }
            final Boolean _tmpStatePstoreSearch;
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOfStatePstoreSearch)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOfStatePstoreSearch);
            }
            if (_tmp_31 == null) {
              _tmpStatePstoreSearch = null;
            } else {
              _tmpStatePstoreSearch = _tmp_31 != 0;
            }
            final Boolean _tmpStateSdcard;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfStateSdcard)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfStateSdcard);
            }
            if (_tmp_32 == null) {
              _tmpStateSdcard = null;
            } else {
              _tmpStateSdcard = _tmp_32 != 0;
            }
            final Boolean _tmpStateWifi;
            final Integer _tmp_33;
            if (_cursor.isNull(_cursorIndexOfStateWifi)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getInt(_cursorIndexOfStateWifi);
            }
            if (_tmp_33 == null) {
              _tmpStateWifi = null;
            } else {
              _tmpStateWifi = _tmp_33 != 0;
            }
            final Boolean _tmpStateWallpaper;
            final Integer _tmp_34;
            if (_cursor.isNull(_cursorIndexOfStateWallpaper)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getInt(_cursorIndexOfStateWallpaper);
            }
            if (_tmp_34 == null) {
              _tmpStateWallpaper = null;
            } else {
              _tmpStateWallpaper = _tmp_34 != 0;
            }
            final Boolean _tmpStateLockscreen;
            final Integer _tmp_35;
            if (_cursor.isNull(_cursorIndexOfStateLockscreen)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getInt(_cursorIndexOfStateLockscreen);
            }
            if (_tmp_35 == null) {
              _tmpStateLockscreen = null;
            } else {
              _tmpStateLockscreen = _tmp_35 != 0;
            }
            final String _tmp_36;
            if (_cursor.isNull(_cursorIndexOfDisableActivitiesList)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getString(_cursorIndexOfDisableActivitiesList);
            }
            final ArrayList<String> _tmpDisableActivitiesList = __converter.fromJsonList(_tmp_36);
            final String _tmp_37;
            if (_cursor.isNull(_cursorIndexOfFullBypassProxyKnox)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getString(_cursorIndexOfFullBypassProxyKnox);
            }
            final ArrayList<String> _tmpFullBypassProxyKnox = __converter.fromJsonList(_tmp_37);
            final String _tmp_38;
            if (_cursor.isNull(_cursorIndexOfFullBlockProxyKnox)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = _cursor.getString(_cursorIndexOfFullBlockProxyKnox);
            }
            final ArrayList<String> _tmpFullBlockProxyKnox = __converter.fromJsonList(_tmp_38);
            final String _tmp_39;
            if (_cursor.isNull(_cursorIndexOfForceInstall)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = _cursor.getString(_cursorIndexOfForceInstall);
            }
            final ArrayList<String> _tmpForceInstall = __converter.fromJsonList(_tmp_39);
            final String _tmp_40;
            if (_cursor.isNull(_cursorIndexOfPreventStart)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = _cursor.getString(_cursorIndexOfPreventStart);
            }
            final ArrayList<String> _tmpPreventStart = __converter.fromJsonList(_tmp_40);
            final Boolean _tmpDevOptions;
            final Integer _tmp_41;
            if (_cursor.isNull(_cursorIndexOfDevOptions)) {
              _tmp_41 = null;
            } else {
              _tmp_41 = _cursor.getInt(_cursorIndexOfDevOptions);
            }
            if (_tmp_41 == null) {
              _tmpDevOptions = null;
            } else {
              _tmpDevOptions = _tmp_41 != 0;
            }
            final Boolean _tmpEnforceNoPin;
            final Integer _tmp_42;
            if (_cursor.isNull(_cursorIndexOfEnforceNoPin)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getInt(_cursorIndexOfEnforceNoPin);
            }
            if (_tmp_42 == null) {
              _tmpEnforceNoPin = null;
            } else {
              _tmpEnforceNoPin = _tmp_42 != 0;
            }
            final Boolean _tmpEnforceUsbBlock;
            final Integer _tmp_43;
            if (_cursor.isNull(_cursorIndexOfEnforceUsbBlock)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _cursor.getInt(_cursorIndexOfEnforceUsbBlock);
            }
            if (_tmp_43 == null) {
              _tmpEnforceUsbBlock = null;
            } else {
              _tmpEnforceUsbBlock = _tmp_43 != 0;
            }
            final Boolean _tmpAllowClearAppData;
            final Integer _tmp_44;
            if (_cursor.isNull(_cursorIndexOfAllowClearAppData)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getInt(_cursorIndexOfAllowClearAppData);
            }
            if (_tmp_44 == null) {
              _tmpAllowClearAppData = null;
            } else {
              _tmpAllowClearAppData = _tmp_44 != 0;
            }
            final Boolean _tmpAllowSafeMode;
            final Integer _tmp_45;
            if (_cursor.isNull(_cursorIndexOfAllowSafeMode)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getInt(_cursorIndexOfAllowSafeMode);
            }
            if (_tmp_45 == null) {
              _tmpAllowSafeMode = null;
            } else {
              _tmpAllowSafeMode = _tmp_45 != 0;
            }
            final Boolean _tmpAllowFactoryReset;
            final Integer _tmp_46;
            if (_cursor.isNull(_cursorIndexOfAllowFactoryReset)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _cursor.getInt(_cursorIndexOfAllowFactoryReset);
            }
            if (_tmp_46 == null) {
              _tmpAllowFactoryReset = null;
            } else {
              _tmpAllowFactoryReset = _tmp_46 != 0;
            }
            final Boolean _tmpAllowSystemReset;
            final Integer _tmp_47;
            if (_cursor.isNull(_cursorIndexOfAllowSystemReset)) {
              _tmp_47 = null;
            } else {
              _tmp_47 = _cursor.getInt(_cursorIndexOfAllowSystemReset);
            }
            if (_tmp_47 == null) {
              _tmpAllowSystemReset = null;
            } else {
              _tmpAllowSystemReset = _tmp_47 != 0;
            }
            final Boolean _tmpAllowToggleDeviceAdmin;
            final Integer _tmp_48;
            if (_cursor.isNull(_cursorIndexOfAllowToggleDeviceAdmin)) {
              _tmp_48 = null;
            } else {
              _tmp_48 = _cursor.getInt(_cursorIndexOfAllowToggleDeviceAdmin);
            }
            if (_tmp_48 == null) {
              _tmpAllowToggleDeviceAdmin = null;
            } else {
              _tmpAllowToggleDeviceAdmin = _tmp_48 != 0;
            }
            // Kept as a raw Integer here too, matching both getAll and the binder.
            final Integer _tmpAllowToggleDeveloperOptions;
            if (_cursor.isNull(_cursorIndexOfAllowToggleDeveloperOptions)) {
              _tmpAllowToggleDeveloperOptions = null;
            } else {
              _tmpAllowToggleDeveloperOptions = _cursor.getInt(_cursorIndexOfAllowToggleDeveloperOptions);
            }
            final Boolean _tmpApnEnforce;
            final Integer _tmp_49;
            if (_cursor.isNull(_cursorIndexOfApnEnforce)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _cursor.getInt(_cursorIndexOfApnEnforce);
            }
            if (_tmp_49 == null) {
              _tmpApnEnforce = null;
            } else {
              _tmpApnEnforce = _tmp_49 != 0;
            }
            final Boolean _tmpImgAnalyzer;
            final Integer _tmp_50;
            if (_cursor.isNull(_cursorIndexOfImgAnalyzer)) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _cursor.getInt(_cursorIndexOfImgAnalyzer);
            }
            if (_tmp_50 == null) {
              _tmpImgAnalyzer = null;
            } else {
              _tmpImgAnalyzer = _tmp_50 != 0;
            }
            // NULL stays null for the count, so observers can tell a missing count from 0.
            final Integer _tmpLoginFailureCount;
            if (_cursor.isNull(_cursorIndexOfLoginFailureCount)) {
              _tmpLoginFailureCount = null;
            } else {
              _tmpLoginFailureCount = _cursor.getInt(_cursorIndexOfLoginFailureCount);
            }
            final Boolean _tmpAllowMultiUser;
            final Integer _tmp_51;
            if (_cursor.isNull(_cursorIndexOfAllowMultiUser)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _cursor.getInt(_cursorIndexOfAllowMultiUser);
            }
            if (_tmp_51 == null) {
              _tmpAllowMultiUser = null;
            } else {
              _tmpAllowMultiUser = _tmp_51 != 0;
            }
            final Boolean _tmpAllowAppidDisplay;
            final Integer _tmp_52;
            if (_cursor.isNull(_cursorIndexOfAllowAppidDisplay)) {
              _tmp_52 = null;
            } else {
              _tmp_52 = _cursor.getInt(_cursorIndexOfAllowAppidDisplay);
            }
            if (_tmp_52 == null) {
              _tmpAllowAppidDisplay = null;
            } else {
              _tmpAllowAppidDisplay = _tmp_52 != 0;
            }
            final Boolean _tmpUiBtnPublicWifi;
            final Integer _tmp_53;
            if (_cursor.isNull(_cursorIndexOfUiBtnPublicWifi)) {
              _tmp_53 = null;
            } else {
              _tmp_53 = _cursor.getInt(_cursorIndexOfUiBtnPublicWifi);
            }
            if (_tmp_53 == null) {
              _tmpUiBtnPublicWifi = null;
            } else {
              _tmpUiBtnPublicWifi = _tmp_53 != 0;
            }
            final Boolean _tmpUiBtnDebugMode;
            final Integer _tmp_54;
            if (_cursor.isNull(_cursorIndexOfUiBtnDebugMode)) {
              _tmp_54 = null;
            } else {
              _tmp_54 = _cursor.getInt(_cursorIndexOfUiBtnDebugMode);
            }
            if (_tmp_54 == null) {
              _tmpUiBtnDebugMode = null;
            } else {
              _tmpUiBtnDebugMode = _tmp_54 != 0;
            }
            final Boolean _tmpUiBtnUninstall;
            final Integer _tmp_55;
            if (_cursor.isNull(_cursorIndexOfUiBtnUninstall)) {
              _tmp_55 = null;
            } else {
              _tmp_55 = _cursor.getInt(_cursorIndexOfUiBtnUninstall);
            }
            if (_tmp_55 == null) {
              _tmpUiBtnUninstall = null;
            } else {
              _tmpUiBtnUninstall = _tmp_55 != 0;
            }
            final String _tmp_56;
            if (_cursor.isNull(_cursorIndexOfFireallow)) {
              _tmp_56 = null;
            } else {
              _tmp_56 = _cursor.getString(_cursorIndexOfFireallow);
            }
            // The four camel-case list columns go through fromJsonList, which turns stored text
            // back into lists.
            final ArrayList<String> _tmpFireallow = __converter.fromJsonList(_tmp_56);
            final String _tmp_57;
            if (_cursor.isNull(_cursorIndexOfFiredeny)) {
              _tmp_57 = null;
            } else {
              _tmp_57 = _cursor.getString(_cursorIndexOfFiredeny);
            }
            final ArrayList<String> _tmpFiredeny = __converter.fromJsonList(_tmp_57);
            final String _tmp_58;
            if (_cursor.isNull(_cursorIndexOfFireredirect)) {
              _tmp_58 = null;
            } else {
              _tmp_58 = _cursor.getString(_cursorIndexOfFireredirect);
            }
            final ArrayList<String> _tmpFireredirect = __converter.fromJsonList(_tmp_58);
            final String _tmp_59;
            if (_cursor.isNull(_cursorIndexOfFireredirectexception)) {
              _tmp_59 = null;
            } else {
              _tmp_59 = _cursor.getString(_cursorIndexOfFireredirectexception);
            }
            final ArrayList<String> _tmpFireredirectexception = __converter.fromJsonList(_tmp_59);
            final Boolean _tmpApnEnforceV6;
            final Integer _tmp_60;
            if (_cursor.isNull(_cursorIndexOfApnEnforceV6)) {
              _tmp_60 = null;
            } else {
              _tmp_60 = _cursor.getInt(_cursorIndexOfApnEnforceV6);
            }
            if (_tmp_60 == null) {
              _tmpApnEnforceV6 = null;
            } else {
              _tmpApnEnforceV6 = _tmp_60 != 0;
            }
            final Boolean _tmpGlobalProxyOff;
            final Integer _tmp_61;
            if (_cursor.isNull(_cursorIndexOfGlobalProxyOff)) {
              _tmp_61 = null;
            } else {
              _tmp_61 = _cursor.getInt(_cursorIndexOfGlobalProxyOff);
            }
            if (_tmp_61 == null) {
              _tmpGlobalProxyOff = null;
            } else {
              _tmpGlobalProxyOff = _tmp_61 != 0;
            }
            final Boolean _tmpUiBtnVpn;
            final Integer _tmp_62;
            if (_cursor.isNull(_cursorIndexOfUiBtnVpn)) {
              _tmp_62 = null;
            } else {
              _tmp_62 = _cursor.getInt(_cursorIndexOfUiBtnVpn);
            }
            if (_tmp_62 == null) {
              _tmpUiBtnVpn = null;
            } else {
              _tmpUiBtnVpn = _tmp_62 != 0;
            }
            final String _tmpVpnFunctionMode;
            if (_cursor.isNull(_cursorIndexOfVpnFunctionMode)) {
              _tmpVpnFunctionMode = null;
            } else {
              _tmpVpnFunctionMode = _cursor.getString(_cursorIndexOfVpnFunctionMode);
            }
            final String _tmp_63;
            if (_cursor.isNull(_cursorIndexOfVpnAllowList)) {
              _tmp_63 = null;
            } else {
              _tmp_63 = _cursor.getString(_cursorIndexOfVpnAllowList);
            }
            final ArrayList<String> _tmpVpnAllowList = __converter.fromJsonList(_tmp_63);
            final String _tmp_64;
            if (_cursor.isNull(_cursorIndexOfVpnDenyList)) {
              _tmp_64 = null;
            } else {
              _tmp_64 = _cursor.getString(_cursorIndexOfVpnDenyList);
            }
            final ArrayList<String> _tmpVpnDenyList = __converter.fromJsonList(_tmp_64);
            final String _tmp_65;
            if (_cursor.isNull(_cursorIndexOfForceRestoreAppsList)) {
              _tmp_65 = null;
            } else {
              _tmp_65 = _cursor.getString(_cursorIndexOfForceRestoreAppsList);
            }
            final ArrayList<String> _tmpForceRestoreAppsList = __converter.fromJsonList(_tmp_65);
            final Boolean _tmpFirerules;
            final Integer _tmp_66;
            if (_cursor.isNull(_cursorIndexOfFirerules)) {
              _tmp_66 = null;
            } else {
              _tmp_66 = _cursor.getInt(_cursorIndexOfFirerules);
            }
            if (_tmp_66 == null) {
              _tmpFirerules = null;
            } else {
              _tmpFirerules = _tmp_66 != 0;
            }
            // Same 78-argument positional call as in getAll; the two call sites, together with the
            // one in getCurrent, must change together whenever a field is added or reordered.
            _item = new PolicyConfig(_tmpAllowHotspot,_tmpAllowHotspotBt,_tmpAllowHotspotWifi,_tmpAllowHotspotUsb,_tmpBlist,_tmpCcblock,_tmpDebugLog,_tmpDomainBypassException,_tmpDomainBlockException,_tmpDuplicateImei,_tmpTaskmanager,_tmpGroupmesearch,_tmpOtaupdate,_tmpOtaupdateapk,_tmpWhatsappImages,_tmpWhatsappVideos,_tmpWhatsappStatus,_tmpAllowAdb,_tmpAllowAppUnknownSources,_tmpAllowChangeCredentials,_tmpUseServer,_tmpDeviceTaskBlock,_tmpAndroidProxyUsername,_tmpAppBlockExceptions,_tmpAppBlockUdpExceptions,_tmpAppBypassExceptions,_tmpAppBypassInAppBrowserRules,_tmpAppInstallAllowRules,_tmpAppInstallBlockRules,_tmpAppMode,_tmpAppPushInstallRules,_tmpCallMode,_tmpIp6tablesBlockExceptions,_tmpIp6tablesBypassExceptions,_tmpIptablesBlockExceptions,_tmpIptablesBypassExceptions,_tmpStateIcon,_tmpStateStore,_tmpStateGstore,_tmpStatePstoreSearch,_tmpStateSdcard,_tmpStateWifi,_tmpStateWallpaper,_tmpStateLockscreen,_tmpDisableActivitiesList,_tmpFullBypassProxyKnox,_tmpFullBlockProxyKnox,_tmpForceInstall,_tmpPreventStart,_tmpDevOptions,_tmpEnforceNoPin,_tmpEnforceUsbBlock,_tmpAllowClearAppData,_tmpAllowSafeMode,_tmpAllowFactoryReset,_tmpAllowSystemReset,_tmpAllowToggleDeviceAdmin,_tmpAllowToggleDeveloperOptions,_tmpApnEnforce,_tmpImgAnalyzer,_tmpLoginFailureCount,_tmpAllowMultiUser,_tmpAllowAppidDisplay,_tmpUiBtnPublicWifi,_tmpUiBtnDebugMode,_tmpUiBtnUninstall,_tmpFireallow,_tmpFiredeny,_tmpFireredirect,_tmpFireredirectexception,_tmpApnEnforceV6,_tmpGlobalProxyOff,_tmpUiBtnVpn,_tmpVpnFunctionMode,_tmpVpnAllowList,_tmpVpnDenyList,_tmpForceRestoreAppsList,_tmpFirerules);
            // The id is taken from the row rather than from the bound argument, so it always
            // reflects the stored value.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          // This list is what the LiveData publishes for this run; the next table change produces
          // a new one.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept open because the next
          // invalidation re-runs the query on it.
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only when this Callable object is reclaimed by
      // the garbage collector, since every run before then reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the row whose id is 0, or null when no such row exists, reading only the first row the
  // cursor yields. It runs synchronously on the calling thread like getAll.
  @Override
  public PolicyConfig getCurrent() {
    // The id is written into the SQL as the literal 0 rather than bound, so this method always
    // looks up that one id and takes no parameter.
    final String _sql = "SELECT * FROM PolicyConfig WHERE id = 0";
    // Zero bind arguments, since the literal leaves no placeholders; the pooled statement is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as the other synchronous methods.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied, and without a cancellation signal, as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved even though at most one row is read, so a missing column
      // throws here even when the table is empty.
      final int _cursorIndexOfAllowHotspot = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot");
      final int _cursorIndexOfAllowHotspotBt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_bt");
      final int _cursorIndexOfAllowHotspotWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_wifi");
      final int _cursorIndexOfAllowHotspotUsb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_usb");
      final int _cursorIndexOfBlist = CursorUtil.getColumnIndexOrThrow(_cursor, "blist");
      final int _cursorIndexOfCcblock = CursorUtil.getColumnIndexOrThrow(_cursor, "ccblock");
      final int _cursorIndexOfDebugLog = CursorUtil.getColumnIndexOrThrow(_cursor, "debuglog");
      final int _cursorIndexOfDomainBypassException = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_bypass_exception");
      final int _cursorIndexOfDomainBlockException = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_block_exception");
      final int _cursorIndexOfDuplicateImei = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate_imei");
      final int _cursorIndexOfTaskmanager = CursorUtil.getColumnIndexOrThrow(_cursor, "taskmanager");
      final int _cursorIndexOfGroupmesearch = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmesearch");
      final int _cursorIndexOfOtaupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdatesys");
      final int _cursorIndexOfOtaupdateapk = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdateapk");
      final int _cursorIndexOfWhatsappImages = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappimages");
      final int _cursorIndexOfWhatsappVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappvideos");
      final int _cursorIndexOfWhatsappStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappstatus");
      final int _cursorIndexOfAllowAdb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_adb");
      final int _cursorIndexOfAllowAppUnknownSources = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_app_unknown_sources");
      final int _cursorIndexOfAllowChangeCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_credentials");
      final int _cursorIndexOfUseServer = CursorUtil.getColumnIndexOrThrow(_cursor, "use_server");
      final int _cursorIndexOfDeviceTaskBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "device_task_block");
      final int _cursorIndexOfAndroidProxyUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "android_proxy_username");
      final int _cursorIndexOfAppBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_block_exceptions");
      final int _cursorIndexOfAppBlockUdpExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_block_udp_exceptions");
      final int _cursorIndexOfAppBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "app_bypass_exceptions");
      final int _cursorIndexOfAppBypassInAppBrowserRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_bypass_in_app_browser_rules");
      final int _cursorIndexOfAppInstallAllowRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_install_allow_rules");
      final int _cursorIndexOfAppInstallBlockRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_install_block_rules");
      final int _cursorIndexOfAppMode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_mode");
      final int _cursorIndexOfAppPushInstallRules = CursorUtil.getColumnIndexOrThrow(_cursor, "app_push_install_rules");
      final int _cursorIndexOfCallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_mode");
      final int _cursorIndexOfIp6tablesBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "ip6tables_block_exceptions");
      final int _cursorIndexOfIp6tablesBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "ip6tables_bypass_exceptions");
      final int _cursorIndexOfIptablesBlockExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "iptables_block_exceptions");
      final int _cursorIndexOfIptablesBypassExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "iptables_bypass_exceptions");
      final int _cursorIndexOfStateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "state_icon");
      final int _cursorIndexOfStateStore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_store");
      final int _cursorIndexOfStateGstore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_gstore");
      final int _cursorIndexOfStatePstoreSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pstore_search");
      final int _cursorIndexOfStateSdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "state_sdcard");
      final int _cursorIndexOfStateWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wifi");
      final int _cursorIndexOfStateWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wallpaper");
      final int _cursorIndexOfStateLockscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "state_lockscreen");
      final int _cursorIndexOfDisableActivitiesList = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_activities_list");
      final int _cursorIndexOfFullBypassProxyKnox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_bypass_proxy_knox");
      final int _cursorIndexOfFullBlockProxyKnox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_block_proxy_knox");
      final int _cursorIndexOfForceInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "force_install");
      final int _cursorIndexOfPreventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_start");
      final int _cursorIndexOfDevOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_options");
      final int _cursorIndexOfEnforceNoPin = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_no_pin");
      final int _cursorIndexOfEnforceUsbBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_usb_block");
      final int _cursorIndexOfAllowClearAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_clear_app_data");
      final int _cursorIndexOfAllowSafeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_safe_mode");
      final int _cursorIndexOfAllowFactoryReset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_factory_reset");
      final int _cursorIndexOfAllowSystemReset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_system_reset");
      final int _cursorIndexOfAllowToggleDeviceAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_device_admin");
      final int _cursorIndexOfAllowToggleDeveloperOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_developer_options");
      final int _cursorIndexOfApnEnforce = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce");
      final int _cursorIndexOfImgAnalyzer = CursorUtil.getColumnIndexOrThrow(_cursor, "img_analyzer");
      final int _cursorIndexOfLoginFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "login_failure_count");
      final int _cursorIndexOfAllowMultiUser = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multi_user");
      final int _cursorIndexOfAllowAppidDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_appid_display");
      final int _cursorIndexOfUiBtnPublicWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_public_wifi");
      final int _cursorIndexOfUiBtnDebugMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_debug_mode");
      final int _cursorIndexOfUiBtnUninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_uninstall");
      final int _cursorIndexOfFireallow = CursorUtil.getColumnIndexOrThrow(_cursor, "fireAllow");
      final int _cursorIndexOfFiredeny = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDeny");
      final int _cursorIndexOfFireredirect = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirect");
      final int _cursorIndexOfFireredirectexception = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirectException");
      final int _cursorIndexOfApnEnforceV6 = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce_v6");
      final int _cursorIndexOfGlobalProxyOff = CursorUtil.getColumnIndexOrThrow(_cursor, "global_proxy_off");
      final int _cursorIndexOfUiBtnVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_vpn");
      final int _cursorIndexOfVpnFunctionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_function_mode");
      final int _cursorIndexOfVpnAllowList = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_allow_list");
      final int _cursorIndexOfVpnDenyList = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_deny_list");
      final int _cursorIndexOfForceRestoreAppsList = CursorUtil.getColumnIndexOrThrow(_cursor, "force_restore_apps_list");
      final int _cursorIndexOfFirerules = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRules");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Declared final and assigned in exactly one branch below, so every path leaves either a
      // built object or null.
      final PolicyConfig _result;
      // moveToFirst returns false on an empty cursor, which routes to the null result; when it
      // succeeds only that first row is decoded and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        // Boolean decoding as before: NULL gives null, 0 gives FALSE, any other integer gives
        // TRUE.
        final Boolean _tmpAllowHotspot;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowHotspot)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowHotspot);
        }
        if (_tmp == null) {
          _tmpAllowHotspot = null;
        } else {
          _tmpAllowHotspot = _tmp != 0;
        }
        final Boolean _tmpAllowHotspotBt;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowHotspotBt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowHotspotBt);
        }
        if (_tmp_1 == null) {
          _tmpAllowHotspotBt = null;
        } else {
          _tmpAllowHotspotBt = _tmp_1 != 0;
        }
        final Boolean _tmpAllowHotspotWifi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowHotspotWifi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowHotspotWifi);
        }
        if (_tmp_2 == null) {
          _tmpAllowHotspotWifi = null;
        } else {
          _tmpAllowHotspotWifi = _tmp_2 != 0;
        }
        final Boolean _tmpAllowHotspotUsb;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowHotspotUsb)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowHotspotUsb);
        }
        if (_tmp_3 == null) {
          _tmpAllowHotspotUsb = null;
        } else {
          _tmpAllowHotspotUsb = _tmp_3 != 0;
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBlist)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBlist);
        }
        // The first list column is rebuilt from its stored text by the shared codec, as in the
        // other readers.
        final ArrayList<String> _tmpBlist = __converter.fromJsonList(_tmp_4);
        final Boolean _tmpCcblock;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCcblock)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCcblock);
        }
        if (_tmp_5 == null) {
          _tmpCcblock = null;
        } else {
          _tmpCcblock = _tmp_5 != 0;
        }
        final String _tmpDebugLog;
        if (_cursor.isNull(_cursorIndexOfDebugLog)) {
          _tmpDebugLog = null;
        } else {
          _tmpDebugLog = _cursor.getString(_cursorIndexOfDebugLog);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDomainBypassException)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDomainBypassException);
        }
        final ArrayList<String> _tmpDomainBypassException = __converter.fromJsonList(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDomainBlockException)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDomainBlockException);
        }
        final ArrayList<String> _tmpDomainBlockException = __converter.fromJsonList(_tmp_7);
        final Boolean _tmpDuplicateImei;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDuplicateImei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfDuplicateImei);
        }
        if (_tmp_8 == null) {
          _tmpDuplicateImei = null;
        } else {
          _tmpDuplicateImei = _tmp_8 != 0;
        }
        final Boolean _tmpTaskmanager;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTaskmanager)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTaskmanager);
        }
        if (_tmp_9 == null) {
          _tmpTaskmanager = null;
        } else {
          _tmpTaskmanager = _tmp_9 != 0;
        }
        final Boolean _tmpGroupmesearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfGroupmesearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfGroupmesearch);
        }
        if (_tmp_10 == null) {
          _tmpGroupmesearch = null;
        } else {
          _tmpGroupmesearch = _tmp_10 != 0;
        }
        final Boolean _tmpOtaupdate;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOtaupdate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfOtaupdate);
        }
        if (_tmp_11 == null) {
          _tmpOtaupdate = null;
        } else {
          _tmpOtaupdate = _tmp_11 != 0;
        }
        final Boolean _tmpOtaupdateapk;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfOtaupdateapk)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfOtaupdateapk);
        }
        if (_tmp_12 == null) {
          _tmpOtaupdateapk = null;
        } else {
          _tmpOtaupdateapk = _tmp_12 != 0;
        }
        // The three integer columns come back as stored integers or null.
        final Integer _tmpWhatsappImages;
        if (_cursor.isNull(_cursorIndexOfWhatsappImages)) {
          _tmpWhatsappImages = null;
        } else {
          _tmpWhatsappImages = _cursor.getInt(_cursorIndexOfWhatsappImages);
        }
        final Integer _tmpWhatsappVideos;
        if (_cursor.isNull(_cursorIndexOfWhatsappVideos)) {
          _tmpWhatsappVideos = null;
        } else {
          _tmpWhatsappVideos = _cursor.getInt(_cursorIndexOfWhatsappVideos);
        }
        final Integer _tmpWhatsappStatus;
        if (_cursor.isNull(_cursorIndexOfWhatsappStatus)) {
          _tmpWhatsappStatus = null;
        } else {
          _tmpWhatsappStatus = _cursor.getInt(_cursorIndexOfWhatsappStatus);
        }
        final Boolean _tmpAllowAdb;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAllowAdb)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAdb);
        }
        if (_tmp_13 == null) {
          _tmpAllowAdb = null;
        } else {
          _tmpAllowAdb = _tmp_13 != 0;
        }
        final Boolean _tmpAllowAppUnknownSources;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowAppUnknownSources)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowAppUnknownSources);
        }
        if (_tmp_14 == null) {
          _tmpAllowAppUnknownSources = null;
        } else {
          _tmpAllowAppUnknownSources = _tmp_14 != 0;
        }
        final Boolean _tmpAllowChangeCredentials;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAllowChangeCredentials)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowChangeCredentials);
        }
        if (_tmp_15 == null) {
          _tmpAllowChangeCredentials = null;
        } else {
          _tmpAllowChangeCredentials = _tmp_15 != 0;
        }
        final String _tmpUseServer;
        if (_cursor.isNull(_cursorIndexOfUseServer)) {
          _tmpUseServer = null;
        } else {
          _tmpUseServer = _cursor.getString(_cursorIndexOfUseServer);
        }
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeviceTaskBlock)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeviceTaskBlock);
        }
        final ArrayList<String> _tmpDeviceTaskBlock = __converter.fromJsonList(_tmp_16);
        final String _tmpAndroidProxyUsername;
        if (_cursor.isNull(_cursorIndexOfAndroidProxyUsername)) {
          _tmpAndroidProxyUsername = null;
        } else {
          _tmpAndroidProxyUsername = _cursor.getString(_cursorIndexOfAndroidProxyUsername);
        }
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAppBlockExceptions)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAppBlockExceptions);
        }
        final ArrayList<String> _tmpAppBlockExceptions = __converter.fromJsonList(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAppBlockUdpExceptions)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAppBlockUdpExceptions);
        }
        final ArrayList<String> _tmpAppBlockUdpExceptions = __converter.fromJsonList(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAppBypassExceptions)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAppBypassExceptions);
        }
        final ArrayList<String> _tmpAppBypassExceptions = __converter.fromJsonList(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAppBypassInAppBrowserRules)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAppBypassInAppBrowserRules);
        }
        final ArrayList<String> _tmpAppBypassInAppBrowserRules = __converter.fromJsonList(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAppInstallAllowRules)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAppInstallAllowRules);
        }
        final ArrayList<String> _tmpAppInstallAllowRules = __converter.fromJsonList(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAppInstallBlockRules)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAppInstallBlockRules);
        }
        final ArrayList<String> _tmpAppInstallBlockRules = __converter.fromJsonList(_tmp_22);
        final String _tmpAppMode;
        if (_cursor.isNull(_cursorIndexOfAppMode)) {
          _tmpAppMode = null;
        } else {
          _tmpAppMode = _cursor.getString(_cursorIndexOfAppMode);
        }
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAppPushInstallRules)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAppPushInstallRules);
        }
        final ArrayList<String> _tmpAppPushInstallRules = __converter.fromJsonList(_tmp_23);
        final String _tmpCallMode;
        if (_cursor.isNull(_cursorIndexOfCallMode)) {
          _tmpCallMode = null;
        } else {
          _tmpCallMode = _cursor.getString(_cursorIndexOfCallMode);
        }
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfIp6tablesBlockExceptions)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfIp6tablesBlockExceptions);
        }
        final ArrayList<String> _tmpIp6tablesBlockExceptions = __converter.fromJsonList(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfIp6tablesBypassExceptions)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfIp6tablesBypassExceptions);
        }
        final ArrayList<String> _tmpIp6tablesBypassExceptions = __converter.fromJsonList(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIptablesBlockExceptions)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfIptablesBlockExceptions);
        }
        final ArrayList<String> _tmpIptablesBlockExceptions = __converter.fromJsonList(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfIptablesBypassExceptions)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfIptablesBypassExceptions);
        }
        final ArrayList<String> _tmpIptablesBypassExceptions = __converter.fromJsonList(_tmp_27);
        final Boolean _tmpStateIcon;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfStateIcon)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfStateIcon);
        }
        if (_tmp_28 == null) {
          _tmpStateIcon = null;
        } else {
          _tmpStateIcon = _tmp_28 != 0;
        }
        final Boolean _tmpStateStore;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOfStateStore)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOfStateStore);
        }
        if (_tmp_29 == null) {
          _tmpStateStore = null;
        } else {
          _tmpStateStore = _tmp_29 != 0;
        }
        final Boolean _tmpStateGstore;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfStateGstore)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfStateGstore);
        }
        if (_tmp_30 == null) {
          _tmpStateGstore = null;
        } else {
          _tmpStateGstore = _tmp_30 != 0;
        }
        final Boolean _tmpStatePstoreSearch;
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfStatePstoreSearch)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfStatePstoreSearch);
        }
        if (_tmp_31 == null) {
          _tmpStatePstoreSearch = null;
        } else {
          _tmpStatePstoreSearch = _tmp_31 != 0;
        }
        final Boolean _tmpStateSdcard;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfStateSdcard)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfStateSdcard);
        }
        if (_tmp_32 == null) {
          _tmpStateSdcard = null;
        } else {
          _tmpStateSdcard = _tmp_32 != 0;
        }
        final Boolean _tmpStateWifi;
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfStateWifi)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfStateWifi);
        }
        if (_tmp_33 == null) {
          _tmpStateWifi = null;
        } else {
          _tmpStateWifi = _tmp_33 != 0;
        }
        final Boolean _tmpStateWallpaper;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOfStateWallpaper)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOfStateWallpaper);
        }
        if (_tmp_34 == null) {
          _tmpStateWallpaper = null;
        } else {
          _tmpStateWallpaper = _tmp_34 != 0;
        }
        final Boolean _tmpStateLockscreen;
        final Integer _tmp_35;
        if (_cursor.isNull(_cursorIndexOfStateLockscreen)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getInt(_cursorIndexOfStateLockscreen);
        }
        if (_tmp_35 == null) {
          _tmpStateLockscreen = null;
        } else {
          _tmpStateLockscreen = _tmp_35 != 0;
        }
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfDisableActivitiesList)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfDisableActivitiesList);
        }
        final ArrayList<String> _tmpDisableActivitiesList = __converter.fromJsonList(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfFullBypassProxyKnox)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfFullBypassProxyKnox);
        }
        final ArrayList<String> _tmpFullBypassProxyKnox = __converter.fromJsonList(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfFullBlockProxyKnox)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfFullBlockProxyKnox);
        }
        final ArrayList<String> _tmpFullBlockProxyKnox = __converter.fromJsonList(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfForceInstall)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfForceInstall);
        }
        final ArrayList<String> _tmpForceInstall = __converter.fromJsonList(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfPreventStart)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfPreventStart);
        }
        final ArrayList<String> _tmpPreventStart = __converter.fromJsonList(_tmp_40);
        final Boolean _tmpDevOptions;
        final Integer _tmp_41;
        if (_cursor.isNull(_cursorIndexOfDevOptions)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getInt(_cursorIndexOfDevOptions);
        }
        if (_tmp_41 == null) {
          _tmpDevOptions = null;
        } else {
          _tmpDevOptions = _tmp_41 != 0;
        }
        final Boolean _tmpEnforceNoPin;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOfEnforceNoPin)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOfEnforceNoPin);
        }
        if (_tmp_42 == null) {
          _tmpEnforceNoPin = null;
        } else {
          _tmpEnforceNoPin = _tmp_42 != 0;
        }
        final Boolean _tmpEnforceUsbBlock;
        final Integer _tmp_43;
        if (_cursor.isNull(_cursorIndexOfEnforceUsbBlock)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getInt(_cursorIndexOfEnforceUsbBlock);
        }
        if (_tmp_43 == null) {
          _tmpEnforceUsbBlock = null;
        } else {
          _tmpEnforceUsbBlock = _tmp_43 != 0;
        }
        final Boolean _tmpAllowClearAppData;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAllowClearAppData)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOfAllowClearAppData);
        }
        if (_tmp_44 == null) {
          _tmpAllowClearAppData = null;
        } else {
          _tmpAllowClearAppData = _tmp_44 != 0;
        }
        final Boolean _tmpAllowSafeMode;
        final Integer _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAllowSafeMode)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getInt(_cursorIndexOfAllowSafeMode);
        }
        if (_tmp_45 == null) {
          _tmpAllowSafeMode = null;
        } else {
          _tmpAllowSafeMode = _tmp_45 != 0;
        }
        final Boolean _tmpAllowFactoryReset;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAllowFactoryReset)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOfAllowFactoryReset);
        }
        if (_tmp_46 == null) {
          _tmpAllowFactoryReset = null;
        } else {
          _tmpAllowFactoryReset = _tmp_46 != 0;
        }
        final Boolean _tmpAllowSystemReset;
        final Integer _tmp_47;
        if (_cursor.isNull(_cursorIndexOfAllowSystemReset)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getInt(_cursorIndexOfAllowSystemReset);
        }
        if (_tmp_47 == null) {
          _tmpAllowSystemReset = null;
        } else {
          _tmpAllowSystemReset = _tmp_47 != 0;
        }
        final Boolean _tmpAllowToggleDeviceAdmin;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAllowToggleDeviceAdmin)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOfAllowToggleDeviceAdmin);
        }
        if (_tmp_48 == null) {
          _tmpAllowToggleDeviceAdmin = null;
        } else {
          _tmpAllowToggleDeviceAdmin = _tmp_48 != 0;
        }
        // Kept as a raw Integer, consistent with the binder and the other readers.
        final Integer _tmpAllowToggleDeveloperOptions;
        if (_cursor.isNull(_cursorIndexOfAllowToggleDeveloperOptions)) {
          _tmpAllowToggleDeveloperOptions = null;
        } else {
          _tmpAllowToggleDeveloperOptions = _cursor.getInt(_cursorIndexOfAllowToggleDeveloperOptions);
        }
        final Boolean _tmpApnEnforce;
        final Integer _tmp_49;
        if (_cursor.isNull(_cursorIndexOfApnEnforce)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getInt(_cursorIndexOfApnEnforce);
        }
        if (_tmp_49 == null) {
          _tmpApnEnforce = null;
        } else {
          _tmpApnEnforce = _tmp_49 != 0;
        }
        final Boolean _tmpImgAnalyzer;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOfImgAnalyzer)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOfImgAnalyzer);
        }
        if (_tmp_50 == null) {
          _tmpImgAnalyzer = null;
        } else {
          _tmpImgAnalyzer = _tmp_50 != 0;
        }
        // The count is read exactly, with NULL kept as null.
        final Integer _tmpLoginFailureCount;
        if (_cursor.isNull(_cursorIndexOfLoginFailureCount)) {
          _tmpLoginFailureCount = null;
        } else {
          _tmpLoginFailureCount = _cursor.getInt(_cursorIndexOfLoginFailureCount);
        }
        final Boolean _tmpAllowMultiUser;
        final Integer _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAllowMultiUser)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getInt(_cursorIndexOfAllowMultiUser);
        }
        if (_tmp_51 == null) {
          _tmpAllowMultiUser = null;
        } else {
          _tmpAllowMultiUser = _tmp_51 != 0;
        }
        final Boolean _tmpAllowAppidDisplay;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAllowAppidDisplay)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOfAllowAppidDisplay);
        }
        if (_tmp_52 == null) {
          _tmpAllowAppidDisplay = null;
        } else {
          _tmpAllowAppidDisplay = _tmp_52 != 0;
        }
        final Boolean _tmpUiBtnPublicWifi;
        final Integer _tmp_53;
        if (_cursor.isNull(_cursorIndexOfUiBtnPublicWifi)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getInt(_cursorIndexOfUiBtnPublicWifi);
        }
        if (_tmp_53 == null) {
          _tmpUiBtnPublicWifi = null;
        } else {
          _tmpUiBtnPublicWifi = _tmp_53 != 0;
        }
        final Boolean _tmpUiBtnDebugMode;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOfUiBtnDebugMode)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOfUiBtnDebugMode);
        }
        if (_tmp_54 == null) {
          _tmpUiBtnDebugMode = null;
        } else {
          _tmpUiBtnDebugMode = _tmp_54 != 0;
        }
        final Boolean _tmpUiBtnUninstall;
        final Integer _tmp_55;
        if (_cursor.isNull(_cursorIndexOfUiBtnUninstall)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = _cursor.getInt(_cursorIndexOfUiBtnUninstall);
        }
        if (_tmp_55 == null) {
          _tmpUiBtnUninstall = null;
        } else {
          _tmpUiBtnUninstall = _tmp_55 != 0;
        }
        final String _tmp_56;
        if (_cursor.isNull(_cursorIndexOfFireallow)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getString(_cursorIndexOfFireallow);
        }
        final ArrayList<String> _tmpFireallow = __converter.fromJsonList(_tmp_56);
        final String _tmp_57;
        if (_cursor.isNull(_cursorIndexOfFiredeny)) {
          _tmp_57 = null;
        } else {
          _tmp_57 = _cursor.getString(_cursorIndexOfFiredeny);
        }
        final ArrayList<String> _tmpFiredeny = __converter.fromJsonList(_tmp_57);
        final String _tmp_58;
        if (_cursor.isNull(_cursorIndexOfFireredirect)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getString(_cursorIndexOfFireredirect);
        }
        final ArrayList<String> _tmpFireredirect = __converter.fromJsonList(_tmp_58);
        final String _tmp_59;
        if (_cursor.isNull(_cursorIndexOfFireredirectexception)) {
          _tmp_59 = null;
        } else {
          _tmp_59 = _cursor.getString(_cursorIndexOfFireredirectexception);
        }
        final ArrayList<String> _tmpFireredirectexception = __converter.fromJsonList(_tmp_59);
        final Boolean _tmpApnEnforceV6;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOfApnEnforceV6)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOfApnEnforceV6);
        }
        if (_tmp_60 == null) {
          _tmpApnEnforceV6 = null;
        } else {
          _tmpApnEnforceV6 = _tmp_60 != 0;
        }
        final Boolean _tmpGlobalProxyOff;
        final Integer _tmp_61;
        if (_cursor.isNull(_cursorIndexOfGlobalProxyOff)) {
          _tmp_61 = null;
        } else {
          _tmp_61 = _cursor.getInt(_cursorIndexOfGlobalProxyOff);
        }
        if (_tmp_61 == null) {
          _tmpGlobalProxyOff = null;
        } else {
          _tmpGlobalProxyOff = _tmp_61 != 0;
        }
        final Boolean _tmpUiBtnVpn;
        final Integer _tmp_62;
        if (_cursor.isNull(_cursorIndexOfUiBtnVpn)) {
          _tmp_62 = null;
        } else {
          _tmp_62 = _cursor.getInt(_cursorIndexOfUiBtnVpn);
        }
        if (_tmp_62 == null) {
          _tmpUiBtnVpn = null;
        } else {
          _tmpUiBtnVpn = _tmp_62 != 0;
        }
        final String _tmpVpnFunctionMode;
        if (_cursor.isNull(_cursorIndexOfVpnFunctionMode)) {
          _tmpVpnFunctionMode = null;
        } else {
          _tmpVpnFunctionMode = _cursor.getString(_cursorIndexOfVpnFunctionMode);
        }
        final String _tmp_63;
        if (_cursor.isNull(_cursorIndexOfVpnAllowList)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = _cursor.getString(_cursorIndexOfVpnAllowList);
        }
        final ArrayList<String> _tmpVpnAllowList = __converter.fromJsonList(_tmp_63);
        final String _tmp_64;
        if (_cursor.isNull(_cursorIndexOfVpnDenyList)) {
          _tmp_64 = null;
        } else {
          _tmp_64 = _cursor.getString(_cursorIndexOfVpnDenyList);
        }
        final ArrayList<String> _tmpVpnDenyList = __converter.fromJsonList(_tmp_64);
        final String _tmp_65;
        if (_cursor.isNull(_cursorIndexOfForceRestoreAppsList)) {
          _tmp_65 = null;
        } else {
          _tmp_65 = _cursor.getString(_cursorIndexOfForceRestoreAppsList);
        }
        final ArrayList<String> _tmpForceRestoreAppsList = __converter.fromJsonList(_tmp_65);
        final Boolean _tmpFirerules;
        final Integer _tmp_66;
        if (_cursor.isNull(_cursorIndexOfFirerules)) {
          _tmp_66 = null;
        } else {
          _tmp_66 = _cursor.getInt(_cursorIndexOfFirerules);
        }
        if (_tmp_66 == null) {
          _tmpFirerules = null;
        } else {
          _tmpFirerules = _tmp_66 != 0;
        }
        // The single-row variant of the same positional constructor call; its argument order must
        // match the other two readers and the binder's column order.
        _result = new PolicyConfig(_tmpAllowHotspot,_tmpAllowHotspotBt,_tmpAllowHotspotWifi,_tmpAllowHotspotUsb,_tmpBlist,_tmpCcblock,_tmpDebugLog,_tmpDomainBypassException,_tmpDomainBlockException,_tmpDuplicateImei,_tmpTaskmanager,_tmpGroupmesearch,_tmpOtaupdate,_tmpOtaupdateapk,_tmpWhatsappImages,_tmpWhatsappVideos,_tmpWhatsappStatus,_tmpAllowAdb,_tmpAllowAppUnknownSources,_tmpAllowChangeCredentials,_tmpUseServer,_tmpDeviceTaskBlock,_tmpAndroidProxyUsername,_tmpAppBlockExceptions,_tmpAppBlockUdpExceptions,_tmpAppBypassExceptions,_tmpAppBypassInAppBrowserRules,_tmpAppInstallAllowRules,_tmpAppInstallBlockRules,_tmpAppMode,_tmpAppPushInstallRules,_tmpCallMode,_tmpIp6tablesBlockExceptions,_tmpIp6tablesBypassExceptions,_tmpIptablesBlockExceptions,_tmpIptablesBypassExceptions,_tmpStateIcon,_tmpStateStore,_tmpStateGstore,_tmpStatePstoreSearch,_tmpStateSdcard,_tmpStateWifi,_tmpStateWallpaper,_tmpStateLockscreen,_tmpDisableActivitiesList,_tmpFullBypassProxyKnox,_tmpFullBlockProxyKnox,_tmpForceInstall,_tmpPreventStart,_tmpDevOptions,_tmpEnforceNoPin,_tmpEnforceUsbBlock,_tmpAllowClearAppData,_tmpAllowSafeMode,_tmpAllowFactoryReset,_tmpAllowSystemReset,_tmpAllowToggleDeviceAdmin,_tmpAllowToggleDeveloperOptions,_tmpApnEnforce,_tmpImgAnalyzer,_tmpLoginFailureCount,_tmpAllowMultiUser,_tmpAllowAppidDisplay,_tmpUiBtnPublicWifi,_tmpUiBtnDebugMode,_tmpUiBtnUninstall,_tmpFireallow,_tmpFiredeny,_tmpFireredirect,_tmpFireredirectexception,_tmpApnEnforceV6,_tmpGlobalProxyOff,_tmpUiBtnVpn,_tmpVpnFunctionMode,_tmpVpnAllowList,_tmpVpnDenyList,_tmpForceRestoreAppsList,_tmpFirerules);
        // Sets the id from the row, which for this query is 0 whenever a row was found.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // An empty result gives null rather than an object with default values, so callers must
        // handle null.
        _result = null;
      }
      // Returned after the branch above; the finally block still closes the cursor before control
      // reaches the caller.
      return _result;
    } finally {
      // Cursor first, then the pooled statement, on every path including a decoding exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so the database is asked to supply no converter instances for this DAO;
  // the codec it needs is created directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
