/*
 * Stand-in for the Windows Foundation Classes, over Swing: a container of components; nothing is
 * put in it here, so it has nothing to release.
 */
package com.ms.wfc.core;

public class Container {
    public void dispose() {
    }
}
