/*
 * Stand-in for the Windows Foundation Classes, over Swing: an event handler.
 */
package com.ms.wfc.ui;

public class HelpEventHandler extends com.ms.wfc.core.Delegate {
    public HelpEventHandler(Object target, String methodName) {
        super(target, methodName);
    }
}
