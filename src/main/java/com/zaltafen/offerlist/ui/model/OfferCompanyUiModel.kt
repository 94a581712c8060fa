/*
 * Company shown with an offer; the private sdrn still takes part in equality.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.sdrn.CompanySDRN

data class OfferCompanyUiModel(
   val name: String,
   val logoUrl: String?,
   private val sdrn: CompanySDRN
)
