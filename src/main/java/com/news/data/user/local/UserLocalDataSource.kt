/*
 * Keeps the stored user in sync through UserDao, exposing it as LiveData and doing writes on the
 * IO dispatcher.
 */
package com.news.data.user.local

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserLocalDataSource internal constructor(
    private val dao: UserDao): IUserLocalDataSource {

    private val ioDispatcher = Dispatchers.IO
    override fun observeUser(): LiveData<User?> {
        return dao.observeUser()
    }

    override suspend fun saveUser(user: User) {
        withContext(ioDispatcher) {
            // Inserts when getUser returns null, otherwise updates the existing row.
            val dbUser = dao.getUser()
            if (dbUser == null) {
                dao.insert(user)
            } else {
                dao.update(user)
            }
        }
    }

}
