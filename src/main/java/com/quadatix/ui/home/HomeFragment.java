/*
 * Builds the home screen: a grid of fixed dashboard tiles and a banner pager filled from a server
 * call. onCreateView sets up the grid, then calls viewBanner, whose Retrofit callback fills the
 * pager and starts a Timer. Each SliderTimer tick hops to the UI thread and moves the pager one
 * page forward, wrapping to the first. The timer field links the code that creates it with
 * onDestroyView, which cancels it, and list is static, so the banner data is shared by every
 * instance of this fragment.
 */
package com.quadatix.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadatix.Adapter.DashboardAdapter;
import com.quadatix.Adapter.SlidingImage_Adapter;
import com.quadatix.Model.DashboardModel;
import com.quadatix.Model.Front.Datum;
import com.quadatix.Model.Front.FrontModel;
import com.quadatix.R;
import com.quadatix.Service.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeFragment extends Fragment {

    ViewPager viewPager;
    TabLayout indicator;
    SlidingImage_Adapter topBannerAdapter;
    private static int NUM_PAGES;
    private static int currentPage = 0;
    public static List<Datum> list;
    public static List<Datum> array;
    /**
     * A one-element array holding the last page shown; it starts at -1, so the first tick moves to
     * page 0.
     */
    private int[] pagerIndex = {-1};
    Timer timer;
    RecyclerView dashboardRecycler;
    DashboardAdapter dashboardAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view  = inflater.inflate(R.layout.fragment_home, container, false);
        viewPager =  view.findViewById(R.id.viewPager);
        indicator =  view.findViewById(R.id.indicator);
        dashboardRecycler = view.findViewById(R.id.dashboardRecycler);
        dashboardRecycler.setHasFixedSize(true);
        // Two columns, scrolling vertically; tiles fill the grid in the order viewDashboard lists
        // them.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dashboardRecycler.setLayoutManager(gridLayoutManager);
        viewDashboard();

        // The list is replaced by an empty one here, so the size check below always takes the
        // first branch and the banner is fetched from the server for each new view.
        list = new ArrayList<>();
        if (list.size()==0){
            viewBanner();
        }else if (list.size()>0) {
            SlidingImage_Adapter adapter = new SlidingImage_Adapter(getActivity(), list.get(0).getBanner());
            viewPager.setAdapter(adapter);
            indicator.setupWithViewPager(viewPager, true);
            timer = new Timer();
            timer.scheduleAtFixedRate(new SliderTimer(), 4000, 6000);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer stops with the pager it advances; a new view starts its own.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void viewBanner() {
        ApiClient.getClient().front(new Callback<FrontModel>() {
            @Override
            public void success(FrontModel frontModel, Response response) {
                if (!frontModel.getError()) {
                    // Replaces the static list, so every instance sees the latest server data.
                    list = frontModel.getData();
                    NUM_PAGES = list.size();
                    // An empty answer, or one that comes after this view is gone, sets no pager
                    // and starts no timer.
                    if (list.isEmpty() || getView() == null) {
                        return;
                    }

                    topBannerAdapter = new SlidingImage_Adapter(getActivity(), list.get(0).getBanner());
                    viewPager.setAdapter(topBannerAdapter);
                    indicator.setupWithViewPager(viewPager, true);
                    timer = new Timer();
                    // First tick after 4 seconds, then one every 6 seconds, on the Timer's own
                    // background thread.
                    timer.scheduleAtFixedRate(new SliderTimer(), 4000, 6000);
                } else if (frontModel.getError().equals("true")) {
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private class SliderTimer extends TimerTask {

        @Override
        public void run() {

            // Once the fragment is detached, getActivity() is null, so a tick that fires then does
            // nothing.
            if (getActivity() != null) {

                // TimerTask.run executes on the Timer's thread, and views may only be changed on
                // the main thread, so the page change is posted there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // With three banners the index goes from -1 to 0, 1 and 2; on the next
                        // tick it reaches 3, equals getCount(), and wraps to 0.
                        pagerIndex[0]++;
                        if (pagerIndex[0] >= topBannerAdapter.getCount()) {
                            pagerIndex[0] = 0;
                        }
                        viewPager.setCurrentItem(pagerIndex[0]);
                    }
                });
            }
        }
    }

    private void viewDashboard() {

        // Ten fixed tiles, each an icon resource and a label; no network data is needed, so the
        // grid is filled before the banner call returns.
        DashboardModel [] dataList = new DashboardModel[]{
                new DashboardModel(R.drawable.myprediction, "My Prediction"),
                new DashboardModel(R.drawable.icon5, "Marriage Prediction"),
                new DashboardModel(R.drawable.icon1, "Career Prediction"),
                new DashboardModel(R.drawable.icon3, "Horoscope Matching"),
                new DashboardModel(R.drawable.icon2, "Gemstone Consultancy"),
                new DashboardModel(R.drawable.icon4, "Free Astrology"),
                new DashboardModel(R.drawable.icon6, "Article"),
                new DashboardModel(R.drawable.problem, "Forms Are you in problem ?"),
                new DashboardModel(R.drawable.gamestone, "Are you using any Gemstone ?"),
                new DashboardModel(R.drawable.phonec, "Phone Consultation"),


        };

        dashboardAdapter = new DashboardAdapter(dataList);
        dashboardRecycler.setAdapter(dashboardAdapter);
    }
}
