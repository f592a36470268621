package com.news.intro.tags;

import app.locale.f_2;
import app.locale.l_2;

import androidx.lifecycle.v_2;

import tags.ui.TagChipsRenderer;

/**
 * Wraps a TagChipsRenderer so it can be registered as an observer of the tags list.
 */
public final class ObserverAdapter implements v_2, f_2 {
    public final zd.l_2 function;

    public ObserverAdapter(TagChipsRenderer tagChipsRenderer) {
        this.function = tagChipsRenderer;
    }

    @Override
    public final zd.l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Adapters are equal when they wrap equal functions, and hashCode uses the same function so
     * the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if ((obj instanceof v_2) && (obj instanceof f_2)) {
            isEqual = l_2.a(this.function, ((f_2) obj).a());
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
