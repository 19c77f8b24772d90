package app.ssl;

import java.lang.reflect.Method;

/**
 * Holds three reflected methods; the constructor stores them unchecked, so nulls pass through as
 * given.
 */
public final class ReflectMethods {
    public final Method primaryMethod, secondaryMethod, tertiaryMethod;

    public ReflectMethods(Method primaryMethod, Method secondaryMethod, Method tertiaryMethod) {
        this.primaryMethod = primaryMethod;
        this.secondaryMethod = secondaryMethod;
        this.tertiaryMethod = tertiaryMethod;
    }
}
