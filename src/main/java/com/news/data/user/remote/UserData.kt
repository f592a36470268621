/*
 * Holds the user record a login returns; provider is the only mutable field and defaults to null.
 */
package com.news.data.user.remote

data class UserData(
    val uid: String,
    val name: String?,
    val picture: String?,
    val anonymous: Boolean,
    val api_token: String,
    val is_staff: Boolean,
    val is_superuser: Boolean,
    val messaging_token: String?,
    val preferred_language: String,
    var provider: String? = null

    )
