/*
 * Stand-in for the Windows Foundation Classes, over Swing: a request for help, raised by F1.
 */
package com.ms.wfc.ui;

public class HelpEvent {
}
