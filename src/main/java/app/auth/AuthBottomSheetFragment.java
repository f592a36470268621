package app.auth;

import app.locale.l_2;
import app.locale.u_2;

import app.common.DismissClickListener;
import app.databinding.AuthLayoutBinding;
import app.signin.GoogleClickListener;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.news.base.auth.AuthViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import p6.o_2;

public final class AuthBottomSheetFragment extends HiltBottomSheetFragment {
    public AuthLayoutBinding binding;
    public l6.b_2 googleSignInClient;
    public com.facebook.internal.d_2 callbackManager;
    public final o0_2 viewModel;
    public final FirebaseAuth firebaseAuth;

    @Override
    public final void D(int requestCode, int resultCode, Intent data) {
        super.D(requestCode, resultCode, data);
        // Result of the Google sign-in intent
        if (requestCode == 13) {
            Task<GoogleSignInAccount> task = l6.a_2.a(data);
            l_2.e(task, "getSignedInAccountFromIntent(data)");
            try {
                GoogleSignInAccount account = task.getResult(com.google.android.gms.common.api.b_2.class);
                // A null account or a missing ID token ends the flow with no log and no message.
                if (account != null){
                    String idToken = account.c;
                    if (idToken != null){
                        z9.r_2 credential = new z9.r_2(idToken, null);
                        // Completion is bound to the host activity, so the listener follows that
                        // activity's lifecycle rather than this fragment's.
                        firebaseAuth.c(credential).addOnCompleteListener(V(), new AuthCompleteListener(this));
                    }
                }
            } catch (com.google.android.gms.common.api.b_2 e){
                Log.e("Google sign", "Google sign in failed",e);
            }
        } else {
            // Every request code other than 13 goes to the Facebook callback manager. That manager
            // is set in S, so a result arriving before S throws.
            com.facebook.internal.d_2 ctrl = callbackManager;
            if (ctrl != null){
                ctrl.a(requestCode, resultCode, data);
            } else {
                l_2.l("callbackManager");
                throw null;
            }
        }
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l_2.f(inflater, "inflater");
        View v = inflater.inflate(com.devapprove.a.ua.news.R.layout.auth_bottom_sheet, container, false);

        // The binding is kept in a field because S reads it three times and throws if H has not
        // set it.
        AuthLayoutBinding binding2 = (AuthLayoutBinding) ViewDataBinding.e(com.devapprove.a.ua.news.R.layout.auth_bottom_sheet, v);
        l_2.e(binding2, "bind(view)");
        binding = binding2;
        return v;
    }

    @Override
    public final void S(View view) {
        l_2.f(view, "view");
        LiveData user = ((AuthViewModel) viewModel.getValue()).user;
        // The observer is tied to this fragment's lifecycle and dismisses the sheet once a
        // non-anonymous user is emitted.
        UserLoginHandler handler = new UserLoginHandler(this);
        user.e(this, new ObserverAdapter(handler));
        AuthLayoutBinding currentBinding = binding;
        if (currentBinding == null) {
            l_2.l("binding");
            throw null;
        } else {
            currentBinding.ivClose.setOnClickListener(new DismissClickListener(this, 1));
            currentBinding = binding;
            if (currentBinding == null) {
                l_2.l("binding");
                throw null;
            } else {
                currentBinding.ivAuthFb.setOnClickListener(new com.facebook.login.f_2(this, 1));
                currentBinding = binding;
                if (currentBinding == null) {
                    l_2.l("binding");
                    throw null;
                } else {
                    currentBinding.ivAuthGoogle.setOnClickListener(new GoogleClickListener(this));
                    // Created here, after the view exists; D depends on it for every non-Google
                    // result.
                    callbackManager = new com.facebook.internal.d_2();

                    // Default sign-in options extended with an ID token request and the e-mail scope
                    GoogleSignInOptions defaultOptions = GoogleSignInOptions.M;
                    new HashSet<>();
                    new HashMap<>();
                    o_2.i(defaultOptions);
                    // The default scopes are copied so that adding and removing below never alters
                    // the shared default options.
                    HashSet<Scope> scopes = new HashSet<>(defaultOptions.b);
                    boolean serverAuthCodeRequested = defaultOptions.e;
                    boolean forceCodeForRefreshToken = defaultOptions.G;
                    Account account = defaultOptions.c;
                    String hostedDomain = defaultOptions.I;
                    HashMap extensions = GoogleSignInOptions.K(defaultOptions.J);
                    String logSessionId = defaultOptions.K;
                    // The server client ID comes from resources. If the defaults already carry a
                    // different ID, the check below fails.
                    String serverClientId = t(com.devapprove.a.ua.news.R.string.default_web_client_id);
                    o_2.e(serverClientId);
                    String previousClientId = defaultOptions.H;
                    o_2.a("two different server client ids provided", previousClientId == null || previousClientId.equals(serverClientId));
                    scopes.add(GoogleSignInOptions.N);
                    // When both Q and P are present, P is dropped so the set does not hold both.
                    if (scopes.contains(GoogleSignInOptions.Q)) {
                        Scope redundantScope = GoogleSignInOptions.P;
                        if (scopes.contains(redundantScope)) {
                            scopes.remove(redundantScope);
                        }
                    }
                    // N was added just above, so the set is never empty here and O is always
                    // added.
                    if (account == null || !scopes.isEmpty()) {
                        scopes.add(GoogleSignInOptions.O);
                    }
                    GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
                    x_2 activity = V();
                    googleSignInClient = new l6.b_2(activity, gso);
                }
            }
        }
    }

    public AuthBottomSheetFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        od.e_2 ownerLazy = n2_2.n(new ViewModelStoreSupplier(fragmentSupplier));
        // The view model is resolved lazily through the suppliers below and stored in this
        // fragment's own store.
        this.viewModel = c1_2.b(this, u_2.a(AuthViewModel.class), new OwnerStoreSupplier(ownerLazy), new DefaultStoreSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
        // Taken once at construction, so the Google and Facebook paths share one FirebaseAuth
        // instance.
        FirebaseAuth instance = FirebaseAuth.getInstance();
        l_2.e(instance, "getInstance()");
        this.firebaseAuth = instance;
    }
}
