package com.zaltafen.testing

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.CompositionLocal
import kotlin.coroutines.CoroutineContext
import org.koin.mp.KoinPlatform

/**
 * Compose and koin-compose keep state in statics that outlive a Robolectric test: koin-compose 4.1 keeps the first Koin
 * it saw as its composition locals' default (InsertKoinIO/koin#2257), and Compose's main-thread dispatcher keeps the
 * first test's Choreographer. Every test that draws Compose screens on a new Koin graph calls this first.
 */
fun resetComposeStatics() {
    // For each koin-compose local, the lazy default is swapped for a new lazy over the current
    // Koin, so it reads the graph of this test rather than the first one it saw.
    mapOf(
        "LocalKoinApplication" to { KoinPlatform.getKoin() },
        "LocalKoinScope" to { KoinPlatform.getKoin().scopeRegistry.rootScope },
    ).forEach { (name, current) ->
        val local = Class.forName("org.koin.compose.KoinApplicationKt").getDeclaredField(name).apply { isAccessible = true }.get(null)
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
        holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, lazy(current))
    }
    // A new dispatcher on this test's Choreographer and main-looper Handler, with its own frame
    // clock added, takes the place of the value Main already holds.
    val dispatcherType = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
    val dispatcher = dispatcherType.declaredConstructors.single { it.parameterCount == 2 }.apply { isAccessible = true }
        .newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper())) as CoroutineContext
    val main = dispatcherType.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
    main.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        .set(main, dispatcher + dispatcherType.getMethod("getFrameClock").invoke(dispatcher) as CoroutineContext)
}
