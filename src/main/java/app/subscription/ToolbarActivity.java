/*
 * Base activity with a toolbar, back navigation and shared message display. onCreate calls the
 * subclass's setupContent. observeViewModel subscribes to the view model's auth messages and error
 * events and shows them in the toolbar message. View models get creation extras that include the
 * intent's extras.
 */
package app.subscription;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.appcompat.app.ActionBar;
import kotlin.Unit;
import app.di2.CreationExtrasCompat;
import app.feedback.ActivityUtils;
import app.feedback.StringResourcesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import arguments.MainActivityArgs;

import com.devapprove.a.ua.news.R;
import com.news.base.BaseViewModel;
import com.news.data.Result;
import com.news.main.MainActivity;

public abstract class ToolbarActivity extends AppCompatActivity {
    public ToolbarActivity() {
        // Saved-state handles must be enabled before the lifecycle advances, so this is done in
        // the constructor.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // A null intent gives null default arguments rather than an exception.
        return CreationExtrasCompat.of(this, getApplication(), getIntent() != null ? getIntent().getExtras() : null);
    }

    public final void navigateToMain(MainActivityArgs mainArgs) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("MAIN_ACTIVITY_ARGS_KEY", mainArgs);
        // NEW_TASK with CLEAR_TASK makes the main screen the only activity left, so back does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Subclasses that override this must call super so that messages and errors are still shown.
     */
    public void observeViewModel(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        final class MessageObserver extends Lambda<Unit> implements Function1<UserMessage, Unit> {
            MessageObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(UserMessage userMessage) {
                UserMessage message = userMessage;
                Intrinsics.checkNotNullParameter(message, "it");
                // Only MessageString and MessageRes are shown; any other UserMessage is ignored.
                boolean z = message instanceof MessageString;
                ToolbarActivity toolbarActivity = ToolbarActivity.this;
                if (z) {
                    MessageString messageString = (MessageString) message;
                    Intrinsics.checkNotNullParameter(messageString.value, "message");
                    ActivityUtils.showToolbarMessage(toolbarActivity, messageString.value, ActivityUtils.defaultRetryAction);
                } else if (message instanceof MessageRes) {
                    MessageRes messageRes = (MessageRes) message;
                    // The resource id is resolved to text before it is shown.
                    ActivityUtils.showToolbarMessage(toolbarActivity, StringResourcesKt.getString(messageRes.resId), ActivityUtils.defaultRetryAction);
                }
                return Unit.INSTANCE;
            }
        }
        baseViewModel.authResult.observe(this, new EventObserver<>(new MessageObserver()));
        final class ErrorObserver extends Lambda<Unit> implements Function1<ApiMessage, Unit> {
            ErrorObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(ApiMessage apiMessage) {
                ApiMessage apiMessage2 = apiMessage;
                Intrinsics.checkNotNullParameter(apiMessage2, "it");
                // Only MessageApiError is shown; any other ApiMessage is ignored.
                if (!(apiMessage2 instanceof MessageApiError)) {
                    return Unit.INSTANCE;
                }
                ToolbarActivity toolbarActivity = ToolbarActivity.this;
                MessageApiError messageApiError = (MessageApiError) apiMessage2;
                Function0<Unit> retryAction = messageApiError.retryAction;
                Intrinsics.checkNotNullParameter(retryAction, "retryAction");
                Result.Error error = messageApiError.errorResponse;
                // Shown only when there is an exception with a non-null message and the flag asks
                // for a snackbar; the message's own retry action is attached.
                if (error != null) {
                    Throwable exception = error.getException();
                    if (exception != null) {
                        String message = exception.getMessage();
                        if (message != null) {
                            if (messageApiError.shouldShowSnackBar) {
                                ActivityUtils.showToolbarMessage(toolbarActivity, message, retryAction);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        baseViewModel.errorEvent.observe(this, new EventObserver<>(new ErrorObserver()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupContent runs after the platform's onCreate, so subclasses build their views there;
        // SubscriptionActivity connects billing only after this returns.
        setupContent();
    }

    public abstract void setupContent();

    /**
     * The toolbar may be null: the action bar is still set, but the title is set only if an action
     * bar exists.
     */
    public final void setupToolbar(Toolbar toolbar, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        setSupportActionBar(toolbar);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(str);
        }
        if (toolbar != null) {
            // The back icon and its click handler are added only when a toolbar is given.
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
    }

    public final void setupToolbarRes(Toolbar toolbar, int i) {
        // Resolves the title resource to text, then sets up the toolbar the same way as
        // setupToolbar.
        setupToolbar(toolbar, StringResourcesKt.getString(i));
    }
}
