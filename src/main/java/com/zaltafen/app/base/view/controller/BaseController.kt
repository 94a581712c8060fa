package com.zaltafen.app.base.view.controller

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zaltafen.app.base.view.controller.BaseView
import java.lang.reflect.Proxy

/**
 * MVP controller of the Java screens. Setting the view binds the controller to the view's
 * lifecycle, so subclasses override the DefaultLifecycleObserver callbacks they need. When the
 * view type is given, calls made after the view is destroyed go to a view that does nothing.
 */
abstract class BaseController<V : BaseView> @JvmOverloads constructor(private val viewClass: Class<V>? = null) : DefaultLifecycleObserver {

    private var attachedView: V? = null

    var view: V
        get() = attachedView ?: throw IllegalStateException("No view set on ${javaClass.simpleName}")
        set(value) {
            attachedView = value
            // Observing the view's lifecycle is what delivers the callbacks subclasses override
            // and the onDestroy below.
            value.lifecycle.addObserver(this)
        }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Without a view class, the getter throws from here on. With one, a proxy returns null for
        // every call, so a view method returning a primitive throws NullPointerException.
        attachedView = viewClass?.let { emptyView(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun emptyView(type: Class<V>): V =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as V
}
