/*
 * Produces the category list as a cold Flow that combines a remote and a local data source. The
 * step functions receive this repository and reach both sources through its public fields, so
 * nothing runs until the Flow is collected.
 */
package app.repository.coroutines;

import com.news.data.Result;
import com.news.data.category.local.ICategoryLocalDataSource;
import com.news.data.category.remote.ICategoryRemoteDataSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.feedback.LiveDataUtilsKt;

public final class CategoryRepositoryImpl implements CategoryRepository {
    public final ICategoryLocalDataSource localSource;
    public final ICategoryRemoteDataSource remoteSource;

    /**
     * Takes the remote source first and the local source second, the reverse of the field order.
     */
    public CategoryRepositoryImpl(ICategoryRemoteDataSource remoteSource, ICategoryLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public final Flow getCategories() {
        // FetchCategoriesFlowAction emits the remote result, FetchCategoriesResultAction saves it and
        // FetchCategoriesFlowBuilder then emits the local categories. A new pipeline is built on every call.
        Flow step = FlowKt.flow((collector, continuation) -> FetchCategoriesFlowActionKt.FetchCategoriesFlowAction(this, collector, continuation));
        // onEach runs the save step for each result and then passes that same result on, so the
        // next stage starts only after saving returns.
        Flow chain = FlowKt.onEach(step, (result, continuation) -> FetchCategoriesResultActionKt.FetchCategoriesResultAction(this, (Result) result, continuation));
        Flow pipeline = LiveDataUtilsKt.buildPipeline(FlowKt.flatMapConcat(chain, new FetchCategoriesFlowBuilder(this)));
        return FlowErrors.catchErrors(pipeline, new FetchCategoriesErrorHandler());
    }
}
