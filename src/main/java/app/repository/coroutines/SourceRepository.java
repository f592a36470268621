/*
 * Contract for news sources: checked sources can be observed as LiveData or read once through a
 * continuation, the source list is fetched as a Flow of Results, and updates suspend.
 */
package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.Result;
import com.news.data.source.local.Source;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SourceRepository {

    LiveData<List<Source>> observeCheckedSources();

    Object getCheckedSources(Continuation<? super List<Source>> continuation);

    Flow<Result<List<Source>>> getSourcesFlow();

    Object updateSources(List<Source> sources, Continuation<? super Unit> continuation);

    Object setAllChecked(boolean checked, Continuation<? super Unit> continuation);
}
