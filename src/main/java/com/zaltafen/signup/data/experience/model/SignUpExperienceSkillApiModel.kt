/*
 * Wraps one skill name so Gson writes it as an object keyed skill.
 */
package com.zaltafen.signup.data.experience.model

import com.google.gson.annotations.SerializedName

data class SignUpExperienceSkillApiModel(@SerializedName("skill") val skill: String)
