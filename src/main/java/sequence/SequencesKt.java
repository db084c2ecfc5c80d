/*
 * Collects a sequence into a list by draining a single iterator, then hands the ArrayList to
 * AppStrings.toReadOnlyList for the result.
 */
package sequence;

import a4.AppStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

 public final class SequencesKt extends SequenceBase {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList destination = new ArrayList();
    	Iterator<? extends T> iterator = sequence.iterator();
    	// An infinite sequence never leaves this loop.
    	while (iterator.hasNext()) {
            T element = iterator.next();
    		destination.add(element);
    	}
        return AppStrings.toReadOnlyList(destination);
}
}
