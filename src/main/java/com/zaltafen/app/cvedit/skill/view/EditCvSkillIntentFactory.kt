/*
 * Builds the intents that open EditCvSkillActivity, passing EditCvSkillParams.Add for a new skill,
 * or EditCvSkillParams.Edit with the skill's id, name and level id for an existing one.
 */
package com.zaltafen.app.cvedit.skill.view

import android.content.Context
import android.content.Intent
import com.zaltafen.skill.ui.editcvskill.EditCvSkillActivity
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams

class EditCvSkillIntentFactory {

    fun buildIntentForAdd(context: Context): Intent =
        EditCvSkillActivity.buildIntent(context, EditCvSkillParams.Add)

    fun buildIntentForEdit(context: Context, id: Long, name: String, levelId: Int): Intent =
        EditCvSkillActivity.buildIntent(context, EditCvSkillParams.Edit(id, name, levelId))
}
