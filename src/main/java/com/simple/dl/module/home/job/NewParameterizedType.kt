package com.simple.dl.module.home.job

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type raw<typeArguments>, for Moshi adapters of generic classes.
 */
fun newParameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
    Types.newParameterizedType(rawType, *typeArguments)
