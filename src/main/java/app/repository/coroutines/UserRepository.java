/*
 * Contract for the signed-in user: it is observed as LiveData, and the language and message-token
 * updates suspend and return Unit.
 */
package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.user.local.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserRepository {

    Object updateUserLanguage(String userId, Continuation<? super Unit> continuation);

    LiveData<User> observeUser();

    Object updateUserMessageToken(String messageToken, Continuation<? super Unit> continuation);
}
