package com.zaltafen.app.cvlegacy.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.cv.ui.CvFragment

class CvActivity : BaseActivity() {

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, CvActivity::class.java)
        }
    }

    /**
     * Recreation restores the fragment already in the container; replace adds it only on a
     * first creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragment = CvFragment()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
