package app.backoffice.workers

import app.api.ConfigurationApi
import app.api.GroupApi
import app.backoffice.EventBus
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.RxEvent.ReturnPolicyResult as PolicyStatusEvent
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.db.AppDatabase
import app.model.AppConfigFromRemote
import app.model.PolicyConfig
import app.model.UpdatesHistoryEntity
import proxy.MdmApiClient
import proxy.ServerBaseClient

class ConfigManager{

    suspend fun getAppConfig(){
        val configDao = AppDatabase.Companion.getInstance(PelmerioApp.instance).configDao()
        try {
            val response = MdmApiClient.client?.create(GroupApi::class.java)?.createGroup(
                username = "mdm-user@company.example",
                password = "PASSWORD_PLACEHOLDER",
                groupName = Helper().configName )
            try {
                if(response!!.isSuccessful) {
                    val network: AppConfigFromRemote = response.body()!!.appConfig

                    if(!Helper().setupCompleted){
                        Logger.d(Logger.callerTag(), "Setup not completed! Storing full config")
                    }else{
                        Logger.d(Logger.callerTag(), "Setup already completed! Keeping server setup and storing rest of data")
                        val savedConfig = configDao.get()
                        network.mdmHost = savedConfig.mdmHost
                        network.mdmPort = savedConfig.mdmPort
                        network.mdmTestHost = savedConfig.mdmTestHost
                        network.mdmTestPort = savedConfig.mdmTestPort
                        network.mainCfgPath = savedConfig.mainCfgPath
                        network.mainCfgPort = savedConfig.mainCfgPort
                    }

                    configDao.insert(network)
                    val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().currentDateString, null, true)
                    AppDatabase.historyDao().insertRecord(historyEntity)
                }else{
                    Logger.error(Logger.callerTag(), "Error: ${response.code()}")
                    val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().currentDateString, null, false)
                    AppDatabase.historyDao().insertRecord(historyEntity)
                }
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Error: ${e.message}")
                val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().currentDateString, null, false)
                AppDatabase.historyDao().insertRecord(historyEntity)
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Error: ${e.message} - ${e.cause}")
            val historyEntity = UpdatesHistoryEntity("APP_CONFIG", Helper().currentDateString, null, false)
            AppDatabase.historyDao().insertRecord(historyEntity)
        }
    }


    suspend fun getPolicyConfig(policyKey: String): Boolean {
        try {
            val response = ServerBaseClient.client?.create(ConfigurationApi::class.java)?.getConfiguration(
                authHeader = Helper().buildAuthHeader(),
                mdmKey = AppDatabase.registrationDao().getRegistration().mdmKey!!,
                policyKey = policyKey
            )
            try {
                if(response!!.isSuccessful) {
                    Logger.d(Logger.callerTag(), "Policy config retrieved!")
                    val currentPolicy = AppDatabase.installDao().getPolicy()
                    val receivedPolicy: PolicyConfig = response.body()!!
                    if(receivedPolicy.toString() == currentPolicy.toString()){
                        Logger.d(Logger.callerTag(), "Same config detected! Config will not be replaced!")
                        EventBus.postEvent(PolicyStatusEvent(1))
                    }else{
                        Logger.d(Logger.callerTag(), "Different config received. Storing to DB!")
                        AppDatabase.installDao().insertPolicy(response.body() as PolicyConfig)
                        EventBus.postEvent(PolicyStatusEvent(0))
                    }

                    val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().currentDateString, policyKey, true)
                    AppDatabase.historyDao().insertRecord(historyEntity)

                    return true
                }else{
                    Logger.error(Logger.callerTag(), "Error: ${response.code()}")
                    val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().currentDateString, policyKey, false)
                    AppDatabase.historyDao().insertRecord(historyEntity)
                    EventBus.postEvent(PolicyStatusEvent(2))
                    return false
                }
            } catch (e: Exception) {
                Logger.error(Logger.callerTag(), "Error: ${e.message}")
                val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().currentDateString, policyKey, false)
                AppDatabase.historyDao().insertRecord(historyEntity)
                EventBus.postEvent(PolicyStatusEvent(2))
                return false
            }
        } catch (e: Exception) {
            Logger.error(Logger.callerTag(), "Exception while fetching config! ${e.message} - ${e.cause}")
            e.printStackTrace()
            val historyEntity = UpdatesHistoryEntity("POLICY_CONFIG", Helper().currentDateString, policyKey, false)
            AppDatabase.historyDao().insertRecord(historyEntity)
            EventBus.postEvent(PolicyStatusEvent(2))
            return false
        }
    }

}
