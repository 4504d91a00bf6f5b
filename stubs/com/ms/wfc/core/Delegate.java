/*
 * Stand-in for the Windows Foundation Classes, over Swing: an event handler that calls the named
 * method of its target, private ones too, with (sender, event).
 */
package com.ms.wfc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class Delegate {
    private final Object target;
    private final Method method;

    protected Delegate(Object target, String methodName) {
        this.target = target;
        method = Arrays.stream(target.getClass().getDeclaredMethods())
                .filter(m -> m.getName().equals(methodName) && m.getParameterCount() == 2)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no method " + methodName));
        method.setAccessible(true);
    }

    public void invoke(Object sender, Object event) {
        try {
            method.invoke(target, sender, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
