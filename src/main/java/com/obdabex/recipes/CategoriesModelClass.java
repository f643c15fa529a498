package com.obdabex.recipes;

/**
 * A category (or chef) row from the DB: image "i" and title "t", named as the DB children.
 */
public class CategoriesModelClass {

    private String i;
    private String t;

    public CategoriesModelClass() {
    }

    public CategoriesModelClass(String image, String title) {
        this.i = image;
        this.t = title;
    }

    public String getImage() {
        return i;
    }

    public String getTitle() {
        return t;
    }
}
