package com.zaltafen.filters.ui.legacy.salary.mapper

import android.content.Context
import com.zaltafen.base.resources.StringProvider

/**
 * Both constructor arguments come from Koin; a Context binding must exist.
 */
class SalaryFormatter(private val context: Context, private val stringProvider: StringProvider)
