package com.zaltafen.base.network.di

import org.koin.core.qualifier.Qualifier

/**
 * Names the HTTP clients and adapters of the network stack. The values match those of
 * com.zaltafen.base.koin.NetworkQualifier, so Koin treats both as the same qualifier.
 */
sealed class NetworkQualifier(private val name: String) : Qualifier {
    object Authenticated : NetworkQualifier("AuthenticatedApi")
    object AuthenticatedNoScopes : NetworkQualifier("AuthenticatedApiNoScopes")
    object UnAuthenticated : NetworkQualifier("UnauthenticatedApi")
    object MicroserviceAuthenticated : NetworkQualifier("MicroserviceAuthenticated")

    /**
     * The value is the prefix plus the name, e.g. Authenticated gives NETWORK-AuthenticatedApi;
     * changing either breaks the match.
     */
    override val value = "NETWORK-$name"
    override fun toString(): String = "q:'$value'"
}
