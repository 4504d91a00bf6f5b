/*
 * Stand-in for the Windows Foundation Classes, over Swing: a character typed.
 */
package com.ms.wfc.ui;

public class KeyPressEvent {
    public final char keyChar;

    public KeyPressEvent(char keyChar) {
        this.keyChar = keyChar;
    }
}
