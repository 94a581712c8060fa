/*
 * Base activity that, when created, starts showing errors from an injected ErrorSink on this
 * activity. When started, it installs any view with id toolbar as the action bar with an up arrow.
 * Subclasses hook in through setupToolbar, which must call super, or through onToolbarReady. The
 * up arrow is forwarded to the back-press dispatcher, and two helpers apply the slide-from-bottom
 * and slide-to-bottom transitions.
 */
package com.zaltafen.base.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.zaltafen.base.application.InstrumentationFlag
import com.zaltafen.base.utils.extensions.isDebug

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

abstract class BaseUiActivity : AppCompatActivity() {

    /**
     * Fetched from Koin on first use; the synchronized lazy runs the lookup once even if several
     * threads touch it.
     */
    private val errorSink: ErrorSink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so in debug builds outside instrumentation tests the
        // orientation request is reset before the activity content is created.
        if (isDebug() && !InstrumentationFlag.instrumentationTest) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so lifecycleScope is available; errors are collected only
        // while this activity is at least STARTED.
        errorSink.handleErrors(activity = this)
    }

    override fun onStart() {
        super.onStart()
        // Layouts without this id get no action bar setup; because the lookup repeats on every
        // start, setupToolbar can run several times per activity.
        findViewById<Toolbar>(R.id.toolbar)?.also {
            setupToolbar(toolbar = it)
        }
    }

    protected fun setSubtitle(subtitle: CharSequence) {
        supportActionBar?.setSubtitle(subtitle)
    }

    @CallSuper
    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after setSupportActionBar, so subclasses can use supportActionBar inside the hook.
        onToolbarReady(toolbar)
    }

    protected open fun onToolbarReady(toolbar: Toolbar) {
        // Override
    }

    protected fun setToolbarCloseIcon() {
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves exactly like back, so callbacks registered on the dispatcher also
        // handle it.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun overridePendingTransitionSlideInFromBottom() {
        overridePendingTransition(R.anim.screen_in_slide_from_bottom, R.anim.screen_out_fade_for_slide)
    }

    protected fun overridePendingTransitionSlideOutToBottom() {
        overridePendingTransition(R.anim.screen_in_fade_for_slide, R.anim.screen_out_slide_to_bottom)
    }
}
