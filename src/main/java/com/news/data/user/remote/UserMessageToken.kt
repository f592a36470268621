/*
 * Wraps a messaging token, which Gson maps to the JSON key messaging_token.
 */
package com.news.data.user.remote

import com.google.gson.annotations.SerializedName

data class UserMessageToken(
    @SerializedName("messaging_token")
    val messaging_token: String
)
