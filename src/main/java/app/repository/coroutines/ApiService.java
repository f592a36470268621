/*
 * Declares the Retrofit endpoints in suspend-function form. Each method takes a Continuation and
 * returns either its Result or the coroutine suspension marker.
 */
package app.repository.coroutines;

import com.news.data.AppData;
import com.news.data.Result;
import com.news.data.user.LoginRequest;
import com.news.data.user.remote.UserData;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    @GET("/api/v2020.02/application")
    Object getApplication(Continuation<? super Result<AppData>> continuation);

    /**
     * Sends the token as the Authorization header and the login request as the request body.
     */
    @POST("/api/v2020.02/login/")
    Object login(@Header("Authorization") String token, @Body LoginRequest loginRequest, Continuation<? super Result<UserData>> continuation);
}
