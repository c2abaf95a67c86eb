/*
 * Runs as background work whose only step is JobScheduler.scheduleTasks with the caller tag
 * "worker". An exception becomes a failure result; otherwise the run reports success.
 */
package com.pelmerio.mdm.jobs;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.backoffice.workers.JobScheduler;

public final class WorkScheduler extends Worker {

    @Override
    public ListenableWorker.Result doWork() {
        try {
            new JobScheduler().scheduleTasks("worker");
            return ListenableWorker.Result.success();
        }catch (Exception e){
            return ListenableWorker.Result.failure();
        }
    }

    public WorkScheduler(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
