/*
 * The factory claims only Flow return types and builds an adapter for the element type; the
 * adapter's adapt wraps the given Call in a flow that runs a clone of it when collected.
 */
package com.norribex.emoijstich.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.await
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit service method return Flow<T>: the flow is cold, each collection makes the call
 * once and emits its body (an HTTP error status throws retrofit2.HttpException into the flow).
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any non-Flow return
        // type.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        // The upper bound of the first type argument becomes the body type: Flow<List<Foo>> gives
        // List<Foo>, and a bare Flow fails the require above with IllegalArgumentException.
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // A Call can run only once, so each collection clones the original before awaiting it.
            val freshCall: Call<T> = call.clone()
            emit(freshCall.await())
        }
    }
}
