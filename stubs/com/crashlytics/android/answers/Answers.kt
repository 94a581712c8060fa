// Stand-in for Fabric Answers (the Fabric repository is gone): events keep their attributes; logging one sends nothing.
package com.crashlytics.android.answers

@Suppress("UNCHECKED_CAST")
abstract class AnswersEvent<T : AnswersEvent<T>> {
    val customAttributes = LinkedHashMap<String?, Any?>()

    fun putCustomAttribute(key: String?, value: String?): T = apply { customAttributes[key] = value } as T
    fun putCustomAttribute(key: String?, value: Number?): T = apply { customAttributes[key] = value } as T
}

class CustomEvent(val eventName: String?) : AnswersEvent<CustomEvent>()

class SignUpEvent : AnswersEvent<SignUpEvent>() {
    fun putSuccess(success: Boolean) = putCustomAttribute("success", success.toString())
}

class LoginEvent : AnswersEvent<LoginEvent>() {
    fun putSuccess(success: Boolean) = putCustomAttribute("success", success.toString())
    fun putMethod(method: String?) = putCustomAttribute("method", method)
}

class ShareEvent : AnswersEvent<ShareEvent>() {
    fun putContentName(name: String?) = putCustomAttribute("contentName", name)
    fun putContentType(type: String?) = putCustomAttribute("contentType", type)
}

class Answers private constructor() {
    fun logCustom(event: CustomEvent) {}
    fun logSignUp(event: SignUpEvent) {}
    fun logLogin(event: LoginEvent) {}
    fun logShare(event: ShareEvent) {}

    companion object {
        private val instance = Answers()

        @JvmStatic
        fun getInstance() = instance
    }
}
