/*
 * Search screen that shows top keyword suggestions and a feed result list taken from a
 * SearchViewModel. The constructor only prepares a lazy view model, and the first getViewModel
 * call resolves it with this fragment as owner. onCreateView inflates and binds the layout and
 * registers the view model with the host activity. onViewCreated then wires the observers and both
 * lists, which need that binding. Every observer and the collector coroutine are tied to the view
 * lifecycle, so they end with the view and are created again for a new one.
 */
package com.news.main.search;

import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.SearchBindingBase;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drakeet.multitype.MultiTypeAdapter;
import app.search.BaseInjectedFragment;
import app.search.ListUpdateHandler;
import app.search.ResultsListUpdater;
import app.search.AddTagsHandler;
import app.search.SearchSetupCollector;
import app.search.TopKeywordClickHandler;
import app.subscription.EventObserver;
import app.subscription.SubscriptionActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.data.feed.local.FullFeed;
import com.news.main.feed.list.FeedItemDelegate;

import java.util.ArrayList;

public final class SearchFragment extends BaseInjectedFragment
implements CoroutineScope {
	public static final int DEFAULT_INDEX;
	public SearchBindingBase binding;
	public final ViewModelLazy viewModelLazy;

	public final SearchViewModel getViewModel() {
		// This creates the view model on the first call and returns that same instance on later
		// calls.
		return (SearchViewModel)viewModelLazy.getValue();
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.fragment_search, container, false);
		SearchBindingBase binding = (SearchBindingBase)DataBindingUtil.bind(view);
		// With a lifecycle owner set, layout expressions that read LiveData update only while this
		// view exists.
		binding.setViewModel(getViewModel());
		binding.setLifecycleOwner(getViewLifecycleOwner());
		// setupSuggestionList and setupHistoryList read binding, so it must be set before they
		// run.
		this.binding = binding;

		((SubscriptionActivity)requireActivity()).observeViewModel(getViewModel());

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");

		getViewModel().tagListResult.observe(getViewLifecycleOwner(), new EventObserver(new AddTagsHandler(this)));
		setupSuggestionList();
		setupHistoryList();

		getViewModel().keywordSelections.observe(getViewLifecycleOwner(), new EventObserver(new TopKeywordClickHandler(this)));
	}

	private void setupSuggestionList() {
		SearchKeywordAdapter adapter = new SearchKeywordAdapter(getViewModel());
		getViewModel().topKeywords.observe(getViewLifecycleOwner(), new CallbackObserver(new ResultsListUpdater(adapter)));
		binding.suggestionList.setAdapter(adapter);
		// Runs while this view lives: the view's lifecycle scope cancels it with the view, so a new
		// view gets one collector on its own binding.
		BuildersKt.launch(
			LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
			EmptyCoroutineContext.INSTANCE,
			CoroutineStart.DEFAULT,
			new SearchSetupCollector(this, null)
		);
	}

	private void setupHistoryList() {
		MultiTypeAdapter adapter = new MultiTypeAdapter();
		ArrayList<Object> items = new ArrayList<>();
		// FullFeed is registered before the adapter is attached, so any FullFeed item that reaches
		// the list has a delegate to render it.
		adapter.register(FullFeed.class, new FeedItemDelegate(null));

		binding.historyList.setAdapter(adapter);
		// ListUpdateHandler gets the local items list and the adapter. The list starts empty, and
		// the fragment keeps no field for it.
		getViewModel().feeds.observe(getViewLifecycleOwner(), new CallbackObserver(new ListUpdateHandler(items, adapter)));
	}

	// Coroutines launched from this fragment run on the main dispatcher.
	@Override
	public CoroutineContext getCoroutineContext() {
		return Dispatchers.getMain();
	}

	public SearchFragment() {
		super();
		OwnerProvider ownerProvider = new OwnerProvider(this);
		// NONE adds no locking, so concurrent first reads from several threads could each compute
		// the owner. The same Lazy feeds the store, factory and extras providers.
		final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
		viewModelLazy = new ViewModelLazy(
			Reflection.getOrCreateKotlinClass(SearchViewModel.class),
			new ViewModelStoreProvider(ownerLazy),
			new ViewModelFactoryProvider(this, ownerLazy),
			new CreationExtrasProvider(ownerLazy)
		);
	}

	static {
		DEFAULT_INDEX = 0;
	}
}
