/*
 * Seeds the local database with default rows and then starts the setup flow. initiateDB lets
 * callers through the shared PelmerioApp.dbSemaphore one at a time, runs five steps in order, each
 * in its own withContext block, and releases the permit in a finally block. App config, app
 * details, setup settings and policy config are each written only when their table reads back
 * empty, so repeated runs leave existing rows alone; the key step runs on every completed call.
 */
package app.backoffice.workers

import com.pelmerio.mdm.backoffice.Preferences
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageManager {
    suspend fun initiateDB() {
        // Skips the whole run, including the setup hand-off, when the semaphore reports more than
        // one queued thread; a caller that passes this check waits its turn.
        if (PelmerioApp.dbSemaphore.queueLength > 1) {
            Logger.error(Logger.callerTag(),"Too many pending inits. Returning")
            return
        }
        Logger.debug(Logger.callerTag(),"entering semaphore ${PelmerioApp.dbSemaphore.hashCode()} with threads: ${PelmerioApp.dbSemaphore.hasQueuedThreads()} ")
        // acquireUninterruptibly blocks the underlying thread rather than suspending the
        // coroutine, and an interrupt does not end the wait.
        PelmerioApp.dbSemaphore.acquireUninterruptibly()
        try {



            withContext(Dispatchers.IO) {
                Logger.debug(Logger.callerTag(),"Init - default app config")
                // Unlike the other steps, this one does not insert a default object itself but
                // delegates to ConfigManager().getAppConfig().
                if (AppDatabase.getConfigDao().getAppConfigList().isEmpty())
                {
                    ConfigManager().getAppConfig()
                    Logger.debug(Logger.callerTag(),"Init - default app config stored!")
                }
                else {
                    Logger.debug(Logger.callerTag(),"Init - default app config not empty!")
                }
            }
            withContext(Dispatchers.Default) {
                Logger.debug(Logger.callerTag(),"Init - default app details")
                if (AppDatabase.getPolicyDao().appDetailsList.isEmpty())
                {

                    AppDatabase.getPolicyDao().insertDetails(Preferences.getDefaultAppDetails())
                    Logger.debug(Logger.callerTag(),"Init - default app details stored!")
                }
                else {
                    Logger.debug(Logger.callerTag(),"Init - default app details not empty!")
                }
            }

            withContext(Dispatchers.Default) {
                Logger.debug(Logger.callerTag(),"Init - default setup settings")
                // storing default setup settings
                if (AppDatabase.getUpdateDao().settingsList.isEmpty()) {

                    AppDatabase.getUpdateDao().insert(Preferences.getDefaultSetupSettings())
                    Logger.debug(Logger.callerTag(),"Init - default setup settings stored!")
                }
                else {
                    Logger.debug(Logger.callerTag(),"Init - default setup settings not empty!")
                }
            }

            withContext(Dispatchers.Default) {
                // storing default policy config
                Logger.debug(Logger.callerTag(),"Init - default policy config")
                if(AppDatabase.getAppDao().policyConfigList.isEmpty()) {
                    AppDatabase.getAppDao().insertPolicyConfig(Preferences.getDefaultPolicyConfig())
                    Logger.debug(Logger.callerTag(),"Init - default policy config stored!")
                }
                else {
                    Logger.debug(Logger.callerTag(),"Init - default policy config not empty!")
                }
            }

            withContext(Dispatchers.Default) {
                Logger.debug(Logger.callerTag(),"Init - default keys")
                // Has no emptiness check, so it runs on every call that gets this far.
                Helper().storeKeys()
            }

        Logger.error(Logger.callerTag(),"Finished loading defaults / fetching data from server!")

        } finally {
            Logger.debug(Logger.callerTag(),"Releasing init semaphore")
            // Released in finally so a failing step cannot leave the permit held and block later
            // callers.
            PelmerioApp.dbSemaphore.release()
        }

        // Reached only when every step finishes without throwing, and it runs after the permit is
        // released; an exception propagates past the release and skips it.
        Helper().goToSetupProcess()

    }
}
