/*
 * Pairs a language identifier with its display name for AppData.
 */
package com.news.data

data class Language(val id: String, val name: String)
