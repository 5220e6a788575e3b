/*
 * Shows the signed-in user's reports as a single-column list. onCreateView reads the saved userId
 * from the SampleAstrology preferences and passes it to showReport. showReport shows a spinner
 * dialog, sends a GET through a static Volley queue and, in the response listener, parses the JSON
 * into ReportModel rows. The listener runs after onCreateView has returned and clears
 * reportModelList before filling it, so a repeated response does not duplicate rows.
 */
package com.quadatix.ui.report;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quadatix.Adapter.ReportAdapter;
import com.quadatix.Model.ReportModel;
import com.quadatix.R;
import com.quadatix.Service.Config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportFragment extends Fragment {
    RecyclerView reportRecycler;
    TextView text;
    /**
     * Report1Fragment reads the same preferences file and the same userId key.
     */
    public static final String SHARED_PREF = "SampleAstrology";

    List<ReportModel> reportModelList;
    /** One queue for the app, so opening this screen again starts no more dispatcher threads. */
    private static RequestQueue requestQueue;
    SharedPreferences sharedPreferences;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report, container, false);

        reportRecycler = view.findViewById(R.id.reportRecycler);
        text = view.findViewById(R.id.text);
        reportRecycler.setHasFixedSize(true);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        reportRecycler.setLayoutManager(gridLayoutManager);

        sharedPreferences = getActivity().getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Null when nothing was saved; string concatenation then puts the text null into the
        // query.
        String userId = sharedPreferences.getString("userId", null);
        reportModelList = new ArrayList<>();
        showReport(userId);
        return view;

    }

    public void showReport(String userId) {
        final ACProgressFlower dialog = new ACProgressFlower.Builder(getContext())
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        String url = Config.BASE_URL + "api/report?userid=" + userId;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so a JSONException below still leaves no
                        // spinner on screen; the error listener dismisses it too.
                        dialog.dismiss();
                        try {

                            JSONObject object = new JSONObject(response);
                            // Any error value other than the text false leaves the list and views
                            // as they are.
                            if (object.getString("error").equals("false")) {
                                JSONArray array = object.getJSONArray("report");
                                reportModelList.clear();
                                // An empty array hides the list and shows the text view instead;
                                // the loop below then runs zero times.
                                if (array.length() == 0) {
                                    reportRecycler.setVisibility(View.GONE);
                                    text.setVisibility(View.VISIBLE);
                                }

                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject reportObject = array.getJSONObject(i);
                                    // Each row needs all four keys; a missing one throws
                                    // JSONException, which ends the loop. Rows added before it
                                    // stay on screen because an adapter is set after each add: if
                                    // the third object lacks date, two rows show.
                                    String id = reportObject.getString("id");
                                    String report = reportObject.getString("report");
                                    String name = reportObject.getString("name");
                                    String date = reportObject.getString("date");
                                    ReportModel item = new ReportModel(id, report, name, date);
                                    reportModelList.add(item);
                                    // A new adapter is built on each pass over the same list; the
                                    // last one holds every row.
                                    ReportAdapter adapter = new ReportAdapter(getActivity(), reportModelList);
                                    reportRecycler.setAdapter(adapter);

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();

            }
        });

        // Built on first use with the application context, so the static queue keeps no reference
        // to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }


}
