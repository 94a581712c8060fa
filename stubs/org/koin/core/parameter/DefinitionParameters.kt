// Stand-in for the Koin 2 name org.koin.core.parameter.DefinitionParameters (renamed ParametersHolder in Koin 3; the build uses Koin 4.1.0).
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
