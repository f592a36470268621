package app.feedback;

import androidx.appcompat.widget.SearchView;

import app.locale.NullChecks;

import flow.MutableValue;
import flow.ValueHolder;

import function.Callback;

import result.NoResult;

import search.SearchPage;

public final class SearchTextListener implements SearchView.m_2 {
    public final Callback<NoResult> closeCallback;
    public final MutableValue<String> queryLiveData;
    
    public SearchTextListener(SearchPage.CloseAction closeCallback, ValueHolder queryLiveData) {
        this.closeCallback = closeCallback;
        this.queryLiveData = queryLiveData;
    }

    /**
     * Pushes every new text into queryLiveData; null text throws at the check.
     */
    @Override
    public final void a(String newText) {
        NullChecks.checkParameterNotNull((Object)newText, "newText");
        this.queryLiveData.setValue(newText);
    }
    /**
     * Forwards to the close callback without any other action.
     */
    @Override
    public final void b() {
        this.closeCallback.invoke();
    }

}
