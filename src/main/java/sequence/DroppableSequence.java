/*
 * Marks sequences that can fold a further drop of n elements into a single DropSequence.
 */
package sequence;

 public interface DroppableSequence<T> extends Sequence<T> {
    DropSequence<T> drop(int n);
}
