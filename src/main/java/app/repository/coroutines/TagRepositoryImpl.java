/*
 * Serves tags from a local data source and runs remote fetch, save and delete operations as cold
 * Flow pipelines. The step objects receive this repository and use its two public fields.
 * flatMapConcat runs each inner flow to completion before it starts the next, in emission order.
 */
package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.Result;
import com.news.data.tags.local.ITagsLocalDataSource;
import com.news.data.tags.local.Tag;
import com.news.data.tags.remote.ITagsRemoteDataSource;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.feedback.LiveDataUtilsKt;

/**
 * Plain reads delegate to localSource. Each Flow method builds a fresh pipeline with its own
 * error handler.
 */
public final class TagRepositoryImpl implements TagRepository {
    public final ITagsLocalDataSource localSource;
    public final ITagsRemoteDataSource remoteSource;

    /**
     * The remote source comes first in the parameter list and the local source second.
     */
    public TagRepositoryImpl(ITagsRemoteDataSource remoteSource, ITagsLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public final LiveData<List<Tag>> observeTags() {
        return localSource.observeTags();
    }

    @Override
    public final Object findTagByName(String tagName, Continuation<? super Tag> continuation) {
        return localSource.findTagByName(tagName, continuation);
    }

    @Override
    public final Object getTags(Continuation<? super List<Tag>> continuation) {
        return localSource.getTags(continuation);
    }

    @Override
    public final Flow fetchDefaultTags() {
        // fetchDefaultTags and fetchTopKeywords both start a result stage over a single step, with no onEach stage.
        Flow step = FlowKt.flow(new FetchDefaultTagsSource(this));
        // FetchDefaultTagsFlowBuilder takes no arguments, while the saveTags and deleteTag
        // builders receive the tags they handle.
        Flow pipeline = LiveDataUtilsKt.buildPipeline(FlowKt.flatMapConcat(step, new FetchDefaultTagsFlowBuilder()));
        return FlowErrors.catchErrors(pipeline, new FetchDefaultTagsErrorHandler());
    }

    @Override
    public final Flow fetchTopKeywords() {
        Flow step = FlowKt.flow(new FetchTopKeywordsSource(this));
        // A new FetchTopKeywordsResultMapper is created for each emitted result, and the value its
        // map call returns becomes the inner flow.
        Flow pipeline = LiveDataUtilsKt.buildPipeline(FlowKt.flatMapConcat(step, (result, continuation) -> new FetchTopKeywordsResultMapper().map((Result) result)));
        return FlowErrors.catchErrors(pipeline, new FetchTopKeywordsErrorHandler());
    }

    @Override
    public final Flow saveTags(List tags) {
        // The same tags list goes to both AddTagsAction and AddTagsFlowBuilder, so both stages
        // see it.
        Flow step = FlowKt.flow((collector, continuation) -> AddTagsActionKt.AddTagsAction(this, tags, collector, continuation));
        // onEach passes each result on unchanged after AddTagsResultAction returns, so
        // AddTagsFlowBuilder only sees results whose save step has finished.
        Flow chain = FlowKt.onEach(step, (result, continuation) -> AddTagsResultActionKt.AddTagsResultAction(this, (Result) result, continuation));
        Flow pipeline = LiveDataUtilsKt.buildPipeline(FlowKt.flatMapConcat(chain, new AddTagsFlowBuilder(tags)));
        return FlowErrors.catchErrors(pipeline, new AddTagsErrorHandler());
    }

    @Override
    public final Flow deleteTag(Tag tag) {
        Flow step = FlowKt.flow(new RemoveTagSource(this, tag));
        // Unlike in saveTags, the result action here also receives the tag itself, so the source,
        // the result action and the builder all work on the same tag.
        Flow chain = FlowKt.onEach(step, new RemoveTagResultAction(this, tag));
        Flow pipeline = LiveDataUtilsKt.buildPipeline(FlowKt.flatMapConcat(chain, new RemoveTagFlowBuilder(tag)));
        return FlowErrors.catchErrors(pipeline, new RemoveTagErrorHandler());
    }
}
