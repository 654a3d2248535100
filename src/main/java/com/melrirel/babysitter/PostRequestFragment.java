package com.melrirel.babysitter;

import android.app.Fragment;

/**
 * The screen that the menu's take-survey button opens. The menu hands it its arguments; it has no content yet.
 */
public class PostRequestFragment extends Fragment {
}
