/*
 * An ArrayList of YoutubeItem whose Object-typed contains, indexOf, lastIndexOf and remove test
 * the argument with instanceof before calling the typed overloads, which in turn call ArrayList.
 * Any other type returns false or -1 without a search. removeItemAt and removeAt remove by index,
 * and size() reaches super.size() through getSize().
 */
package com.veltenix.gskonboard.model;

import java.util.ArrayList;

public final class YoutubeArray extends ArrayList<YoutubeItem>{
    public boolean contains(YoutubeItem youtubeItem) {
        return super.contains(youtubeItem);
    }

    public int indexOf(YoutubeItem youtubeItem) {
        return super.indexOf(youtubeItem);
    }

    public int lastIndexOf(YoutubeItem youtubeItem) {
        return super.lastIndexOf(youtubeItem);
    }

    public final YoutubeItem removeItemAt(int i) {
        return removeAt(i);
    }

    /**
     * instanceof is false for null, so contains(null) returns false even when the list holds a
     * null element; indexOf and remove below behave the same way.
     */
    public final boolean contains(Object obj) {
        return obj instanceof YoutubeItem ? contains((YoutubeItem) obj) : false;
    }

    public final int indexOf(Object obj) {
        return obj instanceof YoutubeItem ? indexOf((YoutubeItem) obj) : -1;
    }

    public final int lastIndexOf(Object obj) {
        return obj instanceof YoutubeItem ? lastIndexOf((YoutubeItem) obj) : -1;
    }

    public boolean remove(YoutubeItem youtubeItem) {
        return super.remove(youtubeItem);
    }

    public final boolean remove(Object obj) {
        return obj instanceof YoutubeItem ? remove((YoutubeItem) obj) : false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * The int argument matches ArrayList.remove(int), so this removes by position rather than by
     * element.
     */
    public YoutubeItem removeAt(int i) {
        return remove(i);
    }

    public final int size() {
        return getSize();
    }
}
