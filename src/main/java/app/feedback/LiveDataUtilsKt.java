/*
 * Flow and LiveData helpers: wrapping a Result flow with retry and loading side effects, merging
 * two LiveData sources, and re-emitting a value.
 */
package app.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.news.data.Result;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LiveDataUtilsKt {
    public static final <T> Flow<Result<T>> buildPipeline(Flow<Result<T>> source) {
        // retryWhen wraps the source first, so retries happen inside one collection:
        // ShowLoadingSideEffect runs once before the first attempt and HideLoadingSideEffect once
        // after the last.
        return FlowKt.onCompletion(FlowKt.onStart((Flow) FlowKt.retryWhen(source, (collector, cause, attempt, continuation) -> new RetryOnIoErrorSideEffect().invoke(cause, attempt, continuation)), new ShowLoadingSideEffect()), new HideLoadingSideEffect());
    }

    public static final MediatorLiveData combineLiveData(LiveData source, LiveData liveData, Function2 block) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(block, "block");
        MediatorLiveData result = new MediatorLiveData();
        // Both sources feed one combined value; until a source has a value, block receives null in
        // its place.
        result.addSource(source, new ObserverWrapper(new MergeSourceFirstObserver(result, block, source, liveData)));
        result.addSource(liveData, new ObserverWrapper(new MergeSourceSecondObserver(result, block, source, liveData)));
        return result;
    }

    public static final <T> void refresh(MutableLiveData<T> data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        // Setting the current value again makes observers fire without changing the data; setValue
        // must run on the main thread.
        data.setValue(data.getValue());
    }
}
