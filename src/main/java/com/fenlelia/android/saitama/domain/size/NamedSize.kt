package com.fenlelia.android.saitama.domain.size

/**
 * A size given by name, e.g. "fluid".
 */
data class NamedSize(val name: String) : Size
