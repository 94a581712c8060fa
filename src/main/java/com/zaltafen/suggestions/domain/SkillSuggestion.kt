/*
 * Suggestion subtype for a skill, holding its name and a private creation instant.
 */
package com.zaltafen.suggestions.domain

import java.time.Instant

class SkillSuggestion(
		override val id: String,
		val name: String,
		private val createdAt: Instant
) : Suggestion(id)
