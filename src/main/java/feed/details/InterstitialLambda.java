package feed.details;

import androidx.fragment.app.q_2;

import app.auth.AuthBottomSheetFragment;
import app.locale.LambdaBase;
import app.locale.NullChecks;
import common.Unit;
import functions.UnaryFunction;

/**
 * Each call opens a new AuthBottomSheetFragment.
 */
public final class InterstitialLambda extends LambdaBase implements UnaryFunction {

    public final FeedDetailsFragment fragment;

    public InterstitialLambda(FeedDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = (Unit) o;
        // The Unit argument must be non-null, although its value is not used.
        NullChecks.checkNotNullParameter(unit, "it");
        FeedDetailsFragment fragment = this.fragment;
        q_2 fragment1 = fragment;
        AuthBottomSheetFragment sheet = new AuthBottomSheetFragment();
        sheet.Z(null);
        sheet.i0(fragment1.l(), fragment1.a0_3);
        return Unit.INSTANCE;
    }

}
