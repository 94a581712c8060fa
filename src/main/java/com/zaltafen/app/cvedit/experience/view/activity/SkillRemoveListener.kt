/*
 * Click listener bound to one skill string; on click, it passes that skill to the activity
 * presenter's onSkillRemoved.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.view.View

private class SkillRemoveListener(private val skill: String, private val activity: EditCvExperienceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.presenter.onSkillRemoved(skill)
    }
}
