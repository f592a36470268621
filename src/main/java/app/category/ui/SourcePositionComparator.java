/*
 * Orders sources by ascending position for SourceListUpdater; both arguments are cast to Source,
 * so any other type throws.
 */
package app.category.ui;

import com.news.data.source.local.Source;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SourcePositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Source) first).getPosition(), ((Source) second).getPosition());
    }
}
