/*
 * Names one shape by its icon drawable, path drawable and string key, and every field defaults to
 * the first shape.
 */
package com.norribex.emoijstich.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.norribex.emoijstich.R
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Shape(
    @Json
    var resId: Int? = R.drawable.ic_shape_1,
    @Json
    val path: Int? = R.drawable.ic_shape_path_1,
    @Json
    val shape: String? = "shape_1",
) : Parcelable
