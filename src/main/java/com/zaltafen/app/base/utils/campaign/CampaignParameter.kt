/*
 * Enumerates three campaign parameters, each carrying its lowercase query parameter name.
 */
package com.zaltafen.app.base.utils.campaign

enum class CampaignParameter (val parameterName: String) {
    XTOR("xtor"),
    STC("stc"),
    IPROMO("ipromo");
}
