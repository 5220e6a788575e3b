package com.quadatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quadatix.Activity.ReportShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2, 4 and 5: the screens that read the backend, against its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void homeShowsOnePageWithItsImagePerBanner() {
        MainActivity activity = Screens.startMain();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Screens.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.indicator)).getTabCount());
        ImageView image = pager.getChildAt(0).findViewById(R.id.image);
        Screens.waitFor(() -> image.getDrawable() != null);
    }

    private static MainActivity myPrediction(String userId) {
        Screens.signIn(userId);
        MainActivity activity = Screens.startMain();
        Screens.row(activity.findViewById(R.id.dashboardRecycler), 0).performClick();
        Screens.waitFor(() -> activity.findViewById(R.id.card2) != null);
        return activity;
    }

    @Test
    public void myPredictionShowsTheStoredUsersReportAndDetails() {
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
        MainActivity activity = myPrediction("103");
        Screens.waitFor(() -> activity.findViewById(R.id.card2).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.card3).getVisibility());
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

        row.performClick();
        ReportShowActivity report = Screens.follow(activity, ReportShowActivity.class);
        assertEquals("Marriage Report", text(report, R.id.title));
        assertEquals("Venus is strong: a calm year for the family.", text(report, R.id.details));
    }

    @Test
    public void reportsOfAUserWithoutAnyShowThePlaceholder() {
        MainActivity activity = reports("103");
        Screens.waitFor(() -> activity.findViewById(R.id.text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.reportRecycler).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.reportRecycler)).getAdapter());
    }
}
