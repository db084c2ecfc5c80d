/*
 * Lazily maps each element of a wrapped sequence through the transformer, one element per next
 * call. Nothing is computed until next runs, and each iterator call starts a new pass over the
 * source.
 */
package sequence;

import java.util.Iterator;

import la.Function1;

 public final class TransformingSequence<T, R> implements Sequence<R> 
{
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        this.sequence = (Sequence<T>)sequence;
        this.transformer = (Function1<T, R>)function1;
    }

    public Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> iterator;

            public R next() {
                // The transformer runs again on every pass and its results are not cached.
                return TransformingSequence.this.transformer.invoke(this.iterator.next());
            }

            public boolean hasNext() {
                // Delegates straight to the source, so hasNext never invokes the transformer.
                return this.iterator.hasNext();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            {
                this.iterator = sequence.iterator();
            }
        };
    }
}
