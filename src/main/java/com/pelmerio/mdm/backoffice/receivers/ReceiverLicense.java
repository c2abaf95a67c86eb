/*
 * Turns Knox license activation results into events, toasts and log lines. onReceive handles two
 * actions, KNOX_LICENSE_STATUS and LICENSE_STATUS, and each carries an error code and a result
 * type in its extras. For code 0, a matching result type posts a ReturnKnoxActivationResult to the
 * shared EventBus, true for activation and false for deactivation. Listed non-zero codes toast and
 * log a mapped string, and unlisted codes post a false result. The second constructor argument is
 * 0 for the first action and 1 for the second, so events from the two actions can be told apart.
 */
package com.pelmerio.mdm.backoffice.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.jnet.R;

import java.util.Objects;

import app.backoffice.EventBus;
import com.pelmerio.mdm.backoffice.RxEvent.ReturnKnoxActivationResult;

// Receives the results of Knox license activation and deactivation.
public final class ReceiverLicense extends BroadcastReceiver {

    /**
     * Used when the error-code extra is missing; -1 matches no case, so such an intent posts a
     * false result through the default branch.
     */
    public final int defaultErrorCode = -1;

    /**
     * Looks up the string from the resource id before showing it, so context must be non-null.
     */
    public final void showToast(Context context, int messageRes) {
        Toast.makeText(context, context.getResources().getString(messageRes), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message;

        // A null intent only shows a toast and posts no event.
        if (intent == null) {
            showToast(context, R.string.no_intent);
            return;
        }

        String actionCode = intent.getAction();

        EventBus eventBus;
        ReturnKnoxActivationResult result;
        eventBus = EventBus.INSTANCE;

        // Unlike a null intent, a missing action also posts a failed result with second argument
        // 0, so subscribers still receive an outcome.
        if (actionCode == null) {
            showToast(context, R.string.no_intent_action);
            result = new ReturnKnoxActivationResult(false, 0);
            eventBus.postEvent(result);
            return;
        }

        if (Objects.equals(actionCode, "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS")) {
            int errCode = intent.getIntExtra(
                "com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE",
                this.defaultErrorCode
            );

            // The result type is read as a raw Object, so Objects.equals with the int literals
            // below matches only an Integer of that value; a missing bundle leaves it null, which
            // matches neither.
            Bundle bundle = intent.getExtras();
            Object errResult = null;

            if (bundle != null) {
                Object errResultObj = bundle.get(
                    "com.samsung.android.knox.intent.extra.KNOX_LICENSE_RESULT_TYPE"
                );

                errResult = errResultObj;
            }

            Logger logger = Logger.instance;
            // All three values are logged at error level whatever the outcome, giving a trace of
            // every license broadcast.
            logger.error(logger.callerTag(), "actionCode: " + actionCode);
            logger.error(logger.callerTag(), "errCode: " + errCode);
            logger.error(logger.callerTag(), "errResult: " + errResult);

            int msgRes;

            switch (errCode) {
                // Code 0 is the only path that can post a success event; a result type that is
                // neither listed value returns with no event, toast or message.
                case 0:
                    if (Objects.equals(errResult, 800)) {
                        // Knox License activation was a success
                        message = context.getString(R.string.license_key_activated_successfully);
                        logger.debug(logger.callerTag(), message);

                        result = new ReturnKnoxActivationResult(true, 0); // Send event
                        eventBus.postEvent(result);
                    }

                    if (Objects.equals(errResult, 802)) {
                        // Knox License was deactivated
                        message = context.getString(R.string.license_key_deactivated_successfully);
                        logger.debug(logger.callerTag(), message);

                        result = new ReturnKnoxActivationResult(false, 0); // Send event
                        eventBus.postEvent(result);
                    }

                    return;
                // Listed error codes only choose a string resource and post no event.
                case 101:
                    msgRes = R.string.err_license_null_params;
                    break;
                case 102:
                    msgRes = R.string.err_license_unknown;
                    break;
                case 201:
                    msgRes = R.string.err_licence_invalid_license;
                    break;
                case 203:
                    msgRes = R.string.err_license_licence_terminated;
                    break;
                case 204:
                    msgRes = R.string.err_license_invalid_package_name;
                    break;
                case 205:
                    msgRes = R.string.err_license_not_current_date;
                    break;
                case 301:
                    msgRes = R.string.err_license_internal;
                    break;
                case 401:
                    msgRes = R.string.err_license_internal_server;
                    break;
                case 501:
                    msgRes = R.string.err_license_network_disconnected;
                    break;
                case 502:
                    msgRes = R.string.err_license_network_general;
                    break;
                case 601:
                    msgRes = R.string.err_license_user_disagrees_license_agreement;
                    break;
                // Any unlisted code, including the -1 fallback, posts a failed result and skips
                // the toast.
                default:
                    result = new ReturnKnoxActivationResult(false, 0); // Send event
                    eventBus.postEvent(result);
                    return;
            }

            // The user sees the toast, and message is used only for the debug log.
            showToast(context, msgRes);

            message = context.getString(msgRes);
            logger.debug(logger.callerTag(), message);

        } else if (Objects.equals(actionCode, "com.samsung.android.knox.intent.action.LICENSE_STATUS")) {

            // Follows the same flow with the non-prefixed extra keys; this switch also lists 206
            // and 207 and uses a separate string for 201.
            int errCode = intent.getIntExtra(
                "com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE",
                this.defaultErrorCode
            );

            Bundle bundle = intent.getExtras();
            Object errResult = null;

            if (bundle != null) {
                Object errResultObj = bundle.get("com.samsung.android.knox.intent.extra.LICENSE_RESULT_TYPE");
                errResult = errResultObj;
            }

            Logger logger = Logger.instance;
            logger.error(logger.callerTag(), "actionCode: " + actionCode);
            logger.error(logger.callerTag(), "errCode: " + errCode);
            logger.error(logger.callerTag(), "errResult: " + errResult);

            int msgRes;

            switch (errCode) {
                case 0:
                    if (Objects.equals(errResult, 800)) {
                        // Knox License activation was a success
                        message = context.getString(R.string.license_key_activated_successfully);
                        logger.debug(logger.callerTag(), message);

                        // Second argument 1 marks events from this action.
                        result = new ReturnKnoxActivationResult(true, 1); // Send event
                        eventBus.postEvent(result);
                    }

                    // Here deactivation is recognised by result type 801, where the first branch
                    // checks 802.
                    if (Objects.equals(errResult, 801)) {
                        // Knox License was deactivated
                        message = context.getString(R.string.license_key_deactivated_successfully);
                        logger.debug(logger.callerTag(), message);

                        result = new ReturnKnoxActivationResult(false, 1); // Send event
                        eventBus.postEvent(result);
                    }

                    return;
                case 101:
                    msgRes = R.string.err_license_null_params;
                    break;
                case 102:
                    msgRes = R.string.err_license_unknown;
                    break;
                case 201:
                    msgRes = R.string.err_licence_invalid_secondary_license;
                    break;
                case 203:
                    msgRes = R.string.err_license_licence_terminated;
                    break;
                case 204:
                    msgRes = R.string.err_license_invalid_package_name;
                    break;
                case 205:
                    msgRes = R.string.err_license_not_current_date;
                    break;
                case 206:
                    msgRes = R.string.err_license_sig_mismatch;
                    break;
                case 207:
                    msgRes = R.string.err_license_ver_code_mismatch;
                    break;
                case 301:
                    msgRes = R.string.err_license_internal;
                    break;
                case 401:
                    msgRes = R.string.err_license_internal_server;
                    break;
                case 501:
                    msgRes = R.string.err_license_network_disconnected;
                    break;
                case 502:
                    msgRes = R.string.err_license_network_general;
                    break;
                case 601:
                    msgRes = R.string.err_license_user_disagrees_license_agreement;
                    break;
                default:
                    // Unlisted codes, including the -1 fallback, post a failed result with second
                    // argument 1.
                    result = new ReturnKnoxActivationResult(false, 1); // Send event
                    eventBus.postEvent(result);
                    return;
            }

            showToast(context, msgRes);

            message = context.getString(msgRes);
            logger.debug(logger.callerTag(), message);
        }
    }

}
