/*
 * A Kotlin Function1 holding a PayNukeFragment. invoke fails with Kotlin's null-check exception on
 * a null argument, otherwise calls the fragment's showSignUpDialog and returns Unit.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class IntroRetryHandler extends Lambda implements Function1 {

    public final PayNukeFragment fragment;

    public IntroRetryHandler(PayNukeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it_) {
        Intrinsics.checkNotNullParameter(it_, "it");
        fragment.showSignUpDialog();

        return Unit.INSTANCE;
    }
}
