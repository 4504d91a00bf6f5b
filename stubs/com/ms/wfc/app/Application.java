/*
 * Stand-in for the Windows Foundation Classes, over Swing: the application.
 */
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;

public class Application {
    /** Shows the form and returns when it is closed. */
    public static void run(Form form) {
        form.showDialog();
        form.dispose();
    }
}
