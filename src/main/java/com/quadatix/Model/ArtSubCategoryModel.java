/*
 * Holds one article as parsed from the article list response: its title, details and an image
 * path.
 */
package com.quadatix.Model;

public class ArtSubCategoryModel {
    private String artTitle;
    private String artDetails;
    private String artSubCateImage;

    public String getArtTitle() {
        return artTitle;
    }

    public String getArtDetails() {
        return artDetails;
    }

    public String getArtSubCateImage() {
        return artSubCateImage;
    }
}
