/*
 * Reads a pack-status list response and sends whether the pack is liked into the producer's
 * Boolean channel.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiStatusOfPackModel
import com.trinhbx.base.model.ApiRepoList
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Boolean>.sendPackLiked(
        result: ApiRepoList<ApiStatusOfPackModel>) {
    // Only the first entry is read, and an empty list throws here. An is_liked of 1 counts as
    // liked, 0 as not liked.
    val isLiked = result.data[0].is_liked > 0
    send(isLiked)
}
