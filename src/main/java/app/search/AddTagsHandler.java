/*
 * A one-argument Kotlin function object held by SearchFragment. On each call it takes the received
 * list, checks it is not null, and starts an AddTagCoroutine in the fragment's view model scope.
 */
package app.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.main.search.SearchFragment;
import com.news.main.search.SearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Launches a coroutine in the view model's scope with the received list. */
public final class AddTagsHandler extends Lambda implements Function1 {

    public final SearchFragment fragment;

    public AddTagsHandler(SearchFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        // A null list is rejected before the view model is touched.
        Intrinsics.checkNotNull(it, "it");
        int i = SearchFragment.DEFAULT_INDEX;
        // The view model is fetched from the fragment at call time, not stored in this handler.
        SearchViewModel model = fragment.getViewModel();
        // AddTagCoroutine receives the same list object that arrived here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddTagCoroutine(model, it, null));
        // Returns at once; the coroutine runs in viewModelScope and is cancelled when the view
        // model is cleared.
        return Unit.INSTANCE;
    }

}
