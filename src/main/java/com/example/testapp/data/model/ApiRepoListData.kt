/*
 * Response wrapper whose data field holds a list of T.
 */
package com.example.testapp.data.model

data class ApiRepoListData<T>(
    var data: List<T>
)
