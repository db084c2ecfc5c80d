/*
 * Lazily skips the first count elements of a wrapped sequence. Skipping happens inside the
 * iterator on its first hasNext or next call, and each iterator skips on its own. Chained drop
 * calls collapse into one DropSequence over the inner sequence by adding the counts.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

 public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> 
{
    public final int count;
    public final Sequence<T> sequence;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>)sequence;
        this.count = count;
        // A negative count is rejected; zero skips nothing.
        if (!(this.count >= 0)) {
            String message = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    // on int overflow, wrap this sequence instead of merging the counts
    @Override
    public DropSequence<T> drop(int n) {
        // Example: dropping 3 and then 2 gives a single wrapper with count 5 around the inner
        // sequence, not two nested wrappers.
        int i = this.count + n;
        return i < 0 ? new DropSequence<>(this, n) : 
            new DropSequence<>(this.sequence, i);
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            public final Iterator<T> iterator;
            public int left;

            public boolean hasNext() {
                // If the source runs out while skipping, the loop stops early and hasNext reports
                // false. next repeats the same loop, so either method may be called first.
                while (this.left > 0) {
                    if (!(this.iterator.hasNext())) break;
                    this.iterator.next();
                    --this.left;
                }
                return this.iterator.hasNext();
            }

            public T next() {
                while (this.left > 0) {
                    if (!(this.iterator.hasNext())) break;
                    this.iterator.next();
                    --this.left;
                }
                // Once skipping is done, an exhausted source makes this throw whatever the source
                // iterator throws.
                return this.iterator.next();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            {
                this.iterator = sequence.iterator();
                this.left = count;
            }
        };
    }
}
