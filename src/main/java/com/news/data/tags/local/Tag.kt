/*
 * A tag's numeric id and name, as saved through TagsDao.
 */
package com.news.data.tags.local

data class Tag(
    val id: Int,
    val name: String
)
