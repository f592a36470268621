/*
 * Observer body for the second source in combineLiveData. Its body matches the first source's
 * observer, so a change on either side gives the same recomputation.
 */
package app.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MergeSourceSecondObserver extends Lambda implements Function1 {
    public final Function2<Object, Object, Object> combiner;
    public final LiveData<Object> first;
    public final MediatorLiveData<Object> result;
    public final LiveData<Object> second;

    public MergeSourceSecondObserver(MediatorLiveData<Object> result, Function2<Object, Object, Object> combiner, LiveData<Object> first, LiveData<Object> second) {
        super(1);
        this.result = result;
        this.combiner = combiner;
        this.first = first;
        this.second = second;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // The argument is unused; block always gets the first source's value first and then the
        // second's, whichever source changed.
        this.result.setValue(this.combiner.invoke(this.first.getValue(), this.second.getValue()));
        return Unit.INSTANCE;
    }
}
