/*
 * Stand-in for the Windows Foundation Classes, over Swing: key codes, the same numbers as Swing's.
 */
package com.ms.wfc.ui;

public class Keys {
    public static final int F1 = java.awt.event.KeyEvent.VK_F1;
}
