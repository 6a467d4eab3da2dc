/*
 * Common Parcelable base for API models, so subclasses can travel in Bundles and Intents.
 */
package com.norribex.emoijstich.data.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class ApiModel : Parcelable
