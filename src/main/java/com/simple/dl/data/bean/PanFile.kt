/*
 * Holds a titled file link whose type defaults to "pdf".
 */
package com.simple.dl.data.bean

data class PanFile(val title: String?, val url: String? = "",val type:String? = "pdf")
