/*
 * Launch options for LaunchAppContract. ClearStack is the only one.
 */
package com.zaltafen.app.navigation

internal sealed interface LaunchAppParams {
    data object ClearStack : LaunchAppParams
}
