package app.auth;

import com.facebook.login.b0_2;

import w3.m_2;
import w3.o_2;

public final class FacebookLoginCallback implements m_2<b0_2> {
  public final AuthBottomSheetFragment fragment;

  public FacebookLoginCallback(AuthBottomSheetFragment instance) {
    this.fragment = instance;
  }

  @Override
  public final void a(b0_2 result) {
    AuthBottomSheetFragment authFragment = this.fragment;
    // The Facebook access token becomes a Firebase credential and then follows the same completion
    // path as Google sign-in.
    String token = result.a.e;
    z9.d_2 credential = new z9.d_2(token);
    authFragment.firebaseAuth.c(credential).addOnCompleteListener(authFragment.V(), new AuthCompleteListener(authFragment));
  }

  @Override
  public final void c() {
  }

  @Override
  public final void b(o_2 error) {
  }
}
