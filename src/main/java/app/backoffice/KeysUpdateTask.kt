/*
 * Sends the unique keys through a new NetworkHelper and wraps the result in a message.
 */
package app.backoffice

import app.backoffice.workers.NetworkHelper

public class KeysUpdateTask() {
    public suspend operator fun invoke(): String {
        return "complete send keys: ${NetworkHelper().sendUniqueKeys()}"
    }
}
