/*
 * Pairs a device id with a sticker id, and has no page or page size fields.
 */
package com.norribex.emoijstich.data.api.model

data class ParamGetPackStatus(
    var deviceId: String,
    var stickerId: String,
) : ApiParam()
