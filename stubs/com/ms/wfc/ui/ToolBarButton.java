/*
 * Stand-in for the Windows Foundation Classes, over Swing: a toolbar button showing the image at
 * its index in the toolbar's ImageList.
 */
package com.ms.wfc.ui;

import javax.swing.JButton;

public class ToolBarButton {
    final JButton button = new JButton();
    int imageIndex;

    public void setImageIndex(int index) {
        imageIndex = index;
    }
}
