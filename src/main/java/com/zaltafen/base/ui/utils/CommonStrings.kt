/*
 * Reads a fixed set of shared UI strings from a Context's resources once, when a CommonStrings is
 * built. The extension property and both helper functions hand out such an instance, and each call
 * creates a new one.
 */
package com.zaltafen.base.ui.utils

import android.content.Context
import com.zaltafen.base.ui.R

/**
 * Every string is resolved eagerly in the constructor, so the values match the Context's
 * configuration at creation; a locale change needs a new instance.
 */
class CommonStrings(context: Context) {

    val accept: String = context.getString(R.string.global_accept)

    val cancel: String = context.getString(R.string.global_cancel)

    private val discard: String = context.getString(R.string.global_discard)

    val save: String = context.getString(R.string.global_save)

    private val continueEditing: String = context.getString(R.string.global_continue_editing)

    val yes: String = context.getString(R.string.global_yes)

    val no: String = context.getString(R.string.global_no)

    val add: String = context.getString(R.string.global_add)

    val remove: String = context.getString(R.string.global_remove)

    private val send: String = context.getString(R.string.global_send)

    private val areYouSureQuestion: String = context.getString(R.string.global_are_you_sure_question)

    private val currently: String = context.getString(R.string.global_currently)

    private val errorMessage: String = context.getString(R.string.error_generic_message)

}

/**
 * The getter builds a new CommonStrings on every access and reads all strings again, so callers
 * needing several values can keep the result in a local.
 */
val Context.commonStrings: CommonStrings
    get() = CommonStrings(this)

/** The getter names some callers use for [commonStrings]. */
@JvmName("commonStringsOf")
fun getCommonStrings(context: Context): CommonStrings = context.commonStrings

/**
 * The separate JvmName stops this extension from clashing on the JVM with the top-level
 * getCommonStrings(Context), since both compile to a static method taking one Context.
 */
@JvmName("commonStringsFor")
fun Context.getCommonStrings(): CommonStrings = commonStrings
