/*
 * Stand-in for the Windows Foundation Classes, over Swing: a click on a toolbar button.
 */
package com.ms.wfc.ui;

public class ToolBarButtonClickEvent {
    public final ToolBarButton button;

    public ToolBarButtonClickEvent(ToolBarButton button) {
        this.button = button;
    }
}
