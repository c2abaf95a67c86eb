/*
 * Listens for app install and removal broadcasts by registering a new ReceiverPackages instance
 * with the application context from a background coroutine; each call to initializePackageMonitor
 * registers one more receiver.
 */
package com.pelmerio.mdm.backoffice.receivers

import android.content.Intent
import android.content.IntentFilter

import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.LLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PackageMonitor {
    
    fun initializePackageMonitor(): Job {
        // The returned Job covers only this setup; cancelling it does not unregister the receiver
        // once registered.
        return CoroutineScope(Dispatchers.Default).launch {
            LLog.D(LLog.GetLogCategory(),"Package Listener Started")

            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_PACKAGE_ADDED)
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package URI, so without this scheme the filter matches
            // nothing.
            filter.addDataScheme("package")

            val packages = ReceiverPackages()
            PelmerioApp.applicationContext().registerReceiver(packages, filter)
        }

    }
}
