/*
 * Adapts a string callback so each text change goes to changeSkill.
 */
package com.zaltafen.skill.ui

internal class SkillSelectorChangeSkillReference(private val receiver: SkillSelectorViewModel) : (String) -> Unit {

  override fun invoke(text: String) {
    receiver.changeSkill(text)
  }
}
