/*
 * Shows a fixed array of service tiles in the dashboard row layout, and opens one of four
 * activities depending on which position was tapped. onBindViewHolder sets each tile's icon
 * resource and label, then attaches a handler that checks positions 0 to 3. Unlike
 * DashboardAdapter, no extras are put on these intents, so the opened screens receive no label.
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

import com.quadatix.Activity.CareerPredictionActivity;
import com.quadatix.Activity.GemStoneActivity;
import com.quadatix.Activity.HoroscopeMatching;
import com.quadatix.Activity.MarriagePredictionActivity;
import com.quadatix.Model.OurServiceModel;
import com.quadatix.R;

public class OurServiceAdapter extends RecyclerView.Adapter<OurServiceAdapter.Holder>{

    /**
     * The array's order is the routing key: 0 opens horoscope matching, 1 gemstones, 2 marriage
     * prediction and 3 career prediction. This order differs from the dashboard's, so the two
     * arrays are not interchangeable.
     */
    OurServiceModel[] ourServiceModels;

    public OurServiceAdapter(OurServiceModel[] ourServiceModels) {
        this.ourServiceModels = ourServiceModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses layout_dashboard, which is why Holder looks up the same ivImage and tvText ids as
        // DashboardAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OurServiceModel ourServiceModel = ourServiceModels[position];
        // getImage is treated as a drawable resource id, not a URL.
        holder.image.setImageResource(ourServiceModel.getImage());
        holder.text.setText(ourServiceModel.getText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each position maps to exactly one branch. Positions above 3 match none, so a
                // fifth tile would display but not respond to taps.
                if (position == 0){
                   view.getContext().startActivity(new Intent(view.getContext(), HoroscopeMatching.class));
                }

                if (position==1){
                    view.getContext().startActivity(new Intent(view.getContext(), GemStoneActivity.class));
                }
                if (position == 2){
                    view.getContext().startActivity(new Intent(view.getContext(), MarriagePredictionActivity.class));
                }

                if (position == 3){
                    view.getContext().startActivity(new Intent(view.getContext(), CareerPredictionActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ourServiceModels.length;
    }

    /**
     * Caches the icon and label views once per inflated row, so binding does not repeat the
     * lookups.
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
