/*
 * Filters j through k lazily. hasNext pulls from j's iterator until k contains an element, then
 * parks it in pending and sets found. next hands that element out and clears found, so the
 * following hasNext searches on.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates l11: each element of j, in j's order, that k also holds. remove() is not supported.
public final class p01 implements Iterator {
    public final Iterator source;
    public final l11 view;
    private Object pending;
    private boolean found;

    public p01(l11 view) {
        this.view = view;
        this.source = view.j.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Looping only while nothing is parked makes repeated hasNext calls harmless, because a
        // found element is never skipped.
        while (!this.found && this.source.hasNext()) {
            Object candidate = this.source.next();
            if (this.view.k.contains(candidate)) {
                this.pending = candidate;
                this.found = true;
            }
        }
        return this.found;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.found = false;
        return this.pending;
    }
}
