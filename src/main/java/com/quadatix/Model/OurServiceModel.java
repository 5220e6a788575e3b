package com.quadatix.Model;

/** An Our Services tile, shown with the same layout as a home tile. */
public class OurServiceModel extends DashboardModel {
    public OurServiceModel(int image, String text) {
        super(image, text);
    }
}
