package com.brireza.mvsocial;

/** An event kept to show what happened before a crash. */
public class Breadcrumb {
}
