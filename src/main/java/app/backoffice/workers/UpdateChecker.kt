/*
 * Asks a remote endpoint for the latest release on the device's channel and reports whether it is
 * newer than the installed build. checkForUpdates creates the Retrofit service, picks the channel
 * from the stored build type and enqueues the request. UpdateResponseHandler stores the reply as
 * an UpdatesEntity and calls isUpgradeAvailable, which compares the first stored update entry with
 * the installed version code. Each request ends in one onCheckDone call, and onUpdateFound follows
 * only a successful response.
 */
package app.backoffice.workers

import android.os.Build
import app.model.UpdatesEntity
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import com.pelmerio.mdm.network.RFitUpdatesEndpoint
import com.pelmerio.mdm.network.interfaces.RetrieveUpdates
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateChecker {

    interface UpdateCallback {
        fun onCheckDone(success: Boolean)
        fun onUpdateFound(found: Boolean)
    }
    /**
     * Holds the checker so the response path can run the version comparison after storing the
     * reply.
     */
    class UpdateResponseHandler(private val callback: UpdateCallback, private val checker:UpdateChecker) : Callback<UpdatesEntity> {
        override fun onFailure(call: Call<UpdatesEntity>, t: Throwable) {
            Logger.error(Logger.callerTag(), "Error fetching update details from remote! ${t.message}")
            callback.onCheckDone(false)
        }

        override fun onResponse(call: Call<UpdatesEntity>, response: Response<UpdatesEntity>) {
            if (response.isSuccessful) {
                // onCheckDone(true) fires before the entity is stored and before onUpdateFound is
                // called.
                callback.onCheckDone(true)
                Logger.debug(Logger.callerTag(), "Got update details from remote: $response; body: ${response.body().toString()}")
                // With a null body every field is null, and that entity is still inserted.
                val updateEntity = UpdatesEntity(
                    response.body()?.provider,
                    response.body()?.build,
                    response.body()?.main
                )
                AppDatabase.updatesRepository.insert(updateEntity)
                if (checker.isUpgradeAvailable())
                    callback.onUpdateFound(true)
                else
                    callback.onUpdateFound(false)
            }
            else {
                Logger.error(Logger.callerTag(), "Failed to get update details from remote!")
                callback.onCheckDone(false) }
        }
    }

    fun checkForUpdates(callback: UpdateCallback) {
        var updatesApi: RetrieveUpdates? = null
        try {
            updatesApi = RFitUpdatesEndpoint.retrofitInstance?.create(RetrieveUpdates::class.java)
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Wrong domain received in config: ${AppDatabase.configRepository.appConfig.update_app_endpoint}")
        }
        // Covers both a thrown exception above and a null retrofitInstance; the caller gets
        // onCheckDone(false) and no request is sent.
        if(updatesApi == null) {
            Logger.error(Logger.callerTag(), "Error due to wrong updates endpoint")
            callback.onCheckDone(false)
            return
        }
        // Maps the stored build type to its configured channel. Any other value sends an empty
        // channel, and a null configured channel makes !! throw before any request.
        val updCh = when (AppDatabase.deviceRuleDao.appDetails.build_type) {
            "stable" -> AppDatabase.configRepository.appConfig.update_app_channel_stable!!
            "beta" -> AppDatabase.configRepository.appConfig.update_app_channel_beta!!
            "alpha" -> AppDatabase.configRepository.appConfig.update_app_channel_alpha!!
            else -> ""
        }
        Logger.debug(Logger.callerTag(), "Looking for updates on ${AppDatabase.configRepository.appConfig.update_app_endpoint!!} , ${PelmerioApp.context.packageName} and" +
            " channel $updCh")

        updatesApi.findUpdates(PelmerioApp.context.packageName, updCh)
            .enqueue(UpdateResponseHandler(callback,this@UpdateChecker))
    }

    fun isUpgradeAvailable(): Boolean {
        // On API 28 and later the long version code is read; older releases widen the deprecated
        // int versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PelmerioApp.context.packageManager.getPackageInfo(PelmerioApp.context.packageName, 0).longVersionCode
        } else {
            @Suppress("DEPRECATION")
            PelmerioApp.context.packageManager.getPackageInfo(PelmerioApp.context.packageName, 0).versionCode.toLong()
        }
        // Get versions
        var serverVersion: Long = 0
        try {
            // Takes the text of main before its first dot, so "42.3" becomes 42. With no dot,
            // indexOf gives -1 and substring throws; this, a null main or an empty list leaves
            // serverVersion at 0.
            serverVersion = (AppDatabase.updatesRepository.appUpdatesList[0] as UpdatesEntity).main!!.substring(0,(AppDatabase.updatesRepository.appUpdatesList[0] as UpdatesEntity).main!!.indexOf('.')).toLong()
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception while converting serverVersion") }
        // Only a strictly higher server number counts: installed 41 with server "42.3" gives true,
        // and installed 42 with "42.0" gives false.
        return if (serverVersion > versionCode) {
            Logger.debug(Logger.callerTag(), "Upgrade found! Srv: $serverVersion; Local: $versionCode")
            true
        } else {
            if(serverVersion <= versionCode)
                Logger.debug(Logger.callerTag(), "Downgrade found or same version on server! Srv: $serverVersion; Local: $versionCode")
            false
        }
    }
}
