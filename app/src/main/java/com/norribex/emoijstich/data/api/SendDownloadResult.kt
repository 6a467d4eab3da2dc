/*
 * Reduces a download-pack response to a yes or no and sends it into the producer's Boolean
 * channel.
 */
package com.norribex.emoijstich.data.api

import com.norribex.emoijstich.data.api.model.ApiDownloadPackResultModel
import com.trinhbx.base.model.ApiRepoObject
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Boolean>.sendDownloadResult(result: ApiRepoObject<ApiDownloadPackResultModel>){
    // An is_downloaded of 1 counts as success, 0 reports false.
    val isDownloaded = result.data.is_downloaded > 0
    send(isDownloaded)
}
