package com.brireza.mvsocial;

/**
 * Settings a BaseVisitor is made with.
 */
public class VisitorConfig {
}
