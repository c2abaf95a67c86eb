/*
 * Checks the app's Room database through its repositories, its generated DAOs and its content
 * provider, with each test on a freshly opened database. Each test writes through one method and
 * reads back through others, plain or LiveData, so each assertion pins an ordering, a filter, a
 * default, or the rule for which row replaces or outlives another. LiveData reads go through
 * await, which pumps the main looper until the first value is delivered. The last test rewrites
 * the file into its version 13 shape and reopens it through getInstance, so the real migration to
 * 14 runs.
 */
package com.pelmerio.mdm.db

import com.pelmerio.mdm.openFreshDatabase
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.model.AppConfigFromRemote
import app.model.AppInfo
import app.model.ManagedActivities
import app.model.ManagedApp
import app.model.PolicyConfig
import app.model.SetupSettings
import app.model.UpdatesEntity
import app.model.UpdatesHistoryEntity
import app.model.UserDetailsEntity
import com.google.gson.Gson
import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.db.daos.InternalDataDao_Impl
import com.pelmerio.mdm.db.daos.UpdatesDao_Impl
import com.pelmerio.mdm.db.entities.InternalData
import com.pelmerio.mdm.db.entities.UpdatesEntity as DbUpdatesEntity
import com.pelmerio.mdm.db.repository.AppConfigRepository
import com.pelmerio.mdm.db.repository.UsersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AppDao
import repository.AppsRepository
import repository.ConfigRepository
import repository.ManagedActivityRepository
import repository.SetupRepository
import repository.UpdatesHistoryRepository
import repository.UpdatesRepository

/** The database as the app opens it (AppDatabase.Companion.getInstance: file mdmDB, migrations 1 to 14). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * The Robolectric application context; it also supplies the database file path and the content
     * resolver used below.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set before each test by open(), and replaced again when the migration test reopens the
     * database.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Each test has its own application and files: open afresh instead of the previous test's instance
        db = openFreshDatabase(ctx)
    }

    /**
     * Returns the first value the LiveData delivers, waiting about 5 seconds at most. The observer
     * is removed afterwards so the LiveData does not stay active into the next read.
     */
    private fun <T> LiveData<T>.await(): T? {
        // The LiveData itself marks "nothing delivered yet", because null is a value a query may
        // deliver.
        var value: Any? = this
        val observer = Observer<T> { value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // Idling runs the deliveries posted to the main looper, and the 5 ms sleep gives a query
        // running on another thread time to post its result.
        while (value === this && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    /**
     * Positional AppConfigFromRemote: the host, t_encrypt true, the "120" report interval and the
     * two interval arguments are what the tests read. Every other field is null or a fixed string.
     */
    private fun config(checkMinutes: String?, retryMinutes: Int?) = AppConfigFromRemote(1, "main.example", "443", null, null, "/cfg", "8443",
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "k", true, null, null, null,
        "120", checkMinutes, null, null, null, null, null, retryMinutes, null)

    @Test
    fun appConfigIsStoredThenReadAndDrivesTheJobIntervals() {
        val repo = AppConfigRepository(db.configDao())
        // The Companion's interval getters read from this static, so it must point at the
        // repository over this test's database.
        AppDatabase.configRepository = repo
        // join waits for the insert coroutine, so the reads below see the row.
        runBlocking { repo.insertRepo(config(null, null)).join() }
        assertEquals("main.example", repo.appConfig.main_host)
        assertEquals(true, repo.appConfig.t_encrypt)
        // Unset intervals fall back to one day; stored ones are read from their columns
        assertEquals(1440L, AppDatabase.Companion.checkIntervalMinutes)
        assertEquals(1440L, AppDatabase.Companion.retryIntervalMinutes)
        // A second insert replaces the only row instead of adding one, since the list size stays
        // 1. Check "30" is parsed from its string to 30L, and retry 45 is read as a number.
        runBlocking { repo.insertRepo(config("30", 45)).join() }
        assertEquals(1, repo.getAppConfigList().size)
        assertEquals(30L, AppDatabase.Companion.checkIntervalMinutes)
        assertEquals(45L, AppDatabase.Companion.retryIntervalMinutes)
        // The report interval comes from the "120" string in config(), whatever the other two
        // intervals are.
        assertEquals(120L, AppDatabase.Companion.reportIntervalMinutes)
    }

    @Test
    fun policyConfigRoundTripsWithItsListColumns() {
        val repo = ConfigRepository(db.appDao())
        // Policies arrive as JSON from the server (RetrieverConfigurationPolicy, Gson)
        val policy = Gson().fromJson("""{"_blist":["a.example","b.example"],"_fireallow":[],"_allow_hotspot":true,
            "_whatsappimages":2,"_vpn_function_mode":"allow","_firerules":true}""", PolicyConfig::class.java)
        // Lists live in columns of their own and must come back as lists: two entries stay two, an
        // empty list stays empty, and an absent list stays null, so empty and null are kept apart.
        repo.insertPolicyConfig(policy)
        val stored = repo.policyConfigWithID
        assertEquals(listOf("a.example", "b.example"), stored._blist)
        assertEquals(emptyList<String>(), stored._fireallow)
        assertNull(stored._vpn_allow_list)
        assertEquals(true, stored._allow_hotspot)
        assertEquals(2, stored._whatsappimages)
        assertEquals(true, stored._firerules)
        // The LiveData, the getter by id and the list getter all return a value equal to the
        // parsed policy.
        assertEquals(policy, repo.policyConfig.await()!!.single())
        assertEquals(listOf(policy), repo.policyConfigList)
    }

    @Test
    fun setupSettingsFallBackToTheDefaultsUntilStored() {
        val repo = SetupRepository(db.updateDao())
        // Until a row is stored, settings returns the very default object from Preferences
        // (assertSame).
        assertSame(Preferences.defaultSetupSettings, repo.settings)
        val done = SetupSettings(1, true, true, false, 2, true, true)
        // After one insert, the stored row is read instead of the default.
        repo.insert(done)
        assertEquals(done, repo.settings)
        assertEquals(true, repo.settings.extra_perm_calls)
        assertEquals(done, repo.setupSettingsLiveData.await())
    }

    @Test
    fun appsListIsSortedAndFiltered() {
        val repo = AppsRepository(db.deviceDao())
        runBlocking {
            repo.insertApp(AppInfo("com.b.mail", true, "Mail", "2", 0)).join()
            repo.insertApp(AppInfo("com.a.camera", false, "Camera", "1", 0)).join()
            repo.insertApp(AppInfo("com.c.system", null, "Android System", "15", 1)).join()
            // The same package is inserted again with version "3". findApp below gets a single
            // Mail row with "3", so the row is replaced, not duplicated.
            repo.insertApp(AppInfo("com.b.mail", true, "Mail", "3", 0)).join()
        }
        fun LiveData<List<AppInfo>>.names() = await()!!.map { it.appName }
        // getAllApps sorts by app name.
        assertEquals(listOf("Android System", "Camera", "Mail"), repo.getAllApps().names())
        // getMonitoredApps gives Mail (flag true), then Camera (false), then Android System (null
        // flag).
        assertEquals(listOf("Mail", "Camera", "Android System"), repo.getMonitoredApps().names())
        // allowedApps lists the rows whose last argument is 0, and userApps lists the one with 1.
        assertEquals(listOf("Camera", "Mail"), repo.allowedApps().names())
        assertEquals(listOf("Android System"), repo.userApps().names())
        // A partial lower-case text finds only Camera.
        assertEquals(listOf("Camera"), repo.findApp("cam").names())
        assertEquals("3", repo.findApp("mail").await()!!.single().appVersion)
        // Deleting by package name removes Camera from every later query.
        repo.delete("com.a.camera")
        assertEquals(listOf("Mail"), repo.allowedApps().names())
    }

    @Test
    fun managedAppsAndActivitiesAreKeptAndRemoved() {
        val apps = AppDao(db.detailsDao())
        // The boolean splits managed apps: true rows are listed as allowed and false rows as
        // disabled.
        apps.insertManagedApp(ManagedApp("com.allowed", true))
        apps.insertManagedApp(ManagedApp("com.blocked", false))
        assertEquals(listOf("com.allowed"), apps.listOfAllowedApps.map { it.packageName })
        assertEquals(listOf("com.blocked"), apps.listOfDisabledApps.map { it.packageName })
        apps.deleteManagedApp("com.blocked")
        // After the blocked package is deleted, only the allowed one is left in the LiveData.
        assertEquals(listOf("com.allowed"), apps.managedApps.await()!!.map { it.packageName })

        val activities = ManagedActivityRepository(db.settingsDao())
        activities.insertManagedActivities(ManagedActivities("com.x.Main", "com.x"))
        activities.insertManagedActivities(ManagedActivities("com.y.Main", "com.y"))
        // isActivityManaged looks a row up by activity name and returns it, or null when none is
        // stored.
        assertEquals("com.x", activities.isActivityManaged("com.x.Main")!!.packageName)
        activities.deleteManagedActivities("com.x.Main")
        assertNull(activities.isActivityManaged("com.x.Main"))
        // Removing everything leaves an empty list, not null.
        activities.removeAllManagedActivities()
        assertEquals(emptyList<ManagedActivities>(), activities.listOfManagedActivities)
    }

    @Test
    fun updateHistoryKeepsTheLatestRecordPerType() {
        val history = UpdatesHistoryRepository(db.installDao())
        runBlocking {
            history.insertRecord(UpdatesHistoryEntity("policy", "10:00", null, true)).join()
            // This is the second record for "policy": entityByName returns it, the later one,
            // while all three records stay stored.
            history.insertRecord(UpdatesHistoryEntity("policy", "11:00", "failed", false)).join()
            history.insertRecord(UpdatesHistoryEntity("app", "12:00", null, true)).join()
        }
        assertEquals("11:00", history.entityByName("policy")!!.updatetime)
        // A type with no record gives null.
        assertNull(history.entityByName("config"))
        assertEquals(3, history.everything().await()!!.size)

        val versions = UpdatesRepository(db.setupDao())
        versions.insert(UpdatesEntity("p", "stable", "1.2.3"))
        // The same provider "p" is inserted twice, and only the second version remains in the
        // list.
        versions.insert(UpdatesEntity("p", "beta", "1.3.0"))
        assertEquals(listOf("1.3.0"), versions.appUpdatesList.map { it.main })
    }

    @Test
    fun internalDataGettersReadTheirStoredColumnsAndUpdatesTheNewestRow() {
        // The generated DAO is used directly; each getter takes a column name as its argument and
        // returns that column of the stored row.
        val internal = InternalDataDao_Impl(db)
        internal.storeData(InternalData("app-1", "p-1", "u-1", true, true, true, "Europe", "FR"))
        assertEquals(listOf("app-1", "p-1", "u-1", "Europe", "FR"), listOf(internal.getAppID("app_id"), internal.getPCode("p_code"),
            internal.getUCode("u_code"), internal.getDeviceLocation("device_location"), internal.getCountryCode("country_code")))
        assertEquals(listOf(true, true, true), listOf(internal.getSetupComplete("setup_completed"),
            internal.getFilterCredReg("filter_cred_required"), internal.getInitCredShow("init_cred_show")))

        val updates = UpdatesDao_Impl(db)
        // Ids are set by hand, and getVersionsStored returns only the row with id 2, "1.3.0".
        updates.storeAppUpdates(DbUpdatesEntity("p", "stable", "1.2.3").apply { id = 1 })
        updates.storeAppUpdates(DbUpdatesEntity("p", "beta", "1.3.0").apply { id = 2 })
        assertEquals(listOf("1.3.0"), updates.getVersionsStored().map { it.main })
    }

    @Test
    fun usersFallBackToTheDefaultsUntilStoredAndTheProviderListsThem() {
        val users = UsersRepository(db.statusDao())
        // With no user stored, the filtering user's name is "filtering_user" and the master user's
        // accountType is 1.
        assertEquals("filtering_user", users.filteringUser.username)
        assertEquals(1, users.getMasterUser().accountType)
        // Account type 2 makes the added user the filtering user, while the master user is still
        // the default object from Preferences.
        runBlocking { users.addUser(UserDetailsEntity(2, "kid", "secret")).join() }
        assertEquals("kid", users.filteringUser.username)
        assertSame(Preferences.getDefaultMasterCredentials(), users.getMasterUser())
        // The content provider reads the same table: a count of 1 means it lists only the stored
        // user, not the defaults.
        val uri = Uri.parse("content://com.pelmerio.mdm.contentprovider.infoprovider/user_info")
        ctx.contentResolver.query(uri, null, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("kid", it.getString(it.getColumnIndexOrThrow("username")))
        }
    }

    @Test
    fun aVersion13DatabaseMigratesTo14() {
        // Made as version 13 left it: ManagedActivities keyed by packageActivity, no id
        db.openHelper.writableDatabase
        // The writable open above makes sure the file exists. Closing the database and clearing
        // the singleton release the file, so raw SQLite can rewrite it and getInstance has to open
        // it again.
        db.close()
        AppDatabase.setInstance(null)
        SQLiteDatabase.openDatabase(ctx.getDatabasePath("mdmDB").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE ManagedActivities")
            it.execSQL("CREATE TABLE `ManagedActivities` (`packageName` TEXT NOT NULL, `packageActivity` TEXT PRIMARY KEY NOT NULL)")
            it.execSQL("INSERT INTO ManagedActivities VALUES ('com.x', 'com.x.Main')")
            // Setting the file's version to 13 makes the next open run the migration from 13 to
            // 14.
            it.version = 13
        }
        // Reopening runs the migration; the old row must survive with its new id column filled as
        // 1.
        db = AppDatabase.Companion.getInstance(ctx)
        val kept = db.settingsDao().getAll().single()
        assertEquals("com.x.Main", kept.packageActivity)
        assertEquals(1, kept.id)
        assertEquals(14, db.openHelper.readableDatabase.version)
    }
}
