// Stand-in for Anko (org.jetbrains.anko), not served by any registry here: only the members this project calls.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

/** Shows [message] in a long toast. */
fun Context.longToast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
