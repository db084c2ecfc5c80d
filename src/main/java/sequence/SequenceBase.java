/*
 * An empty subclass that only passes the members of BundleUtils on to SequencesKt.
 */
package sequence;

import t7.BundleUtils;

public class SequenceBase extends BundleUtils {
}
