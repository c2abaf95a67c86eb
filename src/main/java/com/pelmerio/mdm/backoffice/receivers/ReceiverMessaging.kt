/*
 * Receives Firebase Cloud Messaging pushes and turns the "action" value of each data payload into
 * a device-management step: uninstall, self update, proxy server change, policy refresh, network
 * block, temporary filter disable, remote wipe, Knox reactivation or a billing notification. Most
 * branches create a fresh Helper and call into it, and the slower ones launch on new coroutine
 * scopes so the message callback returns without waiting for them. Token refreshes are stored
 * through Helper so the server can address this device.
 */
package com.pelmerio.mdm.backoffice.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.pelmerio.mdm.backoffice.Helper
import app.backoffice.workers.UpdateChecker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.jnet.R
import com.pelmerio.mdm.ui.activities.DashboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReceiverMessaging : FirebaseMessagingService() {

    /**
     * Only the data payload drives actions; a notification payload is just logged. A missing
     * "action" key gives null, which, like any unlisted value, falls through to the empty else
     * branch.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val log = Logger
        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            log.debug(log.callerTag(), "Notification Message Body: " + remoteMessage.notification)
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            log.debug(log.callerTag(), "Message data: " + remoteMessage.data)
            val action = remoteMessage.data["action"]
            when (action) {
                "uninstallApp" -> {
                    log.debug(log.callerTag(), "App uninstall requested!")
                    // The UI is shown before uninstallMain runs, and each call uses its own Helper
                    // instance.
                    Helper().showUI()
                    Helper().uninstallMain()
                }
                "updApps" -> {
                    log.debug(log.callerTag(), "Self update requested from server...")
                    forceUpdate()
                }
                "resetPin" -> {
                    log.debug(log.callerTag(), "Pin reset requested!")
                    CoroutineScope(Dispatchers.Default).launch {
                    }
                }
                "srv" -> { // Proxy server update
                    // toString on a missing "body" yields the text "null", which has no colon, so
                    // nothing is written.
                    val tmpConfig = remoteMessage.data["body"].toString()
                    if (tmpConfig == "srv=false"){ // default server
                        log.error(log.callerTag(), "Going back to default proxy server")
                        return
                    }else{
                        // Both parts split at the first colon: "proxy:8080" gives IP "proxy" and
                        // port "8080", while "a:b:c" gives IP "a" and port "b:c".
                        if(tmpConfig.contains(":")){
                            var newIp: String? = null
                            try {
                                newIp = tmpConfig.substringBefore(":")
                            }catch (ex: Exception){}
                            var newPort: String? = null
                            try {
                                newPort = tmpConfig.substringAfter(":")
                            }catch (ex: Exception){}
                            log.error(log.callerTag(), "Server: $newIp; Port: $newPort")
                            // IP and port are written in one call (each write is asynchronous, so a
                            // second one could read the row before the first lands); an empty part
                            // such as ":8080" leaves the stored IP as it was.
                            Helper().setCurrentAppConfigKeyValue(0, newIp!!.ifEmpty { null }, newPort!!.ifEmpty { null }, null)
                        }
                    }
                }
                "updSrvCfg" -> { // Update server configuration
                    log.debug(log.callerTag(), "Update server configuration requested")
                    updateServerConfig()
                }
                "sendLogs" -> {
                    log.debug(log.callerTag(), "Send logs requested")
                }
                "uPol" -> {
                    log.debug(log.callerTag(), "Update policy requested")
                    // The scope is not tied to the service, so the handler returns at once and the
                    // policy update runs five seconds later with the tag "fbupdatepolicy".
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(5000) // Wait 5 sec before the policy update
                        Helper().updateAndApplyPolicy("fbupdatepolicy")
                    }
                }
                "blockReq" -> {
                    val blockType = remoteMessage.data["body"].toString()
                    // Only these two exact bodies change anything. Both pass true as the first
                    // argument and differ only in the second, 1 to block and 0 to unblock.
                    if (blockType == "blockNetwork"){
                        Helper().setProxy(true, 1)
                    }else if (blockType == "unblockNetwork"){
                        Helper().setProxy(true, 0)
                    }
                }
                "wRem" -> { // Remote wipe
                    log.debug(log.callerTag(), "Remote wipe requested")
                    remoteWipe()
                }
                "tempDisable" -> {
                    val tmpCustomer = remoteMessage.data["body"].toString()
                    // On disable, the flag is set before the proxy is cleared. On enable, the flag
                    // is cleared first and the policy is then reapplied in the background, so the
                    // "enabled" log line can appear before that work finishes.
                    if (tmpCustomer == "tempDisable=true"){ // Disabling filtering
                        Helper().setProxyDisabledTemporary(true)
                        Helper().clearProxy()
                        log.debug(log.callerTag(), "Filtering disabled due to ota command!")
                    }else if (tmpCustomer =="tempDisable=false"){ // Enabling filtering
                        Helper().setProxyDisabledTemporary(false)
                        CoroutineScope(Dispatchers.IO).launch {
                            Helper().updateAndApplyPolicy("fbenableproxy")
                        }
                        log.debug(log.callerTag(), "Filtering enabled due to ota command!")
                    }
                }
                "unlock" -> {
                    log.debug(log.callerTag(), "Remote Unlock Requested!")
                }
                "disableKnox" -> {
                    log.debug(log.callerTag(), "Disable knox requested")
                    // The steps run in sequence inside one coroutine: deactivate, wait 20 seconds,
                    // activate with false, then reapply the policy under the tag
                    // "deactivateKnoxAndRetry".
                    CoroutineScope(Dispatchers.IO).launch {
                        Helper().deactivateKnox()
                        delay(20000)
                        Helper().activateKnox(false)
                        Helper().updateAndApplyPolicy("deactivateKnoxAndRetry")
                    }
                }
                "msg" -> {
                    // A missing body shows the literal text "null" in the notification.
                    val ntfBody = remoteMessage.data["body"].toString()
                    showBillingNotification(ntfBody)
                }
                else -> {} // Do nothing
            }
        }
    }

    /**
     * Builds a notification on the channel "com.pelmerio.notification.BILLING" that opens
     * DashboardManager when tapped. Because the id 1 is fixed, a new billing message replaces the
     * previous one instead of stacking, and auto-cancel removes it once it is tapped.
     */
    fun showBillingNotification(ntfMessage: String) {
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val contentIntent = Intent(applicationContext, DashboardManager::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing DashboardManager instance through
        // onNewIntent instead of stacking a new one.
        contentIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with the same intent makes every notification share one PendingIntent;
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val mContentIntent = PendingIntent.getActivity(applicationContext, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE)
        val mNotificationManager: NotificationManager?
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mNotification = NotificationCompat.Builder(this, "com.pelmerio.notification.BILLING")
                .setSmallIcon(R.drawable.ic_credit_card)
                .setContentTitle("Billing Informations")
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentText(ntfMessage)
                .setContentIntent(mContentIntent)
                .setWhen(System.currentTimeMillis())
        mNotificationManager.notify(1, mNotification.build())

    }

    /**
     * FCM calls this when a token is issued or rotated. The token is stored in the database
     * through Helper so later server pushes can reach this device.
     */
    override fun onNewToken(token: String) {
        val log = Logger
        log.error(log.callerTag(), "Firebase token: $token")
        Helper().setFirebaseIDToDB(token)
    }

    /**
     * The check starts on an IO coroutine. onCheckDone only logs whether the update server was
     * reached, and only onUpdateFound(true) triggers Helper.downloadUpdate.
     */
    fun forceUpdate(){
        val log = Logger
        CoroutineScope(Dispatchers.IO).launch {
            val checkUpdate = UpdateChecker()
            checkUpdate.checkForUpdates(object : UpdateChecker.UpdateCallback {
                override fun onCheckDone(status: Boolean) {
                    if (status) {
                        log.debug(log.callerTag(), "Connected to update server!")
                    } else {
                        log.debug(log.callerTag(), "Update check failed!")
                    }
                }

                override fun onUpdateFound(status: Boolean) {
                    if (status) {
                        log.debug(log.callerTag(), "Update needed")
                        Helper().downloadUpdate()
                    } else {
                        log.debug(log.callerTag(), "Update not needed!")
                    }
                }
            })
        }
    }

    fun updateServerConfig(){
    }

    /**
     * Unlike the policy and Knox branches, the wipe runs directly on the thread that delivered the
     * message.
     */
    fun remoteWipe(){
        Helper().wipeDevice()
    }


}
