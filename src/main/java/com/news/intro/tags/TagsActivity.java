package com.news.intro.tags;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.lifecycle.o0_2;

import app.databinding.TagsBaseBinding;
import app.subscription.EventObserver;

import com.devapprove.a.ua.news.R;

import app.locale.l_2;
import app.locale.u_2;

import tags.ui.TagChipsRenderer;
import tags.ui.TagsBaseActivity;

/**
 * Intro screen that renders the tags list as chips and moves on to the main screen when the view
 * model sends an event.
 */
public final class TagsActivity extends TagsBaseActivity {
    public static final int INITIAL_STATE;
    public final o0_2 viewModel = new o0_2(u_2.a(TagsViewModel.class), new TagsViewModelStoreProvider(this), new TagsDefaultFactoryProvider(this), new TagsExtrasProvider(this));
    public TagsBaseBinding binding;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must be assigned before any getBinding call below, or getBinding throws.
        ViewDataBinding viewBinding = g_2.c(this, R.layout.activity_intro_tags);
        l_2.e(viewBinding, "setContentView(this, R.layout.activity_intro_tags)");
        this.binding = (TagsBaseBinding) viewBinding;
        getBinding().setViewModel((TagsViewModel) this.viewModel.getValue());
        getBinding().u(this);
        setupToolbarRes(getBinding().toolbarBinding.toolbar, R.string.intro_tags_title);
        ((TagsViewModel) this.viewModel.getValue()).tags.e(this, new ObserverAdapter(new TagChipsRenderer(this)));
    }

    @Override
    public final void setupContent() {
        ((TagsViewModel) this.viewModel.getValue()).events.e(this, new EventObserver<>(new zd.l_2() {
            @Override
            public final Object invoke(Object obj) {
                l_2.f((od.l_2) obj, "it");
                navigateToMain(null);
                return od.l_2.a;
            }
        }));
    }

    /**
     * Never returns null; throws if called before onCreate assigns binding.
     */
    public final TagsBaseBinding getBinding() {
        TagsBaseBinding tagsBaseBinding = this.binding;
        if (tagsBaseBinding != null) {
            return tagsBaseBinding;
        }
        l_2.l("binding");
        throw null;
    }
}
