/*
 * Stand-in for the Windows Foundation Classes, over Swing: the images of an ImageList as one strip.
 */
package com.ms.wfc.ui;

import java.awt.image.BufferedImage;

public class ImageListStreamer {
    final BufferedImage strip;

    public ImageListStreamer(BufferedImage strip) {
        this.strip = strip;
    }
}
