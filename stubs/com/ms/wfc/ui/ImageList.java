/*
 * Stand-in for the Windows Foundation Classes, over Swing: images of one size, cut from a strip.
 */
package com.ms.wfc.ui;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ImageList {
    private Point size;
    final List<Icon> images = new ArrayList<>();

    public void setImageSize(Point size) {
        this.size = size;
    }

    public void setImageStream(ImageListStreamer stream) {
        images.clear();
        for (int x = 0; x + size.x <= stream.strip.getWidth(); x += size.x) {
            images.add(new ImageIcon(stream.strip.getSubimage(x, 0, size.x, size.y)));
        }
    }
}
