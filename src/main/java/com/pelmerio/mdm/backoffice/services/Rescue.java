/*
 * Runs once to start the back-office core through Helper.activateCore, then stops itself.
 * Returning START_NOT_STICKY means the system does not recreate it after it is killed. Binding
 * always throws, so it only works as a started service.
 */
package com.pelmerio.mdm.backoffice.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelmerio.mdm.backoffice.Logger;

import com.pelmerio.mdm.backoffice.Helper;

import kotlin.NotImplementedError;

/**
 * Background service
 * Starts the core service once and stops itself
 */
public final class Rescue extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new NotImplementedError(
            new StringBuilder().append("An operation is not implemented: ").
            append("Return the communication channel to the service.").toString()
        );
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger logger = Logger.instance;
        logger.debug(logger.callerTag(), "A-Team to the rescue!");

        // Start BackOffice core service
        Helper helper = new Helper();
        helper.activateCore();

        stopSelf();

        return START_NOT_STICKY;
    }


}
