/*
 * Login payload carrying the messaging token and the preferred language.
 */
package com.news.data.user

data class LoginRequest (
    val messaging_token: String,
    val preferred_language: String
)
