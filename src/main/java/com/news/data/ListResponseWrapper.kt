/*
 * A page of results with an optional count and neighbouring-page references.
 */
package com.news.data

data class ListResponseWrapper<T>(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<T>
)
