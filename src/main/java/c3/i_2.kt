package c3

class i_2(
    private val chain: h_2,
    private val request: m3.h_2,
) {
    /**
     * Delegates to h_2.b with the stored chain, request and a fixed 1.
     */
    suspend operator fun invoke(): Any? = h_2.b(chain, request, 1)
}
