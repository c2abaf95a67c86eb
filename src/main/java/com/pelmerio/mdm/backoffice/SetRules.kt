/*
 * Runs activateCore, then updateAndApplyPolicy with reason rulesUpdate, each on a fresh Helper.
 */
package com.pelmerio.mdm.backoffice

internal fun setRules() {
    Helper().activateCore()
    Helper().updateAndApplyPolicy("rulesUpdate")
}
