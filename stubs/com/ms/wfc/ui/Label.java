/*
 * Stand-in for the Windows Foundation Classes, over Swing: a text label.
 */
package com.ms.wfc.ui;

public class Label extends Control {
    public Label() {
        super(new javax.swing.JLabel());
    }
}
