package dispatch

import d8.h0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned when the context holds no ThreadContextElement, so restore can return at once.
 */
val NO_THREAD_ELEMENTS = h0_2("NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread, if the context has [ThreadContextElement] elements.
 * Returns the state of all thread-locals modified to the provided [context],
 * that can be passed to [restoreThreadContext] to restore them back.
 *
 * The result should be treated as an opaque token that is only passed back
 * to [restoreThreadContext].
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public fun updateThreadContext(
    context: CoroutineContext,
    oldOrUpdated: Any?
): Any? {
    // A non-null oldOrUpdated skips the count. The fold yields 0 for no elements, the element
    // itself for one, and a count for more. For example, three elements give 3.
    val initial = oldOrUpdated ?: context.fold<Any?>(0) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // A stored element is not an Int and reads as 1, so a second element makes the count
            // 2.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }!!
    return when {
        initial === 0 -> NO_THREAD_ELEMENTS
        // Slots are filled in fold order; restore walks them back from the end.
        initial is Int -> context.fold(ThreadState(context, initial)) { state, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val contextElement = element as ThreadContextElement<Any?>
                val index = state.index
                state.values[index] = contextElement.updateThreadContext(state.context)
                state.index = index + 1
                state.elements[index] = contextElement
            }
            state
        }
        else -> // a single element is updated directly
            @Suppress("UNCHECKED_CAST")
            (initial as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores context of the current thread, that should be previously updated with the [updateThreadContext] method,
 * to its previous state using the provided [oldState] token that is returned by this method.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // very fast path when oldState is empty -> no thread locals
        oldState is ThreadState -> {
            // slow path restore for multiple thread locals, in reverse order
            for (i in oldState.elements.size - 1 downTo 0) {
                // Every slot was filled during the update, so none is null here.
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // fast path for a single thread local
            val element = context.fold(null as ThreadContextElement<*>?) { found, e ->
                found ?: (e as? ThreadContextElement<*>) // first found
            }
            @Suppress("UNCHECKED_CAST")
            (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }
    }
}
