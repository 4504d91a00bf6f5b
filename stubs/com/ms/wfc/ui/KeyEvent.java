/*
 * Stand-in for the Windows Foundation Classes, over Swing: a key going down.
 */
package com.ms.wfc.ui;

public class KeyEvent {
    public final int keyData;

    public KeyEvent(int keyData) {
        this.keyData = keyData;
    }
}
