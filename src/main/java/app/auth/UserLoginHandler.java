/*
 * Reacts to each User that the view model emits. A non-anonymous user dismisses the sheet, while
 * an anonymous one leaves it open. The result is always Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.news.data.user.local.User;

public final class UserLoginHandler extends Lambda implements Function1 {
  public final AuthBottomSheetFragment fragment;

  public UserLoginHandler(AuthBottomSheetFragment instance) {
    super(1);
    this.fragment = instance;
  }

  @Override
  public final Object invoke(Object p1) {
    User it = (User) p1;
    // Close the sheet once a non-anonymous user is signed in
    if (!it.getAnonymous()) {
      this.fragment.dismiss();
    }
    return Unit.INSTANCE;
  }
}
