/*
 * Holds the search screen's top keywords, keyword selection events, search query and feed results
 * as LiveData. On creation it launches LoadTopTagsCoroutine and observes the stored tags forever,
 * marking each top keyword whose text matches a stored tag name. Adapter rows call onKeywordToggle
 * and onKeywordSearch through KeywordListener. observeFeeds builds a feed request from the current
 * query, and onCleared detaches the forever observer.
 */
package com.news.main.search;

import app.feedback.LiveDataUtilsKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import rc.FeedPageSource;
import app.repository.coroutines.FeedRepository;
import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.TagRepository;
import app.search.FindAndRemoveTagCoroutine;
import app.search.LoadTopTagsCoroutine;
import app.subscription.Event;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.base.BaseViewModel;
import com.news.data.Result;
import com.news.data.feed.local.FullFeed;
import com.news.data.tags.local.Tag;
import com.news.data.tags.remote.TopKeyword;

import java.util.Iterator;
import java.util.List;

public final class SearchViewModel extends BaseViewModel implements SearchKeywordAdapter.KeywordListener {
	public final FeedRepository feedRepository;
	public final TagRepository tagsRepository;
	public final MutableLiveData<List<TopKeyword>> topKeywords;
	public final MutableLiveData<Event<TopKeyword>> keywordSelections;
	public final MutableLiveData<String> searchQuery;
	public final MutableLiveData<List<FullFeed>> feeds;
	public final LiveData<List<Tag>> tagsObservableSource;
	public final TagsObserver tagsObserver;

	@Override
	public void onKeywordToggle(TopKeyword item) {
		// A checked keyword is unchecked in place and its text is published as a one-tag list. An
		// unchecked one goes to FindAndRemoveTagCoroutine.
		boolean isChecked = item.getChecked();
		if (isChecked) {
			item.setChecked(false);
			LiveDataUtilsKt.refresh(topKeywords);
			listResult.postValue(new Event<>(CollectionsKt.listOf(item.getText())));
		} else if (!isChecked) {
			BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindAndRemoveTagCoroutine(this, item, null));
		}
	}

	@Override
	public void onKeywordSearch(TopKeyword item) {
		// postValue delivers on the main thread, so this may be called from any thread. If several
		// posts arrive before delivery, only the last one is seen.
		keywordSelections.postValue(new Event<>(item));
	}

	public Flow<Result<List<FullFeed>>> observeFeeds() {
		// The query is read once here. A later change to searchQuery does not alter this request,
		// and a null query is passed as it is.
		FeedPageSource source = new FeedPageSource(null, null, null, null, null, searchQuery.getValue(), 31);
		return (Flow<Result<List<FullFeed>>>)(Flow)feedRepository.fetchFeeds(source, null);
	}

	// Marks the top keywords whose text matches one of the given tags.
	public void applyCheckedTags(List<Tag> tags) {
		// Example: keywords A (checked), B and C with tags [C, D] end with only C checked. D
		// matches nothing and is skipped. When two keywords share a name, only the first found is
		// marked. A null tags list just clears every flag.
		MutableLiveData<List<TopKeyword>> topKeywordsLive = topKeywords;
		List<TopKeyword> currentKeywords = topKeywordsLive.getValue();
		if (currentKeywords != null) {
			Iterator<TopKeyword> resetIterator = currentKeywords.iterator();

			while(resetIterator.hasNext()) {
				resetIterator.next().setChecked(false);
			}
		}

		if (tags != null) {
			Iterator<Tag> tagIterator = tags.iterator();

			while(tagIterator.hasNext()) {
				Tag tag = tagIterator.next();
				TopKeyword keyword = null;
				if (currentKeywords != null) {
					Iterator<TopKeyword> keywordIterator = currentKeywords.iterator();

					while(keywordIterator.hasNext()) {
						TopKeyword candidate = keywordIterator.next();
						if (Intrinsics.areEqual(candidate.getText(), tag.getName())) {
							keyword = candidate;
							break;
						}
					}
				}

				if (keyword != null) keyword.setChecked(true);
			}
		}

		// The same list instance is posted even though it was changed in place, so observers are
		// still notified. If topKeywords had no value, null is posted.
		topKeywordsLive.postValue(currentKeywords);
	}

	public SearchViewModel(
		FeedRepository feedRepository,
		TagRepository tagsRepository,
		SessionRepository authService)
	{
		super(authService);
		Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
		Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
		Intrinsics.checkNotNullParameter(authService, "authService");
		this.feedRepository = feedRepository;
		this.tagsRepository = tagsRepository;
		this.topKeywords = new MutableLiveData<>();
		this.keywordSelections = new MutableLiveData<>();
		this.searchQuery = new MutableLiveData<>();
		this.feeds = new MutableLiveData<>();
		// The LiveData fields are created above, so they already exist when this coroutine starts;
		// the coroutine receives this view model.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTopTagsCoroutine(this, null));
		this.tagsObservableSource = tagsRepository.observeTags();
		TagsUpdater tagsUpdater = new TagsUpdater(this);
		// observeForever has no lifecycle owner; the observer stays until onCleared removes it.
		// Tags may arrive before topKeywords has a value, which applyCheckedTags handles as a
		// null list.
		this.tagsObserver = new TagsObserver(tagsUpdater);
		tagsObservableSource.observeForever(tagsObserver);
	}

	@Override
	protected void onCleared() {
		// Without this step, the repository's LiveData would keep the observer, and through it
		// this view model, after it is cleared.
		tagsObservableSource.removeObserver(tagsObserver);
	}
}
