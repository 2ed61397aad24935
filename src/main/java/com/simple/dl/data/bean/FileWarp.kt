/*
 * Abstract base pairing an optional type string with an untyped data payload.
 */
package com.simple.dl.data.bean

abstract class FileWarp(val type: String?, val data: Any?)
