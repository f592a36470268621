/*
 * Wraps an operation outcome as success data, an error, a loading flag or an auth failure, and
 * toString gives a short label in which Loading omits its flag.
 */
package com.news.data

sealed class Result<out T> {
  data class Success<out T>(val data: T) : Result<T>()
  data class Error(val exception: Throwable) : Result<Nothing>()
  data class Loading(val isLoading: Boolean) : Result<Nothing>()
  class AuthError : Result<Nothing>()

  override fun toString(): String {
    return when (this) {
      is Success<*> -> "Success[data=$data]"
      is Error -> "Error[exception=$exception]"
      is Loading -> "Loading"
      is AuthError -> "Auth Error"
    }
  }
}
