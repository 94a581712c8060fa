package com.zaltafen.base.network.retrofit

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base for calls that wrap a proxy [Call] and forward to it, while subclasses
 * adapt how the call is enqueued and cloned.
 */
abstract class CallDelegate<TIn, TOut>(
    protected val proxy: Call<TIn>
) : Call<TOut> {

    /**
     * Only asynchronous use is supported; a synchronous execute always throws.
     */
    override fun execute(): Response<TOut> = throw NotImplementedError()

    /**
     * Subclasses must wrap the proxy's callback and translate its results into TOut.
     */
    override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    override fun clone(): Call<TOut> = cloneImpl()

    /**
     * Cancel and state queries are forwarded, so the wrapper mirrors the proxy's lifecycle.
     */
    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()

    override fun isExecuted() = proxy.isExecuted

    override fun isCanceled() = proxy.isCanceled

    override fun timeout(): Timeout = proxy.timeout()

    abstract fun enqueueImpl(callback: Callback<TOut>)

    abstract fun cloneImpl(): Call<TOut>
}
