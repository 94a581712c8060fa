/*
 * Lookup contract that turns a consent key into its title and description.
 */
package com.zaltafen.consents.domain.service

import com.zaltafen.consents.domain.model.ConsentInfo

interface ConsentInfoProvider {
    fun obtainInfo(consentKey: String): ConsentInfo
}
