/*
 * Company card data; logoUrl defaults to null, and the private sdrn still takes part in equality.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.sdrn.CompanySDRN

data class CompanyItemUiModel(private val sdrn: CompanySDRN, val logoUrl: String? = null, val title: String,
                              val body: String, val actionText: String)
