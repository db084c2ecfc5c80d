/*
 * An ArrayList of OfferItem whose Object-typed contains, indexOf, lastIndexOf and remove first
 * check the argument with instanceof and only then call the typed overloads, which defer to
 * ArrayList. A non-OfferItem argument gives false or -1 without searching; size() goes through
 * getSize() to super.size().
 */
package com.veltenix.gskonboard.model;

import java.util.ArrayList;

public final class OfferArray extends ArrayList<OfferItem> {
    public boolean contains(OfferItem offerItem) {
        return super.contains(offerItem);
    }

    public int indexOf(OfferItem offerItem) {
        return super.indexOf(offerItem);
    }

    public int lastIndexOf(OfferItem offerItem) {
        return super.lastIndexOf(offerItem);
    }

    public final OfferItem removeItemAt(int i) {
        return removeAt(i);
    }

    public final boolean contains(Object obj) {
        return obj instanceof OfferItem ? contains((OfferItem) obj) : false;
    }

    public final int indexOf(Object obj) {
        return obj instanceof OfferItem ? indexOf((OfferItem) obj) : -1;
    }

    public final int lastIndexOf(Object obj) {
        return obj instanceof OfferItem ? lastIndexOf((OfferItem) obj) : -1;
    }

    public boolean remove(OfferItem offerItem) {
        return super.remove(offerItem);
    }

    public final boolean remove(Object obj) {
        return obj instanceof OfferItem ? remove((OfferItem) obj) : false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * The int argument picks ArrayList.remove(int), so this removes by index and throws on an
     * out-of-range index; it does not call remove(OfferItem).
     */
    public OfferItem removeAt(int i) {
        return remove(i);
    }

    public final int size() {
        return getSize();
    }
}
