package com.melrirel.babysitter;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: hosts MainMenuFragment in content_frame, where its buttons open the other screens.
 */
public class MainActivity extends Activity implements MainMenuFragment.FragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_frame, new MainMenuFragment()).commit();
        }
    }
}
