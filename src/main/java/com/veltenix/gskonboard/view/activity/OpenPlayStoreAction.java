/*
 * Wraps MainActivity.openPlayStore as a Kotlin Function0, so Kotlin code that expects () -> Unit
 * can run it later.
 */
package com.veltenix.gskonboard.view.activity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that calls openPlayStore on the given activity and returns Unit.
 */
public final class OpenPlayStoreAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        this.activity.openPlayStore();
        return Unit.INSTANCE;
    }

    public OpenPlayStoreAction(MainActivity activity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
