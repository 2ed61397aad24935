package com.simple.dl.net

import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import com.squareup.moshi.Moshi

/**
 * The app's client of its API server, at NetConfig.domain.
 */
class MyRetrofitClient(moshi: Moshi) : RetrofitClient(moshi, NetConfig.domain)
