package com.quadatix.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.quadatix.R;
import com.quadatix.Service.Config;

/** Shows one article: its image, title and details. */
public class BlankPageArticleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ImageView image = findViewById(R.id.image);
        TextView title = findViewById(R.id.title);
        TextView details = findViewById(R.id.details);
        title.setText(getIntent().getStringExtra("title"));
        details.setText(getIntent().getStringExtra("details"));
        // The extra is a path without BASE_URL, as the adapters' image paths are.
        Glide.with(this).load(Config.BASE_URL + getIntent().getStringExtra("image")).into(image);
    }
}
