package app.repository.coroutines;

import com.news.data.user.LoginRequest;

public interface SessionRepository {

    /**
     * Both calls return an Operation instead of suspending. login takes the app version besides
     * the token.
     */
    flow.Operation login(String token, String appVersion, LoginRequest loginRequest);

    flow.Operation logout();
}
