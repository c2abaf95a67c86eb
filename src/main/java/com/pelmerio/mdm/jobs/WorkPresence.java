/*
 * Runs Helper.armProxy() as background work. An exception from it becomes a failure result rather
 * than crashing the worker; otherwise the run reports success.
 */
package com.pelmerio.mdm.jobs;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelmerio.mdm.backoffice.Helper;

public final class WorkPresence extends Worker {

    @Override
    public ListenableWorker.Result doWork() {
        try {
            new Helper().armProxy();
            return ListenableWorker.Result.success();
        }catch (Exception e){
            // Any exception counts, and its details are dropped with no log.
            return ListenableWorker.Result.failure();
        }
    }

    public WorkPresence(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
