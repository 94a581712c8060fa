/*
 * Fixed base URLs of the flags experiments service, one per environment.
 */
package com.fenlelia.houston.datafile.shared

enum class DatafileEndpoint(val endpointUrl: String) {
    DEV("https://api.dev.abtest.example/v2/flags/experiments"),
    PRE("https://api.pre.abtest.example/v2/flags/experiments"),
    PRO("https://api.abtest.example/v2/flags/experiments")
}
