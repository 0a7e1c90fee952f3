/*
 * Response wrapper holding a single T, which is null when data is absent.
 */
package com.example.testapp.data.model

data class ApiRepoObject<T>(
    var data: T?
)
