/*
 * One source entry in the remote list response, with its languages.
 */
package com.news.data.source.remote

data class SourceResponse(
    val id: Int,
    val position: Int,
    val domain: String,
    val name: String,
    val logo: String,
    val languages: List<String>
)
