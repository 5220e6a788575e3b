/*
 * Checks MainActivity's navigation under Robolectric: the start on Home, tab switching, and where
 * each Home and Our Services tile leads and which title it gets. Robolectric does not launch
 * started screens by itself; Screens.follow takes the intent each tap queued and builds that
 * activity, so taps and follows must pair up in order.
 */
package com.quadatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadatix.Activity.AreYUAGemstoneActivity;
import com.quadatix.Activity.ArticleActivity;
import com.quadatix.Activity.CareerPredictionActivity;
import com.quadatix.Activity.FormsActivity;
import com.quadatix.Activity.FreeAstrologyActivity;
import com.quadatix.Activity.GemStoneActivity;
import com.quadatix.Activity.HoroscopeMatching;
import com.quadatix.Activity.MarriagePredictionActivity;
import com.quadatix.Activity.PhoneConsultationActivity;
import com.quadatix.ui.home.HomeFragment;
import com.quadatix.ui.report.ReportFragment;
import com.quadatix.ui.report1.Report1Fragment;
import com.quadatix.ui.service.OurServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 1, 3, 6 and 8: the start, the tabs, and where each tile leads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The fragment now in the container, which is what loadFragment replaces.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsOnHomeAndSwitchesBetweenTheTabs() {
        MainActivity activity = Screens.startMain();
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView tiles = activity.findViewById(R.id.dashboardRecycler);
        // Ten tiles: My Prediction at row 0 and the nine category tiles after it.
        assertEquals(10, tiles.getAdapter().getItemCount());

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_report);
        // Tab changes commit asynchronously, so the test waits for the new fragment rather than
        // checking at once.
        Screens.waitFor(() -> shown(activity) instanceof ReportFragment);
        nav.setSelectedItemId(R.id.navigation_service);
        Screens.waitFor(() -> shown(activity) instanceof OurServiceFragment);
        RecyclerView services = activity.findViewById(R.id.ourServiceRecycler);
        // Our Services has four tiles, all leading to screens that Home's tiles also open.
        assertEquals(4, services.getAdapter().getItemCount());
        nav.setSelectedItemId(R.id.navigation_home);
        Screens.waitFor(() -> shown(activity) instanceof HomeFragment);
    }

    @Test
    public void homeTilesOpenTheirScreensTitledWithTheirLabels() {
        MainActivity activity = Screens.startMain();
        RecyclerView tiles = activity.findViewById(R.id.dashboardRecycler);
        List<Class<? extends Activity>> screens = List.of(MarriagePredictionActivity.class,
                CareerPredictionActivity.class, HoroscopeMatching.class, GemStoneActivity.class,
                FreeAstrologyActivity.class, ArticleActivity.class, FormsActivity.class,
                AreYUAGemstoneActivity.class, PhoneConsultationActivity.class);
        String[] labels = {"Marriage Prediction", "Career Prediction", "Horoscope Matching",
                "Gemstone Consultancy", "Free Astrology", "Article", "Forms Are you in problem ?",
                "Are you using any Gemstone ?", "Phone Consultation"};
        // Starts at 1 because row 0 opens a fragment, not an activity; index tile - 1 maps each
        // row to its entry, so row 6 takes labels[5], "Article".
        for (int tile = 1; tile <= 9; tile++) {
            Screens.row(tiles, tile).performClick();
            // peek leaves the intent queued so that follow can still take it; the label must
            // travel as the "categoryName" extra.
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            assertEquals(labels[tile - 1], intent.getStringExtra("categoryName"));
            Activity screen = Screens.follow(activity, screens.get(tile - 1));
            // The title comes from CategoryActivity reading that extra.
            assertEquals(labels[tile - 1], screen.getTitle().toString());
        }
    }

    @Test
    public void ourServicesTilesOpenTheirScreensTitledWithTheirOwnLabels() {
        MainActivity activity = Screens.startMain();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_service);
        Screens.waitFor(() -> shown(activity) instanceof OurServiceFragment);
        RecyclerView services = activity.findViewById(R.id.ourServiceRecycler);
        List<Class<? extends Activity>> screens = List.of(HoroscopeMatching.class,
                GemStoneActivity.class, MarriagePredictionActivity.class, CareerPredictionActivity.class);
        String[] labels = {"Horoscope Matching", "Gemstone Consultancy", "Marriage Prediction",
                "Career Prediction"};
        for (int tile = 0; tile < 4; tile++) {
            Screens.row(services, tile).performClick();
            // Each follow takes this tap's intent, so the queue is empty again before the next
            // tap.
            assertEquals(labels[tile], Screens.follow(activity, screens.get(tile)).getTitle().toString());
        }
    }

    @Test
    public void myPredictionTileShowsTheReportAndBackReturnsHome() {
        MainActivity activity = Screens.startMain();
        Screens.row(activity.findViewById(R.id.dashboardRecycler), 0).performClick();
        // Row 0 puts Report1Fragment in the container rather than starting an activity.
        Screens.waitFor(() -> shown(activity) instanceof Report1Fragment);
        // Back can return to Home only if the My Prediction change went onto the back stack, since
        // tab switches pass false.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitFor(() -> shown(activity) instanceof HomeFragment);
    }
}
