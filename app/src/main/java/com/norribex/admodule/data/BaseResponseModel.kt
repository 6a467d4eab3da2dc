/*
 * Open Parcelable base class for data models, with one Moshi instance shared through its
 * companion.
 */
package com.norribex.admodule.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
open class BaseResponseModel: Parcelable {
    companion object {
        /**
         * The added factory lets this shared instance convert Kotlin classes by reflection.
         */
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
