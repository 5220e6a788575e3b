package com.quadatix.Model;

/** A home tile: a drawable resource id and its label. */
public class DashboardModel {
    private final int image;
    private final String text;

    public DashboardModel(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
