/*
 * Declares the four backend GET requests as a Retrofit interface and hands out one lazily built
 * client pointed at Config.BASE_URL. Every method is asynchronous: it returns nothing and delivers
 * the parsed answer, or a failure, to its callback.
 */
package com.quadatix.Service;

import com.quadatix.Model.ArtSubCategoryModel;
import com.quadatix.Model.ArticleCategoryModel;
import com.quadatix.Model.Front.FrontModel;
import com.quadatix.Model.Report1.Report1Model;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Query;

public class ApiClient {

    public interface Api {
        @GET("/api/front")
        void front(Callback<FrontModel> callback);

        @GET("/api/report1")
        void report1(@Query("userid") String userId, Callback<Report1Model> callback);

        @GET("/api/article_category")
        void articleCategory(Callback<List<ArticleCategoryModel>> callback);

        @GET("/api/article_sub_category")
        void articleSubCategory(@Query("category_id") String categoryId, Callback<List<ArtSubCategoryModel>> callback);
    }

    private static Api api;

    public static Api getClient() {
        if (api == null) {
            api = new RestAdapter.Builder().setEndpoint(Config.BASE_URL).build().create(Api.class);
        }
        return api;
    }
}
