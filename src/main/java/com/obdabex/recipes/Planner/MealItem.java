/*
 * Realm object describing one dish within a meal by identifier, name and image URL, with plain
 * getters and setters that do no validation.
 */
package com.obdabex.recipes.Planner;

import io.realm.RealmObject;

public class MealItem extends RealmObject {


    /**
     * ID is not marked as a primary key, so several items may share the same value.
     */
    private String ID;
    private String dishName;
    private String imageUrl;



    /**
     * The image URL comes before the dish name here, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public MealItem(String ID, String imageUrl, String dishName) {
        this.ID = ID;
        this.dishName = dishName;
        this.imageUrl = imageUrl;
    }


    public void setID(String ID) {
        this.ID = ID;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public MealItem() {
    }

    public String getID() {
        return ID;
    }

    public String getDishName() {
        return dishName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
