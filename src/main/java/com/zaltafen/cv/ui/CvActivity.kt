package com.zaltafen.cv.ui

import android.os.Bundle
import com.zaltafen.base.ui.BaseUiActivity

class CvActivity : BaseUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a first creation adds the fragment; after a configuration change the restored one
        // stays.
        if (savedInstanceState != null) return
        val fragment = CvFragment.buildFragment(hasBackButton = true)

        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    companion object
}
