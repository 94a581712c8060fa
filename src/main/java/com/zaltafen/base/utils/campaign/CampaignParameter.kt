/*
 * Lists campaign parameters, each paired with the lowercase name used for it.
 */
package com.zaltafen.base.utils.campaign

enum class CampaignParameter(val parameterName: String) {
    XTOR("xtor"),
    STC("stc"),
    IPROMO("ipromo")
}
