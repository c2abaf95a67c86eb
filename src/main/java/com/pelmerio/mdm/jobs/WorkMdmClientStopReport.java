/*
 * Runs as background work that checks whether the device still has the API permission reported by
 * Helper.checkApiPermission; when it is missing, it sends a stop report tagged "knoxInactive". It
 * always returns success, so neither a missing permission nor a sent report leads WorkManager to
 * retry.
 */
package com.pelmerio.mdm.jobs;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelmerio.mdm.backoffice.Helper;

import com.pelmerio.mdm.backoffice.Logger;

public final class WorkMdmClientStopReport extends Worker {

    @Override
    public ListenableWorker.Result doWork() {
        checkKnoxStatus();
        return ListenableWorker.Result.success();
    }

    public final void checkKnoxStatus(){
        Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Checking if still active with knox");
        if(new Helper().checkApiPermission()){
            Logger.INSTANCE.debug(Logger.INSTANCE.callerTag(), "Device has knox permissions active");
        } else {
            new Helper().sendStopReport("knoxInactive");
        }
    }

    public WorkMdmClientStopReport(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
