/*
 * Orders categories by ascending position; both arguments are cast to Category, so any other type
 * throws.
 */
package app.category.ui;

import com.news.data.category.local.Category;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Category) first).getPosition(), ((Category) second).getPosition());
    }
}
