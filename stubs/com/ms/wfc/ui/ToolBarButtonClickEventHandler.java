/*
 * Stand-in for the Windows Foundation Classes, over Swing: an event handler.
 */
package com.ms.wfc.ui;

public class ToolBarButtonClickEventHandler extends com.ms.wfc.core.Delegate {
    public ToolBarButtonClickEventHandler(Object target, String methodName) {
        super(target, methodName);
    }
}
