/*
 * A BaseDispatcher whose isDispatchNeeded returns false on every call.
 */
package app.dispatch2;

public class ImmediateDispatcher extends BaseDispatcher {
    @Override
    public final boolean isDispatchNeeded() {
        return false;
    }
}
