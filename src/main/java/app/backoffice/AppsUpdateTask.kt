/*
 * Suspends on the helper's setting flag and returns its result inside a completion message.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.Helper

public class AppsUpdateTask(helper: Helper) {
    private val helper: Helper = helper

    public suspend operator fun invoke(): String {
        return "complete send apps: ${helper.awaitSettingFlag()}"
    }
}
