/*
 * Drives the visibility of the search screen's views from a SearchViewModel. The model's loading
 * ObservableField and its searchQuery, topKeywords and feeds LiveData each sit in a numbered slot.
 * A change in any of them, or a new view model, sets its dirty bit, and executeBindings() then
 * recomputes only the views whose mask includes a changed bit. The query decides most of the
 * layout: an empty query shows suggestionList and possibly emptyText, 1 or 2 characters show
 * historyTitle, and 3 or more show historyList, plus resultCount when feeds is empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.main.search.SearchViewModel;

import java.util.List;

public final class SearchBindingImpl extends SearchBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        // Indices 6 to 8 are found by id. Indices 0 to 5 are the root, historyTitle, emptyText,
        // resultCount, suggestionList and historyList, whose tags the constructor clears.
        sViewsWithIds.put(R.id.sv_feeds, 8);
    }
    // bit 0: loading, bit 1: searchQuery, bit 2: topKeywords, bit 3: feeds, bit 4: viewModel, bit 5: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Becomes visible only when the query has at least 3 characters and feeds holds an empty list.
     */
    public final TextView resultCount;
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[7]
            , (SearchView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultCount = (TextView) bindings[3];
        this.resultCount.setTag(null);
        this.historyList.setTag(null);
        this.suggestionList.setTag(null);
        this.historyTitle.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 5 (0x20, the initial pass) is set, and every mask in executeBindings() includes it, so
            // the first pass sets every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * The three onChange helpers set bits 0x2, 0x4 and 0x8 for fieldId 0 and return false for any
     * other field id.
     */
    public final boolean onChangeSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
                    }
                }
        return false;
    }
    public final boolean onChangeTopKeywords(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
                    }
                }
        return false;
    }
    public final boolean onChangeFeeds(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
                    }
                }
        return false;
    }
    /**
     * The slot numbers here must match the ones passed in executeBindings(): 0 loading, 1 searchQuery, 2
     * topKeywords and 3 feeds.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
        case 0 : {
            ObservableField loading = (ObservableField) localFieldObj;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            MutableLiveData searchQuery = (MutableLiveData) localFieldObj;
            return onChangeSearchQuery(fieldId);
        }
        case 2 : {
            MutableLiveData topKeywords = (MutableLiveData) localFieldObj;
            return onChangeTopKeywords(fieldId);
        }
        case 3 : {
            MutableLiveData feeds = (MutableLiveData) localFieldObj;
            return onChangeFeeds(fieldId);
        }
                }
        // An unknown slot number returns false, so no rebind is requested.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means changes that arrive while the views
        // are being set mark new bits and cause a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;
        boolean queryEmpty = false;
        boolean hasQuery = false;
        int queryLength = 0;
        boolean queryLengthAtLeast3 = false;
        int suggestionListVisibility = 0;

        // 0x3f covers all six stored bits. Bits from 0x40 upward are set only on this local copy,
        // to carry intermediate results to later steps, and are never stored back.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means loading, view model or initial pass, and only these reread loading and
            // re-register slot 0.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField loading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.loading;
                }
                updateRegistration(0, loading);


                // read ViewDataBinding.safeUnbox(loading.get())
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            // 0x3e is every stored bit except loading: searchQuery, topKeywords, feeds, view model
            // and initial pass all need the query string.
            if ((dirtyFlags & 0x3eL) != 0) {
                LiveData searchQuery = null;
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    searchQuery = viewModel.searchQuery;
                }
                updateLiveDataRegistration(1, searchQuery);


                java.lang.String searchQueryGetValue = null;
                if (searchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    searchQueryGetValue = (java.lang.String) searchQuery.getValue();
                }
                if ((dirtyFlags & 0x36L) != 0) {
                    // read TextUtils.isEmpty(searchQuery.getValue())
                    queryEmpty = TextUtils.isEmpty(searchQueryGetValue);
                    if ((dirtyFlags & 0x36L) != 0) {
                        if (queryEmpty) {
                                // 0x2000, set for an empty query, is what lets the topKeywords
                                // step below run, so topKeywords is read and re-registered in slot
                                // 2 only while the query is empty.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (queryEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                        // suggestionList is visible exactly when the query is empty, and bits 0x80
                        // and 0x20000 record a non-empty query for the hint and results tests
                        // below.
                        hasQuery = !queryEmpty;
                        suggestionListVisibility = queryEmpty ? View.VISIBLE : View.GONE;
                        if ((dirtyFlags & 0x32L) != 0) {
                            if (hasQuery) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (searchQueryGetValue != null) {
                        // read viewModel.searchQuery.getValue().length()
                        queryLength = searchQueryGetValue.length();
                    }
                    // For example, a null or empty query gives length 0, "ab" gives 2 and false,
                    // and "abc" gives 3 and true; true sets 0x200000, which alone lets the feeds
                    // step run.
                    queryLengthAtLeast3 = queryLength >= 3;
                    if ((dirtyFlags & 0x3aL) != 0) {
                        if (queryLengthAtLeast3) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
        }
        // Both tests rely on queryLength, computed only under mask 0x3a, and on bits set only
        // under mask 0x32. For "ab", showHint is true and showResults false; for "abcd" it is the
        // reverse.
        boolean showResults = (dirtyFlags & 0x20000L) != 0 && queryLength > 2;
        boolean showHint = (dirtyFlags & 0x80L) != 0 && queryLength < 3;
        boolean hasTopKeywords = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData topKeywords = null;
            if (viewModel != null) {
                // read viewModel.topKeywords
                topKeywords = viewModel.topKeywords;
            }
            updateLiveDataRegistration(2, topKeywords);
            List topKeywordsGetValue = null;
            if (topKeywords != null) {
                // read viewModel.topKeywords.getValue()
                topKeywordsGetValue = (List) topKeywords.getValue();
            }
            // A non-empty keyword list gives true and an empty one gives false.
            hasTopKeywords = !(topKeywordsGetValue != null ? topKeywordsGetValue.isEmpty() : false);
        }
        boolean feedsEmpty = false;
        // feeds is read and re-registered in slot 3 only when the query has at least 3 characters;
        // otherwise feedsEmpty stays false and that slot's registration is left as it was.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData feeds = null;
            if (viewModel != null) {
                // read viewModel.feeds
                feeds = viewModel.feeds;
            }
            updateLiveDataRegistration(3, feeds);
            List feedsGetValue = null;
            if (feeds != null) {
                // read viewModel.feeds.getValue()
                feedsGetValue = (List) feeds.getValue();
            }
            // A null feeds value leaves feedsEmpty false, so resultCount stays hidden until a list
            // arrives.
            if (feedsGetValue != null) {
                feedsEmpty = feedsGetValue.isEmpty();
            }
        }
        int hintVisibility = 0;
        int resultsVisibility = 0;
        if ((dirtyFlags & 0x32L) != 0) {
            // Without a query, the hint and the results are both forced off whatever queryLength
            // holds.
            if (!hasQuery) {
                showHint = false;
            }
            if (!hasQuery) {
                showResults = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= showHint ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= showResults ? 0x8000L : 0x4000L;
            }
            hintVisibility = showHint ? View.VISIBLE : View.GONE;
            resultsVisibility = showResults ? View.VISIBLE : View.GONE;
        }
        int keywordsTitleVisibility = 0;
        if ((dirtyFlags & 0x36L) != 0) {
            // A non-empty query hides emptyText even when topKeywords has entries; with an empty
            // query, emptyText shows when the keyword list is non-empty.
            if (!queryEmpty) {
                hasTopKeywords = false;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                dirtyFlags |= hasTopKeywords ? 0x2000000L : 0x1000000L;
            }
            keywordsTitleVisibility = hasTopKeywords ? View.VISIBLE : View.GONE;
        }
        int noResultsVisibility = 0;
        if ((dirtyFlags & 0x3aL) != 0) {
            // Below 3 characters the empty-feeds result is ignored, so resultCount is hidden for
            // short queries.
            if (!queryLengthAtLeast3) {
                feedsEmpty = false;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= feedsEmpty ? 0x80000L : 0x40000L;
            }
            noResultsVisibility = feedsEmpty ? View.VISIBLE : View.GONE;
        }
        // A view is set only when its mask includes a changed bit: resultCount 0x3a, progressBar
        // 0x31, the two lists and historyTitle 0x32, and emptyText 0x36. For example, a change
        // only to loading (0x1) updates progressBar alone.
        if ((dirtyFlags & 0x3aL) != 0) {
            this.resultCount.setVisibility(noResultsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.historyList.setVisibility(resultsVisibility);
            this.suggestionList.setVisibility(suggestionListVisibility);
            this.historyTitle.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.emptyText.setVisibility(keywordsTitleVisibility);
        }
    }
    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies inside every mask in executeBindings(), so a new view model re-evaluates every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }
}
