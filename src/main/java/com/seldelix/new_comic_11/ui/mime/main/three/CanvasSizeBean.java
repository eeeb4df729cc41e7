package com.seldelix.new_comic_11.ui.mime.main.three;

/**
 * A canvas size offered on the main screen: a picture, a name and the size in pixels.
 */
public class CanvasSizeBean {
    private final int image;
    private final String name;
    private final String size;

    public CanvasSizeBean(int image, String name, String size) {
        this.image = image;
        this.name = name;
        this.size = size;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
