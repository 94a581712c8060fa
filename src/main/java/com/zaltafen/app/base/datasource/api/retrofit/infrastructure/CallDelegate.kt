/*
 * Base for Call wrappers that expose a different result type. Subclasses supply enqueue and clone,
 * while state queries, cancellation, the request and the timeout go straight to the wrapped call.
 */
package com.zaltafen.app.base.datasource.api.retrofit.infrastructure

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {
    abstract fun enqueueImpl(callback: Callback<TOut>)
    abstract fun cloneImpl(): Call<TOut>

    /**
     * Synchronous execution is not supported; results come only through enqueue.
     */
    override fun execute(): Response<TOut>? = throw NotImplementedError()
    override fun enqueue(callback: Callback<TOut>) =
        enqueueImpl(callback)

    override fun clone(): Call<TOut> = cloneImpl()

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun cancel() = proxy.cancel()

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()
}
