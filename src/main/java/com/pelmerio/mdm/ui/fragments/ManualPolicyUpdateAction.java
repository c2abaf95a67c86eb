/*
 * Shared, stateless action that asks Helper to update and apply the policy; onSyncClick in
 * DashboardFragmentAccountActions runs INSTANCE on a new thread, so the work happens off the
 * caller's thread.
 */
package com.pelmerio.mdm.ui.fragments;

import com.pelmerio.mdm.backoffice.Helper;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ManualPolicyUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ManualPolicyUpdateAction INSTANCE = new ManualPolicyUpdateAction();

    public ManualPolicyUpdateAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        triggerManualPolicyUpdate();
        // Returns Unit because the action is used as a Function0 with no result.
        return Unit.INSTANCE;
    }

    public final void triggerManualPolicyUpdate() {
        new Helper().updateAndApplyPolicy("manualpolicyupdate");
    }
}
