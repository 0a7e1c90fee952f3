/*
 * Retrofit call adapter factory that wraps calls returning Flow in a cold flow; create is the only
 * way to get one.
 */
package com.example.testapp.data.remote.adpter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * Lets ApiService return Flow<T>: each collection runs the call once and emits its body. A failed
 * call (no connection, an HTTP error, an empty body) throws from the collection.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Null tells Retrofit to try the next factory for other return types.
        if (getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        // For Flow<out Foo> the element type is Foo.
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = responseType

        /**
         * Nothing is sent until the flow is collected.
         */
        override fun adapt(call: Call<T>): Flow<T> = flow {
            // A Call runs only once, so every collection works on its own copy.
            val response = call.clone().awaitResponse()
            val body = response.body()
            // The thrown exception carries the response, so its status code reaches the collector.
            if (!response.isSuccessful || body == null) throw HttpException(response)
            emit(body)
        }
    }

    companion object {
        /**
         * Also visible to Java as a static method on the class.
         */
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }
}
