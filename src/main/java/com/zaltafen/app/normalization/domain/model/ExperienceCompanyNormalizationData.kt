/*
 * Holds the candidate's name, the company text to normalize and the proposed normalized value.
 */
package com.zaltafen.app.normalization.domain.model

data class ExperienceCompanyNormalizationData(val userName: String,
                                              val valueToNormalize: String,
                                              val normalizedValue: String)
