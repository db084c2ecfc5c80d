/*
 * Answers every request with one response fixed at construction; the request is only checked for
 * null.
 */
package app.resolve;

import kotlin.jvm.internal.Intrinsics;

import net.body.Request;
import net.body.Response;

public final class ConstantResolver implements Response.Resolver {

    public final Response target;

    public ConstantResolver(Response.Default target) {

        this.target = target;
    }

    @Override
    public final Response resolve(Request it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Returns the same instance on each call.
        return target;
    }
}
