/*
 * Accepts broadcasts but does nothing with them, because onReceive has an empty body.
 */
package com.pelmerio.mdm.backoffice.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverBackgroundData extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
