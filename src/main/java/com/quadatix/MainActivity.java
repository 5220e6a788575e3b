/*
 * Hosts the bottom-navigation shell: each tab selection builds a new fragment and swaps it into
 * the container, with Home as the first screen shown.
 */
package com.quadatix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadatix.ui.home.HomeFragment;
import com.quadatix.ui.report.ReportFragment;
import com.quadatix.ui.service.OurServiceFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Any item other than report or service falls through to Home, so a new menu item shows
        // Home unless it gets its own branch.
        navView.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_report) {
                // Tab switches pass false, so Back does not step through earlier tabs.
                loadFragment(new ReportFragment(), false);
            } else if (item.getItemId() == R.id.navigation_service) {
                loadFragment(new OurServiceFragment(), false);
            } else {
                loadFragment(new HomeFragment(), false);
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            return true;
        });
        // On recreation the fragment manager restores the last fragment itself; adding Home again
        // would replace it.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment(), false);
        }
    }

    /**
     * Shows the fragment in place of the current one; with addToBackStack, Back returns to the
     * one it replaced.
     */
    public void loadFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
