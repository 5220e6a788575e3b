package com.quadatix.Model.Front;

public class Banner {
    /** A path to put after Config.BASE_URL. */
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }
}
