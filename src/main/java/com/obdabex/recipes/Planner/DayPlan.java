/*
 * Realm-persisted plan for a single day, holding breakfast, lunch and dinner as linked Meal
 * objects plus a timestamp. The day string is the primary key, so each stored plan must have a
 * distinct day value.
 */
package com.obdabex.recipes.Planner;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Each meal slot is a separate Meal link, and any of them may be null.
 */
public class DayPlan  extends RealmObject{


    private Meal BreakFast,Lunch ,Dinner;
    @PrimaryKey
    private String day;
    private Long  timestamp;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public DayPlan() {
    }

    /**
     * The arguments are ordered day and timestamp first, then the three meals in breakfast, lunch,
     * dinner order.
     */
    public DayPlan(String day, Long timestamp, Meal breakFast, Meal lunch, Meal dinner) {
        this.day = day;
        this.timestamp = timestamp;
        this.BreakFast = breakFast;
        this.Lunch = lunch;
        this.Dinner = dinner;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setBreakFast(Meal breakFast) {
        BreakFast = breakFast;
    }

    public void setLunch(Meal lunch) {
        Lunch = lunch;
    }

    public void setDinner(Meal dinner) {
        Dinner = dinner;
    }

    public Meal getBreakFast() {
        return BreakFast;
    }

    public Meal getLunch() {
        return Lunch;
    }

    public Meal getDinner() {
        return Dinner;
    }
}
