// Stand-in for Fetch2 (com.tonyodev.fetch2okhttp), not served by any registry here: only the members this project calls.
package com.tonyodev.fetch2okhttp

import okhttp3.OkHttpClient

/** Every download request goes through this client, with its interceptors. */
class OkHttpDownloader(internal val client: OkHttpClient)
