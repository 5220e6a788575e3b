/*
 * Lists article categories, each with an image, a name and a tappable button, and launches the
 * sub-category screen for the chosen category. Holder caches the three views. onBindViewHolder
 * fills them from the model at that position and loads the image from Config.BASE_URL plus the
 * stored image value. Only the button reacts to taps, not the whole row. It sends the category's
 * name and id as "category_name" and "category_id", so the next screen learns which category was
 * picked.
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
import com.quadatix.Activity.ArtSubCategory;
import com.quadatix.Model.ArticleCategoryModel;
import com.quadatix.R;
import com.quadatix.Service.Config;

import java.util.List;

public class ArticleCategoryAdapter extends RecyclerView.Adapter<ArticleCategoryAdapter.Holder> {

    Context context;

    /**
     * Read by index when binding and sized in getItemCount. It is held by reference to the
     * caller's list.
     */
    List<ArticleCategoryModel> articleCategoryModelList;

    public ArticleCategoryAdapter(Context context, List<ArticleCategoryModel> articleCategoryModelList) {
        this.context = context;
        this.articleCategoryModelList = articleCategoryModelList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_article, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ArticleCategoryModel articleCategoryModel = articleCategoryModelList.get(position);

        holder.artText.setText(articleCategoryModel.getCategory_name());
        Glide.with(context).load(Config.BASE_URL+articleCategoryModel.getCategory_image()).into(holder.artImage);

        // The listener is set on artBtn alone, so taps elsewhere on the row trigger nothing from
        // this adapter.
        holder.artBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built and started from the tapped view's context, so the context
                // field is used here only for Glide.
                Intent intent = new Intent(view.getContext(), ArtSubCategory.class);
                intent.putExtra("category_name",articleCategoryModel.getCategory_name());
                intent.putExtra("category_id",articleCategoryModel.getCategory_id());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return articleCategoryModelList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView artImage;
        TextView artText;
        /**
         * A TextView that serves as the row's button, since the click handler is attached to it.
         */
        TextView artBtn;
        public Holder(@NonNull View itemView) {
            super(itemView);
            artImage = itemView.findViewById(R.id.artImage);
            artText = itemView.findViewById(R.id.artText);
            artBtn = itemView.findViewById(R.id.artBtn);
        }
    }
}
