package app.intro;

import ca.Unit;
import la.Function1;
import ma.Intrinsics;
import ma.Lambda;

/**
 * Ignores its argument's value and always opens the sign-up dialog, then returns Unit.
 */
public final class IntroFinishHandler extends Lambda implements Function1 {

    public final PayNukeFragment fragment;

    public IntroFinishHandler(PayNukeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object it_) {
        Intrinsics.f(it_, "it");
        fragment.showSignUpDialog();

        return Unit.a;
    }
}
