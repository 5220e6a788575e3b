/*
 * Drives the article flow end to end under Robolectric against BackendStub: tap the Article tile,
 * open a category, open an article, and check titles and texts at each step. loaded waits for the
 * list's adapter, which is set only when the request answers, and then checks the row count.
 */
package com.quadatix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.Activity.ArtSubCategory;
import com.quadatix.Activity.ArticleActivity;
import com.quadatix.Activity.BlankPageArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: from the Article tile to the categories, a category's articles and one article. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private static RecyclerView loaded(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void articleTileLeadsThroughACategoryToAnArticle() {
        MainActivity main = Screens.startMain();
        // Row 6 is Article: in the dashboard, row 0 opens My Prediction and rows 1 to 9 open the
        // category screens.
        Screens.row(main.findViewById(R.id.dashboardRecycler), 6).performClick();
        ArticleActivity categories = Screens.follow(main, ArticleActivity.class);
        assertEquals("Article", categories.getTitle().toString());
        View zodiac = Screens.row(loaded(categories, 3), 0);
        assertEquals("Zodiac Signs", text(zodiac, R.id.artText));

        // A category opens from its button, not from a tap on the row.
        zodiac.findViewById(R.id.artBtn).performClick();
        ArtSubCategory articles = Screens.follow(categories, ArtSubCategory.class);
        assertEquals("Zodiac Signs", articles.getTitle().toString());
        View taurus = Screens.row(loaded(articles, 2), 1);
        assertEquals("Taurus", text(taurus, R.id.artTitle));

        // An article, unlike a category, opens from a tap on the whole row.
        taurus.performClick();
        BlankPageArticleActivity article = Screens.follow(articles, BlankPageArticleActivity.class);
        View page = article.getWindow().getDecorView();
        assertEquals("Taurus", text(page, R.id.title));
        assertEquals("An earth sign, ruled by Venus.", text(page, R.id.details));
        ImageView image = article.findViewById(R.id.image);
        // Glide loads the image off the main thread, so the test waits for the drawable instead of
        // checking at once.
        Screens.waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void aCategoryWithoutArticlesListsNone() {
        Screens.startMain();
        // Built directly with the two extras ArtSubCategory reads; startMain runs first only so
        // that BackendStub is started.
        ArtSubCategory articles = Robolectric.buildActivity(ArtSubCategory.class,
                new Intent(RuntimeEnvironment.getApplication(), ArtSubCategory.class)
                        .putExtra("category_name", "Festivals").putExtra("category_id", "3")).setup().get();
        // A count of zero still needs an adapter, so an empty answer has to arrive through
        // success, not failure.
        loaded(articles, 0);
    }
}
