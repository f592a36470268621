package app.repository.coroutines;

import com.news.data.AppData;
import com.news.data.Result;
import com.news.data.user.LoginRequest;
import com.news.data.user.remote.UserData;

import coroutines.Continuation;
import http.Body;
import http.Get;
import http.Header;
import http.Post;

public interface ApiService {

    /**
     * Both paths share the same version segment; only the login path ends with a slash.
     */
    @Get("/api/v2020.02/application")
    Object getApplication(Continuation<? super Result<AppData>> continuation);

    /**
     * The first argument is sent as the Authorization header.
     */
    @Post("/api/v2020.02/login/")
    Object login(@Header("Authorization") String str, @Body LoginRequest loginRequest, Continuation<? super Result<UserData>> continuation);
}
