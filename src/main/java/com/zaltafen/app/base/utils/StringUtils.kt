package com.zaltafen.app.base.utils

object StringUtils {

    /**
     * Example: " " is not empty here but is blank for isNullOrBlank.
     */
    @JvmStatic
    fun isNullOrEmpty(cs: CharSequence?) = cs == null || cs.isEmpty()

    /** Blank means empty or whitespace only. */
    @JvmStatic
    fun isNullOrBlank(cs: CharSequence?) = cs == null || cs.isBlank()

    /** An empty text becomes null, so it is not stored as a value. */
    @JvmStatic
    fun emptyAsNull(s: String?): String? = if (s.isNullOrEmpty()) null else s
}
