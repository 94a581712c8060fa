package com.zaltafen.app.cvedit.skill.view

/**
 * Declared with no members or constructor parameters.
 */
class EditCvSkillIntentFactory
