/*
 * Checks a remote endpoint for a newer build of the running app and reports the outcome through
 * the two methods of UpdateManagerCallback. checkForUpdate builds a Retrofit service and picks an
 * update channel from the stored build type. It then sends the request asynchronously. On a
 * successful response it first reports success, then stores the returned version record, then
 * calls isUpdateNeeded, which reads the stored record back and compares it with the installed
 * version code. onUpdateFound is only called after onResponse(true); every failure path calls
 * onResponse(false) alone.
 */
package com.pelmerio.mdm.backoffice.workers

import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.db.AppDatabase
import app.model.UpdatesEntity
import com.pelmerio.mdm.network.RFitUpdatesEndpoint
import com.pelmerio.mdm.network.interfaces.RetrieveUpdates
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateManager
{
    internal fun checkForUpdate(callback : UpdateManagerCallback)
    {
        var updatesService : RetrieveUpdates? = null

        try
        {
            // retrofitInstance may be null, making the safe call yield null; an exception from
            // create is caught and logged with the configured endpoint. Either way updatesService
            // stays null and the check below reports failure.
            updatesService=RFitUpdatesEndpoint.retrofitInstance?.create(RetrieveUpdates::class.java)
        }
        catch (e: Exception)
        {
            LLog.E(LLog.GetLogCategory(), "Wrong domain received in config: ${AppDatabase.configRepository.appConfig.update_app_endpoint}")
        }

        // On this path the method returns without sending a request, and onUpdateFound is never
        // called.
        if (updatesService == null)
        {
            LLog.E(LLog.GetLogCategory(), "Error due to wrong updates endpoint")
            callback.onResponse(false)
            return
        }

        //Build type of current app (alpha, beta or stable)
        lateinit var channel : String

        // A build type other than the three listed gives an empty channel, which is still sent.
        // For a matched type, a null configured channel makes the !! throw here.
        channel = when (AppDatabase.deviceRuleDao.appDetails.build_type)
        {
            "alpha" -> AppDatabase.configRepository.appConfig.update_app_channel_alpha!!
            "beta" -> AppDatabase.configRepository.appConfig.update_app_channel_beta!!
            "stable" -> AppDatabase.configRepository.appConfig.update_app_channel_stable!!
            else -> ""
        }

        LLog.D(LLog.GetLogCategory(), "Looking for updates on ${AppDatabase.configRepository.appConfig.update_app_endpoint!!} , ${PelmerioApp.applicationContext().packageName} and channel $channel")

        // The request carries this app's package name and the chosen channel.
        val callUp : Call<UpdatesEntity> = updatesService!!.findUpdates(PelmerioApp.applicationContext().packageName, channel)

        // enqueue returns at once, so checkForUpdate finishes before either callback method below
        // runs.
        callUp.enqueue(object : Callback<UpdatesEntity>
        {
            override fun onResponse(call: Call<UpdatesEntity>, response: Response<UpdatesEntity>)
            {
                if (response.isSuccessful)
                {
                    // Success is reported before the body is stored, so the caller hears
                    // onResponse(true) before onUpdateFound.
                    callback.onResponse(true)

                    LLog.D(LLog.GetLogCategory(), "Got update details from remote: $response; body: ${response.body()}")
                    //Store info on versions
                    AppDatabase.updatesRepository.insert(UpdatesEntity(response.body()?.provider, response.body()?.build, response.body()?.main))

                    if (isUpdateNeeded())
                    {
                        callback.onUpdateFound(true)
                    }
                    else
                    {
                        callback.onUpdateFound(false)
                    }
                }
                else
                {
                    // Reached for a non-2xx HTTP status.
                    LLog.E(LLog.GetLogCategory(), "Failed to get update details from remote!")
                    callback.onResponse(false)
                }
            }

            override fun onFailure(call: Call<UpdatesEntity>, t: Throwable)
            {
                LLog.E(LLog.GetLogCategory(), "Error fetching update details from remote! ${t.message}")
                callback.onResponse(false)
            }
        })
    }

    // Returns true only when the stored server version is strictly greater than the installed
    // version code.
    fun isUpdateNeeded() : Boolean
    {
        //For API Level 28 we need to call the new function getLongVersionCode
        val longVersionCode: Long = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
        {
            // longVersionCode exists from API 28; older releases read the int versionCode and
            // widen it.
            PelmerioApp.applicationContext().packageManager.getPackageInfo(PelmerioApp.applicationContext().packageName, 0).longVersionCode
        }
        else
        {
            PelmerioApp.applicationContext().packageManager.getPackageInfo(PelmerioApp.applicationContext().packageName, 0).versionCode.toLong()
        }

        var serverVersion : Long = 0

        //Try to convert to long the 'main' version, up to its last dot
        try
        {
            // Keeps the text of main before its last dot. For example, "1234.5" gives 1234. A main
            // with no dot makes substring(0, -1) throw, and "1.2.3" leaves "1.2", which fails
            // toLong. An empty list, a null main or a non-numeric prefix also throws. In every
            // such case serverVersion stays 0, so no update is reported.
            serverVersion = ((AppDatabase.updatesRepository.appUpdatesList[0].main!!.substring(0, AppDatabase.updatesRepository.appUpdatesList[0].main!!.lastIndexOf('.'))).toLong())
        }
        catch (e: Exception)
        {
            LLog.E(LLog.GetLogCategory(), "Exception while converting serverVersion")
        }

        // Equal versions count as no update, e.g. server 1234 and local 1234 returns false.
        if (serverVersion > longVersionCode)
        {
            LLog.D(LLog.GetLogCategory(), "Upgrade found! Srv: $serverVersion; Local: $longVersionCode")
            return true
        }
        else if (serverVersion <= longVersionCode)
        {
            LLog.D(LLog.GetLogCategory(), "Downgrade found or same version on server! Srv: $serverVersion; Local: $longVersionCode")
            return false
        }

        return false
    }

    interface UpdateManagerCallback
    {
        fun onResponse(success: Boolean)
        fun onUpdateFound(found : Boolean)
    }
}
