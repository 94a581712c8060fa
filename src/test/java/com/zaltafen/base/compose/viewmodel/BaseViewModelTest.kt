package com.zaltafen.base.compose.viewmodel

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.zaltafen.base.compose.viewmodel.BaseSideEffect.DeprecatedAppVersion
import com.zaltafen.base.compose.viewmodel.BaseSideEffect.LoginRequest
import com.zaltafen.base.compose.viewmodel.BaseSideEffect.NoInternet
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.login.navigation.LoginResult
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.snapshots.Snapshot
import com.zaltafen.testing.resetComposeStatics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * Exposes the protected emitters and records the login callbacks in call order.
     */
    private class TestViewModel : BaseViewModel<String, Int, String>() {
        val calls = mutableListOf<String>()
        override fun onInit() {}
        override fun onLoggedIn() { calls += "loggedIn" }
        override fun onLoginCancelled() { calls += "cancelled" }
        fun success(value: Int) = emitSuccess(value)
        fun error(error: String) = emitError(error)
    }

    private val vm = TestViewModel()
    /**
     * Main.immediate runs a collector at once when emission happens on the main thread; anything
     * posted still needs idle().
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Robolectric's main looper is paused, so work that launch posts runs only here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collectors live in scope, which tearDown cancels, so none outlive the test.
     */
    private fun <T> collect(flow: Flow<T>) = mutableListOf<T>().also { out -> scope.launch { flow.collect { out += it } } }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun `launch turns API failures into error states or common side effects, then runs onError and onFinally`() {
        val effects = collect(vm.commonSideEffect)
        val calls = mutableListOf<String>()
        fun fail(t: Throwable, noInternetAsSideEffect: Boolean = false) {
            vm.launch(noInternetAsSideEffect, onError = { _, _ -> calls += "onError" }, onFinally = { calls += "onFinally" }) { throw t }
            idle()
        }
        // Start from a success state so the two side-effect failures can be seen to leave it
        // alone.
        vm.success(1)

        // With noInternetAsSideEffect, no internet becomes a NoInternet side effect and not an
        // error state; a deprecated app version does so even without the flag.
        fail(ApiNoInternetException(IOException()), noInternetAsSideEffect = true)
        fail(ApiDeprecatedAppVersionException(null))
        assertEquals(listOf(NoInternet, DeprecatedAppVersion), effects)
        assertEquals(UiState.Success(1), vm.state.value)

        fail(ApiNoInternetException(IOException()))
        assertEquals(UiState.Error.NetworkError, vm.state.value)
        fail(ApiUnauthorizedException(null, null))
        assertEquals(UiState.Error.UnauthorizedError, vm.state.value)
        fail(ApiNotFoundException(null, null))
        // Not found has no state of its own and shows as a network error.
        assertEquals(UiState.Error.NetworkError, vm.state.value)
        // onError then onFinally run once for each of the five failures, whether it became a state
        // or a side effect.
        assertEquals(List(5) { listOf("onError", "onFinally") }.flatten(), calls)
    }

    @Test
    fun `a flow keeps going after a handled failure, and an unknown failure reaches its collector`() {
        val seen = mutableListOf<Int>()
        val errors = mutableListOf<Throwable>()

        // The view model's onEach catches the API failure on element 1 and sets the error state,
        // so element 2 still arrives.
        runBlocking { with(vm) { flowOf(1, 2).onEach { if (it == 1) throw ApiNotFoundException(null, null); seen += it }.collect() } }
        assertEquals(listOf(2), seen)
        assertEquals(UiState.Error.NetworkError, vm.state.value)

        // A failure that isn't an API exception skips onError and is rethrown to the collector.
        assertThrows(IllegalStateException::class.java) {
            runBlocking { with(vm) { flowOf(1).onEach(onError = { errors += it }) { throw IllegalStateException("bug") }.collect() } }
        }
        assertTrue("an unknown failure is not handled as an API error", errors.isEmpty())
    }

    @Test
    fun `content is updated only while the state is a success`() {
        vm.success(1)
        vm.updateIfSuccess { it + 1 }
        assertEquals(2, vm.getContent())

        vm.error("failed")
        // Under an error state the update is dropped, the error stays and getContent is null.
        vm.updateIfSuccess { it + 1 }
        assertEquals(UiState.Error.CustomError("failed"), vm.state.value)
        assertNull(vm.getContent())
    }

    @Test
    fun `side effects wait for a collector, and login requests and results reach the view model`() {
        // Emitted before any collector exists, the effect is held and delivered once sideEffect is
        // collected.
        vm.emitSideEffect("opened")
        val effects = collect(vm.sideEffect)
        val common = collect(vm.commonSideEffect)
        idle()
        assertEquals(listOf("opened"), effects)

        // A login request goes out on the common channel; results call back into the view model,
        // Cancel to onLoginCancelled and Success to onLoggedIn.
        vm.onLoginRequest()
        vm.onLoginResult(LoginResult.Cancel)
        vm.onLoginResult(LoginResult.Success)
        idle()
        assertEquals(listOf(LoginRequest), common)
        assertEquals(listOf("cancelled", "loggedIn"), vm.calls)
    }

    @Test
    fun `UiStateHandler shows the slot of each state`() {
        resetComposeStatics() // when other tests drew Compose screens first
        val state = mutableStateOf<UiState<String, Int>>(UiState.Initial)
        var shown = ""
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            UiStateHandler(
                state.value,
                loading = { shown = "loading" },
                onError = { shown = "error $it" },
                content = { shown = "content $it" },
                placeholder = { shown = "network error" },
                empty = { shown = "not logged in" },
            )
        }
        // Push the state write, then let the recomposer run on the main looper before reading
        // which slot drew.
        val frame = { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown }

        // Initial shows the loading slot.
        assertEquals("loading", frame())
        mapOf(
            UiState.Success(1) to "content 1",
            UiState.Error.CustomError("failed") to "error failed",
            UiState.Error.NetworkError to "network error",
            UiState.Error.UnauthorizedError to "not logged in",
        ).forEach { (next, slot) ->
            state.value = next
            // NetworkError draws the placeholder slot and UnauthorizedError the empty slot.
            assertEquals(slot, frame())
        }
    }
}
