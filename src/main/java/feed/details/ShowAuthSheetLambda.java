/*
 * Handles a Unit signal from a FeedDetailsFragment by showing an AuthBottomSheetFragment through
 * the fragment's parent FragmentManager.
 */
package feed.details;

import androidx.fragment.app.Fragment;

import app.auth.AuthBottomSheetFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each call opens a new AuthBottomSheetFragment.
 */
public final class ShowAuthSheetLambda extends Lambda implements Function1 {

    public final FeedDetailsFragment fragment;

    public ShowAuthSheetLambda(FeedDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = (Unit) o;
        // The Unit argument must be non-null, although its value is not used.
        Intrinsics.checkNotNullParameter(unit, "it");
        FeedDetailsFragment fragment = this.fragment;
        Fragment fragment1 = fragment;
        AuthBottomSheetFragment sheet = new AuthBottomSheetFragment();
        // The sheet is given no arguments.
        sheet.setArguments(null);
        // The sheet joins the manager that holds this fragment and takes this fragment's tag as
        // its own, which may be null.
        sheet.show(fragment1.getParentFragmentManager(), fragment1.getTag());
        return Unit.INSTANCE;
    }

}
