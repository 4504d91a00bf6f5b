/*
 * Stand-in for the Windows Foundation Classes, over Swing: a point or a size in pixels.
 */
package com.ms.wfc.ui;

public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
