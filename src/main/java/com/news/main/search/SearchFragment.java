package com.news.main.search;

import kotlin.coroutines.CoroutineContext;
import core.Lazy;
import coroutines.CoroutineScope;
import app.databinding.SearchBindingBase;
import dispatch.MainDispatcherLoader;
import app.locale.NullChecks;
import locale.Reflection;
import multitype.MultiTypeAdapter;
import app.search.BaseInjectedFragment;
import app.search.ListUpdateHandler;
import app.search.ResultsListUpdater;
import app.search.SearchResultsHandler;
import app.search.SearchSetupCollector;
import app.search.TopKeywordClickHandler;
import app.subscription.EventObserver;
import app.subscription.SubscriptionActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.ng;
import com.news.data.feed.local.FullFeed;
import com.news.main.feed.list.FeedItemDelegate;

import java.util.ArrayList;

/**
 * Search screen with a keyword suggestion list and a feed history list, both fed by one
 * SearchViewModel held in viewModelLazy.
 */
public final class SearchFragment extends BaseInjectedFragment
implements CoroutineScope {
	public static final int DEFAULT_INDEX;
	public SearchBindingBase binding;
	/**
	 * Built in the constructor; the view model itself is only resolved on the first getValue, not
	 * at construction.
	 */
	public final ViewModelLazy viewModelLazy;

	public final SearchViewModel getViewModel() {
		return (SearchViewModel)viewModelLazy.getValue();
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		NullChecks.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment host adds the returned view; attaching here
		// would add it twice.
		View view = inflater.inflate(R.layout.fragment_search, container, false);
		SearchBindingBase binding = (SearchBindingBase)ViewDataBinding.e(R.layout.fragment_search, view);
		binding.setViewModel(getViewModel());
		// The view lifecycle owner keeps binding updates from outliving the view.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		// setupSuggestionList and seutupHistoryList read binding, so it must be set before they
		// run.
		this.binding = binding;

		((SubscriptionActivity)V()).observeViewModel(getViewModel());

		return view;
	}

	@Override
	public void S(View view) {
		NullChecks.checkNotNullParameter(view, "view");

		// Observers tied to the view lifecycle owner are dropped with the view, so re-creating the
		// view does not stack duplicate observers.
		getViewModel().tagListResult.observe(getViewLifecycleOwner(), new EventObserver(new SearchResultsHandler(this)));
		setupSuggestionList();
		seutupHistoryList();

		getViewModel().keywordSelections.observe(getViewLifecycleOwner(), new EventObserver(new TopKeywordClickHandler(this)));
	}

	/**
	 * The adapter exists before topKeywords is observed, so the first value has somewhere to go.
	 */
	private void setupSuggestionList() {
		SearchKeywordAdapter adapter = new SearchKeywordAdapter(getViewModel());
		getViewModel().topKeywords.observe(getViewLifecycleOwner(), new CallbackObserver(new ResultsListUpdater(adapter)));
		binding.suggestionList.setAdapter(adapter);
		ng.w(
			this,
			null,
			0,
			new SearchSetupCollector(this, null),
			3
		);
	}

	private void seutupHistoryList() {
		// Only FullFeed has a registered delegate; any other item type in this list has no
		// delegate.
		MultiTypeAdapter adapter = new MultiTypeAdapter(null);
		ArrayList<Object> items = new ArrayList<>();
		adapter.register(FullFeed.class, new FeedItemDelegate(null));

		binding.historyList.setAdapter(adapter);
		// items starts empty and is handed only to ListUpdateHandler, never set on the adapter
		// here.
		getViewModel().feeds.observe(getViewLifecycleOwner(), new CallbackObserver(new ListUpdateHandler(items, adapter)));
	}

	// Coroutines launched from this fragment run on the main dispatcher.
	@Override
	public CoroutineContext getCoroutineContext() {
		return MainDispatcherLoader.dispatcher;
	}

	/**
	 * OwnerProvider returns this fragment, so the view model is scoped to the fragment. The store,
	 * extras and factory providers all share ownerLazy and therefore one owner.
	 */
	public SearchFragment() {
		super();
		OwnerProvider ownerProvider = new OwnerProvider(this);
		final Lazy ownerLazy = n2_2.n(new StoreOwnerProvider(ownerProvider));
		viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(SearchViewModel.class),
			new ViewModelStoreProvider(ownerLazy),
			new CreationExtrasProvider(ownerLazy),
			new ViewModelFactoryProvider(this, ownerLazy)
		);
	}

	static {
		DEFAULT_INDEX = 0;
	}
}
