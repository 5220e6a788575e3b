/*
 * Shows a fixed list of service entries, each an icon with a title, in a two-column staggered grid
 * when the fragment's view is created, with the grid's contents built in code.
 */
package com.quadatix.ui.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quadatix.Adapter.OurServiceAdapter;
import com.quadatix.Model.OurServiceModel;
import com.quadatix.R;

public class OurServiceFragment extends Fragment {

   RecyclerView ourServiceRecycler;
   OurServiceAdapter ourServiceAdapter;
   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       View root=inflater.inflate(R.layout.fragment_our_service,container,false);
       ourServiceRecycler=root.findViewById(R.id.ourServiceRecycler);
       ourServiceRecycler.setHasFixedSize(true);
       // Two vertical columns, so the four entries fill two rows; staggered layout lets items of
       // differing height sit without row alignment.
       ourServiceRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
       // Must follow the findViewById call, because viewOurService reads ourServiceRecycler and
       // would throw a NullPointerException if it were still unset.
       viewOurService();
        return root;
    }

    private void viewOurService() {

       // Array order sets display order; each entry pairs a drawable resource ID with its title.
       OurServiceModel ourServiceModel[]=new OurServiceModel[]{
               new OurServiceModel(R.drawable.icon3,"Horoscope Matching"),
               new OurServiceModel(R.drawable.icon2,"Gemstone Consultancy"),
               new OurServiceModel(R.drawable.icon5,"Marriage Prediction"),
               new OurServiceModel(R.drawable.icon1,"Career Prediction")
       };

        ourServiceAdapter=new OurServiceAdapter(ourServiceModel);
        ourServiceRecycler.setAdapter(ourServiceAdapter);

    }
}
