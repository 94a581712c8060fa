package com.zaltafen.navigation

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.ComponentActivity
import com.zaltafen.navigation.ui.BottomNavigationView
import com.zaltafen.navigation.ui.R
import com.zaltafen.navigation.ui.di.NavigationUiModule
import com.zaltafen.testing.AppKoinTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's bottom bar: Search, My offers, CV, News. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest : AppKoinTest() {

    @Test
    fun `a tapped tab reports its item, and ids not on the bar are flagged`() {
        val bar = koin(NavigationUiModule()).get<BottomNavigationView>()
        val selected = mutableListOf<Int>()
        bar.setOnNavigationItemListener { selected += it; true }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = bar.createView(activity).also { activity.setContentView(it, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
        shadowOf(Looper.getMainLooper()).idle()

        for (tab in listOf(2, 0)) {
            val x = view.width * (tab + 0.5f) / 4
            val y = view.height / 2f
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf(R.id.nav_cv, R.id.nav_search), selected)
        assertEquals(false, bar.shouldTrackNonExistentItem(R.id.nav_news))
        assertEquals(true, bar.shouldTrackNonExistentItem(0))
    }
}
