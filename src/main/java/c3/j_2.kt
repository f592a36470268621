package c3

import i3.e_2
import m3.h_2

class j_2(
    private val interceptorChain: e_2,
    private val request: h_2,
) {
    /**
     * Every call passes the same stored request to interceptorChain.c.
     */
    suspend fun invoke(): Any? = interceptorChain.c(request)
}
