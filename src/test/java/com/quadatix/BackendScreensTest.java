/*
 * Checks the screens that read the backend, namely home banners, My Prediction and the reports
 * tab, against BackendStub under Robolectric. Answers come on background threads, so tests drive
 * the main looper with Screens.waitFor until a view changes, while tap forces a fragment change at
 * once so it lands before any answer. BackendStub.data is static and shared, so a test that edits
 * it restores it in finally.
 */
package com.quadatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quadatix.Activity.ReportShowActivity;
import com.quadatix.Model.Front.Datum;
import com.quadatix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import backend.BackendStub;

/** Jobs 2, 4 and 5: the screens that read the backend, against its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendScreensTest {

    /**
     * Trimmed so texts compare without surrounding whitespace, such as the line breaks
     * Html.fromHtml can add.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void homeShowsOnePageWithItsImagePerBanner() {
        MainActivity activity = Screens.startMain();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Screens.waitFor(() -> pager.getAdapter() != null);
        // Three banners in BackendStub's front answer give three pages and three indicator tabs.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.indicator)).getTabCount());
        ImageView image = pager.getChildAt(0).findViewById(R.id.image);
        Screens.waitFor(() -> image.getDrawable() != null);
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a number, so this picks out every live timer
     * thread.
     */
    private static Set<Thread> timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().startsWith("Timer-")).collect(Collectors.toSet());
    }

    /** Taps the tab and carries out its fragment change at once, before any answer is handled. */
    private static void tap(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        // Without this the replace would stay pending until the looper runs, and running the
        // looper would also deliver waiting answers.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void leavingHomeStopsItsBannerTimer() {
        // Timers already alive from earlier tests are subtracted, so only the one that Home starts
        // is counted.
        Set<Thread> before = timerThreads();
        MainActivity activity = Screens.startMain();
        Screens.waitFor(() -> ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter() != null);
        Set<Thread> started = timerThreads();
        started.removeAll(before);
        assertEquals(1, started.size());
        tap(activity, R.id.navigation_service);
        // Leaving Home must end the timer thread; waitFor allows for the thread exiting a little
        // after the change.
        Screens.waitFor(() -> started.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void homeWithAnEmptyAnswerShowsNoBanner() {
        MainActivity activity = Screens.startMain();
        Screens.waitFor(() -> ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter() != null);
        // The stored answer is swapped for an empty array and put back in finally, so later tests
        // still see the usual banners.
        JsonElement front = BackendStub.data.get("front");
        BackendStub.data.add("front", new JsonArray());
        try {
            tap(activity, R.id.navigation_home);
            // The wait compares references: it ends once HomeFragment.list is reassigned, meaning
            // the new empty answer has been handled.
            List<Datum> shown = HomeFragment.list;
            Screens.waitFor(() -> HomeFragment.list != shown);
            assertNull(((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter());
        } finally {
            BackendStub.data.add("front", front);
        }
    }

    @Test
    public void leavingHomeOrMyPredictionBeforeTheAnswerArrives() {
        // Signed in so that tapping row 0 sends a report1 request whose spinner can be checked.
        Screens.signIn("101");
        MainActivity activity = Screens.startMain();
        Screens.row(activity.findViewById(R.id.dashboardRecycler), 0).performClick();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Runs the fragment change now, so the spinner exists before any answer could close it.
        fragments.executePendingTransactions();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // Back leaves My Prediction while its request is still pending; the spinner must still
        // close once the answer comes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        fragments.executePendingTransactions();
        Screens.waitFor(() -> !spinner.isShowing());

        // Timers alive now are the baseline, since a Home left before its answer must start none.
        Set<Thread> before = timerThreads();
        // Home is left in the same turn, before its front answer can be handled.
        tap(activity, R.id.navigation_home);
        List<Datum> shown = HomeFragment.list;
        tap(activity, R.id.navigation_service);
        // Once the late answer has been handled, no timer thread beyond the baseline may exist.
        Screens.waitFor(() -> HomeFragment.list != shown);
        assertTrue(before.containsAll(timerThreads()));
    }

    /**
     * Signs in, opens My Prediction from row 0 and waits for its layout to be in place, whatever
     * the answer turns out to be.
     */
    private static MainActivity myPrediction(String userId) {
        Screens.signIn(userId);
        MainActivity activity = Screens.startMain();
        Screens.row(activity.findViewById(R.id.dashboardRecycler), 0).performClick();
        Screens.waitFor(() -> activity.findViewById(R.id.card2) != null);
        return activity;
    }

    @Test
    public void myPredictionShowsTheStoredUsersReportAndDetails() {
        // User 101's stored report has both images and a full set of details.
        MainActivity activity = myPrediction("101");
        Screens.waitFor(() -> !text(activity, R.id.nameText).isEmpty());
        assertEquals("Jupiter in the tenth house favours a change of role.", text(activity, R.id.reportText));
        assertEquals("Asha Rao 9800000101 asha@example.com 1990-04-12 06:45 Pune 2026-11-02",
                String.join(" ", text(activity, R.id.nameText), text(activity, R.id.mobileText),
                        text(activity, R.id.emailText), text(activity, R.id.dobText),
                        text(activity, R.id.birthTimeText), text(activity, R.id.birthPlaceText),
                        text(activity, R.id.dateText)));
        ImageView first = activity.findViewById(R.id.firstImage);
        ImageView second = activity.findViewById(R.id.secondImage);
        Screens.waitFor(() -> first.getDrawable() != null && second.getDrawable() != null);
    }

    @Test
    public void myPredictionWithAnEmptyReportHidesTheReportAndDetails() {
        // User 103 has no reports, so both cards are expected to hide.
        MainActivity activity = myPrediction("103");
        Screens.waitFor(() -> activity.findViewById(R.id.card2).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.card3).getVisibility());
    }

    @Test
    public void myPredictionWithAnErrorAnswerClosesTheSpinner() {
        // Id 999 gets an error answer, and the spinner must close anyway.
        myPrediction("999");
        Dialog spinner = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> !spinner.isShowing());
    }

    private static MainActivity reports(String userId) {
        Screens.signIn(userId);
        MainActivity activity = Screens.startMain();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_report);
        Screens.waitFor(() -> activity.findViewById(R.id.reportRecycler) != null);
        return activity;
    }

    @Test
    public void reportsListTheStoredUsersReportsAndOpenOne() {
        MainActivity activity = reports("101");
        RecyclerView list = activity.findViewById(R.id.reportRecycler);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View row = Screens.row(list, 1);
        assertEquals("Marriage Report", ((TextView) row.findViewById(R.id.reportText)).getText().toString());
        assertEquals("2026-10-14", ((TextView) row.findViewById(R.id.dateReport)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.text).getVisibility());

        // The row opens ReportShowActivity with the extras it reads as the title and the HTML
        // body.
        row.performClick();
        ReportShowActivity report = Screens.follow(activity, ReportShowActivity.class);
        assertEquals("Marriage Report", text(report, R.id.title));
        assertEquals("Venus is strong: a calm year for the family.", text(report, R.id.details));
    }

    @Test
    public void reportsOfAUserWithoutAnyShowThePlaceholder() {
        MainActivity activity = reports("103");
        // Without reports the placeholder shows, and the list is hidden and never gets an adapter.
        Screens.waitFor(() -> activity.findViewById(R.id.text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.reportRecycler).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.reportRecycler)).getAdapter());
    }
}
