package com.welrotec.ship.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * The base of every tab and page fragment.
 */
public class BaseFragment extends Fragment {
}
