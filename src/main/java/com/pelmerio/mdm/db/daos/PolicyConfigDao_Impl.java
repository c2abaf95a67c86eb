/*
 * Persists and loads PolicyConfig rows in the PolicyConfig table through Room. Writes use two
 * adapters built in the constructor: an INSERT OR REPLACE that binds 78 columns in a fixed order,
 * and a DELETE keyed only on id. Each write runs in its own transaction. The three reads all issue
 * SELECT * and rebuild objects with one mapping: nullable 0/1 integers become Boolean, plain
 * integers and strings pass through, and list columns are decoded by the shared Converters
 * instance. The INSERT column order, bind indices, cursor column names and constructor argument
 * order must stay aligned, because a mismatch still compiles but moves data between fields.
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

import com.pelmerio.mdm.backoffice.Converters;
import com.pelmerio.mdm.db.entities.PolicyConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Covers the whole class, including both anonymous adapters and the LiveData callable. Any
 * unchecked generic conversion or deprecated call placed anywhere in this file compiles without a
 * warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PolicyConfigDao_Impl implements PolicyConfigDao {
  // Database handle that every method goes through. The same instance is passed to both adapters,
  // so their statements run on the connection, and inside the transactions, that insert and delete
  // open on it.
  private final RoomDatabase __db;

  // Turns one PolicyConfig into one INSERT OR REPLACE. The adapter compiles the SQL from
  // createQuery when it is first needed and keeps that compiled statement for later inserts. On
  // each call it runs bind to fill all 78 placeholders from the object, so the SQL text is not
  // rebuilt per insert.
  private final EntityInsertionAdapter<PolicyConfig> __insertionAdapterOfPolicyConfig;

  // Holds the DELETE that matches on id. The type can also run updates, but no UPDATE statement is
  // defined for it in this class, and delete is its only caller.
  private final EntityDeletionOrUpdateAdapter<PolicyConfig> __deletionAdapterOfPolicyConfig;

  // One converter instance serves the write path and all three read paths. Every list column is
  // encoded by fromListToString and decoded by fromStringToList from the same class. Changing that
  // text format therefore changes how rows already stored in the table decode, not only new ones.
  private final Converters __converters = new Converters();

  // Only stores the handle and builds the two adapters. No SQL is compiled or run here; that waits
  // until the first insert or delete.
  public PolicyConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Its createQuery text and its bind method must agree position by position: bind index N fills
    // the Nth column named in the SQL.
    this.__insertionAdapterOfPolicyConfig = new EntityInsertionAdapter<PolicyConfig>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices: `id` takes placeholder 1, `allow_hotspot` 2,
        // `blist` 6, `debuglog` 8 and `force_restore_apps_list` 78, and the 78 names and 78
        // question marks must stay equal in number. With OR REPLACE, a new row that collides with
        // an existing one on a uniqueness constraint removes the old row first, so insert also
        // acts as a full overwrite. Every column is rewritten, so a null field on the object
        // becomes NULL instead of keeping the stored value.
        return "INSERT OR REPLACE INTO `PolicyConfig` (`id`,`allow_hotspot`,`allow_hotspot_bt`,`allow_hotspot_wifi`,`allow_hotspot_usb`,`blist`,`ccblock`,`debuglog`,`domain_bypass_exception`,`domain_block_exception`,`duplicate_imei`,`taskmanager`,`groupmesearch`,`otaupdatesys`,`otaupdateapk`,`whatsappimages`,`whatsappvideos`,`whatsappstatus`,`allow_adb`,`allow_app_unknown_sources`,`allow_change_credentials`,`use_server`,`device_task_block`,`android_proxy_username`,`app_block_exceptions`,`app_block_udp_exceptions`,`app_bypass_exceptions`,`app_bypass_in_app_browser_rules`,`app_install_allow_rules`,`app_install_block_rules`,`app_mode`,`app_push_install_rules`,`call_mode`,`ip6tables_block_exceptions`,`ip6tables_bypass_exceptions`,`iptables_block_exceptions`,`iptables_bypass_exceptions`,`state_icon`,`state_store`,`state_gstore`,`state_pstore_search`,`state_sdcard`,`state_wifi`,`state_wallpaper`,`state_lockscreen`,`disable_activities_list`,`full_bypass_proxy_knox`,`full_block_proxy_knox`,`force_install`,`prevent_start`,`dev_options`,`enforce_no_pin`,`enforce_usb_block`,`allow_clear_app_data`,`allow_safe_mode`,`allow_factory_reset`,`allow_system_reset`,`allow_toggle_device_admin`,`allow_toggle_developer_options`,`apn_enforce`,`img_analyzer`,`login_failure_count`,`allow_multi_user`,`allow_appid_display`,`ui_btn_public_wifi`,`ui_btn_debug_mode`,`ui_btn_uninstall`,`fireAllow`,`fireDeny`,`fireRedirect`,`fireRedirectException`,`apn_enforce_v6`,`global_proxy_off`,`ui_btn_vpn`,`vpn_function_mode`,`vpn_allow_list`,`vpn_deny_list`,`force_restore_apps_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PolicyConfig value) {
        // The id is bound first and is the only field with no null check; bindLong takes the
        // getter's value as a long. The other 77 fields follow in SQL column order, and each one
        // chooses a NULL, integer or string binding according to its Java type.
        stmt.bindLong(1, value.getId());
        // Nullable Booleans are stored in three states: TRUE binds 1, FALSE binds 0 and null binds
        // SQL NULL, so a later read can tell an unset flag from a false one. The temporary Integer
        // separates the Boolean-to-number step from the NULL-or-value choice, and the same two
        // steps repeat for every Boolean column below.
        final Integer _tmp;
        if (value.get_allow_hotspot() == null) {
          _tmp = null;
        } else {
          // Calls the getter a second time after the null check, so it relies on both calls
          // returning the same value; unboxing a null at this point would throw a
          // NullPointerException out of bind.
          _tmp = value.get_allow_hotspot() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        // allow_hotspot_bt, allow_hotspot_wifi and allow_hotspot_usb at 3 to 5 are bound only from
        // their own getters. None is derived from allow_hotspot at 2, so storing that flag as
        // FALSE leaves the other three exactly as the object holds them.
        if (value.get_allow_hotspot_bt() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.get_allow_hotspot_bt() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.get_allow_hotspot_wifi() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.get_allow_hotspot_wifi() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.get_allow_hotspot_usb() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.get_allow_hotspot_usb() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        // List fields become a String through the shared converter before binding. Whatever the
        // converter returns is stored verbatim, for an empty list as much as a full one, and only
        // a null return takes the bindNull branch. This method adds no rule of its own about empty
        // or null lists.
        final String _tmp_4 = __converters.fromListToString(value.get_blist());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        // ccblock at 7 uses the Boolean encoding again. It is the only flag between the first list
        // column and the debuglog string.
        final Integer _tmp_5;
        if (value.get_ccblock() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.get_ccblock() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        // Plain String fields go in unchanged: the getter's text is bound as is, or NULL when the
        // getter returns null. An empty string is stored as an empty string, not as NULL. The
        // getter get_debug_log feeds the column spelled debuglog.
        if (value.get_debug_log() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_debug_log());
        }
        // The two domain exception lists at 9 and 10 are encoded by separate converter calls.
        // Bypass comes first and block second, the same order as their column names in the INSERT
        // and their constructor arguments on read.
        final String _tmp_6 = __converters.fromListToString(value.get_domain_bypass_exception());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __converters.fromListToString(value.get_domain_block_exception());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        // duplicate_imei at 11 is three-state like the other flags: a null field is stored as
        // NULL, not as 0, and reads back as null.
        final Integer _tmp_8;
        if (value.get_duplicate_imei() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.get_duplicate_imei() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_8);
        }
        final Integer _tmp_9;
        // taskmanager at 12 and groupmesearch at 13 use the same encoding. FALSE on either is
        // written as 0, which the reads turn back into FALSE rather than null.
        if (value.get_taskmanager() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.get_taskmanager() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.get_groupmesearch() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.get_groupmesearch() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_10);
        }
        final Integer _tmp_11;
        // The getter get_otaupdate writes the column otaupdatesys at index 14, and the reads look
        // that column up under otaupdatesys as well. Renaming the column therefore means changing
        // the INSERT list and the getColumnIndexOrThrow strings in all three read methods
        // together.
        if (value.get_otaupdate() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.get_otaupdate() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_11);
        }
        final Integer _tmp_12;
        // otaupdateapk at 15 is a separate flag from otaupdatesys at 14, so the two columns can
        // hold different values.
        if (value.get_otaupdateapk() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.get_otaupdateapk() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_12);
        }
        // Indices 16 to 18 hold Integer fields, not Booleans, so each value is unboxed and widened
        // to a long with no 0/1 mapping: a stored 7 stays 7 and is read back as the Integer 7.
        // Null still becomes SQL NULL, so zero and unset remain distinct. Each getter is called
        // once for the test and once to bind.
        if (value.get_whatsappimages() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.get_whatsappimages());
        }
        if (value.get_whatsappvideos() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.get_whatsappvideos());
        }
        if (value.get_whatsappstatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.get_whatsappstatus());
        }
        final Integer _tmp_13;
        // From index 19 the getters switch to a getAllow_ naming style, but the binding works
        // exactly as before. The column names keep the lower-case underscore form, allow_adb here.
        if (value.getAllow_adb() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getAllow_adb() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_13);
        }
        final Integer _tmp_14;
        // allow_app_unknown_sources at 20 and allow_change_credentials at 21 complete the group of
        // three getAllow_ flags, and each is encoded on its own.
        if (value.getAllow_app_unknown_sources() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getAllow_app_unknown_sources() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getAllow_change_credentials() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getAllow_change_credentials() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_15);
        }
        // use_server at 22 is a plain String bound without parsing, so this class places no format
        // requirement on its content.
        if (value.get_use_server() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.get_use_server());
        }
        // device_task_block at 23 is a list column between two plain strings. The binding a field
        // gets follows its Java type, not its position in the column list.
        final String _tmp_16 = __converters.fromListToString(value.get_device_task_block());
        if (_tmp_16 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_16);
        }
        // android_proxy_username at 24 is stored exactly as the object holds it: a null username
        // stores NULL, and an empty one stores an empty string.
        if (value.getAndroid_proxy_username() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAndroid_proxy_username());
        }
        // Six list columns run from 25 to 30 with no plain field between them. Each gets its own
        // converter call. If one call throws, bind stops before the later indices are filled and
        // the exception leaves insert. The transaction opened there is then rolled back, so no
        // partial row is written.
        final String _tmp_17 = __converters.fromListToString(value.getApp_block_exceptions());
        if (_tmp_17 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_17);
        }
        // app_block_udp_exceptions at 26 is kept apart from app_block_exceptions at 25; nothing
        // here merges the two or removes duplicates between them.
        final String _tmp_18 = __converters.fromListToString(value.getApp_block_udp_exceptions());
        if (_tmp_18 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_18);
        }
        final String _tmp_19 = __converters.fromListToString(value.getApp_bypass_exceptions());
        if (_tmp_19 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_19);
        }
        // app_bypass_in_app_browser_rules at 28 is stored independently of app_bypass_exceptions
        // at 27, through its own converter call.
        final String _tmp_20 = __converters.fromListToString(value.getApp_bypass_in_app_browser_rules());
        if (_tmp_20 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_20);
        }
        // The install allow rules at 29 and block rules at 30 are written independently. This code
        // does not check that an entry appears in only one of them, so the lists are stored
        // however the caller built them.
        final String _tmp_21 = __converters.fromListToString(value.getApp_install_allow_rules());
        if (_tmp_21 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_21);
        }
        final String _tmp_22 = __converters.fromListToString(value.getApp_install_block_rules());
        if (_tmp_22 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_22);
        }
        // app_mode at 31 and call_mode at 33 are free-form strings. Nothing in this class limits
        // them to a set of values, so later reads return whatever text the object carried.
        if (value.getApp_mode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getApp_mode());
        }
        // app_push_install_rules at 32 sits between the two mode strings, so the list and string
        // branches alternate here. Indices must be counted across both kinds when a field is added
        // nearby.
        final String _tmp_23 = __converters.fromListToString(value.getApp_push_install_rules());
        if (_tmp_23 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_23);
        }
        if (value.getCall_mode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCall_mode());
        }
        // The four exception lists at 34 to 37 run ip6tables block, ip6tables bypass, iptables
        // block, iptables bypass. The same order appears in the SQL column list, in the index
        // lookups on read and in the constructor arguments.
        final String _tmp_24 = __converters.fromListToString(value.getIp6tables_block_exceptions());
        if (_tmp_24 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_24);
        }
        final String _tmp_25 = __converters.fromListToString(value.getIp6tables_bypass_exceptions());
        if (_tmp_25 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_25);
        }
        final String _tmp_26 = __converters.fromListToString(value.getIptables_block_exceptions());
        if (_tmp_26 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_26);
        }
        final String _tmp_27 = __converters.fromListToString(value.getIptables_bypass_exceptions());
        if (_tmp_27 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_27);
        }
        // The eight state_ flags, from state_icon at 38 to state_lockscreen at 45, all use the
        // Boolean encoding. Each can be TRUE, FALSE or NULL independently of the rest.
        final Integer _tmp_28;
        if (value.get_state_icon() == null) {
          _tmp_28 = null;
        } else {
          _tmp_28 = value.get_state_icon() ? 1 : 0;
        }
        if (_tmp_28 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_28);
        }
        final Integer _tmp_29;
        if (value.get_state_store() == null) {
          _tmp_29 = null;
        } else {
          _tmp_29 = value.get_state_store() ? 1 : 0;
        }
        if (_tmp_29 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_29);
        }
        final Integer _tmp_30;
        if (value.get_state_gstore() == null) {
          _tmp_30 = null;
        } else {
          _tmp_30 = value.get_state_gstore() ? 1 : 0;
        }
        if (_tmp_30 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_30);
        }
        final Integer _tmp_31;
        if (value.get_state_pstore_search() == null) {
          _tmp_31 = null;
        } else {
          _tmp_31 = value.get_state_pstore_search() ? 1 : 0;
        }
        if (_tmp_31 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_31);
        }
        final Integer _tmp_32;
        if (value.get_state_sdcard() == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = value.get_state_sdcard() ? 1 : 0;
        }
        if (_tmp_32 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_32);
        }
        final Integer _tmp_33;
        if (value.get_state_wifi() == null) {
          _tmp_33 = null;
        } else {
          _tmp_33 = value.get_state_wifi() ? 1 : 0;
        }
        if (_tmp_33 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_33);
        }
        final Integer _tmp_34;
        if (value.get_state_wallpaper() == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = value.get_state_wallpaper() ? 1 : 0;
        }
        if (_tmp_34 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_34);
        }
        final Integer _tmp_35;
        if (value.get_state_lockscreen() == null) {
          _tmp_35 = null;
        } else {
          _tmp_35 = value.get_state_lockscreen() ? 1 : 0;
        }
        if (_tmp_35 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_35);
        }
        // Five list columns fill 46 to 50, starting with disable_activities_list. Each is encoded
        // separately and may be stored as NULL while its neighbours hold text.
        final String _tmp_36 = __converters.fromListToString(value.get_disable_activities_list());
        if (_tmp_36 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_36);
        }
        // The two proxy lists at 47 and 48, one for bypass and one for block, are written side by
        // side and decoded side by side on read.
        final String _tmp_37 = __converters.fromListToString(value.get_full_bypass_proxy_knox());
        if (_tmp_37 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_37);
        }
        final String _tmp_38 = __converters.fromListToString(value.get_full_block_proxy_knox());
        if (_tmp_38 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_38);
        }
        // force_install at 49 and prevent_start at 50 are both lists. The same entry can appear in
        // each, because this code stores both without comparing them.
        final String _tmp_39 = __converters.fromListToString(value.get_force_install());
        if (_tmp_39 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_39);
        }
        final String _tmp_40 = __converters.fromListToString(value.get_prevent_start());
        if (_tmp_40 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_40);
        }
        // dev_options at 51 opens a run of eight Boolean flags that ends with
        // allow_toggle_device_admin at 58, and each keeps its own null state.
        final Integer _tmp_41;
        if (value.get_dev_options() == null) {
          _tmp_41 = null;
        } else {
          _tmp_41 = value.get_dev_options() ? 1 : 0;
        }
        if (_tmp_41 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_41);
        }
        final Integer _tmp_42;
        if (value.get_enforce_no_pin() == null) {
          _tmp_42 = null;
        } else {
          _tmp_42 = value.get_enforce_no_pin() ? 1 : 0;
        }
        if (_tmp_42 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_42);
        }
        final Integer _tmp_43;
        if (value.get_enforce_usb_block() == null) {
          _tmp_43 = null;
        } else {
          _tmp_43 = value.get_enforce_usb_block() ? 1 : 0;
        }
        if (_tmp_43 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_43);
        }
        // allow_clear_app_data at 54 and allow_safe_mode at 55 are independent flags; a NULL in
        // one has no effect on how the other is stored.
        final Integer _tmp_44;
        if (value.get_allow_clear_app_data() == null) {
          _tmp_44 = null;
        } else {
          _tmp_44 = value.get_allow_clear_app_data() ? 1 : 0;
        }
        if (_tmp_44 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_44);
        }
        final Integer _tmp_45;
        if (value.get_allow_safe_mode() == null) {
          _tmp_45 = null;
        } else {
          _tmp_45 = value.get_allow_safe_mode() ? 1 : 0;
        }
        if (_tmp_45 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_45);
        }
        final Integer _tmp_46;
        // allow_factory_reset at 56 and allow_system_reset at 57 are separate columns, so the two
        // can be stored with different values.
        if (value.get_allow_factory_reset() == null) {
          _tmp_46 = null;
        } else {
          _tmp_46 = value.get_allow_factory_reset() ? 1 : 0;
        }
        if (_tmp_46 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_46);
        }
        final Integer _tmp_47;
        if (value.get_allow_system_reset() == null) {
          _tmp_47 = null;
        } else {
          _tmp_47 = value.get_allow_system_reset() ? 1 : 0;
        }
        if (_tmp_47 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_47);
        }
        final Integer _tmp_48;
        if (value.get_allow_toggle_device_admin() == null) {
          _tmp_48 = null;
        } else {
          _tmp_48 = value.get_allow_toggle_device_admin() ? 1 : 0;
        }
        if (_tmp_48 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, _tmp_48);
        }
        // allow_toggle_developer_options at 59 is an Integer, not a Boolean. Unlike the allow_
        // flags around it, its number is bound without mapping: a value of 2 is stored as 2 and
        // read back as the Integer 2, never as TRUE. Only null becomes SQL NULL.
        if (value.get_allow_toggle_developer_options() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.get_allow_toggle_developer_options());
        }
        // apn_enforce at 60 and img_analyzer at 61 return to the Boolean encoding after the raw
        // Integer at 59.
        final Integer _tmp_49;
        if (value.get_apn_enforce() == null) {
          _tmp_49 = null;
        } else {
          _tmp_49 = value.get_apn_enforce() ? 1 : 0;
        }
        if (_tmp_49 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, _tmp_49);
        }
        final Integer _tmp_50;
        if (value.get_img_analyzer() == null) {
          _tmp_50 = null;
        } else {
          _tmp_50 = value.get_img_analyzer() ? 1 : 0;
        }
        if (_tmp_50 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindLong(61, _tmp_50);
        }
        // login_failure_count at 62 is an Integer counter bound as a long. The reads use getInt on
        // the same column, so any int value round-trips unchanged, and a null count stays null
        // instead of reading back as 0.
        if (value.get_login_failure_count() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, value.get_login_failure_count());
        }
        // allow_multi_user at 63 and allow_appid_display at 64 are the last two allow_ flags, and
        // both use the Boolean encoding.
        final Integer _tmp_51;
        if (value.get_allow_multi_user() == null) {
          _tmp_51 = null;
        } else {
          _tmp_51 = value.get_allow_multi_user() ? 1 : 0;
        }
        if (_tmp_51 == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindLong(63, _tmp_51);
        }
        final Integer _tmp_52;
        if (value.get_allow_appid_display() == null) {
          _tmp_52 = null;
        } else {
          _tmp_52 = value.get_allow_appid_display() ? 1 : 0;
        }
        if (_tmp_52 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, _tmp_52);
        }
        // The three ui_btn_ flags at 65 to 67 are three-state like the rest. A fourth, ui_btn_vpn,
        // is stored separately at 74.
        final Integer _tmp_53;
        if (value.get_ui_btn_public_wifi() == null) {
          _tmp_53 = null;
        } else {
          _tmp_53 = value.get_ui_btn_public_wifi() ? 1 : 0;
        }
        if (_tmp_53 == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, _tmp_53);
        }
        final Integer _tmp_54;
        if (value.get_ui_btn_debug_mode() == null) {
          _tmp_54 = null;
        } else {
          _tmp_54 = value.get_ui_btn_debug_mode() ? 1 : 0;
        }
        if (_tmp_54 == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindLong(66, _tmp_54);
        }
        final Integer _tmp_55;
        if (value.get_ui_btn_uninstall() == null) {
          _tmp_55 = null;
        } else {
          _tmp_55 = value.get_ui_btn_uninstall() ? 1 : 0;
        }
        if (_tmp_55 == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindLong(67, _tmp_55);
        }
        // The four fire lists at 68 to 71 go to the camel-case columns fireAllow, fireDeny,
        // fireRedirect and fireRedirectException, while their getters are spelled in lower case.
        // The reads look these columns up with the same camel-case spellings.
        final String _tmp_56 = __converters.fromListToString(value.get_fireallow());
        if (_tmp_56 == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, _tmp_56);
        }
        final String _tmp_57 = __converters.fromListToString(value.get_firedeny());
        if (_tmp_57 == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, _tmp_57);
        }
        final String _tmp_58 = __converters.fromListToString(value.get_fireredirect());
        if (_tmp_58 == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, _tmp_58);
        }
        final String _tmp_59 = __converters.fromListToString(value.get_fireredirectexception());
        if (_tmp_59 == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmp_59);
        }
        // apn_enforce_v6 at 72 is a flag of its own, stored apart from apn_enforce at 60, so the
        // two can hold different values.
        final Integer _tmp_60;
        if (value.get_apn_enforce_v6() == null) {
          _tmp_60 = null;
        } else {
          _tmp_60 = value.get_apn_enforce_v6() ? 1 : 0;
        }
        if (_tmp_60 == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindLong(72, _tmp_60);
        }
        // global_proxy_off at 73 is stored like every other flag, as 1, 0 or NULL.
        final Integer _tmp_61;
        if (value.get_global_proxy_off() == null) {
          _tmp_61 = null;
        } else {
          _tmp_61 = value.get_global_proxy_off() ? 1 : 0;
        }
        if (_tmp_61 == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindLong(73, _tmp_61);
        }
        final Integer _tmp_62;
        if (value.get_ui_btn_vpn() == null) {
          _tmp_62 = null;
        } else {
          _tmp_62 = value.get_ui_btn_vpn() ? 1 : 0;
        }
        if (_tmp_62 == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindLong(74, _tmp_62);
        }
        // vpn_function_mode at 75 is the last plain String column; the three bindings after it are
        // all lists.
        if (value.get_vpn_function_mode() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.get_vpn_function_mode());
        }
        // vpn_allow_list at 76 and vpn_deny_list at 77 are encoded separately, and nothing here
        // checks an entry of one against the other.
        final String _tmp_63 = __converters.fromListToString(value.get_vpn_allow_list());
        if (_tmp_63 == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, _tmp_63);
        }
        final String _tmp_64 = __converters.fromListToString(value.get_vpn_deny_list());
        if (_tmp_64 == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, _tmp_64);
        }
        // force_restore_apps_list is bound at 78, the highest placeholder. Adding a field means a
        // new column name, a new question mark, a bind at 79 and matching changes in all three
        // read methods. A mismatch in count between names and question marks fails when the
        // statement is compiled, and binding past the last placeholder fails at bind time.
        final String _tmp_65 = __converters.fromListToString(value.get_force_restore_apps_list());
        if (_tmp_65 == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, _tmp_65);
        }
      }
    };
    // Built on the same database handle as the insertion adapter. Like that adapter, it keeps its
    // compiled statement for reuse between calls.
    this.__deletionAdapterOfPolicyConfig = new EntityDeletionOrUpdateAdapter<PolicyConfig>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so it never removes a row with a different id. An id with no stored
        // row removes nothing and raises no error.
        return "DELETE FROM `PolicyConfig` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PolicyConfig value) {
        // Only the id is read from the object, and all other fields are ignored. A PolicyConfig
        // that carries just the right id therefore deletes the stored row as fully as one loaded
        // from the table.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Writes one config inside a transaction of its own, replacing any conflicting row. The
  // insertion adapter binds and executes the statement, and nothing about the written row is
  // returned to the caller.
  @Override
  public void insert(final PolicyConfig config) {
    // Throws when called from a coroutine context that inherited a suspending Room transaction but
    // runs outside it. This stops the write from silently escaping that transaction.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert means the insert's effect is undone if binding or
    // execution throws.
    __db.beginTransaction();
    try {
      // Binds all 78 values and executes the statement. Any exception from the converter or from
      // SQLite propagates from here, before success is marked.
      __insertionAdapterOfPolicyConfig.insert(config);
      // Reached only after the insert returned normally. On an exception this line is skipped, and
      // the endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so no transaction is left open. With success marked it commits, or,
      // when nested inside an outer transaction, leaves the final outcome to that outer one.
      __db.endTransaction();
    }
  }

  // Removes the row that shares the config's id, inside its own transaction. It follows the same
  // begin, mark-success and end sequence as insert, and it does not report how many rows were
  // removed.
  @Override
  public void delete(final PolicyConfig config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE. Zero matching rows is an ordinary outcome and
      // does not throw.
      __deletionAdapterOfPolicyConfig.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every stored row on the calling thread and maps each into a new PolicyConfig. With no
  // ORDER BY, the order is whatever SQLite yields. An empty table gives an empty list, never null.
  @Override
  public List<PolicyConfig> getPolicyConfig() {
    final String _sql = "SELECT * FROM PolicyConfig";
    // Borrows a pooled query object sized for zero arguments. The finally block must release it so
    // the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in insert; reads can also be reached from a coroutine context that inherited a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null supplies no
    // cancellation signal, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 78 positions are looked up once, before the loop, so each row does only indexed reads.
      // getColumnIndexOrThrow throws if the result lacks a named column, which fails the whole
      // call instead of returning partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_allow_hotspot = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot");
      final int _cursorIndexOf_allow_hotspot_bt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_bt");
      final int _cursorIndexOf_allow_hotspot_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_wifi");
      final int _cursorIndexOf_allow_hotspot_usb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_usb");
      final int _cursorIndexOf_blist = CursorUtil.getColumnIndexOrThrow(_cursor, "blist");
      final int _cursorIndexOf_ccblock = CursorUtil.getColumnIndexOrThrow(_cursor, "ccblock");
      // The debug log value comes from the column spelled debuglog, the name used in the INSERT,
      // not from a column matching the getter's spelling.
      final int _cursorIndexOf_debug_log = CursorUtil.getColumnIndexOrThrow(_cursor, "debuglog");
      final int _cursorIndexOf_domain_bypass_exception = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_bypass_exception");
      final int _cursorIndexOf_domain_block_exception = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_block_exception");
      final int _cursorIndexOf_duplicate_imei = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate_imei");
      final int _cursorIndexOf_taskmanager = CursorUtil.getColumnIndexOrThrow(_cursor, "taskmanager");
      final int _cursorIndexOf_groupmesearch = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmesearch");
      // otaupdatesys is looked up here, and its value is passed as the otaupdate constructor
      // argument, the counterpart of index 14 on the write side.
      final int _cursorIndexOf_otaupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdatesys");
      final int _cursorIndexOf_otaupdateapk = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdateapk");
      final int _cursorIndexOf_whatsappimages = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappimages");
      final int _cursorIndexOf_whatsappvideos = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappvideos");
      final int _cursorIndexOf_whatsappstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappstatus");
      // From allow_adb onward, several index variables use a camel-case style. Only the string
      // passed to the lookup has to match the column name; the variable name has no effect.
      final int _cursorIndexOfAllowAdb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_adb");
      final int _cursorIndexOfAllowAppUnknownSources = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_app_unknown_sources");
      final int _cursorIndexOfAllowChangeCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_credentials");
      final int _cursorIndexOf_use_server = CursorUtil.getColumnIndexOrThrow(_cursor, "use_server");
      final int _cursorIndexOf_device_task_block = CursorUtil.getColumnIndexOrThrow(_cursor, "device_task_block");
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
      final int _cursorIndexOf_state_icon = CursorUtil.getColumnIndexOrThrow(_cursor, "state_icon");
      final int _cursorIndexOf_state_store = CursorUtil.getColumnIndexOrThrow(_cursor, "state_store");
      final int _cursorIndexOf_state_gstore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_gstore");
      final int _cursorIndexOf_state_pstore_search = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pstore_search");
      final int _cursorIndexOf_state_sdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "state_sdcard");
      final int _cursorIndexOf_state_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wifi");
      final int _cursorIndexOf_state_wallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wallpaper");
      final int _cursorIndexOf_state_lockscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "state_lockscreen");
      final int _cursorIndexOf_disable_activities_list = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_activities_list");
      final int _cursorIndexOf_full_bypass_proxy_knox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_bypass_proxy_knox");
      final int _cursorIndexOf_full_block_proxy_knox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_block_proxy_knox");
      final int _cursorIndexOf_force_install = CursorUtil.getColumnIndexOrThrow(_cursor, "force_install");
      final int _cursorIndexOf_prevent_start = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_start");
      final int _cursorIndexOf_dev_options = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_options");
      final int _cursorIndexOf_enforce_no_pin = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_no_pin");
      final int _cursorIndexOf_enforce_usb_block = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_usb_block");
      final int _cursorIndexOf_allow_clear_app_data = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_clear_app_data");
      final int _cursorIndexOf_allow_safe_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_safe_mode");
      final int _cursorIndexOf_allow_factory_reset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_factory_reset");
      final int _cursorIndexOf_allow_system_reset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_system_reset");
      final int _cursorIndexOf_allow_toggle_device_admin = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_device_admin");
      final int _cursorIndexOf_allow_toggle_developer_options = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_developer_options");
      final int _cursorIndexOf_apn_enforce = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce");
      final int _cursorIndexOf_img_analyzer = CursorUtil.getColumnIndexOrThrow(_cursor, "img_analyzer");
      final int _cursorIndexOf_login_failure_count = CursorUtil.getColumnIndexOrThrow(_cursor, "login_failure_count");
      final int _cursorIndexOf_allow_multi_user = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multi_user");
      final int _cursorIndexOf_allow_appid_display = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_appid_display");
      final int _cursorIndexOf_ui_btn_public_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_public_wifi");
      final int _cursorIndexOf_ui_btn_debug_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_debug_mode");
      final int _cursorIndexOf_ui_btn_uninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_uninstall");
      // The four fire columns are looked up with the same camel-case spellings used in the INSERT
      // list, so renaming either side means renaming the other.
      final int _cursorIndexOf_fireallow = CursorUtil.getColumnIndexOrThrow(_cursor, "fireAllow");
      final int _cursorIndexOf_firedeny = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDeny");
      final int _cursorIndexOf_fireredirect = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirect");
      final int _cursorIndexOf_fireredirectexception = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirectException");
      final int _cursorIndexOf_apn_enforce_v6 = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce_v6");
      final int _cursorIndexOf_global_proxy_off = CursorUtil.getColumnIndexOrThrow(_cursor, "global_proxy_off");
      final int _cursorIndexOf_ui_btn_vpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_vpn");
      final int _cursorIndexOf_vpn_function_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_function_mode");
      final int _cursorIndexOf_vpn_allow_list = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_allow_list");
      final int _cursorIndexOf_vpn_deny_list = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_deny_list");
      final int _cursorIndexOf_force_restore_apps_list = CursorUtil.getColumnIndexOrThrow(_cursor, "force_restore_apps_list");
      // Sizes the list to the cursor's row count up front, so adding rows never grows the backing
      // array.
      final List<PolicyConfig> _result = new ArrayList<PolicyConfig>(_cursor.getCount());
      // Advances one row per pass, starting from before the first row. With zero rows the body
      // never runs and the empty list is returned.
      while(_cursor.moveToNext()) {
        // Boolean read, the inverse of the write encoding: NULL stays null, 0 becomes FALSE and
        // any other integer becomes TRUE. A value of 2 written by other SQL therefore reads as
        // TRUE, and saving the object again through insert stores it as 1.
        final Boolean _tmp_allow_hotspot;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOf_allow_hotspot);
        }
        if (_tmp == null) {
          _tmp_allow_hotspot = null;
        } else {
          // The comparison unboxes the Integer. The null case was split off just above, so this
          // branch always has a number to compare.
          _tmp_allow_hotspot = _tmp != 0;
        }
        final Boolean _tmp_allow_hotspot_bt;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot_bt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOf_allow_hotspot_bt);
        }
        if (_tmp_1 == null) {
          _tmp_allow_hotspot_bt = null;
        } else {
          _tmp_allow_hotspot_bt = _tmp_1 != 0;
        }
        final Boolean _tmp_allow_hotspot_wifi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot_wifi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOf_allow_hotspot_wifi);
        }
        if (_tmp_2 == null) {
          _tmp_allow_hotspot_wifi = null;
        } else {
          _tmp_allow_hotspot_wifi = _tmp_2 != 0;
        }
        final Boolean _tmp_allow_hotspot_usb;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot_usb)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOf_allow_hotspot_usb);
        }
        if (_tmp_3 == null) {
          _tmp_allow_hotspot_usb = null;
        } else {
          _tmp_allow_hotspot_usb = _tmp_3 != 0;
        }
        // List columns are read as raw text with no isNull check and passed straight to the
        // converter. What a NULL column becomes therefore depends on Cursor.getString and
        // fromStringToList together, not on anything in this method.
        final java.util.ArrayList<String> _tmp_blist;
        final java.lang.String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOf_blist);
        // The decoded list goes to the constructor as is, so the object keeps whatever instance
        // the converter returned.
        _tmp_blist = __converters.fromStringToList(_tmp_4);
        final Boolean _tmp_ccblock;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOf_ccblock)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOf_ccblock);
        }
        if (_tmp_5 == null) {
          _tmp_ccblock = null;
        } else {
          _tmp_ccblock = _tmp_5 != 0;
        }
        // Plain String columns come back exactly as the cursor returns them, with no converter
        // involved; an empty string stays empty.
        final java.lang.String _tmp_debug_log;
        _tmp_debug_log = _cursor.getString(_cursorIndexOf_debug_log);
        final java.util.ArrayList<String> _tmp_domain_bypass_exception;
        final java.lang.String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOf_domain_bypass_exception);
        _tmp_domain_bypass_exception = __converters.fromStringToList(_tmp_6);
        final java.util.ArrayList<String> _tmp_domain_block_exception;
        final java.lang.String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOf_domain_block_exception);
        _tmp_domain_block_exception = __converters.fromStringToList(_tmp_7);
        final Boolean _tmp_duplicate_imei;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOf_duplicate_imei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOf_duplicate_imei);
        }
        if (_tmp_8 == null) {
          _tmp_duplicate_imei = null;
        } else {
          _tmp_duplicate_imei = _tmp_8 != 0;
        }
        final Boolean _tmp_taskmanager;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOf_taskmanager)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOf_taskmanager);
        }
        if (_tmp_9 == null) {
          _tmp_taskmanager = null;
        } else {
          _tmp_taskmanager = _tmp_9 != 0;
        }
        final Boolean _tmp_groupmesearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOf_groupmesearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOf_groupmesearch);
        }
        if (_tmp_10 == null) {
          _tmp_groupmesearch = null;
        } else {
          _tmp_groupmesearch = _tmp_10 != 0;
        }
        final Boolean _tmp_otaupdate;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOf_otaupdate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOf_otaupdate);
        }
        if (_tmp_11 == null) {
          _tmp_otaupdate = null;
        } else {
          _tmp_otaupdate = _tmp_11 != 0;
        }
        final Boolean _tmp_otaupdateapk;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOf_otaupdateapk)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOf_otaupdateapk);
        }
        if (_tmp_12 == null) {
          _tmp_otaupdateapk = null;
        } else {
          _tmp_otaupdateapk = _tmp_12 != 0;
        }
        // Integer columns are read with getInt after an isNull check. A NULL becomes null rather
        // than 0, which keeps the three-state meaning written by bind.
        final Integer _tmp_whatsappimages;
        if (_cursor.isNull(_cursorIndexOf_whatsappimages)) {
          _tmp_whatsappimages = null;
        } else {
          _tmp_whatsappimages = _cursor.getInt(_cursorIndexOf_whatsappimages);
        }
        final Integer _tmp_whatsappvideos;
        if (_cursor.isNull(_cursorIndexOf_whatsappvideos)) {
          _tmp_whatsappvideos = null;
        } else {
          _tmp_whatsappvideos = _cursor.getInt(_cursorIndexOf_whatsappvideos);
        }
        final Integer _tmp_whatsappstatus;
        if (_cursor.isNull(_cursorIndexOf_whatsappstatus)) {
          _tmp_whatsappstatus = null;
        } else {
          _tmp_whatsappstatus = _cursor.getInt(_cursorIndexOf_whatsappstatus);
        }
        final Boolean _tmp_allow_adb;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAllowAdb)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAdb);
        }
        if (_tmp_13 == null) {
          _tmp_allow_adb = null;
        } else {
          _tmp_allow_adb = _tmp_13 != 0;
        }
        final Boolean _tmp_allow_app_unknown_sources;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowAppUnknownSources)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowAppUnknownSources);
        }
        if (_tmp_14 == null) {
          _tmp_allow_app_unknown_sources = null;
        } else {
          _tmp_allow_app_unknown_sources = _tmp_14 != 0;
        }
        final Boolean _tmp_allow_change_credentials;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAllowChangeCredentials)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowChangeCredentials);
        }
        if (_tmp_15 == null) {
          _tmp_allow_change_credentials = null;
        } else {
          _tmp_allow_change_credentials = _tmp_15 != 0;
        }
        // use_server is read as a String directly, mirroring its verbatim binding on the write
        // side.
        final java.lang.String _tmp_use_server;
        _tmp_use_server = _cursor.getString(_cursorIndexOf_use_server);
        final java.util.ArrayList<String> _tmp_device_task_block;
        final java.lang.String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOf_device_task_block);
        _tmp_device_task_block = __converters.fromStringToList(_tmp_16);
        final java.lang.String _tmp_android_proxy_username;
        _tmp_android_proxy_username = _cursor.getString(_cursorIndexOfAndroidProxyUsername);
        final java.util.ArrayList<String> _tmp_app_block_exceptions;
        final java.lang.String _tmp_17;
        _tmp_17 = _cursor.getString(_cursorIndexOfAppBlockExceptions);
        _tmp_app_block_exceptions = __converters.fromStringToList(_tmp_17);
        final java.util.ArrayList<String> _tmp_app_block_udp_exceptions;
        final java.lang.String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfAppBlockUdpExceptions);
        _tmp_app_block_udp_exceptions = __converters.fromStringToList(_tmp_18);
        final java.util.ArrayList<String> _tmp_app_bypass_exceptions;
        final java.lang.String _tmp_19;
        _tmp_19 = _cursor.getString(_cursorIndexOfAppBypassExceptions);
        _tmp_app_bypass_exceptions = __converters.fromStringToList(_tmp_19);
        final java.util.ArrayList<String> _tmp_app_bypass_in_app_browser_rules;
        final java.lang.String _tmp_20;
        _tmp_20 = _cursor.getString(_cursorIndexOfAppBypassInAppBrowserRules);
        _tmp_app_bypass_in_app_browser_rules = __converters.fromStringToList(_tmp_20);
        final java.util.ArrayList<String> _tmp_app_install_allow_rules;
        final java.lang.String _tmp_21;
        _tmp_21 = _cursor.getString(_cursorIndexOfAppInstallAllowRules);
        _tmp_app_install_allow_rules = __converters.fromStringToList(_tmp_21);
        final java.util.ArrayList<String> _tmp_app_install_block_rules;
        final java.lang.String _tmp_22;
        _tmp_22 = _cursor.getString(_cursorIndexOfAppInstallBlockRules);
        _tmp_app_install_block_rules = __converters.fromStringToList(_tmp_22);
        final java.lang.String _tmp_app_mode;
        _tmp_app_mode = _cursor.getString(_cursorIndexOfAppMode);
        final java.util.ArrayList<String> _tmp_app_push_install_rules;
        final java.lang.String _tmp_23;
        _tmp_23 = _cursor.getString(_cursorIndexOfAppPushInstallRules);
        _tmp_app_push_install_rules = __converters.fromStringToList(_tmp_23);
        final java.lang.String _tmp_call_mode;
        _tmp_call_mode = _cursor.getString(_cursorIndexOfCallMode);
        final java.util.ArrayList<String> _tmp_ip6tables_block_exceptions;
        final java.lang.String _tmp_24;
        _tmp_24 = _cursor.getString(_cursorIndexOfIp6tablesBlockExceptions);
        _tmp_ip6tables_block_exceptions = __converters.fromStringToList(_tmp_24);
        final java.util.ArrayList<String> _tmp_ip6tables_bypass_exceptions;
        final java.lang.String _tmp_25;
        _tmp_25 = _cursor.getString(_cursorIndexOfIp6tablesBypassExceptions);
        _tmp_ip6tables_bypass_exceptions = __converters.fromStringToList(_tmp_25);
        final java.util.ArrayList<String> _tmp_iptables_block_exceptions;
        final java.lang.String _tmp_26;
        _tmp_26 = _cursor.getString(_cursorIndexOfIptablesBlockExceptions);
        _tmp_iptables_block_exceptions = __converters.fromStringToList(_tmp_26);
        final java.util.ArrayList<String> _tmp_iptables_bypass_exceptions;
        final java.lang.String _tmp_27;
        _tmp_27 = _cursor.getString(_cursorIndexOfIptablesBypassExceptions);
        _tmp_iptables_bypass_exceptions = __converters.fromStringToList(_tmp_27);
        // The state_ flags are decoded one by one, in the same column order they were written,
        // each with its own isNull check.
        final Boolean _tmp_state_icon;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOf_state_icon)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOf_state_icon);
        }
        if (_tmp_28 == null) {
          _tmp_state_icon = null;
        } else {
          _tmp_state_icon = _tmp_28 != 0;
        }
        final Boolean _tmp_state_store;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOf_state_store)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOf_state_store);
        }
        if (_tmp_29 == null) {
          _tmp_state_store = null;
        } else {
          _tmp_state_store = _tmp_29 != 0;
        }
        final Boolean _tmp_state_gstore;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOf_state_gstore)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOf_state_gstore);
        }
        if (_tmp_30 == null) {
          _tmp_state_gstore = null;
        } else {
          _tmp_state_gstore = _tmp_30 != 0;
        }
        final Boolean _tmp_state_pstore_search;
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOf_state_pstore_search)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOf_state_pstore_search);
        }
        if (_tmp_31 == null) {
          _tmp_state_pstore_search = null;
        } else {
          _tmp_state_pstore_search = _tmp_31 != 0;
        }
        final Boolean _tmp_state_sdcard;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOf_state_sdcard)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOf_state_sdcard);
        }
        if (_tmp_32 == null) {
          _tmp_state_sdcard = null;
        } else {
          _tmp_state_sdcard = _tmp_32 != 0;
        }
        final Boolean _tmp_state_wifi;
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOf_state_wifi)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOf_state_wifi);
        }
        if (_tmp_33 == null) {
          _tmp_state_wifi = null;
        } else {
          _tmp_state_wifi = _tmp_33 != 0;
        }
        final Boolean _tmp_state_wallpaper;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOf_state_wallpaper)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOf_state_wallpaper);
        }
        if (_tmp_34 == null) {
          _tmp_state_wallpaper = null;
        } else {
          _tmp_state_wallpaper = _tmp_34 != 0;
        }
        final Boolean _tmp_state_lockscreen;
        final Integer _tmp_35;
        if (_cursor.isNull(_cursorIndexOf_state_lockscreen)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getInt(_cursorIndexOf_state_lockscreen);
        }
        if (_tmp_35 == null) {
          _tmp_state_lockscreen = null;
        } else {
          _tmp_state_lockscreen = _tmp_35 != 0;
        }
        // disable_activities_list begins the run of five list columns. Each is decoded
        // independently, so one NULL column does not affect its neighbours.
        final java.util.ArrayList<String> _tmp_disable_activities_list;
        final java.lang.String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOf_disable_activities_list);
        _tmp_disable_activities_list = __converters.fromStringToList(_tmp_36);
        final java.util.ArrayList<String> _tmp_full_bypass_proxy_knox;
        final java.lang.String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOf_full_bypass_proxy_knox);
        _tmp_full_bypass_proxy_knox = __converters.fromStringToList(_tmp_37);
        final java.util.ArrayList<String> _tmp_full_block_proxy_knox;
        final java.lang.String _tmp_38;
        _tmp_38 = _cursor.getString(_cursorIndexOf_full_block_proxy_knox);
        _tmp_full_block_proxy_knox = __converters.fromStringToList(_tmp_38);
        final java.util.ArrayList<String> _tmp_force_install;
        final java.lang.String _tmp_39;
        _tmp_39 = _cursor.getString(_cursorIndexOf_force_install);
        _tmp_force_install = __converters.fromStringToList(_tmp_39);
        final java.util.ArrayList<String> _tmp_prevent_start;
        final java.lang.String _tmp_40;
        _tmp_40 = _cursor.getString(_cursorIndexOf_prevent_start);
        _tmp_prevent_start = __converters.fromStringToList(_tmp_40);
        final Boolean _tmp_dev_options;
        final Integer _tmp_41;
        if (_cursor.isNull(_cursorIndexOf_dev_options)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getInt(_cursorIndexOf_dev_options);
        }
        if (_tmp_41 == null) {
          _tmp_dev_options = null;
        } else {
          _tmp_dev_options = _tmp_41 != 0;
        }
        final Boolean _tmp_enforce_no_pin;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOf_enforce_no_pin)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOf_enforce_no_pin);
        }
        if (_tmp_42 == null) {
          _tmp_enforce_no_pin = null;
        } else {
          _tmp_enforce_no_pin = _tmp_42 != 0;
        }
        final Boolean _tmp_enforce_usb_block;
        final Integer _tmp_43;
        if (_cursor.isNull(_cursorIndexOf_enforce_usb_block)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getInt(_cursorIndexOf_enforce_usb_block);
        }
        if (_tmp_43 == null) {
          _tmp_enforce_usb_block = null;
        } else {
          _tmp_enforce_usb_block = _tmp_43 != 0;
        }
        final Boolean _tmp_allow_clear_app_data;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOf_allow_clear_app_data)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOf_allow_clear_app_data);
        }
        if (_tmp_44 == null) {
          _tmp_allow_clear_app_data = null;
        } else {
          _tmp_allow_clear_app_data = _tmp_44 != 0;
        }
        final Boolean _tmp_allow_safe_mode;
        final Integer _tmp_45;
        if (_cursor.isNull(_cursorIndexOf_allow_safe_mode)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getInt(_cursorIndexOf_allow_safe_mode);
        }
        if (_tmp_45 == null) {
          _tmp_allow_safe_mode = null;
        } else {
          _tmp_allow_safe_mode = _tmp_45 != 0;
        }
        final Boolean _tmp_allow_factory_reset;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOf_allow_factory_reset)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOf_allow_factory_reset);
        }
        if (_tmp_46 == null) {
          _tmp_allow_factory_reset = null;
        } else {
          _tmp_allow_factory_reset = _tmp_46 != 0;
        }
        final Boolean _tmp_allow_system_reset;
        final Integer _tmp_47;
        if (_cursor.isNull(_cursorIndexOf_allow_system_reset)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getInt(_cursorIndexOf_allow_system_reset);
        }
        if (_tmp_47 == null) {
          _tmp_allow_system_reset = null;
        } else {
          _tmp_allow_system_reset = _tmp_47 != 0;
        }
        final Boolean _tmp_allow_toggle_device_admin;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOf_allow_toggle_device_admin)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOf_allow_toggle_device_admin);
        }
        if (_tmp_48 == null) {
          _tmp_allow_toggle_device_admin = null;
        } else {
          _tmp_allow_toggle_device_admin = _tmp_48 != 0;
        }
        // allow_toggle_developer_options is read as a raw Integer with no Boolean step, matching
        // how it was written. Callers see the stored number itself, such as 2.
        final Integer _tmp_allow_toggle_developer_options;
        if (_cursor.isNull(_cursorIndexOf_allow_toggle_developer_options)) {
          _tmp_allow_toggle_developer_options = null;
        } else {
          _tmp_allow_toggle_developer_options = _cursor.getInt(_cursorIndexOf_allow_toggle_developer_options);
        }
        final Boolean _tmp_apn_enforce;
        final Integer _tmp_49;
        if (_cursor.isNull(_cursorIndexOf_apn_enforce)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getInt(_cursorIndexOf_apn_enforce);
        }
        if (_tmp_49 == null) {
          _tmp_apn_enforce = null;
        } else {
          _tmp_apn_enforce = _tmp_49 != 0;
        }
        final Boolean _tmp_img_analyzer;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOf_img_analyzer)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOf_img_analyzer);
        }
        if (_tmp_50 == null) {
          _tmp_img_analyzer = null;
        } else {
          _tmp_img_analyzer = _tmp_50 != 0;
        }
        // login_failure_count stays null when the column is NULL, so a missing count can be told
        // apart from a count of zero.
        final Integer _tmp_login_failure_count;
        if (_cursor.isNull(_cursorIndexOf_login_failure_count)) {
          _tmp_login_failure_count = null;
        } else {
          _tmp_login_failure_count = _cursor.getInt(_cursorIndexOf_login_failure_count);
        }
        final Boolean _tmp_allow_multi_user;
        final Integer _tmp_51;
        if (_cursor.isNull(_cursorIndexOf_allow_multi_user)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getInt(_cursorIndexOf_allow_multi_user);
        }
        if (_tmp_51 == null) {
          _tmp_allow_multi_user = null;
        } else {
          _tmp_allow_multi_user = _tmp_51 != 0;
        }
        final Boolean _tmp_allow_appid_display;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOf_allow_appid_display)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOf_allow_appid_display);
        }
        if (_tmp_52 == null) {
          _tmp_allow_appid_display = null;
        } else {
          _tmp_allow_appid_display = _tmp_52 != 0;
        }
        final Boolean _tmp_ui_btn_public_wifi;
        final Integer _tmp_53;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_public_wifi)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getInt(_cursorIndexOf_ui_btn_public_wifi);
        }
        if (_tmp_53 == null) {
          _tmp_ui_btn_public_wifi = null;
        } else {
          _tmp_ui_btn_public_wifi = _tmp_53 != 0;
        }
        final Boolean _tmp_ui_btn_debug_mode;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_debug_mode)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOf_ui_btn_debug_mode);
        }
        if (_tmp_54 == null) {
          _tmp_ui_btn_debug_mode = null;
        } else {
          _tmp_ui_btn_debug_mode = _tmp_54 != 0;
        }
        final Boolean _tmp_ui_btn_uninstall;
        final Integer _tmp_55;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_uninstall)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = _cursor.getInt(_cursorIndexOf_ui_btn_uninstall);
        }
        if (_tmp_55 == null) {
          _tmp_ui_btn_uninstall = null;
        } else {
          _tmp_ui_btn_uninstall = _tmp_55 != 0;
        }
        // The fire lists are decoded in the order fireAllow, fireDeny, fireRedirect,
        // fireRedirectException, which is also their order in the constructor call.
        final java.util.ArrayList<String> _tmp_fireallow;
        final java.lang.String _tmp_56;
        _tmp_56 = _cursor.getString(_cursorIndexOf_fireallow);
        _tmp_fireallow = __converters.fromStringToList(_tmp_56);
        final java.util.ArrayList<String> _tmp_firedeny;
        final java.lang.String _tmp_57;
        _tmp_57 = _cursor.getString(_cursorIndexOf_firedeny);
        _tmp_firedeny = __converters.fromStringToList(_tmp_57);
        final java.util.ArrayList<String> _tmp_fireredirect;
        final java.lang.String _tmp_58;
        _tmp_58 = _cursor.getString(_cursorIndexOf_fireredirect);
        _tmp_fireredirect = __converters.fromStringToList(_tmp_58);
        final java.util.ArrayList<String> _tmp_fireredirectexception;
        final java.lang.String _tmp_59;
        _tmp_59 = _cursor.getString(_cursorIndexOf_fireredirectexception);
        _tmp_fireredirectexception = __converters.fromStringToList(_tmp_59);
        final Boolean _tmp_apn_enforce_v6;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOf_apn_enforce_v6)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOf_apn_enforce_v6);
        }
        if (_tmp_60 == null) {
          _tmp_apn_enforce_v6 = null;
        } else {
          _tmp_apn_enforce_v6 = _tmp_60 != 0;
        }
        final Boolean _tmp_global_proxy_off;
        final Integer _tmp_61;
        if (_cursor.isNull(_cursorIndexOf_global_proxy_off)) {
          _tmp_61 = null;
        } else {
          _tmp_61 = _cursor.getInt(_cursorIndexOf_global_proxy_off);
        }
        if (_tmp_61 == null) {
          _tmp_global_proxy_off = null;
        } else {
          _tmp_global_proxy_off = _tmp_61 != 0;
        }
        final Boolean _tmp_ui_btn_vpn;
        final Integer _tmp_62;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_vpn)) {
          _tmp_62 = null;
        } else {
          _tmp_62 = _cursor.getInt(_cursorIndexOf_ui_btn_vpn);
        }
        if (_tmp_62 == null) {
          _tmp_ui_btn_vpn = null;
        } else {
          _tmp_ui_btn_vpn = _tmp_62 != 0;
        }
        // vpn_function_mode is the last plain String read before the final three list columns.
        final java.lang.String _tmp_vpn_function_mode;
        _tmp_vpn_function_mode = _cursor.getString(_cursorIndexOf_vpn_function_mode);
        final java.util.ArrayList<String> _tmp_vpn_allow_list;
        final java.lang.String _tmp_63;
        _tmp_63 = _cursor.getString(_cursorIndexOf_vpn_allow_list);
        _tmp_vpn_allow_list = __converters.fromStringToList(_tmp_63);
        final java.util.ArrayList<String> _tmp_vpn_deny_list;
        final java.lang.String _tmp_64;
        _tmp_64 = _cursor.getString(_cursorIndexOf_vpn_deny_list);
        _tmp_vpn_deny_list = __converters.fromStringToList(_tmp_64);
        final java.util.ArrayList<String> _tmp_force_restore_apps_list;
        final java.lang.String _tmp_65;
        _tmp_65 = _cursor.getString(_cursorIndexOf_force_restore_apps_list);
        _tmp_force_restore_apps_list = __converters.fromStringToList(_tmp_65);
        // Passes 77 values in column order, leaving out id. Adjacent parameters of the same type,
        // such as the Booleans state_icon and state_store, would still compile if swapped, but
        // each value would load into the other's field. This order must therefore track the
        // PolicyConfig constructor exactly.
        final PolicyConfig _item = new PolicyConfig(_tmp_allow_hotspot,_tmp_allow_hotspot_bt,_tmp_allow_hotspot_wifi,_tmp_allow_hotspot_usb,_tmp_blist,_tmp_ccblock,_tmp_debug_log,_tmp_domain_bypass_exception,_tmp_domain_block_exception,_tmp_duplicate_imei,_tmp_taskmanager,_tmp_groupmesearch,_tmp_otaupdate,_tmp_otaupdateapk,_tmp_whatsappimages,_tmp_whatsappvideos,_tmp_whatsappstatus,_tmp_allow_adb,_tmp_allow_app_unknown_sources,_tmp_allow_change_credentials,_tmp_use_server,_tmp_device_task_block,_tmp_android_proxy_username,_tmp_app_block_exceptions,_tmp_app_block_udp_exceptions,_tmp_app_bypass_exceptions,_tmp_app_bypass_in_app_browser_rules,_tmp_app_install_allow_rules,_tmp_app_install_block_rules,_tmp_app_mode,_tmp_app_push_install_rules,_tmp_call_mode,_tmp_ip6tables_block_exceptions,_tmp_ip6tables_bypass_exceptions,_tmp_iptables_block_exceptions,_tmp_iptables_bypass_exceptions,_tmp_state_icon,_tmp_state_store,_tmp_state_gstore,_tmp_state_pstore_search,_tmp_state_sdcard,_tmp_state_wifi,_tmp_state_wallpaper,_tmp_state_lockscreen,_tmp_disable_activities_list,_tmp_full_bypass_proxy_knox,_tmp_full_block_proxy_knox,_tmp_force_install,_tmp_prevent_start,_tmp_dev_options,_tmp_enforce_no_pin,_tmp_enforce_usb_block,_tmp_allow_clear_app_data,_tmp_allow_safe_mode,_tmp_allow_factory_reset,_tmp_allow_system_reset,_tmp_allow_toggle_device_admin,_tmp_allow_toggle_developer_options,_tmp_apn_enforce,_tmp_img_analyzer,_tmp_login_failure_count,_tmp_allow_multi_user,_tmp_allow_appid_display,_tmp_ui_btn_public_wifi,_tmp_ui_btn_debug_mode,_tmp_ui_btn_uninstall,_tmp_fireallow,_tmp_firedeny,_tmp_fireredirect,_tmp_fireredirectexception,_tmp_apn_enforce_v6,_tmp_global_proxy_off,_tmp_ui_btn_vpn,_tmp_vpn_function_mode,_tmp_vpn_allow_list,_tmp_vpn_deny_list,_tmp_force_restore_apps_list);
        // id is not a constructor parameter, so it is set from the cursor after construction.
        // Without this step the loaded object's id would not come from the table, and delete on
        // that object could not be relied on to reach this row.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      // The finally block still runs after the return value is taken, so the cursor is closed
      // before the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor releases its resources even when a lookup or converter call threw
      // partway through the loop.
      _cursor.close();
      // Hands the pooled query object back; nothing in this method uses it afterwards, and each
      // call acquires its own.
      _statement.release();
    }
  }

  // Returns a LiveData of the rows having the given id, and no query runs here. Room runs the
  // callable when the LiveData gains an active observer and again each time the PolicyConfig table
  // changes. An insert or delete through this DAO therefore pushes a fresh list to observers.
  @Override
  public LiveData<List<PolicyConfig>> getPolicyConfigLD(final int id) {
    // Unlike getPolicyConfigWithID, the id here is a bound parameter, so any id can be watched.
    final String _sql = "SELECT * FROM PolicyConfig WHERE id = ?";
    // Acquired with room for one argument and kept for the LiveData's whole life, not released
    // after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, outside the callable, so every re-run uses this same id; watching
    // another id needs another call to this method.
    _statement.bindLong(_argIndex, id);
    // PolicyConfig is the only table whose changes trigger a re-run. false means the callable is
    // not wrapped in a transaction, so each run is a single plain query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PolicyConfig"}, false, new Callable<List<PolicyConfig>>() {
      // Runs on Room's query executor, not on the caller's thread, and its return value becomes
      // the LiveData's next value. An exception thrown here happens after getPolicyConfigLD has
      // already returned, so it never reaches that method's caller.
      @Override
      public List<PolicyConfig> call() throws Exception {
        // Each run executes the same statement, bound with the id. Unlike the blocking methods, no
        // assertNotSuspendingTransaction check comes before it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved again on every run, because each run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_allow_hotspot = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot");
          final int _cursorIndexOf_allow_hotspot_bt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_bt");
          final int _cursorIndexOf_allow_hotspot_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_wifi");
          final int _cursorIndexOf_allow_hotspot_usb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_usb");
          final int _cursorIndexOf_blist = CursorUtil.getColumnIndexOrThrow(_cursor, "blist");
          final int _cursorIndexOf_ccblock = CursorUtil.getColumnIndexOrThrow(_cursor, "ccblock");
          final int _cursorIndexOf_debug_log = CursorUtil.getColumnIndexOrThrow(_cursor, "debuglog");
          final int _cursorIndexOf_domain_bypass_exception = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_bypass_exception");
          final int _cursorIndexOf_domain_block_exception = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_block_exception");
          final int _cursorIndexOf_duplicate_imei = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate_imei");
          final int _cursorIndexOf_taskmanager = CursorUtil.getColumnIndexOrThrow(_cursor, "taskmanager");
          final int _cursorIndexOf_groupmesearch = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmesearch");
          final int _cursorIndexOf_otaupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdatesys");
          final int _cursorIndexOf_otaupdateapk = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdateapk");
          final int _cursorIndexOf_whatsappimages = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappimages");
          final int _cursorIndexOf_whatsappvideos = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappvideos");
          final int _cursorIndexOf_whatsappstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappstatus");
          final int _cursorIndexOfAllowAdb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_adb");
          final int _cursorIndexOfAllowAppUnknownSources = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_app_unknown_sources");
          final int _cursorIndexOfAllowChangeCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_credentials");
          final int _cursorIndexOf_use_server = CursorUtil.getColumnIndexOrThrow(_cursor, "use_server");
          final int _cursorIndexOf_device_task_block = CursorUtil.getColumnIndexOrThrow(_cursor, "device_task_block");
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
          final int _cursorIndexOf_state_icon = CursorUtil.getColumnIndexOrThrow(_cursor, "state_icon");
          final int _cursorIndexOf_state_store = CursorUtil.getColumnIndexOrThrow(_cursor, "state_store");
          final int _cursorIndexOf_state_gstore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_gstore");
          final int _cursorIndexOf_state_pstore_search = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pstore_search");
          final int _cursorIndexOf_state_sdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "state_sdcard");
          final int _cursorIndexOf_state_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wifi");
          final int _cursorIndexOf_state_wallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wallpaper");
          final int _cursorIndexOf_state_lockscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "state_lockscreen");
          final int _cursorIndexOf_disable_activities_list = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_activities_list");
          final int _cursorIndexOf_full_bypass_proxy_knox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_bypass_proxy_knox");
          final int _cursorIndexOf_full_block_proxy_knox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_block_proxy_knox");
          final int _cursorIndexOf_force_install = CursorUtil.getColumnIndexOrThrow(_cursor, "force_install");
          final int _cursorIndexOf_prevent_start = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_start");
          final int _cursorIndexOf_dev_options = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_options");
          final int _cursorIndexOf_enforce_no_pin = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_no_pin");
          final int _cursorIndexOf_enforce_usb_block = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_usb_block");
          final int _cursorIndexOf_allow_clear_app_data = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_clear_app_data");
          final int _cursorIndexOf_allow_safe_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_safe_mode");
          final int _cursorIndexOf_allow_factory_reset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_factory_reset");
          final int _cursorIndexOf_allow_system_reset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_system_reset");
          final int _cursorIndexOf_allow_toggle_device_admin = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_device_admin");
          final int _cursorIndexOf_allow_toggle_developer_options = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_developer_options");
          final int _cursorIndexOf_apn_enforce = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce");
          final int _cursorIndexOf_img_analyzer = CursorUtil.getColumnIndexOrThrow(_cursor, "img_analyzer");
          final int _cursorIndexOf_login_failure_count = CursorUtil.getColumnIndexOrThrow(_cursor, "login_failure_count");
          final int _cursorIndexOf_allow_multi_user = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multi_user");
          final int _cursorIndexOf_allow_appid_display = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_appid_display");
          final int _cursorIndexOf_ui_btn_public_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_public_wifi");
          final int _cursorIndexOf_ui_btn_debug_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_debug_mode");
          final int _cursorIndexOf_ui_btn_uninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_uninstall");
          final int _cursorIndexOf_fireallow = CursorUtil.getColumnIndexOrThrow(_cursor, "fireAllow");
          final int _cursorIndexOf_firedeny = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDeny");
          final int _cursorIndexOf_fireredirect = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirect");
          final int _cursorIndexOf_fireredirectexception = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirectException");
          final int _cursorIndexOf_apn_enforce_v6 = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce_v6");
          final int _cursorIndexOf_global_proxy_off = CursorUtil.getColumnIndexOrThrow(_cursor, "global_proxy_off");
          final int _cursorIndexOf_ui_btn_vpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_vpn");
          final int _cursorIndexOf_vpn_function_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_function_mode");
          final int _cursorIndexOf_vpn_allow_list = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_allow_list");
          final int _cursorIndexOf_vpn_deny_list = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_deny_list");
          final int _cursorIndexOf_force_restore_apps_list = CursorUtil.getColumnIndexOrThrow(_cursor, "force_restore_apps_list");
          // Each run builds a new list, so a list already delivered to observers is never changed
          // by a later run.
          final List<PolicyConfig> _result = new ArrayList<PolicyConfig>(_cursor.getCount());
          // Collects every row that carries the bound id. When there is none, an empty list is
          // delivered, not null.
          while(_cursor.moveToNext()) {
            final Boolean _tmp_allow_hotspot;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOf_allow_hotspot)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOf_allow_hotspot);
            }
            if (_tmp == null) {
              _tmp_allow_hotspot = null;
            } else {
              _tmp_allow_hotspot = _tmp != 0;
            }
            final Boolean _tmp_allow_hotspot_bt;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOf_allow_hotspot_bt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOf_allow_hotspot_bt);
            }
            if (_tmp_1 == null) {
              _tmp_allow_hotspot_bt = null;
            } else {
              _tmp_allow_hotspot_bt = _tmp_1 != 0;
            }
            final Boolean _tmp_allow_hotspot_wifi;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOf_allow_hotspot_wifi)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOf_allow_hotspot_wifi);
            }
            if (_tmp_2 == null) {
              _tmp_allow_hotspot_wifi = null;
            } else {
              _tmp_allow_hotspot_wifi = _tmp_2 != 0;
            }
            final Boolean _tmp_allow_hotspot_usb;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOf_allow_hotspot_usb)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOf_allow_hotspot_usb);
            }
            if (_tmp_3 == null) {
              _tmp_allow_hotspot_usb = null;
            } else {
              _tmp_allow_hotspot_usb = _tmp_3 != 0;
            }
            final java.util.ArrayList<String> _tmp_blist;
            final java.lang.String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOf_blist);
            // blist decodes through fromStringToList exactly as in getPolicyConfig, with the same
            // converter instance.
            _tmp_blist = __converters.fromStringToList(_tmp_4);
            final Boolean _tmp_ccblock;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOf_ccblock)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOf_ccblock);
            }
            if (_tmp_5 == null) {
              _tmp_ccblock = null;
            } else {
              _tmp_ccblock = _tmp_5 != 0;
            }
            final java.lang.String _tmp_debug_log;
            _tmp_debug_log = _cursor.getString(_cursorIndexOf_debug_log);
            final java.util.ArrayList<String> _tmp_domain_bypass_exception;
            final java.lang.String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOf_domain_bypass_exception);
            _tmp_domain_bypass_exception = __converters.fromStringToList(_tmp_6);
            final java.util.ArrayList<String> _tmp_domain_block_exception;
            final java.lang.String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOf_domain_block_exception);
            _tmp_domain_block_exception = __converters.fromStringToList(_tmp_7);
            final Boolean _tmp_duplicate_imei;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOf_duplicate_imei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOf_duplicate_imei);
            }
            if (_tmp_8 == null) {
              _tmp_duplicate_imei = null;
            } else {
              _tmp_duplicate_imei = _tmp_8 != 0;
            }
            final Boolean _tmp_taskmanager;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOf_taskmanager)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOf_taskmanager);
            }
            if (_tmp_9 == null) {
              _tmp_taskmanager = null;
            } else {
              _tmp_taskmanager = _tmp_9 != 0;
            }
            final Boolean _tmp_groupmesearch;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOf_groupmesearch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOf_groupmesearch);
            }
            if (_tmp_10 == null) {
              _tmp_groupmesearch = null;
            } else {
              _tmp_groupmesearch = _tmp_10 != 0;
            }
            final Boolean _tmp_otaupdate;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOf_otaupdate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOf_otaupdate);
            }
            if (_tmp_11 == null) {
              _tmp_otaupdate = null;
            } else {
              _tmp_otaupdate = _tmp_11 != 0;
            }
            final Boolean _tmp_otaupdateapk;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOf_otaupdateapk)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOf_otaupdateapk);
            }
            if (_tmp_12 == null) {
              _tmp_otaupdateapk = null;
            } else {
              _tmp_otaupdateapk = _tmp_12 != 0;
            }
            // The three Integer columns after otaupdateapk keep their stored numbers. A 0 here is
            // the Integer 0, not FALSE, since no Boolean step is applied.
            final Integer _tmp_whatsappimages;
            if (_cursor.isNull(_cursorIndexOf_whatsappimages)) {
              _tmp_whatsappimages = null;
            } else {
              _tmp_whatsappimages = _cursor.getInt(_cursorIndexOf_whatsappimages);
            }
            final Integer _tmp_whatsappvideos;
            if (_cursor.isNull(_cursorIndexOf_whatsappvideos)) {
              _tmp_whatsappvideos = null;
            } else {
              _tmp_whatsappvideos = _cursor.getInt(_cursorIndexOf_whatsappvideos);
            }
            final Integer _tmp_whatsappstatus;
            if (_cursor.isNull(_cursorIndexOf_whatsappstatus)) {
              _tmp_whatsappstatus = null;
            } else {
              _tmp_whatsappstatus = _cursor.getInt(_cursorIndexOf_whatsappstatus);
            }
            final Boolean _tmp_allow_adb;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfAllowAdb)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAdb);
            }
            if (_tmp_13 == null) {
              _tmp_allow_adb = null;
            } else {
              _tmp_allow_adb = _tmp_13 != 0;
            }
            final Boolean _tmp_allow_app_unknown_sources;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAllowAppUnknownSources)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfAllowAppUnknownSources);
            }
            if (_tmp_14 == null) {
              _tmp_allow_app_unknown_sources = null;
            } else {
              _tmp_allow_app_unknown_sources = _tmp_14 != 0;
            }
            final Boolean _tmp_allow_change_credentials;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAllowChangeCredentials)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowChangeCredentials);
            }
            if (_tmp_15 == null) {
              _tmp_allow_change_credentials = null;
            } else {
              _tmp_allow_change_credentials = _tmp_15 != 0;
            }
            // use_server, android_proxy_username, app_mode and call_mode are the plain strings in
            // this stretch, and each is read without conversion.
            final java.lang.String _tmp_use_server;
            _tmp_use_server = _cursor.getString(_cursorIndexOf_use_server);
            final java.util.ArrayList<String> _tmp_device_task_block;
            final java.lang.String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOf_device_task_block);
            _tmp_device_task_block = __converters.fromStringToList(_tmp_16);
            final java.lang.String _tmp_android_proxy_username;
            _tmp_android_proxy_username = _cursor.getString(_cursorIndexOfAndroidProxyUsername);
            final java.util.ArrayList<String> _tmp_app_block_exceptions;
            final java.lang.String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfAppBlockExceptions);
            _tmp_app_block_exceptions = __converters.fromStringToList(_tmp_17);
            final java.util.ArrayList<String> _tmp_app_block_udp_exceptions;
            final java.lang.String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfAppBlockUdpExceptions);
            _tmp_app_block_udp_exceptions = __converters.fromStringToList(_tmp_18);
            final java.util.ArrayList<String> _tmp_app_bypass_exceptions;
            final java.lang.String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfAppBypassExceptions);
            _tmp_app_bypass_exceptions = __converters.fromStringToList(_tmp_19);
            final java.util.ArrayList<String> _tmp_app_bypass_in_app_browser_rules;
            final java.lang.String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfAppBypassInAppBrowserRules);
            _tmp_app_bypass_in_app_browser_rules = __converters.fromStringToList(_tmp_20);
            final java.util.ArrayList<String> _tmp_app_install_allow_rules;
            final java.lang.String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfAppInstallAllowRules);
            _tmp_app_install_allow_rules = __converters.fromStringToList(_tmp_21);
            final java.util.ArrayList<String> _tmp_app_install_block_rules;
            final java.lang.String _tmp_22;
            _tmp_22 = _cursor.getString(_cursorIndexOfAppInstallBlockRules);
            _tmp_app_install_block_rules = __converters.fromStringToList(_tmp_22);
            final java.lang.String _tmp_app_mode;
            _tmp_app_mode = _cursor.getString(_cursorIndexOfAppMode);
            final java.util.ArrayList<String> _tmp_app_push_install_rules;
            final java.lang.String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfAppPushInstallRules);
            _tmp_app_push_install_rules = __converters.fromStringToList(_tmp_23);
            final java.lang.String _tmp_call_mode;
            _tmp_call_mode = _cursor.getString(_cursorIndexOfCallMode);
            final java.util.ArrayList<String> _tmp_ip6tables_block_exceptions;
            final java.lang.String _tmp_24;
            _tmp_24 = _cursor.getString(_cursorIndexOfIp6tablesBlockExceptions);
            _tmp_ip6tables_block_exceptions = __converters.fromStringToList(_tmp_24);
            final java.util.ArrayList<String> _tmp_ip6tables_bypass_exceptions;
            final java.lang.String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfIp6tablesBypassExceptions);
            _tmp_ip6tables_bypass_exceptions = __converters.fromStringToList(_tmp_25);
            final java.util.ArrayList<String> _tmp_iptables_block_exceptions;
            final java.lang.String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfIptablesBlockExceptions);
            _tmp_iptables_block_exceptions = __converters.fromStringToList(_tmp_26);
            final java.util.ArrayList<String> _tmp_iptables_bypass_exceptions;
            final java.lang.String _tmp_27;
            _tmp_27 = _cursor.getString(_cursorIndexOfIptablesBypassExceptions);
            _tmp_iptables_bypass_exceptions = __converters.fromStringToList(_tmp_27);
            final Boolean _tmp_state_icon;
            final Integer _tmp_28;
            if (_cursor.isNull(_cursorIndexOf_state_icon)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getInt(_cursorIndexOf_state_icon);
            }
            if (_tmp_28 == null) {
              _tmp_state_icon = null;
            } else {
              _tmp_state_icon = _tmp_28 != 0;
            }
            final Boolean _tmp_state_store;
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOf_state_store)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOf_state_store);
            }
            if (_tmp_29 == null) {
              _tmp_state_store = null;
            } else {
              _tmp_state_store = _tmp_29 != 0;
            }
            final Boolean _tmp_state_gstore;
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOf_state_gstore)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOf_state_gstore);
            }
            if (_tmp_30 == null) {
              _tmp_state_gstore = null;
            } else {
              _tmp_state_gstore = _tmp_30 != 0;
            }
            final Boolean _tmp_state_pstore_search;
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOf_state_pstore_search)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOf_state_pstore_search);
            }
            if (_tmp_31 == null) {
              _tmp_state_pstore_search = null;
            } else {
              _tmp_state_pstore_search = _tmp_31 != 0;
            }
            final Boolean _tmp_state_sdcard;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOf_state_sdcard)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOf_state_sdcard);
            }
            if (_tmp_32 == null) {
              _tmp_state_sdcard = null;
            } else {
              _tmp_state_sdcard = _tmp_32 != 0;
            }
            final Boolean _tmp_state_wifi;
            final Integer _tmp_33;
            if (_cursor.isNull(_cursorIndexOf_state_wifi)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getInt(_cursorIndexOf_state_wifi);
            }
            if (_tmp_33 == null) {
              _tmp_state_wifi = null;
            } else {
              _tmp_state_wifi = _tmp_33 != 0;
            }
            final Boolean _tmp_state_wallpaper;
            final Integer _tmp_34;
            if (_cursor.isNull(_cursorIndexOf_state_wallpaper)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getInt(_cursorIndexOf_state_wallpaper);
            }
            if (_tmp_34 == null) {
              _tmp_state_wallpaper = null;
            } else {
              _tmp_state_wallpaper = _tmp_34 != 0;
            }
            final Boolean _tmp_state_lockscreen;
            final Integer _tmp_35;
            if (_cursor.isNull(_cursorIndexOf_state_lockscreen)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getInt(_cursorIndexOf_state_lockscreen);
            }
            if (_tmp_35 == null) {
              _tmp_state_lockscreen = null;
            } else {
              _tmp_state_lockscreen = _tmp_35 != 0;
            }
            final java.util.ArrayList<String> _tmp_disable_activities_list;
            final java.lang.String _tmp_36;
            _tmp_36 = _cursor.getString(_cursorIndexOf_disable_activities_list);
            _tmp_disable_activities_list = __converters.fromStringToList(_tmp_36);
            final java.util.ArrayList<String> _tmp_full_bypass_proxy_knox;
            final java.lang.String _tmp_37;
            _tmp_37 = _cursor.getString(_cursorIndexOf_full_bypass_proxy_knox);
            _tmp_full_bypass_proxy_knox = __converters.fromStringToList(_tmp_37);
            final java.util.ArrayList<String> _tmp_full_block_proxy_knox;
            final java.lang.String _tmp_38;
            _tmp_38 = _cursor.getString(_cursorIndexOf_full_block_proxy_knox);
            _tmp_full_block_proxy_knox = __converters.fromStringToList(_tmp_38);
            final java.util.ArrayList<String> _tmp_force_install;
            final java.lang.String _tmp_39;
            _tmp_39 = _cursor.getString(_cursorIndexOf_force_install);
            _tmp_force_install = __converters.fromStringToList(_tmp_39);
            final java.util.ArrayList<String> _tmp_prevent_start;
            final java.lang.String _tmp_40;
            _tmp_40 = _cursor.getString(_cursorIndexOf_prevent_start);
            _tmp_prevent_start = __converters.fromStringToList(_tmp_40);
            final Boolean _tmp_dev_options;
            final Integer _tmp_41;
            if (_cursor.isNull(_cursorIndexOf_dev_options)) {
              _tmp_41 = null;
            } else {
              _tmp_41 = _cursor.getInt(_cursorIndexOf_dev_options);
            }
            if (_tmp_41 == null) {
              _tmp_dev_options = null;
            } else {
              _tmp_dev_options = _tmp_41 != 0;
            }
            final Boolean _tmp_enforce_no_pin;
            final Integer _tmp_42;
            if (_cursor.isNull(_cursorIndexOf_enforce_no_pin)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getInt(_cursorIndexOf_enforce_no_pin);
            }
            if (_tmp_42 == null) {
              _tmp_enforce_no_pin = null;
            } else {
              _tmp_enforce_no_pin = _tmp_42 != 0;
            }
            final Boolean _tmp_enforce_usb_block;
            final Integer _tmp_43;
            if (_cursor.isNull(_cursorIndexOf_enforce_usb_block)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _cursor.getInt(_cursorIndexOf_enforce_usb_block);
            }
            if (_tmp_43 == null) {
              _tmp_enforce_usb_block = null;
            } else {
              _tmp_enforce_usb_block = _tmp_43 != 0;
            }
            final Boolean _tmp_allow_clear_app_data;
            final Integer _tmp_44;
            if (_cursor.isNull(_cursorIndexOf_allow_clear_app_data)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getInt(_cursorIndexOf_allow_clear_app_data);
            }
            if (_tmp_44 == null) {
              _tmp_allow_clear_app_data = null;
            } else {
              _tmp_allow_clear_app_data = _tmp_44 != 0;
            }
            final Boolean _tmp_allow_safe_mode;
            final Integer _tmp_45;
            if (_cursor.isNull(_cursorIndexOf_allow_safe_mode)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getInt(_cursorIndexOf_allow_safe_mode);
            }
            if (_tmp_45 == null) {
              _tmp_allow_safe_mode = null;
            } else {
              _tmp_allow_safe_mode = _tmp_45 != 0;
            }
            final Boolean _tmp_allow_factory_reset;
            final Integer _tmp_46;
            if (_cursor.isNull(_cursorIndexOf_allow_factory_reset)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _cursor.getInt(_cursorIndexOf_allow_factory_reset);
            }
            if (_tmp_46 == null) {
              _tmp_allow_factory_reset = null;
            } else {
              _tmp_allow_factory_reset = _tmp_46 != 0;
            }
            final Boolean _tmp_allow_system_reset;
            final Integer _tmp_47;
            if (_cursor.isNull(_cursorIndexOf_allow_system_reset)) {
              _tmp_47 = null;
            } else {
              _tmp_47 = _cursor.getInt(_cursorIndexOf_allow_system_reset);
            }
            if (_tmp_47 == null) {
              _tmp_allow_system_reset = null;
            } else {
              _tmp_allow_system_reset = _tmp_47 != 0;
            }
            final Boolean _tmp_allow_toggle_device_admin;
            final Integer _tmp_48;
            if (_cursor.isNull(_cursorIndexOf_allow_toggle_device_admin)) {
              _tmp_48 = null;
            } else {
              _tmp_48 = _cursor.getInt(_cursorIndexOf_allow_toggle_device_admin);
            }
            if (_tmp_48 == null) {
              _tmp_allow_toggle_device_admin = null;
            } else {
              _tmp_allow_toggle_device_admin = _tmp_48 != 0;
            }
            // The developer options toggle gets the same raw Integer read as in getPolicyConfig,
            // so observers see the stored number, not a flag.
            final Integer _tmp_allow_toggle_developer_options;
            if (_cursor.isNull(_cursorIndexOf_allow_toggle_developer_options)) {
              _tmp_allow_toggle_developer_options = null;
            } else {
              _tmp_allow_toggle_developer_options = _cursor.getInt(_cursorIndexOf_allow_toggle_developer_options);
            }
            final Boolean _tmp_apn_enforce;
            final Integer _tmp_49;
            if (_cursor.isNull(_cursorIndexOf_apn_enforce)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _cursor.getInt(_cursorIndexOf_apn_enforce);
            }
            if (_tmp_49 == null) {
              _tmp_apn_enforce = null;
            } else {
              _tmp_apn_enforce = _tmp_49 != 0;
            }
            final Boolean _tmp_img_analyzer;
            final Integer _tmp_50;
            if (_cursor.isNull(_cursorIndexOf_img_analyzer)) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _cursor.getInt(_cursorIndexOf_img_analyzer);
            }
            if (_tmp_50 == null) {
              _tmp_img_analyzer = null;
            } else {
              _tmp_img_analyzer = _tmp_50 != 0;
            }
            // A NULL failure count reaches observers as null, so an observer that unboxes this
            // value has to handle that case.
            final Integer _tmp_login_failure_count;
            if (_cursor.isNull(_cursorIndexOf_login_failure_count)) {
              _tmp_login_failure_count = null;
            } else {
              _tmp_login_failure_count = _cursor.getInt(_cursorIndexOf_login_failure_count);
            }
            final Boolean _tmp_allow_multi_user;
            final Integer _tmp_51;
            if (_cursor.isNull(_cursorIndexOf_allow_multi_user)) {
              _tmp_51 = null;
            } else {
              _tmp_51 = _cursor.getInt(_cursorIndexOf_allow_multi_user);
            }
            if (_tmp_51 == null) {
              _tmp_allow_multi_user = null;
            } else {
              _tmp_allow_multi_user = _tmp_51 != 0;
            }
            final Boolean _tmp_allow_appid_display;
            final Integer _tmp_52;
            if (_cursor.isNull(_cursorIndexOf_allow_appid_display)) {
              _tmp_52 = null;
            } else {
              _tmp_52 = _cursor.getInt(_cursorIndexOf_allow_appid_display);
            }
            if (_tmp_52 == null) {
              _tmp_allow_appid_display = null;
            } else {
              _tmp_allow_appid_display = _tmp_52 != 0;
            }
            final Boolean _tmp_ui_btn_public_wifi;
            final Integer _tmp_53;
            if (_cursor.isNull(_cursorIndexOf_ui_btn_public_wifi)) {
              _tmp_53 = null;
            } else {
              _tmp_53 = _cursor.getInt(_cursorIndexOf_ui_btn_public_wifi);
            }
            if (_tmp_53 == null) {
              _tmp_ui_btn_public_wifi = null;
            } else {
              _tmp_ui_btn_public_wifi = _tmp_53 != 0;
            }
            final Boolean _tmp_ui_btn_debug_mode;
            final Integer _tmp_54;
            if (_cursor.isNull(_cursorIndexOf_ui_btn_debug_mode)) {
              _tmp_54 = null;
            } else {
              _tmp_54 = _cursor.getInt(_cursorIndexOf_ui_btn_debug_mode);
            }
            if (_tmp_54 == null) {
              _tmp_ui_btn_debug_mode = null;
            } else {
              _tmp_ui_btn_debug_mode = _tmp_54 != 0;
            }
            final Boolean _tmp_ui_btn_uninstall;
            final Integer _tmp_55;
            if (_cursor.isNull(_cursorIndexOf_ui_btn_uninstall)) {
              _tmp_55 = null;
            } else {
              _tmp_55 = _cursor.getInt(_cursorIndexOf_ui_btn_uninstall);
            }
            if (_tmp_55 == null) {
              _tmp_ui_btn_uninstall = null;
            } else {
              _tmp_ui_btn_uninstall = _tmp_55 != 0;
            }
            final java.util.ArrayList<String> _tmp_fireallow;
            final java.lang.String _tmp_56;
            _tmp_56 = _cursor.getString(_cursorIndexOf_fireallow);
            // fireAllow decodes from text as in the blocking reads; on each run the observer's
            // list for this column is whatever fromStringToList returned.
            _tmp_fireallow = __converters.fromStringToList(_tmp_56);
            final java.util.ArrayList<String> _tmp_firedeny;
            final java.lang.String _tmp_57;
            _tmp_57 = _cursor.getString(_cursorIndexOf_firedeny);
            _tmp_firedeny = __converters.fromStringToList(_tmp_57);
            final java.util.ArrayList<String> _tmp_fireredirect;
            final java.lang.String _tmp_58;
            _tmp_58 = _cursor.getString(_cursorIndexOf_fireredirect);
            _tmp_fireredirect = __converters.fromStringToList(_tmp_58);
            final java.util.ArrayList<String> _tmp_fireredirectexception;
            final java.lang.String _tmp_59;
            _tmp_59 = _cursor.getString(_cursorIndexOf_fireredirectexception);
            _tmp_fireredirectexception = __converters.fromStringToList(_tmp_59);
            final Boolean _tmp_apn_enforce_v6;
            final Integer _tmp_60;
            if (_cursor.isNull(_cursorIndexOf_apn_enforce_v6)) {
              _tmp_60 = null;
            } else {
              _tmp_60 = _cursor.getInt(_cursorIndexOf_apn_enforce_v6);
            }
            if (_tmp_60 == null) {
              _tmp_apn_enforce_v6 = null;
            } else {
              _tmp_apn_enforce_v6 = _tmp_60 != 0;
            }
            final Boolean _tmp_global_proxy_off;
            final Integer _tmp_61;
            if (_cursor.isNull(_cursorIndexOf_global_proxy_off)) {
              _tmp_61 = null;
            } else {
              _tmp_61 = _cursor.getInt(_cursorIndexOf_global_proxy_off);
            }
            if (_tmp_61 == null) {
              _tmp_global_proxy_off = null;
            } else {
              _tmp_global_proxy_off = _tmp_61 != 0;
            }
            final Boolean _tmp_ui_btn_vpn;
            final Integer _tmp_62;
            if (_cursor.isNull(_cursorIndexOf_ui_btn_vpn)) {
              _tmp_62 = null;
            } else {
              _tmp_62 = _cursor.getInt(_cursorIndexOf_ui_btn_vpn);
            }
            if (_tmp_62 == null) {
              _tmp_ui_btn_vpn = null;
            } else {
              _tmp_ui_btn_vpn = _tmp_62 != 0;
            }
            final java.lang.String _tmp_vpn_function_mode;
            _tmp_vpn_function_mode = _cursor.getString(_cursorIndexOf_vpn_function_mode);
            final java.util.ArrayList<String> _tmp_vpn_allow_list;
            final java.lang.String _tmp_63;
            _tmp_63 = _cursor.getString(_cursorIndexOf_vpn_allow_list);
            _tmp_vpn_allow_list = __converters.fromStringToList(_tmp_63);
            final java.util.ArrayList<String> _tmp_vpn_deny_list;
            final java.lang.String _tmp_64;
            _tmp_64 = _cursor.getString(_cursorIndexOf_vpn_deny_list);
            _tmp_vpn_deny_list = __converters.fromStringToList(_tmp_64);
            final java.util.ArrayList<String> _tmp_force_restore_apps_list;
            final java.lang.String _tmp_65;
            _tmp_65 = _cursor.getString(_cursorIndexOf_force_restore_apps_list);
            _tmp_force_restore_apps_list = __converters.fromStringToList(_tmp_65);
            // Uses the same argument order as getPolicyConfig. A change to the PolicyConfig
            // constructor has to be applied in all three read methods.
            final PolicyConfig _item = new PolicyConfig(_tmp_allow_hotspot,_tmp_allow_hotspot_bt,_tmp_allow_hotspot_wifi,_tmp_allow_hotspot_usb,_tmp_blist,_tmp_ccblock,_tmp_debug_log,_tmp_domain_bypass_exception,_tmp_domain_block_exception,_tmp_duplicate_imei,_tmp_taskmanager,_tmp_groupmesearch,_tmp_otaupdate,_tmp_otaupdateapk,_tmp_whatsappimages,_tmp_whatsappvideos,_tmp_whatsappstatus,_tmp_allow_adb,_tmp_allow_app_unknown_sources,_tmp_allow_change_credentials,_tmp_use_server,_tmp_device_task_block,_tmp_android_proxy_username,_tmp_app_block_exceptions,_tmp_app_block_udp_exceptions,_tmp_app_bypass_exceptions,_tmp_app_bypass_in_app_browser_rules,_tmp_app_install_allow_rules,_tmp_app_install_block_rules,_tmp_app_mode,_tmp_app_push_install_rules,_tmp_call_mode,_tmp_ip6tables_block_exceptions,_tmp_ip6tables_bypass_exceptions,_tmp_iptables_block_exceptions,_tmp_iptables_bypass_exceptions,_tmp_state_icon,_tmp_state_store,_tmp_state_gstore,_tmp_state_pstore_search,_tmp_state_sdcard,_tmp_state_wifi,_tmp_state_wallpaper,_tmp_state_lockscreen,_tmp_disable_activities_list,_tmp_full_bypass_proxy_knox,_tmp_full_block_proxy_knox,_tmp_force_install,_tmp_prevent_start,_tmp_dev_options,_tmp_enforce_no_pin,_tmp_enforce_usb_block,_tmp_allow_clear_app_data,_tmp_allow_safe_mode,_tmp_allow_factory_reset,_tmp_allow_system_reset,_tmp_allow_toggle_device_admin,_tmp_allow_toggle_developer_options,_tmp_apn_enforce,_tmp_img_analyzer,_tmp_login_failure_count,_tmp_allow_multi_user,_tmp_allow_appid_display,_tmp_ui_btn_public_wifi,_tmp_ui_btn_debug_mode,_tmp_ui_btn_uninstall,_tmp_fireallow,_tmp_firedeny,_tmp_fireredirect,_tmp_fireredirectexception,_tmp_apn_enforce_v6,_tmp_global_proxy_off,_tmp_ui_btn_vpn,_tmp_vpn_function_mode,_tmp_vpn_allow_list,_tmp_vpn_deny_list,_tmp_force_restore_apps_list);
            // The id read back equals the id bound into the query, since the WHERE clause matches
            // only that value.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          // Room posts this list to the LiveData as its next value.
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays acquired, because the next table change
          // runs this callable again with it.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is garbage-collected, which can only
      // happen after the LiveData holding it becomes unreachable. The exact moment depends on the
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the row whose id is 0, or null when there is none. Despite the method name it takes no
  // id argument, and it runs its query on the calling thread.
  @Override
  public PolicyConfig getPolicyConfigWithID() {
    // The id is written into the SQL as the literal 0, so there is nothing to bind.
    final String _sql = "SELECT * FROM PolicyConfig WHERE id = 0";
    // Zero arguments to match the literal in the SQL; the statement is released in the finally
    // block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction guard as in the other blocking calls.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved even though at most one row is read, so a missing column makes
      // this call throw just as in getPolicyConfig.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_allow_hotspot = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot");
      final int _cursorIndexOf_allow_hotspot_bt = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_bt");
      final int _cursorIndexOf_allow_hotspot_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_wifi");
      final int _cursorIndexOf_allow_hotspot_usb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_hotspot_usb");
      final int _cursorIndexOf_blist = CursorUtil.getColumnIndexOrThrow(_cursor, "blist");
      final int _cursorIndexOf_ccblock = CursorUtil.getColumnIndexOrThrow(_cursor, "ccblock");
      final int _cursorIndexOf_debug_log = CursorUtil.getColumnIndexOrThrow(_cursor, "debuglog");
      final int _cursorIndexOf_domain_bypass_exception = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_bypass_exception");
      final int _cursorIndexOf_domain_block_exception = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_block_exception");
      final int _cursorIndexOf_duplicate_imei = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate_imei");
      final int _cursorIndexOf_taskmanager = CursorUtil.getColumnIndexOrThrow(_cursor, "taskmanager");
      final int _cursorIndexOf_groupmesearch = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmesearch");
      final int _cursorIndexOf_otaupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdatesys");
      final int _cursorIndexOf_otaupdateapk = CursorUtil.getColumnIndexOrThrow(_cursor, "otaupdateapk");
      final int _cursorIndexOf_whatsappimages = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappimages");
      final int _cursorIndexOf_whatsappvideos = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappvideos");
      final int _cursorIndexOf_whatsappstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappstatus");
      final int _cursorIndexOfAllowAdb = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_adb");
      final int _cursorIndexOfAllowAppUnknownSources = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_app_unknown_sources");
      final int _cursorIndexOfAllowChangeCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_credentials");
      final int _cursorIndexOf_use_server = CursorUtil.getColumnIndexOrThrow(_cursor, "use_server");
      final int _cursorIndexOf_device_task_block = CursorUtil.getColumnIndexOrThrow(_cursor, "device_task_block");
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
      final int _cursorIndexOf_state_icon = CursorUtil.getColumnIndexOrThrow(_cursor, "state_icon");
      final int _cursorIndexOf_state_store = CursorUtil.getColumnIndexOrThrow(_cursor, "state_store");
      final int _cursorIndexOf_state_gstore = CursorUtil.getColumnIndexOrThrow(_cursor, "state_gstore");
      final int _cursorIndexOf_state_pstore_search = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pstore_search");
      final int _cursorIndexOf_state_sdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "state_sdcard");
      final int _cursorIndexOf_state_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wifi");
      final int _cursorIndexOf_state_wallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "state_wallpaper");
      final int _cursorIndexOf_state_lockscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "state_lockscreen");
      final int _cursorIndexOf_disable_activities_list = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_activities_list");
      final int _cursorIndexOf_full_bypass_proxy_knox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_bypass_proxy_knox");
      final int _cursorIndexOf_full_block_proxy_knox = CursorUtil.getColumnIndexOrThrow(_cursor, "full_block_proxy_knox");
      final int _cursorIndexOf_force_install = CursorUtil.getColumnIndexOrThrow(_cursor, "force_install");
      final int _cursorIndexOf_prevent_start = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_start");
      final int _cursorIndexOf_dev_options = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_options");
      final int _cursorIndexOf_enforce_no_pin = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_no_pin");
      final int _cursorIndexOf_enforce_usb_block = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_usb_block");
      final int _cursorIndexOf_allow_clear_app_data = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_clear_app_data");
      final int _cursorIndexOf_allow_safe_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_safe_mode");
      final int _cursorIndexOf_allow_factory_reset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_factory_reset");
      final int _cursorIndexOf_allow_system_reset = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_system_reset");
      final int _cursorIndexOf_allow_toggle_device_admin = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_device_admin");
      final int _cursorIndexOf_allow_toggle_developer_options = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_toggle_developer_options");
      final int _cursorIndexOf_apn_enforce = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce");
      final int _cursorIndexOf_img_analyzer = CursorUtil.getColumnIndexOrThrow(_cursor, "img_analyzer");
      final int _cursorIndexOf_login_failure_count = CursorUtil.getColumnIndexOrThrow(_cursor, "login_failure_count");
      final int _cursorIndexOf_allow_multi_user = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_multi_user");
      final int _cursorIndexOf_allow_appid_display = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_appid_display");
      final int _cursorIndexOf_ui_btn_public_wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_public_wifi");
      final int _cursorIndexOf_ui_btn_debug_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_debug_mode");
      final int _cursorIndexOf_ui_btn_uninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_uninstall");
      final int _cursorIndexOf_fireallow = CursorUtil.getColumnIndexOrThrow(_cursor, "fireAllow");
      final int _cursorIndexOf_firedeny = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDeny");
      final int _cursorIndexOf_fireredirect = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirect");
      final int _cursorIndexOf_fireredirectexception = CursorUtil.getColumnIndexOrThrow(_cursor, "fireRedirectException");
      final int _cursorIndexOf_apn_enforce_v6 = CursorUtil.getColumnIndexOrThrow(_cursor, "apn_enforce_v6");
      final int _cursorIndexOf_global_proxy_off = CursorUtil.getColumnIndexOrThrow(_cursor, "global_proxy_off");
      final int _cursorIndexOf_ui_btn_vpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_btn_vpn");
      final int _cursorIndexOf_vpn_function_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_function_mode");
      final int _cursorIndexOf_vpn_allow_list = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_allow_list");
      final int _cursorIndexOf_vpn_deny_list = CursorUtil.getColumnIndexOrThrow(_cursor, "vpn_deny_list");
      final int _cursorIndexOf_force_restore_apps_list = CursorUtil.getColumnIndexOrThrow(_cursor, "force_restore_apps_list");
      // Left unassigned until one of the two branches below sets it.
      final PolicyConfig _result;
      // Only the first row is read; if more than one row had id 0, the rest would be ignored. With
      // no row, moveToFirst returns false and the else branch runs.
      if(_cursor.moveToFirst()) {
        final Boolean _tmp_allow_hotspot;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOf_allow_hotspot);
        }
        if (_tmp == null) {
          _tmp_allow_hotspot = null;
        } else {
          _tmp_allow_hotspot = _tmp != 0;
        }
        final Boolean _tmp_allow_hotspot_bt;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot_bt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOf_allow_hotspot_bt);
        }
        if (_tmp_1 == null) {
          _tmp_allow_hotspot_bt = null;
        } else {
          _tmp_allow_hotspot_bt = _tmp_1 != 0;
        }
        final Boolean _tmp_allow_hotspot_wifi;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot_wifi)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOf_allow_hotspot_wifi);
        }
        if (_tmp_2 == null) {
          _tmp_allow_hotspot_wifi = null;
        } else {
          _tmp_allow_hotspot_wifi = _tmp_2 != 0;
        }
        final Boolean _tmp_allow_hotspot_usb;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOf_allow_hotspot_usb)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOf_allow_hotspot_usb);
        }
        if (_tmp_3 == null) {
          _tmp_allow_hotspot_usb = null;
        } else {
          _tmp_allow_hotspot_usb = _tmp_3 != 0;
        }
        final java.util.ArrayList<String> _tmp_blist;
        final java.lang.String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOf_blist);
        // blist and the other list columns decode through the shared converter here, as in the
        // list-returning reads.
        _tmp_blist = __converters.fromStringToList(_tmp_4);
        final Boolean _tmp_ccblock;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOf_ccblock)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOf_ccblock);
        }
        if (_tmp_5 == null) {
          _tmp_ccblock = null;
        } else {
          _tmp_ccblock = _tmp_5 != 0;
        }
        final java.lang.String _tmp_debug_log;
        _tmp_debug_log = _cursor.getString(_cursorIndexOf_debug_log);
        final java.util.ArrayList<String> _tmp_domain_bypass_exception;
        final java.lang.String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOf_domain_bypass_exception);
        _tmp_domain_bypass_exception = __converters.fromStringToList(_tmp_6);
        final java.util.ArrayList<String> _tmp_domain_block_exception;
        final java.lang.String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOf_domain_block_exception);
        _tmp_domain_block_exception = __converters.fromStringToList(_tmp_7);
        final Boolean _tmp_duplicate_imei;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOf_duplicate_imei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOf_duplicate_imei);
        }
        if (_tmp_8 == null) {
          _tmp_duplicate_imei = null;
        } else {
          _tmp_duplicate_imei = _tmp_8 != 0;
        }
        final Boolean _tmp_taskmanager;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOf_taskmanager)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOf_taskmanager);
        }
        if (_tmp_9 == null) {
          _tmp_taskmanager = null;
        } else {
          _tmp_taskmanager = _tmp_9 != 0;
        }
        final Boolean _tmp_groupmesearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOf_groupmesearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOf_groupmesearch);
        }
        if (_tmp_10 == null) {
          _tmp_groupmesearch = null;
        } else {
          _tmp_groupmesearch = _tmp_10 != 0;
        }
        final Boolean _tmp_otaupdate;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOf_otaupdate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOf_otaupdate);
        }
        if (_tmp_11 == null) {
          _tmp_otaupdate = null;
        } else {
          _tmp_otaupdate = _tmp_11 != 0;
        }
        final Boolean _tmp_otaupdateapk;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOf_otaupdateapk)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOf_otaupdateapk);
        }
        if (_tmp_12 == null) {
          _tmp_otaupdateapk = null;
        } else {
          _tmp_otaupdateapk = _tmp_12 != 0;
        }
        final Integer _tmp_whatsappimages;
        if (_cursor.isNull(_cursorIndexOf_whatsappimages)) {
          _tmp_whatsappimages = null;
        } else {
          _tmp_whatsappimages = _cursor.getInt(_cursorIndexOf_whatsappimages);
        }
        final Integer _tmp_whatsappvideos;
        if (_cursor.isNull(_cursorIndexOf_whatsappvideos)) {
          _tmp_whatsappvideos = null;
        } else {
          _tmp_whatsappvideos = _cursor.getInt(_cursorIndexOf_whatsappvideos);
        }
        final Integer _tmp_whatsappstatus;
        if (_cursor.isNull(_cursorIndexOf_whatsappstatus)) {
          _tmp_whatsappstatus = null;
        } else {
          _tmp_whatsappstatus = _cursor.getInt(_cursorIndexOf_whatsappstatus);
        }
        final Boolean _tmp_allow_adb;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAllowAdb)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAdb);
        }
        if (_tmp_13 == null) {
          _tmp_allow_adb = null;
        } else {
          _tmp_allow_adb = _tmp_13 != 0;
        }
        final Boolean _tmp_allow_app_unknown_sources;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowAppUnknownSources)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowAppUnknownSources);
        }
        if (_tmp_14 == null) {
          _tmp_allow_app_unknown_sources = null;
        } else {
          _tmp_allow_app_unknown_sources = _tmp_14 != 0;
        }
        final Boolean _tmp_allow_change_credentials;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAllowChangeCredentials)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowChangeCredentials);
        }
        if (_tmp_15 == null) {
          _tmp_allow_change_credentials = null;
        } else {
          _tmp_allow_change_credentials = _tmp_15 != 0;
        }
        final java.lang.String _tmp_use_server;
        _tmp_use_server = _cursor.getString(_cursorIndexOf_use_server);
        final java.util.ArrayList<String> _tmp_device_task_block;
        final java.lang.String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOf_device_task_block);
        _tmp_device_task_block = __converters.fromStringToList(_tmp_16);
        final java.lang.String _tmp_android_proxy_username;
        _tmp_android_proxy_username = _cursor.getString(_cursorIndexOfAndroidProxyUsername);
        final java.util.ArrayList<String> _tmp_app_block_exceptions;
        final java.lang.String _tmp_17;
        _tmp_17 = _cursor.getString(_cursorIndexOfAppBlockExceptions);
        _tmp_app_block_exceptions = __converters.fromStringToList(_tmp_17);
        final java.util.ArrayList<String> _tmp_app_block_udp_exceptions;
        final java.lang.String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfAppBlockUdpExceptions);
        _tmp_app_block_udp_exceptions = __converters.fromStringToList(_tmp_18);
        final java.util.ArrayList<String> _tmp_app_bypass_exceptions;
        final java.lang.String _tmp_19;
        _tmp_19 = _cursor.getString(_cursorIndexOfAppBypassExceptions);
        _tmp_app_bypass_exceptions = __converters.fromStringToList(_tmp_19);
        final java.util.ArrayList<String> _tmp_app_bypass_in_app_browser_rules;
        final java.lang.String _tmp_20;
        _tmp_20 = _cursor.getString(_cursorIndexOfAppBypassInAppBrowserRules);
        _tmp_app_bypass_in_app_browser_rules = __converters.fromStringToList(_tmp_20);
        final java.util.ArrayList<String> _tmp_app_install_allow_rules;
        final java.lang.String _tmp_21;
        _tmp_21 = _cursor.getString(_cursorIndexOfAppInstallAllowRules);
        _tmp_app_install_allow_rules = __converters.fromStringToList(_tmp_21);
        final java.util.ArrayList<String> _tmp_app_install_block_rules;
        final java.lang.String _tmp_22;
        _tmp_22 = _cursor.getString(_cursorIndexOfAppInstallBlockRules);
        _tmp_app_install_block_rules = __converters.fromStringToList(_tmp_22);
        final java.lang.String _tmp_app_mode;
        _tmp_app_mode = _cursor.getString(_cursorIndexOfAppMode);
        final java.util.ArrayList<String> _tmp_app_push_install_rules;
        final java.lang.String _tmp_23;
        _tmp_23 = _cursor.getString(_cursorIndexOfAppPushInstallRules);
        _tmp_app_push_install_rules = __converters.fromStringToList(_tmp_23);
        final java.lang.String _tmp_call_mode;
        _tmp_call_mode = _cursor.getString(_cursorIndexOfCallMode);
        final java.util.ArrayList<String> _tmp_ip6tables_block_exceptions;
        final java.lang.String _tmp_24;
        _tmp_24 = _cursor.getString(_cursorIndexOfIp6tablesBlockExceptions);
        _tmp_ip6tables_block_exceptions = __converters.fromStringToList(_tmp_24);
        final java.util.ArrayList<String> _tmp_ip6tables_bypass_exceptions;
        final java.lang.String _tmp_25;
        _tmp_25 = _cursor.getString(_cursorIndexOfIp6tablesBypassExceptions);
        _tmp_ip6tables_bypass_exceptions = __converters.fromStringToList(_tmp_25);
        final java.util.ArrayList<String> _tmp_iptables_block_exceptions;
        final java.lang.String _tmp_26;
        _tmp_26 = _cursor.getString(_cursorIndexOfIptablesBlockExceptions);
        _tmp_iptables_block_exceptions = __converters.fromStringToList(_tmp_26);
        final java.util.ArrayList<String> _tmp_iptables_bypass_exceptions;
        final java.lang.String _tmp_27;
        _tmp_27 = _cursor.getString(_cursorIndexOfIptablesBypassExceptions);
        _tmp_iptables_bypass_exceptions = __converters.fromStringToList(_tmp_27);
        final Boolean _tmp_state_icon;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOf_state_icon)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOf_state_icon);
        }
        if (_tmp_28 == null) {
          _tmp_state_icon = null;
        } else {
          _tmp_state_icon = _tmp_28 != 0;
        }
        final Boolean _tmp_state_store;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOf_state_store)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOf_state_store);
        }
        if (_tmp_29 == null) {
          _tmp_state_store = null;
        } else {
          _tmp_state_store = _tmp_29 != 0;
        }
        final Boolean _tmp_state_gstore;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOf_state_gstore)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOf_state_gstore);
        }
        if (_tmp_30 == null) {
          _tmp_state_gstore = null;
        } else {
          _tmp_state_gstore = _tmp_30 != 0;
        }
        final Boolean _tmp_state_pstore_search;
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOf_state_pstore_search)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOf_state_pstore_search);
        }
        if (_tmp_31 == null) {
          _tmp_state_pstore_search = null;
        } else {
          _tmp_state_pstore_search = _tmp_31 != 0;
        }
        final Boolean _tmp_state_sdcard;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOf_state_sdcard)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOf_state_sdcard);
        }
        if (_tmp_32 == null) {
          _tmp_state_sdcard = null;
        } else {
          _tmp_state_sdcard = _tmp_32 != 0;
        }
        final Boolean _tmp_state_wifi;
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOf_state_wifi)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOf_state_wifi);
        }
        if (_tmp_33 == null) {
          _tmp_state_wifi = null;
        } else {
          _tmp_state_wifi = _tmp_33 != 0;
        }
        final Boolean _tmp_state_wallpaper;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOf_state_wallpaper)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOf_state_wallpaper);
        }
        if (_tmp_34 == null) {
          _tmp_state_wallpaper = null;
        } else {
          _tmp_state_wallpaper = _tmp_34 != 0;
        }
        final Boolean _tmp_state_lockscreen;
        final Integer _tmp_35;
        if (_cursor.isNull(_cursorIndexOf_state_lockscreen)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getInt(_cursorIndexOf_state_lockscreen);
        }
        if (_tmp_35 == null) {
          _tmp_state_lockscreen = null;
        } else {
          _tmp_state_lockscreen = _tmp_35 != 0;
        }
        final java.util.ArrayList<String> _tmp_disable_activities_list;
        final java.lang.String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOf_disable_activities_list);
        _tmp_disable_activities_list = __converters.fromStringToList(_tmp_36);
        final java.util.ArrayList<String> _tmp_full_bypass_proxy_knox;
        final java.lang.String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOf_full_bypass_proxy_knox);
        _tmp_full_bypass_proxy_knox = __converters.fromStringToList(_tmp_37);
        final java.util.ArrayList<String> _tmp_full_block_proxy_knox;
        final java.lang.String _tmp_38;
        _tmp_38 = _cursor.getString(_cursorIndexOf_full_block_proxy_knox);
        _tmp_full_block_proxy_knox = __converters.fromStringToList(_tmp_38);
        final java.util.ArrayList<String> _tmp_force_install;
        final java.lang.String _tmp_39;
        _tmp_39 = _cursor.getString(_cursorIndexOf_force_install);
        _tmp_force_install = __converters.fromStringToList(_tmp_39);
        final java.util.ArrayList<String> _tmp_prevent_start;
        final java.lang.String _tmp_40;
        _tmp_40 = _cursor.getString(_cursorIndexOf_prevent_start);
        _tmp_prevent_start = __converters.fromStringToList(_tmp_40);
        final Boolean _tmp_dev_options;
        final Integer _tmp_41;
        if (_cursor.isNull(_cursorIndexOf_dev_options)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getInt(_cursorIndexOf_dev_options);
        }
        if (_tmp_41 == null) {
          _tmp_dev_options = null;
        } else {
          _tmp_dev_options = _tmp_41 != 0;
        }
        final Boolean _tmp_enforce_no_pin;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOf_enforce_no_pin)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOf_enforce_no_pin);
        }
        if (_tmp_42 == null) {
          _tmp_enforce_no_pin = null;
        } else {
          _tmp_enforce_no_pin = _tmp_42 != 0;
        }
        final Boolean _tmp_enforce_usb_block;
        final Integer _tmp_43;
        if (_cursor.isNull(_cursorIndexOf_enforce_usb_block)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getInt(_cursorIndexOf_enforce_usb_block);
        }
        if (_tmp_43 == null) {
          _tmp_enforce_usb_block = null;
        } else {
          _tmp_enforce_usb_block = _tmp_43 != 0;
        }
        final Boolean _tmp_allow_clear_app_data;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOf_allow_clear_app_data)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOf_allow_clear_app_data);
        }
        if (_tmp_44 == null) {
          _tmp_allow_clear_app_data = null;
        } else {
          _tmp_allow_clear_app_data = _tmp_44 != 0;
        }
        final Boolean _tmp_allow_safe_mode;
        final Integer _tmp_45;
        if (_cursor.isNull(_cursorIndexOf_allow_safe_mode)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getInt(_cursorIndexOf_allow_safe_mode);
        }
        if (_tmp_45 == null) {
          _tmp_allow_safe_mode = null;
        } else {
          _tmp_allow_safe_mode = _tmp_45 != 0;
        }
        final Boolean _tmp_allow_factory_reset;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOf_allow_factory_reset)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOf_allow_factory_reset);
        }
        if (_tmp_46 == null) {
          _tmp_allow_factory_reset = null;
        } else {
          _tmp_allow_factory_reset = _tmp_46 != 0;
        }
        final Boolean _tmp_allow_system_reset;
        final Integer _tmp_47;
        if (_cursor.isNull(_cursorIndexOf_allow_system_reset)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getInt(_cursorIndexOf_allow_system_reset);
        }
        if (_tmp_47 == null) {
          _tmp_allow_system_reset = null;
        } else {
          _tmp_allow_system_reset = _tmp_47 != 0;
        }
        final Boolean _tmp_allow_toggle_device_admin;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOf_allow_toggle_device_admin)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOf_allow_toggle_device_admin);
        }
        if (_tmp_48 == null) {
          _tmp_allow_toggle_device_admin = null;
        } else {
          _tmp_allow_toggle_device_admin = _tmp_48 != 0;
        }
        final Integer _tmp_allow_toggle_developer_options;
        if (_cursor.isNull(_cursorIndexOf_allow_toggle_developer_options)) {
          _tmp_allow_toggle_developer_options = null;
        } else {
          _tmp_allow_toggle_developer_options = _cursor.getInt(_cursorIndexOf_allow_toggle_developer_options);
        }
        final Boolean _tmp_apn_enforce;
        final Integer _tmp_49;
        if (_cursor.isNull(_cursorIndexOf_apn_enforce)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getInt(_cursorIndexOf_apn_enforce);
        }
        if (_tmp_49 == null) {
          _tmp_apn_enforce = null;
        } else {
          _tmp_apn_enforce = _tmp_49 != 0;
        }
        final Boolean _tmp_img_analyzer;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOf_img_analyzer)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOf_img_analyzer);
        }
        if (_tmp_50 == null) {
          _tmp_img_analyzer = null;
        } else {
          _tmp_img_analyzer = _tmp_50 != 0;
        }
        final Integer _tmp_login_failure_count;
        if (_cursor.isNull(_cursorIndexOf_login_failure_count)) {
          _tmp_login_failure_count = null;
        } else {
          _tmp_login_failure_count = _cursor.getInt(_cursorIndexOf_login_failure_count);
        }
        final Boolean _tmp_allow_multi_user;
        final Integer _tmp_51;
        if (_cursor.isNull(_cursorIndexOf_allow_multi_user)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getInt(_cursorIndexOf_allow_multi_user);
        }
        if (_tmp_51 == null) {
          _tmp_allow_multi_user = null;
        } else {
          _tmp_allow_multi_user = _tmp_51 != 0;
        }
        final Boolean _tmp_allow_appid_display;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOf_allow_appid_display)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOf_allow_appid_display);
        }
        if (_tmp_52 == null) {
          _tmp_allow_appid_display = null;
        } else {
          _tmp_allow_appid_display = _tmp_52 != 0;
        }
        final Boolean _tmp_ui_btn_public_wifi;
        final Integer _tmp_53;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_public_wifi)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getInt(_cursorIndexOf_ui_btn_public_wifi);
        }
        if (_tmp_53 == null) {
          _tmp_ui_btn_public_wifi = null;
        } else {
          _tmp_ui_btn_public_wifi = _tmp_53 != 0;
        }
        final Boolean _tmp_ui_btn_debug_mode;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_debug_mode)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOf_ui_btn_debug_mode);
        }
        if (_tmp_54 == null) {
          _tmp_ui_btn_debug_mode = null;
        } else {
          _tmp_ui_btn_debug_mode = _tmp_54 != 0;
        }
        final Boolean _tmp_ui_btn_uninstall;
        final Integer _tmp_55;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_uninstall)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = _cursor.getInt(_cursorIndexOf_ui_btn_uninstall);
        }
        if (_tmp_55 == null) {
          _tmp_ui_btn_uninstall = null;
        } else {
          _tmp_ui_btn_uninstall = _tmp_55 != 0;
        }
        final java.util.ArrayList<String> _tmp_fireallow;
        final java.lang.String _tmp_56;
        _tmp_56 = _cursor.getString(_cursorIndexOf_fireallow);
        _tmp_fireallow = __converters.fromStringToList(_tmp_56);
        final java.util.ArrayList<String> _tmp_firedeny;
        final java.lang.String _tmp_57;
        _tmp_57 = _cursor.getString(_cursorIndexOf_firedeny);
        _tmp_firedeny = __converters.fromStringToList(_tmp_57);
        final java.util.ArrayList<String> _tmp_fireredirect;
        final java.lang.String _tmp_58;
        _tmp_58 = _cursor.getString(_cursorIndexOf_fireredirect);
        _tmp_fireredirect = __converters.fromStringToList(_tmp_58);
        final java.util.ArrayList<String> _tmp_fireredirectexception;
        final java.lang.String _tmp_59;
        _tmp_59 = _cursor.getString(_cursorIndexOf_fireredirectexception);
        _tmp_fireredirectexception = __converters.fromStringToList(_tmp_59);
        final Boolean _tmp_apn_enforce_v6;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOf_apn_enforce_v6)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOf_apn_enforce_v6);
        }
        if (_tmp_60 == null) {
          _tmp_apn_enforce_v6 = null;
        } else {
          _tmp_apn_enforce_v6 = _tmp_60 != 0;
        }
        final Boolean _tmp_global_proxy_off;
        final Integer _tmp_61;
        if (_cursor.isNull(_cursorIndexOf_global_proxy_off)) {
          _tmp_61 = null;
        } else {
          _tmp_61 = _cursor.getInt(_cursorIndexOf_global_proxy_off);
        }
        if (_tmp_61 == null) {
          _tmp_global_proxy_off = null;
        } else {
          _tmp_global_proxy_off = _tmp_61 != 0;
        }
        final Boolean _tmp_ui_btn_vpn;
        final Integer _tmp_62;
        if (_cursor.isNull(_cursorIndexOf_ui_btn_vpn)) {
          _tmp_62 = null;
        } else {
          _tmp_62 = _cursor.getInt(_cursorIndexOf_ui_btn_vpn);
        }
        if (_tmp_62 == null) {
          _tmp_ui_btn_vpn = null;
        } else {
          _tmp_ui_btn_vpn = _tmp_62 != 0;
        }
        final java.lang.String _tmp_vpn_function_mode;
        _tmp_vpn_function_mode = _cursor.getString(_cursorIndexOf_vpn_function_mode);
        final java.util.ArrayList<String> _tmp_vpn_allow_list;
        final java.lang.String _tmp_63;
        _tmp_63 = _cursor.getString(_cursorIndexOf_vpn_allow_list);
        _tmp_vpn_allow_list = __converters.fromStringToList(_tmp_63);
        final java.util.ArrayList<String> _tmp_vpn_deny_list;
        final java.lang.String _tmp_64;
        _tmp_64 = _cursor.getString(_cursorIndexOf_vpn_deny_list);
        _tmp_vpn_deny_list = __converters.fromStringToList(_tmp_64);
        final java.util.ArrayList<String> _tmp_force_restore_apps_list;
        final java.lang.String _tmp_65;
        _tmp_65 = _cursor.getString(_cursorIndexOf_force_restore_apps_list);
        _tmp_force_restore_apps_list = __converters.fromStringToList(_tmp_65);
        // Built with the same 77-argument order as the list-returning reads, but assigned to the
        // result instead of added to a list.
        _result = new PolicyConfig(_tmp_allow_hotspot,_tmp_allow_hotspot_bt,_tmp_allow_hotspot_wifi,_tmp_allow_hotspot_usb,_tmp_blist,_tmp_ccblock,_tmp_debug_log,_tmp_domain_bypass_exception,_tmp_domain_block_exception,_tmp_duplicate_imei,_tmp_taskmanager,_tmp_groupmesearch,_tmp_otaupdate,_tmp_otaupdateapk,_tmp_whatsappimages,_tmp_whatsappvideos,_tmp_whatsappstatus,_tmp_allow_adb,_tmp_allow_app_unknown_sources,_tmp_allow_change_credentials,_tmp_use_server,_tmp_device_task_block,_tmp_android_proxy_username,_tmp_app_block_exceptions,_tmp_app_block_udp_exceptions,_tmp_app_bypass_exceptions,_tmp_app_bypass_in_app_browser_rules,_tmp_app_install_allow_rules,_tmp_app_install_block_rules,_tmp_app_mode,_tmp_app_push_install_rules,_tmp_call_mode,_tmp_ip6tables_block_exceptions,_tmp_ip6tables_bypass_exceptions,_tmp_iptables_block_exceptions,_tmp_iptables_bypass_exceptions,_tmp_state_icon,_tmp_state_store,_tmp_state_gstore,_tmp_state_pstore_search,_tmp_state_sdcard,_tmp_state_wifi,_tmp_state_wallpaper,_tmp_state_lockscreen,_tmp_disable_activities_list,_tmp_full_bypass_proxy_knox,_tmp_full_block_proxy_knox,_tmp_force_install,_tmp_prevent_start,_tmp_dev_options,_tmp_enforce_no_pin,_tmp_enforce_usb_block,_tmp_allow_clear_app_data,_tmp_allow_safe_mode,_tmp_allow_factory_reset,_tmp_allow_system_reset,_tmp_allow_toggle_device_admin,_tmp_allow_toggle_developer_options,_tmp_apn_enforce,_tmp_img_analyzer,_tmp_login_failure_count,_tmp_allow_multi_user,_tmp_allow_appid_display,_tmp_ui_btn_public_wifi,_tmp_ui_btn_debug_mode,_tmp_ui_btn_uninstall,_tmp_fireallow,_tmp_firedeny,_tmp_fireredirect,_tmp_fireredirectexception,_tmp_apn_enforce_v6,_tmp_global_proxy_off,_tmp_ui_btn_vpn,_tmp_vpn_function_mode,_tmp_vpn_allow_list,_tmp_vpn_deny_list,_tmp_force_restore_apps_list);
        // The id comes from the row, and given the WHERE clause it is always 0 here.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // With no row for id 0 the result is null, so callers must check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor on every path, including when a lookup or converter call threw.
      _cursor.close();
      // Unlike the LiveData query, this statement serves a single run, so it goes back to the pool
      // at once.
      _statement.release();
    }
  }
}
