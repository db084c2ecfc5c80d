/*
 * Wraps a cart fragment so that, when called as a no-argument callback, it makes the fragment's
 * host activity handle a back press, as if the user pressed Back.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
    public final CartFragment fragment;

    public BackPressAction(CartFragment cartFragment) {
        super(0);
        this.fragment = cartFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        requireActivity.onBackPressed();

        return Unit.INSTANCE;
    }
}
