package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.tags.local.ITagsLocalDataSource;
import com.news.data.tags.local.Tag;
import com.news.data.tags.remote.ITagsRemoteDataSource;

import java.util.List;

import coroutines.Continuation;
import flow.Chain;
import flow.Pipeline;
import flow.Step;
import steps.StepUtils;
import app.feedback.LiveDataUtilsKt;

/**
 * Plain reads delegate to localSource. Each Operation method builds a fresh pipeline with its own
 * error handler.
 */
public final class TagRepositoryImpl implements TagRepository {
    public final ITagsLocalDataSource localSource;
    public final ITagsRemoteDataSource remoteSource;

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
    public final flow.Operation getTagsFlow() {
        // getTagsFlow and syncTags both start a result stage over a single step, with no Chain.
        Step step = new Step<>(new FetchDefaultTagsContinuation(this, null));
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(StepUtils.startWith(new FetchDefaultTagsResultContinuation(null), step));
        return new flow.Operation(pipeline, new FetchDefaultTagsErrorHandler(null));
    }

    @Override
    public final flow.Operation syncTags() {
        Step step = new Step<>(new FetchTopKeywordsSource(this, null));
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(StepUtils.startWith(new FetchTopKeywordsResultMapper(null), step));
        return new flow.Operation(pipeline, new FetchTopKeywordsErrorHandler(null));
    }

    @Override
    public final flow.Operation saveTags(List tags) {
        // The same tags list goes to both AddTagsAction and AddTagsContinuation, so both stages
        // see it.
        Step step = new Step<>(new AddTagsAction(tags, this, null));
        Chain chain = new Chain(new AddTagsResultAction(this, null), step);
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(StepUtils.startWith(new AddTagsContinuation(tags, null), chain));
        return new flow.Operation(pipeline, new AddTagsErrorHandler(null));
    }

    @Override
    public final flow.Operation deleteTag(Tag tag) {
        // The tag is passed to all three stages of the delete pipeline.
        Step step = new Step<>(new RemoveTagSource(this, tag, null));
        Chain chain = new Chain(new RemoveTagStep3(this, tag, null), step);
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(StepUtils.startWith(new RemoveTagFlowBuilder(tag, null), chain));
        return new flow.Operation(pipeline, new RemoveTagErrorHandler(null));
    }
}
