package com.pelmerio.mdm.network

/**
 * The one setting for the server addresses the code names as fixed URLs (backend.example, files.example,
 * logs.example, logs-upload.example, downloads.example, live.mdm-vendor.example, endpoint.example,
 * clients3.google.com, ...): the system property `mdm.server`, an origin such as http://127.0.0.1:8089,
 * replaces each such URL's scheme, host and port and keeps its path. Unset, every URL is used as written.
 * Read on each call, so a run or test can point the app at the stand-in server (stubs/standin).
 */
object ServerUrls {
    const val PROPERTY = "mdm.server"

    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty(PROPERTY) ?: return url
        // A trailing slash on the property is trimmed, so the origin joins the kept path without a
        // double slash. escapeReplacement makes a $ or \ in it literal.
        return url.replaceFirst(Regex("^[A-Za-z]+://[^/]*"), Regex.escapeReplacement(server.trimEnd('/')))
    }
}
