/*
 * CallDelegate that presents a Call of T as a Call of Result of T.
 */
package app.net.call;

import com.news.data.Result;

public final class ResultCall<T> extends CallDelegate<T, Result<? extends T>> {
    public ResultCall(retrofit2.Call<T> delegate) {
        super(delegate);
    }
}
