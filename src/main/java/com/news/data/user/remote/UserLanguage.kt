/*
 * Wraps the preferred language, which Gson maps to the JSON key preferred_language.
 */
package com.news.data.user.remote

import com.google.gson.annotations.SerializedName

data class UserLanguage(
    @SerializedName("preferred_language")
    val preferred_language: String

)
