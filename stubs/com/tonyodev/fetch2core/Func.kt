// Stand-in for Fetch2 (com.tonyodev.fetch2core), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2core

/** Receives a result; Fetch calls it on the main thread. */
interface Func<R> {
    fun call(result: R)
}
