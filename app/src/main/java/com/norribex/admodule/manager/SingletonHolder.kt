package com.norribex.admodule.manager

/**
 * Keeps the one instance of a class, made by creator from the argument of the first getInstance call.
 */
open class SingletonHolder<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
}
