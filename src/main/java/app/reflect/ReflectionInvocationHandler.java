package app.reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Forwards each proxied call to the method with the same name and parameter types on the target,
// resolved through the target's class loader.
public final class ReflectionInvocationHandler implements InvocationHandler {
    /**
     * The object that every proxied call is forwarded to.
     */
    public final Object target;

    @Override
    public Object invoke(Object proxy, Method proxyMethod, Object[] args) throws Throwable {
        ClassLoader loader = target.getClass().getClassLoader();
        try {
            // The declaring interface is looked up by name in the target's class loader, so the
            // proxy and the target may each load their own copy of it. Passing true runs its
            // static initializers.
            Class<?> targetClass = Class.forName(
                    proxyMethod.getDeclaringClass().getName(), true, loader);
            Method m = targetClass.getDeclaredMethod(proxyMethod.getName(), proxyMethod.getParameterTypes());
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception unwrapped, so callers never see
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + proxyMethod, e);
        }
    }

    public ReflectionInvocationHandler(ProxyTarget target) {
        this.target = target;
    }
}
