/*
 * Category as received remotely; it lacks the position field that the stored Category keeps.
 */
package com.news.data.category.remote

data class CategoryResponse(
    val id: Int,
    val name: String,
    val logo: String?,
    val count: Int
)
