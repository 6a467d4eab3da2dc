/*
 * Persists values across launches: init(context) returns a Builder whose build() opens the private
 * preferences file, and put and get both fail through store() until that has run. put commits the
 * type header and JSON in one synchronous write, and get splits the stored string apart to rebuild
 * the value.
 */
package com.norribex.emoijstich.utils.hawk

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's key-value store. Each value is kept in shared preferences as JSON, behind the class
 * names needed to read it back (a collection's with its first element's), so it outlasts the
 * process.
 */
object Hawk {
    private const val STORAGE = "Hawk2"
    /**
     * get splits with limit 3, so any "##" inside the JSON stays in the last part;
     * arrayListOf("a") is stored as java.util.ArrayList##java.lang.String##["a"].
     */
    private const val SEPARATOR = "##"
    private val gson = Gson()
    private var preferences: SharedPreferences? = null

    class Builder internal constructor(private val context: Context) {
        fun build() {
            preferences = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE)
        }
    }

    fun init(context: Context) = Builder(context.applicationContext)

    fun <T : Any> put(key: String, value: T): Boolean {
        // A value that is not a collection, or an empty collection, leaves the element part empty,
        // so get reads it back with the plain class.
        val element = (value as? Collection<*>)?.firstOrNull()
        val types = value.javaClass.name + SEPARATOR + (element?.javaClass?.name ?: "")
        return store().edit().putString(key, types + SEPARATOR + gson.toJson(value)).commit()
    }

    /** The value put under [key], read back as the types it was put with; null when there is none. */
    fun <T> get(key: String): T? {
        val (type, element, json) = store().getString(key, null)?.split(SEPARATOR, limit = 3) ?: return null
        val valueType = if (element.isEmpty()) Class.forName(type)
        else TypeToken.getParameterized(Class.forName(type), Class.forName(element)).type
        return gson.fromJson(json, valueType)
    }

    private fun store() = checkNotNull(preferences) { "Hawk.init(context).build() has not run" }
}
