/*
 * Groups a named meme component with its mutable list of type entries.
 */
package com.norribex.emoijstich.data.model

data class MemeComponentModel(
    var componentName: String,
    var listType: MutableList<MemeComponentTypeModel>
)
