/*
 * Presents a bottom sheet that signs the user in with Google or Facebook and hands the resulting
 * credential to Firebase. onCreateView inflates and binds the layout. onViewCreated then wires the
 * close, Facebook and Google buttons, creates the Facebook callback manager and the Google client,
 * and starts observing the view model's user. Both providers end in
 * firebaseAuth.signInWithCredential with an AuthCompleteListener, and the sheet closes once the
 * observed user is no longer anonymous. onCreateView must run before onViewCreated, and
 * onViewCreated must run before any activity result reaches the Facebook branch.
 */
package app.auth;

import app.databinding.AuthLayoutBinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.news.base.auth.AuthViewModel;

import java.util.Arrays;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AuthBottomSheetFragment extends HiltBottomSheetFragment {
    public AuthLayoutBinding binding;
    /**
     * Built at the end of onViewCreated from options that request an ID token, and read by the
     * Google button's click handler.
     */
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;
    /**
     * Resolves AuthViewModel on the first getValue, using the owner, store, factory and extras
     * suppliers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Taken once in the constructor and shared through this field with FacebookLoginCallback and
     * AuthCompleteListener.
     */
    public final FirebaseAuth firebaseAuth;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the Google sign-in intent
        if (requestCode == 13) {
            // The returned task wraps the result intent, and getResult throws ApiException when
            // that sign-in failed, which the catch below handles.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(data)");
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // A null account or a null ID token ends the flow with no log and no Firebase
                // call. The ID token is only present because onViewCreated requested it.
                if (account != null){
                    String idToken = account.getIdToken();
                    if (idToken != null){
                        // The access token argument is null, so Firebase signs in with the Google
                        // ID token alone.
                        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                        // Binding the listener to the activity ties it to that activity's
                        // lifecycle, so it is removed when the activity stops.
                        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(requireActivity(), new AuthCompleteListener(this));
                    }
                }
            } catch (ApiException e){
                // A cancelled or failed Google sign-in is only logged, and the sheet stays open.
                Log.e("Google sign", "Google sign in failed",e);
            }
        } else {
            // Every request code other than 13 goes to the Facebook callback manager. That manager
            // is set in onViewCreated, so a result arriving before it throws.
            CallbackManager ctrl = callbackManager;
            if (ctrl != null){
                ctrl.onActivityResult(requestCode, resultCode, data);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(com.devapprove.a.ua.news.R.layout.auth_bottom_sheet, container, false);

        // The binding is kept in a field because onViewCreated reads it three times and throws if
        // onCreateView has not set it.
        AuthLayoutBinding binding2 = (AuthLayoutBinding) DataBindingUtil.bind(v);
        Intrinsics.checkNotNullExpressionValue(binding2, "bind(view)");
        binding = binding2;
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The fragment itself is the lifecycle owner, so user updates arrive while it is at least
        // started, and the observer is removed when it is destroyed. Each update goes through
        // ObserverAdapter to UserLoginHandler.
        LiveData user = ((AuthViewModel) viewModel.getValue()).user;
        UserLoginHandler handler = new UserLoginHandler(this);
        user.observe(this, new ObserverAdapter(handler));
        AuthLayoutBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.ivClose.setOnClickListener(v -> dismiss());
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.ivAuthFb.setOnClickListener(v -> {
                    // Each click starts a login with the email and public_profile read permissions
                    // and then registers FacebookLoginCallback on the shared LoginManager.
                    // Registering after starting still works, because the result only arrives
                    // later, when onActivityResult forwards it to callbackManager.
                    LoginManager.getInstance().logInWithReadPermissions(requireActivity(), Arrays.asList("email", "public_profile"));
                    LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
                });
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // 13 is the request code onActivityResult checks to tell a Google result from
                    // a Facebook one.
                    currentBinding.ivAuthGoogle.setOnClickListener(v -> startActivityForResult(googleSignInClient.getSignInIntent(), 13));
                    // Created here, after the view exists; onActivityResult depends on it for every non-Google
                    // result.
                    callbackManager = CallbackManager.Factory.create();

                    // Default sign-in options extended with an ID token request and the e-mail scope
                    // The server client ID comes from resources. If the defaults already carry a
                    // different ID, requestIdToken fails.
                    String serverClientId = getString(com.devapprove.a.ua.news.R.string.default_web_client_id);
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(serverClientId).requestEmail().build();
                    FragmentActivity activity = requireActivity();
                    googleSignInClient = GoogleSignIn.getClient(activity, gso);
                }
            }
        }
    }

    public AuthBottomSheetFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        kotlin.Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(fragmentSupplier));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new OwnerStoreSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy), new DefaultStoreSupplier(ownerLazy));
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.firebaseAuth = instance;
    }
}
