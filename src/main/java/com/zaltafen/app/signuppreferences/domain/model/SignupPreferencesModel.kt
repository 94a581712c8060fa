package com.zaltafen.app.signuppreferences.domain.model

/**
 * The job the candidate looks for (keyword) and where (province keys), and whether an alert is
 * to be created for it.
 */
class SignupPreferencesModel {
    var keyword: String? = null

    /**
     * This keeps the Java getter name isCreateAlert, like the API models.
     */
    @get:JvmName("isCreateAlert")
    var createAlert: Boolean = false

    var provinces: List<String>? = null
}
