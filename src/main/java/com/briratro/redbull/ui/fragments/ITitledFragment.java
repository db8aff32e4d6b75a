/*
 * Contract for fragments that report a title and a showBack flag.
 */
package com.briratro.redbull.ui.fragments;

public interface ITitledFragment {

    String getTitle();

    boolean showBack();

}
