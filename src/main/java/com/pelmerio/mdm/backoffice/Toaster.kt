/*
 * Posts a short toast to the main looper through a new Handler on each call. show therefore
 * returns at once, and the toast appears only when the main thread runs the post.
 */
package com.pelmerio.mdm.backoffice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a short toast from any thread: its callers (CredentialsManager) run on background threads,
 * so the toast is posted to the main thread.
 */
object Toaster {
    fun show(context: Context, message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
