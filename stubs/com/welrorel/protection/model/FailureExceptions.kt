// Stand-in for the protection SDK's failure types (its model package is missing from the tree): what blockingGetToken throws when it has no token.
package com.welrorel.protection.model

/** The challenge host answered, but with an error status. */
class InternalFailureException(message: String) : Exception(message)

/** The challenge host could not be reached, or sent no token. */
class NetworkFailureException(message: String?, cause: Throwable? = null) : Exception(message, cause)
