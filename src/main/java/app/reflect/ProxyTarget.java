package app.reflect;

/**
 * The target type of ReflectionInvocationHandler: a caller extends it with the interface that its
 * proxy presents.
 */
public class ProxyTarget {
}
