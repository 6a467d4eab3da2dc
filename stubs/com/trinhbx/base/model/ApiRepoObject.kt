// Stand-in for com.trinhbx.base's ApiRepoObject (library not served): the server's object envelope, read through data.
package com.trinhbx.base.model

/** A server answer whose `data` is one object; Gson fills it from the JSON body. */
class ApiRepoObject<T>(val data: T)
