package com.brireza.mvsocial;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the app's AppCompat activity.
 */
public class AppCompatBase extends AppCompatActivity {
}
