package com.obdabex.recipes;

/**
 * A cuisine row from the DB: image "i" and title "t", named as the DB children.
 */
public class CuisineTypeModelClass {

    private String i;
    private String t;

    public CuisineTypeModelClass() {
    }

    public CuisineTypeModelClass(String image, String title) {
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
