/*
 * Wraps login and logout as cold Flow pipelines and forwards the application request to
 * ApiService. The step objects that take this repository reach the api and userLocal fields
 * through it.
 */
package app.repository.coroutines;

import com.news.data.user.LoginRequest;
import com.news.data.user.local.IUserLocalDataSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.feedback.LiveDataUtilsKt;

public final class SessionRepositoryImpl implements SessionRepository {
    public final ApiService api;
    public final IUserLocalDataSource userLocal;

    public SessionRepositoryImpl(ApiService api, IUserLocalDataSource userLocal) {
        this.api = api;
        this.userLocal = userLocal;
    }

    @Override
    public final Flow login(String token, String provider, LoginRequest request) {
        // LoginSource gets the token and request. It is chained with LoginResultAction,
        // which gets the provider. Errors go to LoginErrorHandler.
        Flow step = FlowKt.flow(new LoginSource(this, token, request));
        Flow pipeline = LiveDataUtilsKt.buildPipeline(FlowKt.onEach(step, new LoginResultAction(provider, this)));
        return FlowErrors.catchErrors(pipeline, new LoginErrorHandler());
    }

    @Override
    public final Flow logout() {
        // LogoutSource is built without a repository reference, unlike LoginSource.
        Flow pipeline = LiveDataUtilsKt.buildPipeline((Flow) FlowKt.flow(new LogoutSource()));
        return FlowErrors.catchErrors(pipeline, new LoginErrorHandler());
    }

    @Override
    public final Object getApplication(Continuation continuation) {
        // Passes the continuation straight through, so callers receive the API's Result or the
        // suspension marker unchanged.
        return api.getApplication(continuation);
    }
}
