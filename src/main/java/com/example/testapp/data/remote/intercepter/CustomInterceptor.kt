/*
 * OkHttp interceptor that reads each response body fully into memory and rebuilds the response
 * around that string. Any exception thrown while the call proceeds is caught and turned into a
 * synthetic response, so callers further up the chain receive a Response object instead of the
 * exception.
 */
package com.example.testapp.data.remote.intercepter

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            // string() consumes the body's stream, so the response is rebuilt with a fresh body
            // made from this string, keeping the original content type.
            val bodyString = response.body!!.string()
            response.newBuilder()
                .body(bodyString.toResponseBody(response.body!!.contentType()))
                .build()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // SocketTimeoutException and UnknownHostException are IOException subclasses, so their
            // branches must stay above the IOException branch or they would get its message.
            val msgError = when (ex) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection"
                is IOException -> "Server is unreachable, please try again later."
                is IllegalStateException -> "IllegalState Exception please try again"
                else -> ex.message.toString()
            }
            // Code 999 lies outside 200..299, so isSuccessful is false; the message goes into the
            // status line and the exception text into an untyped body.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(msgError)
                .body(ex.toString().toResponseBody(null))
                .build()
        }
    }
}
