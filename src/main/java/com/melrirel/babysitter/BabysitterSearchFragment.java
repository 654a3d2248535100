package com.melrirel.babysitter;

import android.app.Fragment;

/**
 * The screen that the menu's risk and search-locations buttons open. The menu hands it its arguments; it has no
 * content yet.
 */
public class BabysitterSearchFragment extends Fragment {
}
