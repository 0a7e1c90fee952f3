/*
 * Hilt-injected local data source that passes user and ModelTest inserts straight to UserDao and
 * AppDao and exposes the user table as UserDao's Flow, with no caching or mapping of its own.
 */
package com.example.testapp.data.remote.impl

import com.example.testapp.data.local.dao.AppDao
import com.example.testapp.data.local.dao.UserDao
import com.example.testapp.data.model.ModelTest
import com.example.testapp.data.model.User
import com.example.testapp.data.remote.repository.UseCaseLocal

import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

class UseCaseLocalImpl @Inject constructor(
    val appDao: AppDao, val userDao: UserDao
) : UseCaseLocal {
    override suspend fun insertModelTest(model: ModelTest) {
        appDao.insertDatabase(model)
    }

    /**
     * Builds and returns a new empty list on every call without querying appDao.
     */
    override suspend fun getAllModelTest(): ArrayList<ModelTest> {
        return arrayListOf()
    }

    override suspend fun insertUser(model: User) {
        userDao.insertUser(model)
    }

    override fun getAllUser(): Flow<List<User>> {
        return userDao.getAll()
    }

}
