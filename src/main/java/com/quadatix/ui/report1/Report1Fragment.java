/*
 * Shows one report for the saved user: two images and, from the first entry of the report list, an
 * HTML text with the person's details. onCreateView binds the views and calls viewReport with the
 * userId from the SampleAstrology preferences. The Retrofit callback later dismisses the spinner
 * and fills the views. card2 and card3 are switched on when the first report text is non-empty and
 * off when it is empty.
 */
package com.quadatix.ui.report1;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.bumptech.glide.Glide;
import com.quadatix.Model.Report1.Report;
import com.quadatix.Model.Report1.Report1Model;
import com.quadatix.R;
import com.quadatix.Service.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Report1Fragment extends Fragment {
    TextView reportText;
    ImageView firstImage,secondImage;

    CardView card,card1,card2,card3;
    public static final String SHARED_PREF = "SampleAstrology";
    SharedPreferences sharedPreferences;
    TextView nameText,mobileText,emailText,dobText,birthTimeText,dateText,birthPlaceText;

    List<Report> reportList;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report1, container, false);
        firstImage = view.findViewById(R.id.firstImage);
        secondImage = view.findViewById(R.id.secondImage);

        reportText = view.findViewById(R.id.reportText);
        card = view.findViewById(R.id.card);
        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        nameText = view.findViewById(R.id.nameText);
        mobileText = view.findViewById(R.id.mobileText);
        emailText = view.findViewById(R.id.emailText);
        dobText = view.findViewById(R.id.dobText);
        birthTimeText = view.findViewById(R.id.birthTimeText);
        dateText = view.findViewById(R.id.dateText);
        birthPlaceText = view.findViewById(R.id.birthPlaceText);

        sharedPreferences = getActivity().getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", null);
        // Only starts the request; the views are filled later, in its callback.
        viewReport(userId);
        reportList = new ArrayList<>();
        return view;
    }

    private void viewReport(String userId) {
        final ACProgressFlower dialog = new ACProgressFlower.Builder(getContext())
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        // The userId is null when nothing was saved, and it is passed on as is.
        ApiClient.getClient().report1(userId, new Callback<Report1Model>() {
            @Override
            public void success(Report1Model report1Model, Response response) {
                dialog.dismiss();
                // getError() is a boolean here. When true, or once the user has left this screen,
                // none of the views below are filled.
                if (!report1Model.getError() && getContext() != null){
                    // Each image loads asynchronously into its own view.
                    Glide.with(getContext()).load(report1Model.getFrontImage()).into(firstImage);

                    Glide.with(getContext()).load(report1Model.getSecondImage()).into(secondImage);


                // An empty report list makes get(0) throw; the catch below then logs it and leaves
                // the cards and texts as the layout set them.
                try {
                    String report = report1Model.getReport().get(0).getReport();
                    // An empty report text hides both the text card and the details card; a null
                    // text throws here and is caught below.
                    if (report.isEmpty()) {
                        card2.setVisibility(View.GONE);
                        card3.setVisibility(View.GONE);
                    } else {
                        card2.setVisibility(View.VISIBLE);
                        card3.setVisibility(View.VISIBLE);
                        // Html.fromHtml turns the HTML markup in the report into styled text for
                        // the view.
                        reportText.setText(Html.fromHtml(report));

                        // Every detail comes from the same first entry, the one whose text is
                        // shown above.
                        String name = report1Model.getReport().get(0).getName();
                        String mobile = report1Model.getReport().get(0).getMobile();
                        String email = report1Model.getReport().get(0).getEmail();
                        String dob = report1Model.getReport().get(0).getDob();
                        String tob = report1Model.getReport().get(0).getTob();
                        String place = report1Model.getReport().get(0).getPob();
                        String date = report1Model.getReport().get(0).getDate();

                        nameText.setText(name);
                        mobileText.setText(mobile);
                        emailText.setText(email);
                        dobText.setText(dob);
                        birthTimeText.setText(tob);
                        birthPlaceText.setText(place);
                        dateText.setText(date);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }}

            }
            @Override
            public void failure(RetrofitError error) {
                // On failure the spinner closes and the views keep their layout state.
                dialog.dismiss();
            }
        });}
}
