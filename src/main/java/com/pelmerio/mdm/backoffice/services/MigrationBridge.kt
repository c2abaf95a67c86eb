/*
 * Receives the binding callbacks for a connection to a service exposing IActionsController: on
 * connect it keeps the interface, logs, publishes a UI-change event on RxBus and starts a data
 * transfer with a new MigrationManager; on disconnect it clears the reference.
 */
package com.pelmerio.mdm.backoffice.services

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.pelmerio.IActionsController
import com.pelmerio.mdm.backoffice.LLog
import com.pelmerio.mdm.backoffice.RxBus
import com.pelmerio.mdm.backoffice.RxEvent
import com.pelmerio.mdm.backoffice.workers.MigrationManager

class MigrationBridge : ServiceConnection {

    internal var service: IActionsController? = null

    override fun onServiceConnected(name: ComponentName, boundService: IBinder) {
        // asInterface turns the raw binder into the IActionsController that the transfer below is
        // given.
        this.service = IActionsController.Stub.asInterface(boundService)
        LLog.D(LLog.GetLogCategory(), "Old client connected!")
        RxBus.publish(
            RxEvent.ReturnUIChange(
                false,
                "MDM_BRIDGE_CONNECTION_RESULT",
                1
            )
        )
        MigrationManager().initiateDataTransfer(service!!)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        LLog.D(LLog.GetLogCategory(), "Old client disconnected!")
        service = null
    }
}
