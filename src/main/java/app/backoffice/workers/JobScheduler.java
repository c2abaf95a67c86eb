/*
 * Registers background jobs with WorkManager: six periodic workers and one delayed one-shot
 * worker, each enqueued under a unique name equal to its tag. scheduleTasks reads intervals from
 * AppDatabase and registers four configurable periodic jobs plus a fixed stop-report job, all with
 * REPLACE. scheduleTasks does not register the presence job or the delayed start job. Every
 * request except the presence one carries the connected-network constraint.
 */
package app.backoffice.workers;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.db.AppDatabase;
import com.pelmerio.mdm.jobs.WorkMdmClientConfiguration;
import com.pelmerio.mdm.jobs.WorkMdmClientReporter;
import com.pelmerio.mdm.jobs.WorkMdmClientStopReport;
import com.pelmerio.mdm.jobs.WorkMdmClientUpdate;
import com.pelmerio.mdm.jobs.WorkPolicyConfig;
import com.pelmerio.mdm.jobs.WorkPresence;
import com.pelmerio.mdm.jobs.WorkScheduler;

import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.WorkManager;

public final class JobScheduler {
    /**
     * Applied to every request this instance builds except the presence job; WorkManager holds
     * such work until the device has a connected network, so runs are deferred while offline.
     */
    public final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

    /**
     * Intervals are in minutes. WorkManager runs one execution inside the last flexInterval of
     * each repeatInterval, raises a repeat interval below 15 minutes to 15, and clamps a flex
     * larger than the repeat interval down to it. Because the unique name is fixed, workPolicy
     * decides what happens to an already enqueued instance: REPLACE cancels and restarts it, KEEP
     * leaves it running.
     */
    public final void initMdmClientConfiguration(ExistingPeriodicWorkPolicy workPolicy, long repeatInterval, long flexInterval) {
        WorkRequest build = new PeriodicWorkRequest.Builder(WorkMdmClientConfiguration.class, repeatInterval, TimeUnit.MINUTES, flexInterval, TimeUnit.MINUTES).setConstraints(constraints).addTag("TAG_MDM_CLIENT_CONFIGURATION_JOB").build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniquePeriodicWork("TAG_MDM_CLIENT_CONFIGURATION_JOB", workPolicy, (PeriodicWorkRequest) build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initMdmClientConfiguration");
    }

    public final void initMdmClientReporter(ExistingPeriodicWorkPolicy workPolicy, long repeatInterval, long flexInterval) {
        WorkRequest build = new PeriodicWorkRequest.Builder(WorkMdmClientReporter.class, repeatInterval, TimeUnit.MINUTES, flexInterval, TimeUnit.MINUTES).addTag("TAG_MDM_CLIENT_REPORT_JOB").setConstraints(constraints).build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniquePeriodicWork("TAG_MDM_CLIENT_REPORT_JOB", workPolicy, (PeriodicWorkRequest) build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initMdmClientReporter");
    }

    public final void initMdmClientUpdate(ExistingPeriodicWorkPolicy workPolicy, long repeatInterval, long flexInterval) {
        WorkRequest build = new PeriodicWorkRequest.Builder(WorkMdmClientUpdate.class, repeatInterval, TimeUnit.MINUTES, flexInterval, TimeUnit.MINUTES).addTag("TAG_MDM_CLIENT_UPDATE_JOB").setConstraints(constraints).build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniquePeriodicWork("TAG_MDM_CLIENT_UPDATE_JOB", workPolicy, (PeriodicWorkRequest) build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initMdmClientUpdate");
    }

    /**
     * The other init methods follow the same pattern; with the 30 and 10 passed by scheduleTasks,
     * each run falls between minute 20 and minute 30 of every half hour.
     */
    public final void initMdmClientStopReport(ExistingPeriodicWorkPolicy workPolicy, long repeatInterval, long flexInterval) {
        WorkRequest build = new PeriodicWorkRequest.Builder(WorkMdmClientStopReport.class, repeatInterval, TimeUnit.MINUTES, flexInterval, TimeUnit.MINUTES).setConstraints(constraints).addTag("TAG_MDM_CLIENT_STOP_REPORT_JOB").build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniquePeriodicWork("TAG_MDM_CLIENT_STOP_REPORT_JOB", workPolicy, (PeriodicWorkRequest) build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initMdmClientStopReport");
    }

    public final void initPolicyConfigUpdate(ExistingPeriodicWorkPolicy workPolicy, long repeatInterval, long flexInterval) {
        WorkRequest build = new PeriodicWorkRequest.Builder(WorkPolicyConfig.class, repeatInterval, TimeUnit.MINUTES, flexInterval, TimeUnit.MINUTES).setConstraints(constraints).addTag("TAG_MDM_POLICY_CONFIG_JOB").build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniquePeriodicWork("TAG_MDM_POLICY_CONFIG_JOB", workPolicy, (PeriodicWorkRequest) build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initPolicyConfigUpdate");
    }

    /**
     * The interval is fixed at 60 minutes with a 10-minute flex and no constraints, so this job
     * can run without a network; only the policy comes from the caller.
     */
    public final void initPresenceUpdate(ExistingPeriodicWorkPolicy workPolicy) {
        WorkRequest build = new PeriodicWorkRequest.Builder(WorkPresence.class, 60, TimeUnit.MINUTES, 10, TimeUnit.MINUTES).addTag("TAG_MDM_PRESENCE_START_JOB").build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniquePeriodicWork("TAG_MDM_PRESENCE_START_JOB", workPolicy, (PeriodicWorkRequest) build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initPresenceUpdate");
    }

    /**
     * Builds a one-time WorkScheduler run after flexInterval minutes, or 180 when null; REPLACE
     * drops any pending delayed start and restarts the countdown. The log line prints null rather
     * than 180 in the default case.
     */
    public final void initScheduler(Long flexInterval) {
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(WorkScheduler.class).setInitialDelay(flexInterval == null ? 180 : flexInterval, TimeUnit.MINUTES).setConstraints(constraints).addTag("TAG_MDM_DELAY_START_JOB").build();
        WorkManager.getInstance(PelmerioApp.Companion.getApplicationContext()).enqueueUniqueWork("TAG_MDM_DELAY_START_JOB", ExistingWorkPolicy.REPLACE, build);
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Initialized time task: initScheduler with " + flexInterval + " minutes delay");
    }

    /**
     * Each call re-enqueues the same five unique names with REPLACE, so a repeated call cancels
     * pending runs and restarts every period from now. Intervals are read from AppDatabase at call
     * time, and flex values of 480 or 240 are clamped to any shorter interval, which spreads the
     * run window over the whole period.
     */
    public final void scheduleTasks(String reason) {
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "Scheduling timed tasks " + reason);
        String tag = logger.callerTag();
        AppDatabase.DatabaseProvider databaseProvider = AppDatabase.Companion;
        logger.debug(tag, "Timeouts: " + databaseProvider.getCheckIntervalMinutes() + ", " + databaseProvider.getSyncIntervalMinutes() + ", " + databaseProvider.getReportIntervalMinutes() + ", " + databaseProvider.getRetryIntervalMinutes());
        // Each init call builds a fresh JobScheduler, so each request uses that instance's own but
        // equal constraints object.
        new JobScheduler().initMdmClientStopReport(ExistingPeriodicWorkPolicy.REPLACE, 30, 10);
        long checkIntervalMinutes = databaseProvider.getCheckIntervalMinutes();
        ExistingPeriodicWorkPolicy workPolicy = ExistingPeriodicWorkPolicy.REPLACE;
        new JobScheduler().initMdmClientConfiguration(workPolicy, checkIntervalMinutes, 480);
        new JobScheduler().initMdmClientReporter(workPolicy, databaseProvider.getSyncIntervalMinutes(), 240);
        new JobScheduler().initMdmClientUpdate(workPolicy, databaseProvider.getReportIntervalMinutes(), 480);
        new JobScheduler().initPolicyConfigUpdate(workPolicy, databaseProvider.getRetryIntervalMinutes(), 480);
        logger.debug(logger.callerTag(), "Schedule complete!");
    }
}
