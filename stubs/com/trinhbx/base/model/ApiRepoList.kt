// Stand-in for com.trinhbx.base's ApiRepoList (library not served): the server's list envelope, read through data.
package com.trinhbx.base.model

/** A server answer whose `data` is a list; Gson fills it from the JSON body. */
class ApiRepoList<T>(val data: List<T>)
