/*
 * Holds the app's domain, name, preferred language id and available languages.
 */
package com.news.data

data class AppData(val domain: String, val name: String, val preferred_language_id: String, val languages: List<Language>)
