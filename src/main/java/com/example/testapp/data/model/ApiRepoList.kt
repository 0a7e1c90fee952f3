/*
 * Response wrapper that pairs a status string with a list of T.
 */
package com.example.testapp.data.model

data class ApiRepoList<T>(
    var status: String,
    var datas: List<T>
)
