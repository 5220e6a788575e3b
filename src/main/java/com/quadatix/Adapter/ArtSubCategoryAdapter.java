/*
 * Shows article sub-category entries as rows with an image and a title, and opens a detail screen
 * when a row is tapped. onCreateViewHolder inflates a row and Holder looks up its two views once.
 * onBindViewHolder then fills them from the model at that position and attaches the click handler.
 * The tap sends the title, details and image value as the extras "title", "details" and "image",
 * so the receiving activity must read those exact keys.
 */
package com.quadatix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadatix.Activity.BlankPageArticleActivity;
import com.quadatix.Model.ArtSubCategoryModel;
import com.quadatix.R;
import com.quadatix.Service.Config;

import java.util.List;

public class ArtSubCategoryAdapter extends RecyclerView.Adapter<ArtSubCategoryAdapter.Holder> {

    Context context;
    /**
     * Read by index in onBindViewHolder and sized in getItemCount. The caller's list is kept by
     * reference, so any edits the caller makes affect what this adapter shows.
     */
    List<ArtSubCategoryModel> artSubCategoryModelList;

    public ArtSubCategoryAdapter(Context context, List<ArtSubCategoryModel> artSubCategoryModelList) {
        this.context = context;
        this.artSubCategoryModelList = artSubCategoryModelList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_article_sub_category, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ArtSubCategoryModel artSubCategoryModel = artSubCategoryModelList.get(position);
        // The model's image value is appended to Config.BASE_URL to form the address Glide loads
        // into the row image.
        Glide.with(context).load(Config.BASE_URL+artSubCategoryModel.getArtSubCateImage()).into(holder.artImage);
        holder.artTitle.setText(artSubCategoryModel.getArtTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,BlankPageArticleActivity.class);
                intent.putExtra("title",artSubCategoryModel.getArtTitle());
                intent.putExtra("details",artSubCategoryModel.getArtDetails());
                // This extra carries the raw image value, not the full address built with BASE_URL
                // above.
                intent.putExtra("image",artSubCategoryModel.getArtSubCateImage());
                // Starts the activity from the context field given to the constructor, which is
                // also the context Glide uses.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return artSubCategoryModelList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView artImage;
        TextView artTitle;
        public Holder(@NonNull View itemView) {
            super(itemView);
            artImage = itemView.findViewById(R.id.artImage);
            artTitle = itemView.findViewById(R.id.artTitle);

        }
    }
}
