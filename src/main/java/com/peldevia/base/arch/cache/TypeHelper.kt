/*
 * Recovers T from an anonymous subclass such as object : TypeHelper<List<String>>() {}, giving a
 * canonical Type for RequestCacheManager.
 */
package com.peldevia.base.arch.cache

import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeHelper<T> {
    val type: Type by lazy { javaClass.genericSuperclass.let { Util.canonicalize((it as ParameterizedType).actualTypeArguments[0]) } }
}
