/*
 * Lists the deploy stages. experimentEnv defaults to the stage text, so all three entries hold the
 * same value in both fields.
 */
package com.fenlelia.houston.event.data.shared

enum class DeployStage(val stage: String, val experimentEnv: String = stage) {
    DEV("dev"),
    PRE("pre"),
    PRO("pro")
}
