/*
 * Stand-in for the Windows Foundation Classes, over Swing: an event handler.
 */
package com.ms.wfc.ui;

public class KeyPressEventHandler extends com.ms.wfc.core.Delegate {
    public KeyPressEventHandler(Object target, String methodName) {
        super(target, methodName);
    }
}
