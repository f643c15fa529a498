package com.obdabex.recipes.Application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import io.realm.Realm;

/**
 * Starts the local store and gives WorkManager its configuration on demand. Holds the tap counter
 * that paces the interstitial ads.
 */
public class App extends Application implements Configuration.Provider {

    private int counter = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
