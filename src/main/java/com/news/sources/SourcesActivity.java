/*
 * Lists news sources with checkable rows and lets the user check or uncheck all of them from the
 * options menu. onCreate binds the layout to the lazily created SourcesViewModel. It builds a
 * SourceAdapter whose row listener is that view model, feeds the adapter through
 * SourceListObserver, and watches sourcesChanged with SourcesChangedObserver. The menu items
 * change the Source objects in place, then refresh the sources LiveData and call refreshSelection
 * so the derived state follows. setupContent reacts to navigateEvent by going on to the tags
 * screen or closing, depending on how this screen was opened.
 */
package com.news.sources;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.LiveDataUtilsKt;

import com.devapprove.a.ua.news.R;
import com.news.data.source.local.Source;
import com.news.intro.tags.TagsActivity;

import app.subscription.EventObserver;

import app.databinding.FragmentSourcesBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import yc.SourcesBaseActivity;
import yc.SourceListObserver;
import yc.SourcesChangedObserver;

import kotlin.jvm.functions.Function1;

public final class SourcesActivity extends SourcesBaseActivity {
    public static final int initialFlag = 0;
    public FragmentSourcesBinding binding;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SourcesViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Each call returns the same cached view model, so the adapter, the observers and the menu
     * handlers all work on one sources list.
     */
    public final SourcesViewModel getViewModel() {
        return (SourcesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupContent() {
        // Continues to the tags screen when opened from the intro, otherwise closes
        final class NavigateHandler extends Lambda implements Function1 {
            public NavigateHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object it) {
                SourcesActivity activity = SourcesActivity.this;
                // The extra defaults to false, so a screen opened without it just finishes. When
                // it is true, TagsActivity starts on top while this activity stays in the back
                // stack.
                if (activity.getIntent().getBooleanExtra("START_FROM_INTRO_KEY", false)) {
                    activity.startActivity(new Intent(activity, TagsActivity.class));
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
        // Each navigateEvent goes through EventObserver to NavigateHandler, tied to this
        // activity's lifecycle.
        getViewModel().navigateEvent.observe(this, new EventObserver<>(new NavigateHandler()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_sources);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_sources)");
        (this.binding = (FragmentSourcesBinding) contentView).setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets LiveData in the layout's binding expressions update while this activity is active.
        viewDataBinding.setLifecycleOwner(this);
        observeViewModel(getViewModel());
        FragmentSourcesBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupToolbarRes(viewDataBinding2.toolbar.toolbar, R.string.sources_title);
        FragmentSourcesBinding viewDataBinding3 = this.binding;
        if (viewDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passing the view model as the adapter's SourceListContract routes row changes to
        // SourcesViewModel.onSourceChanged and from there to refreshSelection.
        final SourceAdapter sourceAdapter = new SourceAdapter(getViewModel());
        // SourceListObserver is built around the adapter and receives each list posted to sources.
        getViewModel().sources.observe(this, new SourceListObserver(sourceAdapter));
        viewDataBinding3.sourcesList.setAdapter(sourceAdapter);
        getViewModel().sourcesChanged.observe(this, new SourcesChangedObserver(this));
    }

    // Offers "select all" while some source is unchecked and "skip all" once every source is checked
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.sources, menu);
        if (menu != null) {
            Source source = null;
            // Before any list has arrived, both items are hidden, because neither check-all nor
            // uncheck-all has anything to act on.
            if (getViewModel().sources.getValue() == null) {
                MenuItem findItem = menu.findItem(R.id.menu_sources_all);
                if (findItem != null) {
                    findItem.setVisible(false);
                }
                MenuItem findItem2 = menu.findItem(R.id.menu_sources_all_skip);
                if (findItem2 != null) {
                    findItem2.setVisible(false);
                }
            } else {
                List value = getViewModel().sources.getValue();
                if (value != null) {
                    // Stops at the first unchecked source. For example, with [checked, unchecked,
                    // checked] it stops at the second entry.
                    Iterator it = value.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (!((Source) next).getChecked()) {
                            source = (Source) next;
                            break;
                        }
                    }
                }
                // An empty list leaves source null as well, so it is treated like an all-checked
                // list and only the skip item shows.
                if (source == null ? true : false) {
                    MenuItem findItem3 = menu.findItem(R.id.menu_sources_all);
                    if (findItem3 != null) {
                        findItem3.setVisible(false);
                    }
                    MenuItem findItem4 = menu.findItem(R.id.menu_sources_all_skip);
                    if (findItem4 != null) {
                        findItem4.setVisible(true);
                    }
                } else {
                    MenuItem findItem5 = menu.findItem(R.id.menu_sources_all);
                    if (findItem5 != null) {
                        findItem5.setVisible(true);
                    }
                    MenuItem findItem6 = menu.findItem(R.id.menu_sources_all_skip);
                    if (findItem6 != null) {
                        findItem6.setVisible(false);
                    }
                }
            }
        }
        // Returning true displays the menu. The visibility reflects the list only as it was when
        // this method ran and is worked out again only when the menu is recreated.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            // The unchecked sources are gathered into a separate list first, then each is marked
            // checked.
            case R.id.menu_sources_all: {
                SourcesViewModel model = getViewModel();
                MutableLiveData<List<Source>> sources = model.sources;
                List<Source> value = sources.getValue();
                ArrayList<Source> unchecked = null;
                if (value != null) {
                    unchecked = new ArrayList<>();
                    for (Source source : value) {
                        if (!source.getChecked()) {
                            unchecked.add(source);
                        }
                    }
                }
                if (unchecked != null) {
                    for (Source source : unchecked) {
                        source.setChecked(true);
                    }
                }
                // The Source objects were changed in place and the list itself was not replaced.
                // refresh is called on sources so its observers see the change, then
                // refreshSelection updates sourcesChanged and anyChecked.
                LiveDataUtilsKt.refresh(sources);
                model.refreshSelection();
                return true;
            }
            // The mirror of check-all: every checked source is unchecked, followed by the same
            // refresh and refreshSelection. With a null list nothing changes, but both calls still
            // run.
            case R.id.menu_sources_all_skip: {
                SourcesViewModel model = getViewModel();
                MutableLiveData<List<Source>> sources = model.sources;
                List<Source> value = sources.getValue();
                ArrayList<Source> checked = null;
                if (value != null) {
                    checked = new ArrayList<>();
                    for (Source source : value) {
                        if (source.getChecked()) {
                            checked.add(source);
                        }
                    }
                }
                if (checked != null) {
                    for (Source source : checked) {
                        source.setChecked(false);
                    }
                }
                LiveDataUtilsKt.refresh(sources);
                model.refreshSelection();
                return true;
            }
            default:
                // Returning false marks the item as unhandled here, so other handlers can process
                // it.
                return false;
        }
    }
}
