package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in helper: calls a function object through whichever function interface it implements (Kotlin FunctionN or an R8/invented alias). */
public final class Fn {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private Fn() {}

    /** Calls fn with the given arguments; a null fn does nothing. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Object fn, Object... args) {
        if (fn == null) return null;
        switch (args.length) {
            case 0: if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) fn).invoke(); break;
            case 1: if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]); break;
            case 2: if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]); break;
            case 3: if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]); break;
            case 4: if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]); break;
            default: break;
        }
        if (fn instanceof Runnable && args.length == 0) { ((Runnable) fn).run(); return kotlin.Unit.INSTANCE; }
        Method m = find(fn.getClass(), args.length);
        try {
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The abstract interface method with n parameters the class implements. */
    private static Method find(Class<?> type, int n) {
        String key = type.getName() + "/" + n;
        Method cached = CACHE.get(key);
        if (cached != null) return cached;
        Method found = search(type, n, new java.util.HashSet<>());
        if (found == null) throw new IllegalArgumentException(type.getName() + " has no function method of arity " + n);
        found.setAccessible(true);
        CACHE.put(key, found);
        return found;
    }

    private static Method search(Class<?> type, int n, java.util.Set<Class<?>> seen) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (!seen.add(i)) continue;
                for (Method m : i.getDeclaredMethods()) {
                    if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == n) {
                        try {
                            return type.getMethod(m.getName(), m.getParameterTypes());
                        } catch (NoSuchMethodException ignored) {
                            // keep looking
                        }
                    }
                }
                Method deeper = search(i, n, seen);
                if (deeper != null) return deeper;
            }
        }
        return null;
    }
}
