package com.zaltafen.futurejob

import android.app.Application
import org.robolectric.annotation.Config
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import com.zaltafen.futurejob.ui.EditFutureJobContract
import com.zaltafen.futurejob.ui.EditFutureJobParams
import com.zaltafen.futurejob.ui.EditFutureJobResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the future job from another screen: the edit counts only when the screen answers RESULT_OK. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class EditFutureJobContractTest {

    @Test
    fun `only RESULT_OK is a saved edit, and the params come back as the one instance`() {
        // Only result parsing is under test, so the intent is left empty.
        val contract = object : EditFutureJobContract() {
            override fun createIntent(context: Context, input: EditFutureJobParams) = Intent()
        }
        // The result code alone decides: a null intent with OK is a save, a present intent with
        // CANCELED is a cancel.
        assertEquals(EditFutureJobResult.Success, contract.parseResult(Activity.RESULT_OK, null))
        assertEquals(EditFutureJobResult.Cancel, contract.parseResult(Activity.RESULT_CANCELED, Intent()))

        // An int written after the params shows that reading them consumes exactly what was
        // written.
        val parcel = Parcel.obtain().apply { writeParcelable(EditFutureJobParams, 0); writeInt(7); setDataPosition(0) }
        // The params are an object, so unparcelling must return the same instance for identity and
        // equality to hold.
        assertSame(EditFutureJobParams, parcel.readParcelable<EditFutureJobParams>(javaClass.classLoader))
        assertEquals("the parcel stays aligned", 7, parcel.readInt())
    }
}
