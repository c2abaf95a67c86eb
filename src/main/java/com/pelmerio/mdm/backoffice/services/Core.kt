/*
 * Keeps one proxy per process in the companion's httpProxy. onStartCommand makes the service
 * foreground, then creates and starts the proxy only when none exists. onDestroy stops the proxy
 * and clears the field, so the next start builds a new one. Both steps lock on Core::class.java,
 * so a start and a destroy can't interleave their check and assignment. START_STICKY asks the
 * system to recreate the service after killing it.
 */
package com.pelmerio.mdm.backoffice.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.pelmerio.mdm.R
import com.pelmerio.mdm.backoffice.receivers.PackageMonitor
import com.pelmerio.mdm.backoffice.workers.NotifManager
import com.pelmerio.mdm.backoffice.workers.SecurityManager
import com.pelmerio.mdm.network.HttpProxyForwarderServer
import kotlin.concurrent.thread

/**
 * The core foreground service: runs the local filtering proxy (HttpProxyForwarderServer, port 23435)
 * on its own thread until the service is destroyed. Helper.activateCore, Rescue and the receivers
 * start it; starting it again while the proxy runs leaves the proxy as it is.
 */
class Core : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // PACKAGE_ADDED/REMOVED can't be declared in the manifest from API 26, so they are
        // registered at run time while the core service runs.
        PackageMonitor().initializePackageMonitor()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifManager = NotifManager()
        notifManager.createNotificationChannels()
        // The same id as the status notification, so the workers' updates replace this one.
        startForeground(5000, notifManager.getNotification("Filtering active", "Protecting your device!",
                R.drawable.notification_empty))
        // The null check and the assignment sit under one lock, so two start commands arriving
        // together create only one proxy and one thread.
        synchronized(Core::class.java) {
            if (httpProxy == null) {
                val proxy = HttpProxyForwarderServer()
                httpProxy = proxy
                // start() blocks in its accept loop until stop()
                thread(name = "HttpProxyForwarder") { proxy.start() }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        synchronized(Core::class.java) {
            // Stopping ends the accept loop the proxy thread is blocked in, letting that thread
            // finish. Clearing the field afterwards lets a later start create a fresh proxy.
            httpProxy?.stop()
            httpProxy = null
        }
        super.onDestroy()
    }

    fun getHttpProxy(): HttpProxyForwarderServer? = httpProxy

    fun getStopReportPswd(): String = SecurityManager().getStopReportPswd()

    companion object {
        // @Volatile lets getHttpProxy read the latest value without taking the lock.
        @Volatile
        private var httpProxy: HttpProxyForwarderServer? = null
    }
}
