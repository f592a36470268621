package app.repository.coroutines;

public interface CategoryRepository {

    /**
     * Categories are delivered through the returned Operation, not by suspending.
     */
    flow.Operation getCategories();
}
