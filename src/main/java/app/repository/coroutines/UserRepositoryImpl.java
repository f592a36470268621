/*
 * Reads the user from the local source and sends language and message-token changes to the remote
 * source. Each remote call that finishes at once becomes Unit, and the suspension marker is passed
 * through.
 */
package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.user.local.IUserLocalDataSource;
import com.news.data.user.local.User;
import com.news.data.user.remote.IUserRemoteDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.AppSettings;

public final class UserRepositoryImpl implements UserRepository {
    public final IUserLocalDataSource localSource;
    public final IUserRemoteDataSource remoteSource;

    /**
     * The remote source is the first parameter and the local source the second.
     */
    public UserRepositoryImpl(IUserRemoteDataSource remoteSource, IUserLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public final LiveData<User> observeUser() {
        return this.localSource.observeUser();
    }

    @Override
    public final Object updateUserLanguage(String language, Continuation<? super Unit> continuation) {
        Object updateUserLanguage = remoteSource.updateUserLanguage(language, continuation);
        // When the remote call completes without suspending, its return value is dropped and Unit
        // is returned instead.
        return updateUserLanguage == CoroutineSingletons.COROUTINE_SUSPENDED ? updateUserLanguage : Unit.INSTANCE;
    }

    @Override
    public final Object updateUserMessageToken(String messageToken, Continuation<? super Unit> continuation) {
        // only signed-in users have their message token sent
        if (AppSettings.preferences.getString("KEY_USER_TOKEN", null) == null) {
            // Returning here skips remoteSource entirely, so when no KEY_USER_TOKEN is stored the
            // call finishes at once without suspending.
            return Unit.INSTANCE;
        }
        Object updateUserMessageToken = remoteSource.updateUserMessageToken(messageToken, continuation);
        return updateUserMessageToken == CoroutineSingletons.COROUTINE_SUSPENDED ? updateUserMessageToken : Unit.INSTANCE;
    }
}
