package com.telsano.zandebible;

/**
 * One verse. text holds "original%translation"; highlight is "yellow", "blue", "green", "red" or
 * "none".
 */
public class Verse {

    String book_name;
    int book_number;
    int chapter;
    int verse;
    String text;
    String highlight;
}
