package app.repository.coroutines;

import com.news.data.Result;
import com.news.data.category.local.Category;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CategoryRepository {

    /**
     * Categories are delivered through the returned Flow, not by suspending.
     */
    Flow<Result<List<Category>>> getCategories();
}
