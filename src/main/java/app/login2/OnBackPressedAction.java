/*
 * Provides a zero-argument callback that, when invoked, asks EmailVerifyFragment's host activity
 * to handle a back press.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OnBackPressedAction extends Lambda implements Function0 {
    public final EmailVerifyFragment fragment;

    public OnBackPressedAction(EmailVerifyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Forwards back navigation to the fragment's activity, then returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
