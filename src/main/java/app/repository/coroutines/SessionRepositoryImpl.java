package app.repository.coroutines;

import com.news.data.user.LoginRequest;
import com.news.data.user.local.IUserLocalDataSource;

import flow.Chain;
import flow.Pipeline;
import flow.Step;
import app.feedback.LiveDataUtilsKt;

public final class SessionRepositoryImpl implements SessionRepository {
    public final ApiService api;
    public final IUserLocalDataSource userLocal;

    public SessionRepositoryImpl(ApiService api, IUserLocalDataSource userLocal) {
        this.api = api;
        this.userLocal = userLocal;
    }

    @Override
    public final flow.Operation login(String token, String appVersion, LoginRequest request) {
        // LoginContinuation gets the token and request. It is chained with LoginStateContinuation,
        // which gets appVersion. Errors go to LoginErrorHandler.
        Step step = new Step<>(new LoginContinuation(this, token, request, null));
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(new Chain(new LoginStateContinuation(appVersion, this, null), step));
        return new flow.Operation(pipeline, new LoginErrorHandler(null));
    }

    @Override
    public final flow.Operation logout() {
        // A single step; a new pipeline is built on every call.
        Pipeline pipeline = LiveDataUtilsKt.buildPipeline(new Step<>(new LogoutContinuation(this, null)));
        return new flow.Operation(pipeline, new LogoutErrorHandler(null));
    }
}
