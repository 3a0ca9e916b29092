/*
 * Checks ads-package internals under Robolectric. It covers l11 built over two o01 sets, the
 * argument checks and equality of ll1, the factories o00 and oo0, and a Proxy whose
 * ReflectionInvocationHandler forwards calls to a ProxyTarget.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.reflect.ProxyTarget;
import app.reflect.ReflectionInvocationHandler;

import config.Options;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    /**
     * o01 is a LinkedHashSet, so the elements keep argument order and the iteration order asserted
     * below is predictable.
     */
    private static o01 set(Integer... elements) {
        o01 set = new o01();
        set.addAll(Arrays.asList(elements));
        return set;
    }

    @Test
    public void l11ViewsTheElementsOfBothSets() {
        o01 j = set(1, 2, 3);
        o01 k = set(2, 3, 4);
        l11 both = new l11(j, k);
        // Only 2 and 3 are in both sets, hence size 2 and the list [2, 3] in j's order.
        assertEquals(2, both.size());
        assertTrue(both.contains(2));
        assertFalse(both.contains(1));
        assertTrue(both.containsAll(Arrays.asList(2, 3)));
        assertFalse(both.containsAll(Arrays.asList(3, 4)));
        List<Object> seen = new ArrayList<>();
        both.iterator().forEachRemaining(seen::add);
        assertEquals(Arrays.asList(2, 3), seen);
        assertFalse(both.isEmpty());
        assertTrue(new l11(set(1), set(2)).isEmpty());

        // The same l11 is read again after both sets change. Adding 1 to k and removing 3 from j
        // leaves [1, 2], so the view follows its sets rather than a copy.
        k.add(1);
        j.remove(3);
        assertEquals(Arrays.asList(1, 2), new ArrayList<Object>(both));
    }

    @Test
    public void l11RefusesEveryMutator() {
        l11 both = new l11(set(1, 2), set(2));
        assertThrows(UnsupportedOperationException.class, () -> both.add(5));
        assertThrows(UnsupportedOperationException.class, () -> both.addAll(Arrays.asList(5)));
        assertThrows(UnsupportedOperationException.class, both::clear);
        assertThrows(UnsupportedOperationException.class, () -> both.remove(2));
        assertThrows(UnsupportedOperationException.class, () -> both.removeAll(Arrays.asList(2)));
        assertThrows(UnsupportedOperationException.class, () -> both.retainAll(Arrays.asList(2)));
        Iterator<?> iterator = both.iterator();
        // Only 2 is common, so next returns it and hasNext is then false; remove is refused even
        // after a successful next.
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertFalse(iterator.hasNext());
    }

    @Test
    public void ll1ChecksItsArgumentsAndComparesByFields() {
        r6 first = new r6();
        r6 second = new r6();
        // The rejected inputs are ints (1, 2) with a name, an empty name, and a null second r6;
        // the ints (1, 0) with a name are accepted.
        assertThrows(IllegalArgumentException.class, () -> new ll1("name", first, second, 1, 2));
        assertThrows(IllegalArgumentException.class, () -> new ll1("", first, second, 0, 0));
        assertThrows(NullPointerException.class, () -> new ll1("name", first, null, 0, 0));
        ll1 one = new ll1("name", first, second, 1, 0);
        ll1 same = new ll1("name", first, second, 1, 0);
        // Equal name, the same r6 instances and equal ints give equal objects and hashes; the ints
        // (0, 1) instead of (1, 0) give an unequal one.
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        assertFalse(one.equals(new ll1("name", first, second, 0, 1)));
    }

    @Test
    public void factoriesBuildANewValueFromTheProvidersOnEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        gz contextProvider = new gz(context);
        o00 values = new o00(contextProvider);
        gs0 value = (gs0) values.c();
        assertSame(context, value.context);
        // Each c() builds a new gs0 holding the Context that gz provides.
        assertNotSame(value, values.c());

        as0 settings = new as0();
        Options options = new Options();
        oo0 factory = new oo0(contextProvider, new w40(settings), new mz(options));
        // rv.a is static state that oo0.c() reads. While it is null, c() throws; it stays set to
        // the new qv for any later test.
        rv.a = null;
        assertThrows(NullPointerException.class, factory::c);
        rv.a = new qv();
        qm0 built = factory.c();
        assertSame(context, built.context);
        // The built qm0 holds the static qv itself, plus the exact values that w40 and mz were
        // given.
        assertSame(rv.a, built.instance);
        assertSame(settings, built.settings);
        assertSame(options, built.options);
        assertNotSame(built, factory.c());
    }

    public interface Greeter {
        String greet(String name);
    }

    public static class GreeterTarget extends ProxyTarget implements Greeter {
        @Override
        public String greet(String name) {
            if (name.isEmpty()) {
                throw new IllegalStateException("no name");
            }
            return "hello " + name;
        }
    }

    @Test
    public void proxyForwardsToTheTargetAndRethrowsItsOwnException() {
        Greeter proxy = (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(),
                new Class<?>[]{Greeter.class}, new ReflectionInvocationHandler(new GreeterTarget()));
        assertEquals("hello you", proxy.greet("you"));
        // The target's IllegalStateException must reach the caller as itself, with its message,
        // not wrapped in another exception.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> proxy.greet(""));
        assertEquals("no name", thrown.getMessage());
    }
}
