/*
 * Fetches the article categories and lists them, and provides whileLoading, the spinner-wrapped
 * callback that this screen and ArtSubCategory both pass to their list requests. whileLoading
 * shows the spinner as soon as it is called, so it belongs right where the request starts.
 */
package com.quadatix.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.quadatix.Adapter.ArticleCategoryAdapter;
import com.quadatix.R;
import com.quadatix.Service.ApiClient;

import java.util.List;
import java.util.function.Consumer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Lists the article categories; a row's button opens that category's articles. */
public class ArticleActivity extends CategoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // super.onCreate runs first so CategoryActivity can apply the "categoryName" title; the
        // list stays empty until the callback sets an adapter.
        ApiClient.getClient().articleCategory(whileLoading(this,
                list -> recycler.setAdapter(new ArticleCategoryAdapter(this, list))));
    }

    /** Shows the spinner until the list arrives, then hands it to show; a failure only closes it. */
    static <T> Callback<List<T>> whileLoading(Context context, Consumer<List<T>> show) {
        final ACProgressFlower dialog = new ACProgressFlower.Builder(context)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        // Shown before the callback is even returned, so the spinner covers the whole time the
        // request is in flight.
        dialog.show();
        return new Callback<List<T>>() {
            @Override
            public void success(List<T> list, Response response) {
                dialog.dismiss();
                // Dismissal comes before show, so the list is built after the spinner has gone.
                show.accept(list);
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
            }
        };
    }
}
