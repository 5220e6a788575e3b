/*
 * One article category from the response; the underscored field names match the JSON keys that
 * Gson fills them from.
 */
package com.quadatix.Model;

public class ArticleCategoryModel {
    private String category_id;
    private String category_name;
    private String category_image;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image() {
        return category_image;
    }
}
