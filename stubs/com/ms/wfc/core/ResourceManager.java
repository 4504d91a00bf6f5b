/*
 * Stand-in for the Windows Foundation Classes, over Swing: reads a form's image strips, shipped as
 * the class path resource <name>.<key>.png.
 */
package com.ms.wfc.core;

import com.ms.wfc.ui.ImageListStreamer;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class ResourceManager implements IResourceManager {
    private final Object owner;
    private final String name;

    public ResourceManager(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public Object getObject(String key) {
        try {
            return new ImageListStreamer(ImageIO.read(owner.getClass().getResource("/" + name + "." + key + ".png")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
