package app.repository.coroutines;

import com.news.data.category.local.ICategoryLocalDataSource;
import com.news.data.category.remote.ICategoryRemoteDataSource;

import flow.Chain;
import flow.Pipeline;
import flow.Step;
import steps.StepUtils;
import app.feedback.LiveDataUtilsKt;

public final class CategoryRepositoryImpl implements CategoryRepository {
    public final ICategoryLocalDataSource localSource;
    public final ICategoryRemoteDataSource remoteSource;

    /**
     * The constructor takes the remote source first, the reverse of the field order.
     */
    public CategoryRepositoryImpl(ICategoryRemoteDataSource remoteSource, ICategoryLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public final flow.Operation getCategories() {
        // FetchCategoriesContinuation starts the pipeline. A Chain of FetchCategoriesResultAction
        // and the FetchCategoriesFlowAction step follows. A new pipeline is built on every call.
        Step step = new Step<>(new FetchCategoriesFlowAction(this, null));
        Chain chain = new Chain(new FetchCategoriesResultAction(this, null), step);
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(StepUtils.startWith(new FetchCategoriesContinuation(this, null), chain));
        return new flow.Operation(pipeline, new FetchCategoriesErrorHandler(null));
    }
}
