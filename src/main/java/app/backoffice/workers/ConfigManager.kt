/*
 * Pulls two kinds of configuration from remote endpoints and saves them in the local database,
 * logging every attempt in the updates history table. getAppConfig fetches the general app
 * configuration. Once device setup is complete, it keeps the server host, port and config path
 * fields already saved before overwriting the rest. getPolicyConfig fetches the policy for a given
 * key, stores it only when it differs from the current one, and reports the outcome through
 * EventBus as status 0, 1 or 2. Both are suspend functions, so callers must run them from a
 * coroutine.
 */
package app.backoffice.workers

import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnPolicyResult as PolicyStatusEvent
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import app.model.AppConfigFromRemote
import app.model.PolicyConfig
import app.model.UpdatesHistoryEntity
import com.pelmerio.mdm.network.RFitAppConfigurationEndpoint
import com.pelmerio.mdm.network.RFitPolicyConfig
import com.pelmerio.mdm.network.interfaces.RetrieverAppConfiguration
import com.pelmerio.mdm.network.interfaces.RetrieverConfigurationPolicy

class ConfigManager{

    /**
     * Every path ends by writing an APP_CONFIG history row. It is true only when an
     * HTTP-successful response was stored, and false for an HTTP error, a failure while handling
     * the body, or a failure of the request itself.
     */
    suspend fun getAppConfig(){
        val configDao = AppDatabase.Companion.getInstance(PelmerioApp.instance).configDao()
        try {
            val response = RFitAppConfigurationEndpoint.retrofitInstance.create(RetrieverAppConfiguration::class.java).getAppConfig(
                email = "mdm-user@company.example",
                password = "PASSWORD_PLACEHOLDER",
                name = Helper().getPackageNameGroup() )
            // The inner try covers handling of the response, so a null response or body, or a
            // database failure while storing, is logged with its message alone. The outer try
            // catches failures of the call itself and also logs the cause.
            try {
                if(response!!.isSuccessful) {
                    val network: AppConfigFromRemote = response.body()!!.data

                    // Before setup completes, the server fields are taken from the remote config
                    // as they arrive. Afterwards the saved values win, so a later fetch cannot
                    // replace the server chosen during setup.
                    if(!Helper().setupComplete){
                        Logger.d(Logger.callerTag(), "Setup not completed! Storing full config")
                    }else{
                        Logger.d(Logger.callerTag(), "Setup already completed! Keeping server setup and storing rest of data")
                        val savedConfig = configDao.getAppConfig()
                        network.main_host = savedConfig.main_host
                        network.main_port = savedConfig.main_port
                        network.test_host = savedConfig.test_host
                        network.test_port = savedConfig.test_port
                        network.main_cfg_path = savedConfig.main_cfg_path
                        network.main_cfg_port = savedConfig.main_cfg_port
                    }

                    // Stores the merged object, so the kept server fields survive while every
                    // other field takes the remote value.
                    configDao.storeAppConfig(network)
                    // The third field is null for app config, whereas policy history rows carry
                    // the policy key there.
                    val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().getCurrentDateAndTime(), null, true)
                    AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
                }else{
                    Logger.error(Logger.callerTag(), "Error: ${response.code()}")
                    val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().getCurrentDateAndTime(), null, false)
                    AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
                }
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Error: ${e.message}")
                val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().getCurrentDateAndTime(), null, false)
                AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Error: ${e.message} - ${e.cause}")
            val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().getCurrentDateAndTime(), null, false)
            AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
        }
    }


    /**
     * Returns true only when an HTTP-successful response was handled to the end, including the
     * history insert. Every other path returns false after posting status 2.
     */
    suspend fun getPolicyConfig(policyKey: String): Boolean {
        try {
            // If RFitPolicyConfig.retrofitInstance is null, the safe calls leave response null,
            // and the response!! below throws inside the inner try, which records a failure and
            // posts status 2. A null instanceID throws here instead and lands in the outer catch.
            val response = RFitPolicyConfig.retrofitInstance?.create(RetrieverConfigurationPolicy::class.java)?.getPolicyConfig(
                credentials = Helper().connAuth,
                imei = AppDatabase.deviceRuleDao.appDetails.instanceID!!,
                reason = policyKey
            )
            try {
                if(response!!.isSuccessful) {
                    Logger.d(Logger.callerTag(), "Policy config retrieved!")
                    val currentPolicy = AppDatabase.configRepositoryOne.policyConfigWithID
                    val receivedPolicy: PolicyConfig = response.body()!!
                    // Sameness is judged by comparing toString output, so two configs count as
                    // equal exactly when their string forms match, whatever equals would say.
                    if(receivedPolicy.toString() == currentPolicy.toString()){
                        Logger.d(Logger.callerTag(), "Same config detected! Config will not be replaced!")
                        // Status 1 means nothing changed, 0 below means the new policy was stored,
                        // and 2 means the fetch failed.
                        EventBus.postEvent(PolicyStatusEvent(1))
                    }else{
                        Logger.d(Logger.callerTag(), "Different config received. Storing to DB!")
                        AppDatabase.configRepositoryOne.insertPolicyConfig(response.body() as PolicyConfig)
                        EventBus.postEvent(PolicyStatusEvent(0))
                    }

                    // Recorded as successful whether or not the policy was replaced.
                    val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().getCurrentDateAndTime(), policyKey, true)
                    AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)

                    return true
                }else{
                    Logger.error(Logger.callerTag(), "Error: ${response.code()}")
                    val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().getCurrentDateAndTime(), policyKey, false)
                    AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
                    EventBus.postEvent(PolicyStatusEvent(2))
                    return false
                }
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Error: ${e.message}")
                val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().getCurrentDateAndTime(), policyKey, false)
                AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
                EventBus.postEvent(PolicyStatusEvent(2))
                return false
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception while fetching config! ${e.message} - ${e.cause}")
            e.printStackTrace()
            val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().getCurrentDateAndTime(), policyKey, false)
            AppDatabase.updatesHistoryRepository.insertRecord(historyEntity)
            EventBus.postEvent(PolicyStatusEvent(2))
            return false
        }
    }

}
