/*
 * Holds a user's coin count, which is mutable so it can change in place.
 */
package com.simple.dl.data.bean

data class UserInfo(var coin: Int)
