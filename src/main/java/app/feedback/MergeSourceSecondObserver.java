package app.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import zd.p_2;

/**
 * Attached to second; its body is identical to MergeSourceFirstObserver.
 */
public final class MergeSourceSecondObserver extends ae.m_2 implements zd.l_2 {
    public final p_2<Object, Object, Object> combiner;
    public final LiveData<Object> first;
    public final t_2<Object> result;
    public final LiveData<Object> second;

    public MergeSourceSecondObserver(t_2<Object> result, p_2<Object, Object, Object> combiner, LiveData<Object> first, LiveData<Object> second) {
        super(1);
        this.result = result;
        this.combiner = combiner;
        this.first = first;
        this.second = second;
    }

    @Override // zd.l_2
    public final Object invoke(Object value) {
        // Re-reads both sources in first, second order, whichever one fired.
        this.result.k(this.combiner.invoke(this.first.d(), this.second.d()));
        return od.l_2.a;
    }
}
