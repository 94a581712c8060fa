/*
 * Koin qualifiers that tell apart network bindings of the same type; each singleton object passes
 * a fixed name, and value adds a NETWORK- prefix to it.
 */
package com.zaltafen.base.koin

import org.koin.core.qualifier.Qualifier

sealed class NetworkQualifier(private val name: String) : Qualifier {
    object Authenticated : NetworkQualifier("AuthenticatedApi")
    object AuthenticatedNoScopes : NetworkQualifier("AuthenticatedApiNoScopes")
    object UnAuthenticated : NetworkQualifier("UnauthenticatedApi")
    object MicroserviceAuthenticated : NetworkQualifier("MicroserviceAuthenticated")
    object Default : NetworkQualifier("Default")
    object AuthenticatedBasic : NetworkQualifier("AuthenticatedBasic")
    object AuthenticatedOAuth : NetworkQualifier("AuthenticatedOAuth")

    /**
     * Computed once per object at construction; for example, Authenticated gives
     * NETWORK-AuthenticatedApi.
     */
    override val value = "NETWORK-$name"
    override fun toString(): String {
        return "q:'$value'"
    }
}
