/*
 * Stand-in for the Windows help viewer: it prints the name of the help file asked for.
 */
package com.ms.wfc.ui;

public class Help {
    public static void showHelp(Form parent, String file) {
        System.out.println("help: " + file);
    }
}
