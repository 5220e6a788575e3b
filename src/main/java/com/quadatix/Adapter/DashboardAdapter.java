/*
 * Shows a fixed array of dashboard tiles, each with an icon resource and a label, and routes a tap
 * to a screen chosen only by the tile's position. onBindViewHolder sets the icon and label from
 * the array entry, then installs a click handler that compares the position against 0 through 9.
 * Position 0 swaps a fragment into the hosting MainActivity. Positions 1 to 9 each start a
 * different activity and pass the tile label as "categoryName". The order of the array handed to
 * the constructor therefore decides which tile opens which screen, so reordering or inserting
 * entries changes the routing.
 */
package com.quadatix.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.Activity.AreYUAGemstoneActivity;
import com.quadatix.Activity.ArticleActivity;
import com.quadatix.Activity.CareerPredictionActivity;
import com.quadatix.Activity.FormsActivity;
import com.quadatix.Activity.FreeAstrologyActivity;
import com.quadatix.Activity.GemStoneActivity;
import com.quadatix.Activity.HoroscopeMatching;
import com.quadatix.Activity.MarriagePredictionActivity;
import com.quadatix.Activity.PhoneConsultationActivity;
import com.quadatix.MainActivity;
import com.quadatix.Model.DashboardModel;
import com.quadatix.R;
import com.quadatix.ui.report1.Report1Fragment;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.Holder>{

    /**
     * Supplied by the caller. Its length is the item count, and its index order is the key that
     * the click handler routes on.
     */
    DashboardModel[] dashboardModels;

    public DashboardAdapter(DashboardModel[] dashboardModels) {
        this.dashboardModels = dashboardModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DashboardModel dashboardModel = dashboardModels[position];
        // getImage supplies a drawable resource id, so tile icons come from app resources rather
        // than from the network, unlike the Glide-backed adapters.
        holder.image.setImageResource(dashboardModel.getImage());
        holder.text.setText(dashboardModel.getText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's context is cast to MainActivity, so this adapter must be shown inside
                // MainActivity or the tap throws ClassCastException.
                if (position == 0)
                    ((MainActivity)view.getContext()).loadFragment(new Report1Fragment(),true);

                // The branches are separate ifs, but each tests a distinct position, so at most
                // one fires per tap. For example, a tap on index 4 matches only the
                // GemStoneActivity branch.
                if (position==1){
                    Intent marriagePred = new Intent(view.getContext(), MarriagePredictionActivity.class);
                    // The tile's label is forwarded, so the opened screen receives the same text
                    // the tile displayed.
                    marriagePred.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(marriagePred);
                }
                if (position == 2){
                    Intent career = new Intent(view.getContext(), CareerPredictionActivity.class);
                    career.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(career);
                }
                if (position == 3){
                    Intent horoMatching = new Intent(view.getContext(), HoroscopeMatching.class);
                    horoMatching.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(horoMatching);
                }
                if (position == 4){
                    Intent gemStone = new Intent(view.getContext(), GemStoneActivity.class);
                    gemStone.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(gemStone);
                }
                if (position == 5){
                    Intent freeAstrology = new Intent(view.getContext(), FreeAstrologyActivity.class);
                    freeAstrology.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(freeAstrology);
                }
                if (position == 6){
                    Intent articles = new Intent(view.getContext(), ArticleActivity.class);
                    articles.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(articles);
                }

                // Index 7 opens the forms screen and index 8 the gemstone check. Swapping these
                // two array entries would swap which labels reach which screens.
                if (position == 7){
                    Intent forms = new Intent(view.getContext(), FormsActivity.class);
                    forms.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(forms);
                }
                if (position == 8){
                    Intent gemstoneCheck = new Intent(view.getContext(), AreYUAGemstoneActivity.class);
                    gemstoneCheck.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(gemstoneCheck);
                }

                // Nothing handles positions above 9, so any extra tiles in the array would display
                // but do nothing when tapped.
                if (position == 9){
                    Intent phoneConsultation = new Intent(view.getContext(), PhoneConsultationActivity.class);
                    phoneConsultation.putExtra("categoryName",dashboardModel.getText());
                    view.getContext().startActivity(phoneConsultation);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dashboardModels.length;
    }

    /**
     * Binds the ivImage and tvText views of layout_dashboard, the same row layout
     * OurServiceAdapter inflates.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;
        public Holder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.ivImage);
            text = itemView.findViewById(R.id.tvText);
        }
    }
}
