package com.obdabex.recipes;

import java.util.Comparator;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored recipe row; field names follow the DB children (t, i, r, nr, c, cn, cuisineType).
 */
public class RecipesModelClass extends RealmObject {

    @PrimaryKey
    private int Key;
    private String t;
    private String i;
    private float r;
    private float nr;
    private String c;
    private int cn;
    private String cuisineType;

    /**
     * Highest Key first, so the latest recipes lead.
     */
    public static final Comparator<RecipesModelClass> BY_ID_DESCENDING = new Comparator<RecipesModelClass>() {
        @Override
        public int compare(RecipesModelClass a, RecipesModelClass b) {
            return Integer.compare(b.getKey(), a.getKey());
        }
    };

    /**
     * Highest average rating (r / nr) first; a recipe without ratings averages 0.
     */
    public static final Comparator<RecipesModelClass> BY_RATING_DESCENDING = new Comparator<RecipesModelClass>() {
        @Override
        public int compare(RecipesModelClass a, RecipesModelClass b) {
            return Float.compare(average(b), average(a));
        }
    };

    private static float average(RecipesModelClass recipe) {
        return recipe.getnumRate() == 0 ? 0 : recipe.getRate() / recipe.getnumRate();
    }

    /**
     * Realm and Gson require this no-argument constructor.
     */
    public RecipesModelClass() {
    }

    public RecipesModelClass(String image, String title, float rate, float numRate, String c, int cn, int Key, String cuisineType) {
        this.i = image;
        this.t = title;
        this.r = rate;
        this.nr = numRate;
        this.c = c;
        this.cn = cn;
        this.Key = Key;
        this.cuisineType = cuisineType;
    }

    public int getKey() {
        return Key;
    }

    public String getTitle() {
        return t;
    }

    public String getImage() {
        return i;
    }

    public float getRate() {
        return r;
    }

    public float getnumRate() {
        return nr;
    }

    public void setRate(float rate) {
        this.r = rate;
    }

    public void setnumRate(float numRate) {
        this.nr = numRate;
    }

    /**
     * Category keys, comma separated, such as "3,7".
     */
    public String realmGet$c() {
        return c;
    }

    /**
     * Key of the recipe's chef.
     */
    public int realmGet$cn() {
        return cn;
    }
}
