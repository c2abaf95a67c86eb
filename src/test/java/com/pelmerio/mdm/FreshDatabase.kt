/*
 * Resets the shared database state for one test: closes and drops the previous AppDatabase
 * instance, opens one for the given context, then rebuilds every static repository on AppDatabase
 * from the new database's DAOs.
 */
package com.pelmerio.mdm

import android.content.Context
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.db.repository.AppConfigRepository
import com.pelmerio.mdm.db.repository.UsersRepository
import repository.AppDao
import repository.AppsRepository
import repository.ConfigRepository
import repository.DeviceRuleDao
import repository.ManagedActivityRepository
import repository.SetupRepository
import repository.UpdatesHistoryRepository
import repository.UpdatesRepository

/**
 * AppDatabase's instance and the repositories its class binds once, when it loads, outlive one test's application
 * (as they would outlive nothing in an app process): opens this test's database and binds them to it.
 */
fun openFreshDatabase(context: Context): AppDatabase {
    // Closing comes before clearing because clearing first would lose the only reference to the
    // old database; with no instance the close is skipped.
    AppDatabase.INSTANCE?.close()
    AppDatabase.setInstance(null)
    val db = AppDatabase.Companion.getInstance(context)
    // Each repository keeps the DAO it was built with, so ones built earlier would keep using the
    // closed database; every static is replaced after getInstance.
    AppDatabase.configRepository = AppConfigRepository(db.configDao())
    AppDatabase.deviceRuleDao = DeviceRuleDao(db.policyDao())
    AppDatabase.updatesRepository = UpdatesRepository(db.setupDao())
    AppDatabase.appsRepository = AppsRepository(db.deviceDao())
    AppDatabase.appDao = AppDao(db.detailsDao())
    AppDatabase.configRepositoryOne = ConfigRepository(db.appDao())
    AppDatabase.setupRepository = SetupRepository(db.updateDao())
    AppDatabase.managedActivityRepository = ManagedActivityRepository(db.settingsDao())
    AppDatabase.updatesHistoryRepository = UpdatesHistoryRepository(db.installDao())
    AppDatabase.usersRepository = UsersRepository(db.statusDao())
    return db
}
