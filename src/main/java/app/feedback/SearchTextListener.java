/*
 * Pushes each query text change of a SearchView into a MutableStateFlow, and on submit runs the
 * close callback instead of storing anything. Both handlers return true, so the SearchView treats
 * the event as handled and skips its own default action.
 */
package app.feedback;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchTextListener implements SearchView.OnQueryTextListener {
    public final Function0<Unit> closeCallback;
    public final MutableStateFlow<String> queryLiveData;
    
    public SearchTextListener(Function0<Unit> closeCallback, MutableStateFlow<String> queryLiveData) {
        this.closeCallback = closeCallback;
        this.queryLiveData = queryLiveData;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter((Object)newText, "newText");
        this.queryLiveData.setValue(newText);
        return true;
    }
    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.closeCallback.invoke();
        return true;
    }

}
