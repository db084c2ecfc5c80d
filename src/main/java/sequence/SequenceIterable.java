/*
 * Adapts a Sequence to Iterable so it can be used in for-each loops; each iterator call asks the
 * sequence for a fresh iterator.
 */
package sequence;

import java.util.Iterator;

 public final class SequenceIterable implements Iterable<Object>
{
   public final Sequence sequence;
    
   public SequenceIterable(final Sequence sequence) {
       this.sequence = sequence;
   }
    
   public Iterator iterator() {
       return this.sequence.iterator();
   }
}
