/*
 * Pairs an id and a nullable mobile number with a nullable code.
 */
package com.simple.dl.data.bean.profile

data class PhoneNumberChecked(val id: Int, val mobile: String?, val code: String?)
