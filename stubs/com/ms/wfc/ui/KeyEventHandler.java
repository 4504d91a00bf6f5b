/*
 * Stand-in for the Windows Foundation Classes, over Swing: an event handler.
 */
package com.ms.wfc.ui;

public class KeyEventHandler extends com.ms.wfc.core.Delegate {
    public KeyEventHandler(Object target, String methodName) {
        super(target, methodName);
    }
}
