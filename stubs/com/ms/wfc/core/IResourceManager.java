/*
 * Stand-in for the Windows Foundation Classes, over Swing: a form's resources.
 */
package com.ms.wfc.core;

public interface IResourceManager {
    Object getObject(String key);
}
