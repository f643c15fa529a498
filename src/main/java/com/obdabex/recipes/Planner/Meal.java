/*
 * Realm object for one meal: a title and a list of MealItem dishes. The no-argument constructor
 * starts with an empty title and an empty list, so addItemToList can append at once.
 */
package com.obdabex.recipes.Planner;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Meal extends RealmObject {

    private String Tittle;



    private RealmList<MealItem> items;

    public Meal() {
        this.Tittle="" ;
        this.items = new RealmList<>();
    }

    /**
     * Keeps the given list as passed, so a null list makes addItemToList fail with a
     * NullPointerException.
     */
    public Meal( String tittle, RealmList<MealItem> items) {
        this.Tittle = tittle;
        this.items = items;
    }

    public String getTittle() {
        return Tittle;
    }

    public RealmList<MealItem> getItems() {
        return items;
    }

    public void setTittle(String tittle) {
        Tittle = tittle;
    }

    public void setItems(RealmList<MealItem> items) {
        this.items = items;
    }
    public void addItemToList(MealItem item) {
        this.items.add(item);
    }

}
