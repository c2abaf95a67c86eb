/*
 * Room queries over the all_apps table. They read apps sorted by label, package name or app_type,
 * either all rows or split by app_type 0 and 1, as plain lists or LiveData. They also cover lookup
 * by package, label search, and delete and replacing insert.
 */
package com.pelmerio.mdm.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmerio.mdm.db.entities.App

@Dao
interface AppsDao
{
    // COLLATE NOCASE makes the label sort ignore ASCII case, so "apple" sorts before "Banana".
    @Query("select * from all_apps order by app_label COLLATE NOCASE asc")
    fun getAllAppsByAppName() : LiveData<List<App>>

    @Query("select * from all_apps order by package_name asc")
    fun getAllAppsByPackageName() : LiveData<List<App>>

    @Query("select * from all_apps")
    fun getAllApps() : List<App>

    // Returns null when no row has this package name.
    @Query("select app_type from all_apps where package_name = :value")
    fun getAppType(value: String) : Int?

    @Query("select * from all_apps order by app_type asc, app_label COLLATE NOCASE asc")
    fun getAllAppsByAppType() : LiveData<List<App>>

    // Removes every row; the LiveData queries above then emit an empty list.
    @Query("delete from all_apps")
    fun deleteAll()

    // The value is wrapped in % wildcards, so "cam" matches "Camera". SQLite LIKE ignores ASCII
    // case by default, and a % or _ inside value acts as a wildcard too.
    @Query("select * from all_apps where app_label like '%'||:value||'%' order by app_label COLLATE NOCASE asc")
    fun getAllAppsWithContent(value : String) : LiveData<List<App>>

    // app_type 1 is the same filter the getSystemApps* queries use; app_type 0 is the one the
    // getUserApps* queries use.
    @Query("select * from all_apps where app_type = 1 order by app_label COLLATE NOCASE asc")
    fun getAllSystemApps() : List<App>

    // The match on the literal 'Disabled' is exact and case-sensitive.
    @Query("select * from all_apps where app_category_name = 'Disabled' order by app_label COLLATE NOCASE asc")
    fun getListOfDisabledApps() : List<App>

    @Query("select * from all_apps where app_type = 0 order by app_label COLLATE NOCASE asc")
    fun getUserAppsNameAscending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 0 order by app_label COLLATE NOCASE desc")
    fun getUserAppsNameDescending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 0 order by package_name asc")
    fun getUserAppsPackageAscending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 0 order by package_name desc")
    fun getUserAppsPackageDescending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 1 order by app_label COLLATE NOCASE asc")
    fun getSystemAppsNameAscending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 1 order by app_label COLLATE NOCASE desc")
    fun getSystemAppsNameDescending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 1 order by package_name asc")
    fun getSystemAppsPackageAscending() : LiveData<List<App>>

    @Query("select * from all_apps where app_type = 1 order by package_name desc")
    fun getSystemAppsPackageDescending() : LiveData<List<App>>

    @Query("select * from all_apps order by app_label COLLATE NOCASE asc")
    fun getAllAppsNameAscending() : LiveData<List<App>>

    @Query("select * from all_apps order by app_label COLLATE NOCASE desc")
    fun getAllAppsNameDescending() : LiveData<List<App>>

    @Query("select * from all_apps order by package_name asc")
    fun getAllAppsPackageAscending() : LiveData<List<App>>

    @Query("select * from all_apps order by package_name desc")
    fun getAllAppsPackageDescending() : LiveData<List<App>>

    // REPLACE removes the existing row with a conflicting key before inserting the new one.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app : App)

    // Deleting a package name that is not stored changes nothing.
    @Query("delete from all_apps where package_name = :packageName")
    fun deleteApp(packageName: String)
}
