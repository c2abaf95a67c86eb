/*
 * Awaits sendUniqueKeys on a new NetworkManager and embeds its result in a completion string.
 */
package com.pelmerio.mdm.backoffice

import com.pelmerio.mdm.backoffice.workers.NetworkManager

internal suspend fun sendKeysStatus() = "complete send keys: ${
    NetworkManager()
        .sendUniqueKeys()
}"
