package app.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

import zd.p_2;

public final class LiveDataUtilsKt {
    public static final me.j_2 buildPipeline(me.c_2 source) {
        return new me.j_2(new me.k_2(new ShowLoadingSideEffect(null), new me.o_2(source, new RetryOnIoErrorSideEffect(null))), new HideLoadingSideEffect(null));
    }

    /**
     * block always gets source's value first and liveData's second, whichever one changed.
     */
    public static final t_2 combineLiveData(LiveData source, LiveData liveData, p_2 block) {
        ae.l_2.f(source, "<this>");
        ae.l_2.f(liveData, "liveData");
        ae.l_2.f(block, "block");
        t_2 result = new t_2();
        result.l(source, new ObserverWrapper(new MergeSourceFirstObserver(result, block, source, liveData)));
        result.l(liveData, new ObserverWrapper(new MergeSourceSecondObserver(result, block, source, liveData)));
        return result;
    }

    public static final <T> void refresh(u_2<T> data) {
        ae.l_2.f(data, "<this>");
        // Writes the current value back so observers run again with the same data.
        data.k(data.d());
    }
}
