/*
 * Pairs a numeric id with a nullable mobile number string.
 */
package com.simple.dl.data.bean.profile

data class PhoneNumber(val id: Int, val mobile: String?)
