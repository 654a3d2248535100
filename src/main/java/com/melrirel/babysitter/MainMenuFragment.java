/*
 * Builds a main menu screen whose four buttons each swap a new fragment into the host activity's
 * content_frame container and push that swap onto the back stack, so Back returns to the menu. One
 * button opens a request form, and the other three open the babysitter search with different
 * arguments. A flag saved in shared preferences decides the label of the request button, and two
 * of the search buttons also log an analytics event. The host activity must implement the nested
 * listener interface, which is checked when the fragment attaches.
 */
package com.melrirel.babysitter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must implement the
 * {@link MainMenuFragment.FragmentInteractionListener} interface.
 */
public class MainMenuFragment extends Fragment {

    /**
     * These button fields are set in onCreateView each time the view is inflated, so they are null
     * before the first inflation.
     */
    protected Button takeSurveyButton;
    protected Button highRiskButton;
    protected Button mediumRiskButton;
    protected Button searchLocationsButton;

    /**
     * Set in onCreateView and read by the risk button listeners, which can only fire after that
     * view exists.
     */
    public FirebaseAnalytics  analytics;

    public MainMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // the values are read but not kept
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_main_menu, container, false);


        analytics= FirebaseAnalytics.getInstance(this.getContext());


        takeSurveyButton = view.findViewById(R.id.btnTakeUserSurevey);

        SharedPreferences sharedPreferences =
                getActivity().getSharedPreferences("assessment_taken", Context.MODE_PRIVATE);
        // The preferences file and the key are both named "assessment_taken". A missing key
        // reads as "N".
        String assessmentTaken = sharedPreferences.getString("assessment_taken", "N");

        // Only the exact value "Y" changes the label; any other value, including the "N" default,
        // keeps the text from the layout.
        if (assessmentTaken.equals("Y")) {
            takeSurveyButton.setText(R.string.edit_lesson_request);


        }
        takeSurveyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap builds a fresh fragment with its own arguments bundle, and
                // setArguments is called before the transaction commits.
                Fragment frag = new PostRequestFragment();
                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("subdomain", "babysitter");
                frag.setArguments(bundle);
                // replace removes whatever fragment is in content_frame, and adding to the back
                // stack lets Back restore it; the back-stack entry is named "true" here.
                fm.beginTransaction().replace(R.id.content_frame,
                        frag).addToBackStack("true").commit();
            }
        });

        highRiskButton = view.findViewById(R.id.btnHighRisk);
        highRiskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both risk buttons log this same event name with no parameters, so the event
                // alone does not tell them apart; they differ only in the mode argument, "2" here
                // and "3" in the next listener.
                analytics.logEvent("parent_find_nearby", null);
                Fragment frag = new BabysitterSearchFragment();
                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("subdomain", "babysitter");
                bundle.putString("mode","2");
                frag.setArguments(bundle);
                fm.beginTransaction().replace(R.id.content_frame, frag).
                        addToBackStack("true").commit();
            }
        });

        mediumRiskButton = view.findViewById(R.id.btnMediumRisk);
        mediumRiskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                analytics.logEvent("parent_find_nearby", null);
                Fragment frag = new BabysitterSearchFragment();
                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("subdomain", "babysitter");
                bundle.putString("mode","3");
                frag.setArguments(bundle);
                // This back-stack entry has no name, unlike the high-risk one; popping with Back
                // works the same for both.
                fm.beginTransaction().replace(R.id.content_frame, frag).
                        addToBackStack(null).commit();
            }
        });

        searchLocationsButton = view.findViewById(R.id.btnSearchLocations);
        searchLocationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No mode argument is passed and no analytics event is logged for this search.
                Fragment frag = new BabysitterSearchFragment();
                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("subdomain", "babysitter");
                frag.setArguments(bundle);
                fm.beginTransaction().replace(R.id.content_frame, frag).
                        addToBackStack(null).commit();

            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException if the host is not a
        // FragmentInteractionListener; since that interface declares no methods, the check depends
        // only on the host's type.
        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }



    @Override
    public void onDetach() {
        // The listener is never stored on this fragment, so nothing needs to be cleared when it
        // detaches.
        super.onDetach();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface FragmentInteractionListener {
    }
}
