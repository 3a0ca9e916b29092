/*
 * Presents the elements found in both of two sets as an unmodifiable live view. Membership,
 * emptiness and size are worked out from both backing sets on each call, so later changes to
 * either set show through. Every mutator declared here throws UnsupportedOperationException,
 * directly or through d(). Iteration is handed to p01, which is given this view.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

// Read-only view of the elements contained in both sets.
public final class l11 extends AbstractSet {
    public final Set j;
    public final Set k;

    public l11(o01 first, o01 second) {
        this.j = first;
        this.k = second;
    }

    public final void d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        d();
    }

    @Override
    public final boolean contains(Object object) {
        return this.j.contains(object) && this.k.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // True only if every element of the collection is in both sets; an empty collection gives
        // true.
        return this.j.containsAll(collection) && this.k.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the two sets share no element; for example, {1,2} and {3} are
        // disjoint, so this returns true.
        return Collections.disjoint(this.k, this.j);
    }

    @Override
    public final Iterator iterator() {
        return new p01(this);
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        // Walks j and counts the elements that k also holds, so each call does one lookup in k per
        // element of j; for j={1,2,3} and k={2,3,4} the count is 2.
        int intersectionCount = 0;
        for (Object obj : this.j) {
            if (this.k.contains(obj)) {
                intersectionCount++;
            }
        }
        return intersectionCount;
    }
}
