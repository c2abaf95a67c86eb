package com.pelmerio.mdm.ui.fragments;

import common.Helper;
import app.functions.Function0;

import core.Unit;

import typecheck.Lambda;

/**
 * Stateless singleton run on a new thread by the sync button. It passes a fixed reason string to
 * the policy update.
 */
public final class ManualPolicyUpdateAction extends Lambda<Object> implements Function0<Object> {
    public static final ManualPolicyUpdateAction INSTANCE = new ManualPolicyUpdateAction();

    public ManualPolicyUpdateAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        triggerManualPolicyUpdate();
        return Unit.INSTANCE;
    }

    public final void triggerManualPolicyUpdate() {
        new Helper().runPolicyUpdate("manualpolicyupdate");
    }
}
