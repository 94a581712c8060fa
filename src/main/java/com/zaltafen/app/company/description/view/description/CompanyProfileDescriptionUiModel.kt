/*
 * Holds the mapped company description for the view. id, industry and blindProfile are private, so
 * only the other fields are readable outside.
 */
package com.zaltafen.app.company.description.view.description

import com.zaltafen.base.company.CompanyId

data class CompanyProfileDescriptionUiModel(private val id: CompanyId, val name: String, val description: String,
                                                  private val industry: String, val extraInfo: String,
                                                  private val blindProfile: Boolean, val multimedia: List<CompanyMultimediaUiModel>,
                                                  val web: String?, val hasAwards: Boolean)
