package com.zaltafen.cv.ui

import android.os.Bundle
import com.zaltafen.base.ui.BaseUiActivity

class CvActivity : BaseUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = CvFragment.buildFragment(hasBackButton = true)

        // Replaces on every create, so after a configuration change the restored fragment is
        // swapped for a new one.
        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    companion object
}
