package com.obdabex.recipes;

/**
 * One user's comment on a recipe, stored under Recipes/<key>/comments/<uid>.
 */
public class CommentsModel {

    private String text;
    private String name;
    private String photoUrl;
    /**
     * Whole stars, 1 to 5; BottomSheetFragment reads it back with Integer.parseInt.
     */
    private int rating;

    public CommentsModel() {
    }

    public CommentsModel(String text, String name, String photoUrl, int rating) {
        this.text = text;
        this.name = name;
        this.photoUrl = photoUrl;
        this.rating = rating;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getRating() {
        return rating;
    }
}
