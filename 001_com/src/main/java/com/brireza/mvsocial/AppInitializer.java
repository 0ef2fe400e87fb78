package com.brireza.mvsocial;

import com.google.firebase.FirebaseApp;

/** The crash reporter's start: the Firebase app, the components' start task and the settings loaded. */
public class AppInitializer {
    public final FirebaseApp firebase;
    public final TaskSource components;
    public volatile Object settings;

    public AppInitializer(FirebaseApp firebase, TaskSource components) {
        this.firebase = firebase;
        this.components = components;
    }
}
