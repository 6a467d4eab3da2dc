/*
 * Serves as a companion object base, so a class's getInstance(context) returns one shared
 * instance, created lazily under a lock.
 */
package com.norribex.admodule.manager

import android.content.Context

/**
 * Keeps the one instance of a class for the running application, made by creator from the argument of the first
 * getInstance call in that application.
 */
open class SingletonHolder<T, A : Context>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    private var application: Context? = null

    fun getInstance(arg: A): T = synchronized(this) {
        // An argument from a different application context replaces the instance; one from the
        // same application returns the stored instance.
        instance?.takeIf { application == arg.applicationContext } ?: creator(arg).also {
            instance = it
            application = arg.applicationContext
        }
    }
}
