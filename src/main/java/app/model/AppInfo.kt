package app.model

/**
 * One row of the Apps table: packageState true for an allowed app, appType 0 or 1 for the two
 * kinds of app the list tells apart.
 */
data class AppInfo(
    val packageName: String,
    val packageState: Boolean?,
    val appName: String?,
    val appVersion: String?,
    val appType: Int?
)
