/*
 * Sets up the Room database for the device-management app and publishes one static repository per
 * DAO for the rest of the code to use. Class initialization runs in a fixed order. It first
 * assigns the thirteen migrations. It then calls DatabaseProvider.getInstance, which builds the
 * database once with those migrations and caches it in INSTANCE. Finally it wraps each DAO
 * accessor in its repository field. Callers reach the repositories through the static getters or
 * the matching DatabaseProvider forwarders, and the interval helpers read timeout columns through
 * the app-config repository.
 */
package com.pelmerio.mdm.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelmerio.mdm.db.daos.AppConfigDao;
import app.config.dao.ConfigDao;
import app.config.dao.EntryDao;
import app.config.dao.FilterDao;
import app.config.dao.ManagedActivityDao;
import app.config.dao.ManagedAppDao;
import com.pelmerio.mdm.db.daos.AppDetailsDao;
import app.config.dao.SetupSettingsDao;
import app.config.dao.UpdatesDao;
import com.pelmerio.mdm.db.daos.UserDetailsDao;

import com.pelmerio.mdm.db.repository.AppConfigRepository;
import repository.AppDao;
import repository.AppsRepository;
import repository.ConfigRepository;
import repository.DeviceRuleDao;
import repository.ManagedActivityRepository;
import repository.SetupRepository;
import repository.UpdatesHistoryRepository;
import repository.UpdatesRepository;
import com.pelmerio.mdm.db.repository.UsersRepository;

import com.pelmerio.mdm.PelmerioApp;

/**
 * Abstract so that Room can generate the subclass that implements every DAO accessor below; code
 * gets the instance through DatabaseProvider.getInstance rather than by constructing it.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Each abstract accessor returns a Room-generated DAO, and the static block passes each one to
     * exactly one repository constructor, matched by these names as declared: for example,
     * setupDao feeds UpdatesRepository and statusDao feeds UsersRepository.
     */
    public abstract AppConfigDao configDao();

    public abstract AppDetailsDao policyDao();

    public abstract UpdatesDao setupDao();

    public abstract EntryDao deviceDao();

    public abstract ManagedActivityDao settingsDao();

    public abstract ManagedAppDao detailsDao();

    public abstract ConfigDao appDao();

    public abstract SetupSettingsDao updateDao();

    public abstract FilterDao installDao();

    public abstract UserDetailsDao statusDao();

    /**
     * Volatile so that the unlocked first read in DatabaseProvider.getInstance sees a fully
     * published database that another thread wrote while holding LOCK.
     */
    public static volatile AppDatabase INSTANCE;

    /**
     * Static initializers run in textual order, so this field is assigned before the static block
     * below calls Companion.getInstance; moving it after that block would leave Companion null
     * during initialization.
     */
    public static final DatabaseProvider Companion = new DatabaseProvider();

    /**
     * Monitor for the double-checked build in DatabaseProvider.getInstance; it is declared above
     * the static block so that it is non-null when that block first takes the lock.
     */
    public static final Object LOCK = new Object();


    // DO NOT create DB now
    public static final AppDatabase getInstance() {
        // Returns null until DatabaseProvider.getInstance has built the database and stored it
        // here.
        return INSTANCE;
    }

    /**
     * DatabaseProvider.getInstance calls this while holding LOCK; any other caller would replace
     * the instance that every later getInstance call returns.
     */
    public static final void setInstance(AppDatabase database) {
        INSTANCE = database;
    }

    /**
     * Each repository field below stays null until the static block assigns it, and each getter
     * only returns its field, so code that runs during class initialization can see null here.
     */
    public static AppConfigRepository configRepository;

    public static final AppConfigRepository getConfigDao() {
        return configRepository;
    }

    public static DeviceRuleDao deviceRuleDao;

    public static final DeviceRuleDao getPolicyDao() {
        return deviceRuleDao;
    }

    public static UpdatesRepository updatesRepository;

    public static final UpdatesRepository getDeviceDao() {
        return updatesRepository;
    }

    public static AppsRepository appsRepository;

    public static final AppsRepository getDetailsDao() {
        return appsRepository;
    }

    public static AppDao appDao;

    public static final AppDao getInstallDao() {
        return appDao;
    }

    public static ConfigRepository configRepositoryOne;

    public static final ConfigRepository getAppDao() {
        return configRepositoryOne;
    }

    public static SetupRepository setupRepository;

    public static final SetupRepository getUpdateDao() {
        return setupRepository;
    }

    public static ManagedActivityRepository managedActivityRepository;

    public static final ManagedActivityRepository getStatusDao() {
        return managedActivityRepository;
    }

    public static UpdatesHistoryRepository updatesHistoryRepository;

    public static final UpdatesHistoryRepository getHistoryDao() {
        return updatesHistoryRepository;
    }

    public static UsersRepository usersRepository;

    public static final UsersRepository getSetupDao() {
        return usersRepository;
    }

    public static final Object getLock() {
        return LOCK;
    }

    /**
     * These getters let DatabaseProvider.buildDatabase read the migrations. They would return null
     * if called before the static block assigns them, which is why the block sets every migration
     * before it builds the database.
     */
    public static final Migration getMigration1To2() {
        return migration1To2;
    }

    public static final Migration getMigration2To3() {
        return migration2To3;
    }

    public static final Migration getMigration3To4() {
        return migration3To4;
    }

    public static final Migration getMigration4To5() {
        return migration4To5;
    }

    public static final Migration getMigration5To6() {
        return migration5To6;
    }

    public static final Migration getMigration6To7() {
        return migration6To7;
    }

    public static final Migration getMigration7To8() {
        return migration7To8;
    }

    public static final Migration getMigration8To9() {
        return migration8To9;
    }

    public static final Migration getMigration9To10() {
        return migration9To10;
    }

    public static final Migration getMigration10To11() {
        return migration10To11;
    }

    public static final Migration getMigration11To12() {
        return migration11To12;
    }

    public static final Migration getMigration12To13() {
        return migration12To13;
    }

    public static final Migration getMigration13To14() {
        return migration13To14;
    }

    /**
     * Each migration raises the schema by one version. Room chains them, so a database at version
     * 3 runs 3To4, then 4To5, and so on up to the version Room expects.
     */
    public static final Migration migration1To2;

    public static final Migration migration2To3;

    public static final Migration migration3To4;

    public static final Migration migration4To5;

    public static final Migration migration5To6;

    public static final Migration migration6To7;

    public static final Migration migration7To8;

    public static final Migration migration8To9;

    public static final Migration migration9To10;

    public static final Migration migration10To11;

    public static final Migration migration11To12;

    public static final Migration migration12To13;

    public static final Migration migration13To14;

    static {
        // Gives Room a path from 1 to 2 even though the schema does not change; without it Room
        // would find no migration for that step.
        migration1To2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // No schema changes from version 1 to 2
            }
        };
        migration2To3 = new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // Columns added with no default hold NULL in rows that already exist, and
                // getRetryIntervalMinutes and getSyncIntervalMinutes turn that NULL into 1440.
                db.execSQL("ALTER TABLE AppConfigFromRemote ADD COLUMN update_policy_config_timeout INTEGER");
                db.execSQL("ALTER TABLE AppConfigFromRemote ADD COLUMN update_app_reporting_timeout INTEGER");
            }
        };
        migration3To4 = new Migration(3, 4) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // Nullable TEXT columns, so a policy row written before version 4 reads back with
                // null in all four fields.
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN fireAllow TEXT");
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN fireDeny TEXT");
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN fireRedirect TEXT");
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN fireRedirectException TEXT");
            }
        };
        migration4To5 = new Migration(4, 5) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN apn_enforce_v6 INTEGER");
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN global_proxy_off INTEGER");
            }
        };
        migration5To6 = new Migration(5, 6) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps this from failing when the table already exists. Here
                // packageActivity alone is the primary key, so one activity name can be stored
                // only once across all packages until 13To14 changes the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedActivities` (`packageName` TEXT NOT NULL, `packageActivity` TEXT PRIMARY KEY NOT NULL)");
            }
        };
        migration6To7 = new Migration(6, 7) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN ui_btn_vpn INTEGER");
            }
        };
        migration7To8 = new Migration(7, 8) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN vpn_function_mode TEXT");
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN vpn_allow_list TEXT");
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN vpn_deny_list TEXT");
            }
        };
        migration8To9 = new Migration(8, 9) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN force_restore_apps_list TEXT");
            }
        };
        migration9To10 = new Migration(9, 10) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // Room validates the schema after migrating, so these column names, types and NOT
                // NULL flags must match the entity Room expects at version 10.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UpdatesHistoryEntity` (`id` INTEGER PRIMARY KEY NOT NULL, `updatetype` TEXT NOT NULL, `updatetime` TEXT NOT NULL,`updatereason` TEXT, `updatestatus` INTEGER NOT NULL)");
            }
        };
        migration10To11 = new Migration(10, 11) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("ALTER TABLE AppDetails ADD COLUMN vpnAlwaysOn INTEGER");
            }
        };
        migration11To12 = new Migration(11, 12) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // Another nullable column; existing policy rows read it as null.
                db.execSQL("ALTER TABLE PolicyConfig ADD COLUMN fireRules INTEGER");
            }
        };
        migration12To13 = new Migration(12, 13) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // Only change in this step, and the only one here that touches SetupSettings;
                // existing rows get NULL.
                db.execSQL("ALTER TABLE SetupSettings ADD COLUMN extra_perm_calls INTEGER");
            }
        };
        // SQLite cannot change a primary key in place, so the table is rebuilt in four steps that
        // must run in order: create, copy, drop, rename. The old table keyed rows on
        // packageActivity alone, so the copied rows are already distinct and cannot break the new
        // UNIQUE(packageName, packageActivity) constraint.
        migration13To14 = new Migration(13, 14) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {

                // Create new temporary table with correct schema
                db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedActivities_new` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                        "`packageName` TEXT NOT NULL, " +
                        "`packageActivity` TEXT NOT NULL, " +
                        "UNIQUE(`packageName`, `packageActivity`))");

                // Copy old data into new table (id will auto increment)
                db.execSQL("INSERT INTO `ManagedActivities_new` (packageName, packageActivity) " +
                        "SELECT packageName, packageActivity FROM ManagedActivities");

                // Drop old table
                db.execSQL("DROP TABLE `ManagedActivities`");

                // Rename new table to old name
                db.execSQL("ALTER TABLE `ManagedActivities_new` RENAME TO `ManagedActivities`");
            }
        };

        // Runs during class initialization on the loading thread. The first call builds and caches
        // INSTANCE, and later calls return it. PelmerioApp's context must already be available
        // when this class is first touched.
        AppConfigDao configDao = Companion.getInstance(PelmerioApp.Companion.getContext()).configDao();
        // Only the first Companion.getInstance call in this block builds the database; each later
        // line fetches another DAO from that same cached object, so all the repositories share one
        // database.
        configRepository = new AppConfigRepository(configDao);

        AppDetailsDao policyDao = Companion.getInstance(PelmerioApp.Companion.getContext()).policyDao();
        deviceRuleDao = new DeviceRuleDao(policyDao);

        UpdatesDao updatesDao = Companion.getInstance(PelmerioApp.Companion.getContext()).setupDao();
        updatesRepository = new UpdatesRepository(updatesDao);

        ConfigDao configDaoOne = Companion.getInstance(PelmerioApp.Companion.getContext()).appDao();
        configRepositoryOne = new ConfigRepository(configDaoOne);

        SetupSettingsDao settingsDao = Companion.getInstance(PelmerioApp.Companion.getContext()).updateDao();
        setupRepository = new SetupRepository(settingsDao);

        UserDetailsDao detailsDao = Companion.getInstance(PelmerioApp.Companion.getContext()).statusDao();
        usersRepository = new UsersRepository(detailsDao);

        EntryDao entryDao = Companion.getInstance(PelmerioApp.Companion.getContext()).deviceDao();
        appsRepository = new AppsRepository(entryDao);

        ManagedAppDao appDao1 = Companion.getInstance(PelmerioApp.Companion.getContext()).detailsDao();
        appDao = new AppDao(appDao1);

        ManagedActivityDao activityDao = Companion.getInstance(PelmerioApp.Companion.getContext()).settingsDao();
        managedActivityRepository = new ManagedActivityRepository(activityDao);

        FilterDao historyDao = Companion.getInstance(PelmerioApp.Companion.getContext()).installDao();
        // Last assignment of class initialization; after this, every static repository getter
        // returns a non-null object.
        updatesHistoryRepository = new UpdatesHistoryRepository(historyDao);
    }

    /**
     * Builds and locates the shared database. Its repository getters forward to the static getters
     * of AppDatabase, and its interval helpers read the app-config row through getConfigDao.
     */
    public static final class DatabaseProvider {

        public final AppDatabase buildDatabase(Context context) {
            // Uses the application context so that the database does not keep a short-lived
            // context alive. The file name mdmDB fixes where data lives, so renaming it would
            // start an empty database instead of migrating the old one. allowMainThreadQueries
            // lets DAO calls run on the UI thread, and the migrations run when Room first opens
            // the file, not during build.
            AppDatabase database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "mdmDB")
                    .allowMainThreadQueries()
                    .addMigrations(AppDatabase.getMigration1To2(), AppDatabase.getMigration2To3(),
                            AppDatabase.getMigration3To4(), AppDatabase.getMigration4To5(),
                            AppDatabase.getMigration5To6(), AppDatabase.getMigration6To7(),
                            AppDatabase.getMigration7To8(), AppDatabase.getMigration8To9(),
                            AppDatabase.getMigration9To10(), AppDatabase.getMigration10To11(),
                            AppDatabase.getMigration11To12(), AppDatabase.getMigration12To13(),
                            AppDatabase.getMigration13To14())
                    .build();
            return database;
        }

        /**
         * Every forwarder returns the same static field as the matching AppDatabase getter, so it
         * is null until class initialization has finished.
         */
        public final AppConfigRepository getConfigDao() {
            return AppDatabase.getConfigDao();
        }

        public final UsersRepository getSetupDao() {
            return AppDatabase.getSetupDao();
        }

        public final AppDao getInstallDao() {
            return AppDatabase.getInstallDao();
        }

        public final ConfigRepository getAppDao() {
            return AppDatabase.getAppDao();
        }

        public final SetupRepository getUpdateDao() {
            return AppDatabase.getUpdateDao();
        }

        public final DeviceRuleDao getPolicyDao() {
            return AppDatabase.getPolicyDao();
        }

        public final UpdatesRepository getDeviceDao() {
            return AppDatabase.getDeviceDao();
        }

        public final AppsRepository getDetailsDao() {
            return AppDatabase.getDetailsDao();
        }

        public final ManagedActivityRepository getStatusDao() {
            return AppDatabase.getStatusDao();
        }

        public final UpdatesHistoryRepository getHistoryDao() {
            return AppDatabase.getHistoryDao();
        }

        public final long getRetryIntervalMinutes() {
            // Reads the app-config row on every call. A null column, as in rows from before
            // migration2To3, yields 1440; otherwise the Integer is unboxed and widened, so 30
            // gives 30.
            Integer value = this.getConfigDao().getAppConfig().update_policy_config_timeout;
            long interval;
            if (value == null) {
                interval = 1440L;
            } else {
                interval = value.intValue();
            }

            return interval;
        }

        public final long getSyncIntervalMinutes() {
            // Same rule as getRetryIntervalMinutes, applied to the reporting timeout column added
            // in migration2To3.
            Integer value = this.getConfigDao().getAppConfig().update_app_reporting_timeout;
            long interval;
            if (value == null) {
                interval = 1440L;
            } else {
                interval = value.intValue();
            }

            return interval;
        }

        public final long getCheckIntervalMinutes() {
            // This column is text, so it is parsed with Long.parseLong: "60" gives 60 and null
            // gives 1440, while non-numeric text throws NumberFormatException to the caller.
            String value = this.getConfigDao().getAppConfig().update_config_timeout;
            long interval;
            if (value == null) {
                interval = 1440L;
            } else {
                interval = Long.parseLong(value);
            }

            return interval;
        }

        public final long getReportIntervalMinutes() {
            // Same parsing and the same 1440 default as getCheckIntervalMinutes, applied to
            // update_app_timeout.
            String value = this.getConfigDao().getAppConfig().update_app_timeout;
            long interval;
            if (value == null) {
                interval = 1440L;
            } else {
                interval = Long.parseLong(value);
            }

            return interval;
        }

        /**
         * Double-checked locking. The first read skips the lock once the database exists, and the
         * second read under LOCK stops two threads that both saw null from building two databases.
         * The context is used only by the call that builds; later calls ignore it.
         */
        public final AppDatabase getInstance(Context context) {
            AppDatabase database = AppDatabase.getInstance();
            if (database == null) {
                synchronized (AppDatabase.getLock()) {
                    database = AppDatabase.getInstance();
                    if (database == null) {
                        database = AppDatabase.Companion.buildDatabase(context);
                        AppDatabase.setInstance(database);
                    }
                }
            }
            return database;
        }

        public DatabaseProvider() {
        }
    }


}
