package com.welrotec.ship.ui.fragment;

/**
 * The home tab's search page. OneFragment only declares a field of it and never shows it.
 */
public class SearchFragment extends BaseFragment {
}
