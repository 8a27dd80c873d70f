/*
 * Robolectric tests for the life screens. They check four things: the article list adapter renders
 * a row for each cover display style, the article edit zipper handles a picture appended after
 * text, the category pager adapter rebuilds the shown page when its backing list changes, and the
 * category picker disables confirm when it is given no categories. Each test builds its own
 * objects. The category helper at the bottom serves only the pager test.
 */
package cn.com.broadlink.unify.app.life.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.life.activity.ArticleCategorySelectActivity;
import cn.com.broadlink.unify.libs.data_logic.life.ArticleEditZipper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleListAdapterTest {

    @Test
    public void everyCoverStyleShowsItsArticleAndTheThirdItsAuthor() {
        List<ArticleIntroduce> articles = new ArrayList<>();
        // Styles 1 to 3 give one article per cover style, so position i holds style i+1 and the
        // name "Article i+1".
        for (int style = 1; style <= 3; style++) {
            ArticleIntroduce article = new ArticleIntroduce();
            article.setCoverdisplaystyle(style);
            article.setName("Article " + style);
            article.setCreator("Ann");
            articles.add(article);
        }
        ArticleListAdapter adapter = new ArticleListAdapter(RuntimeEnvironment.getApplication(), articles);
        // A real parent is passed so rows are inflated against a ViewGroup. Passing null as
        // convertView asks for a new row rather than a recycled one.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Declared outside the loop so the author check below reads the last row built, the
        // style-3 one.
        View row = null;
        for (int i = 0; i < articles.size(); i++) {
            // no subtitle: styles 1 and 2 move the title, whose parents the adapter casts
            row = adapter.getView(i, null, parent);
            assertEquals("Article " + (i + 1), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        // Only the style-3 row is checked for the creator. The check uses contains, so any text
        // around the name still passes.
        assertTrue(((TextView) row.findViewById(R.id.tv_author)).getText().toString().contains("Ann"));
    }

    /** ArticleEditActivity: an article that ends in a text block, given a picture, holds the picture once. */
    @Test
    public void aPictureAddedAfterTheLastTextIsHeldOnce() {
        ArticleInfo text = new ArticleInfo();
        text.setContent("Morning routine");
        // The single text block is copied into an ArrayList, so the zipper gets a changeable list
        // rather than the fixed-size singleton.
        ArticleEditZipper zipper = new ArticleEditZipper(new ArrayList<>(Collections.singletonList(text)));
        ArticleInfo picture = new ArticleInfo();
        picture.setImage("https://example.com/lamp.png");

        // addContent must report true for the picture it accepts.
        assertTrue(zipper.addContent(picture));

        // The first entry of the split list is the text block, and its image must stay null, so
        // the picture is not written into it.
        assertNull(zipper.getSplitList().get(0).getImage());
        // The zipped list holds exactly one entry, and that entry carries the picture, so the
        // picture appears once and is not duplicated.
        assertEquals(1, zipper.getZipList().size());
        assertEquals("https://example.com/lamp.png", zipper.getZipList().get(0).getImage());
    }

    @Test
    public void theShownPageFollowsTheCategoriesAfterTheyChange() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit page fragments.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        // A fragment pager adapter attaches its pages to the pager's container id, so the pager
        // needs an id.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        List<ArticleCategory> categories = new ArrayList<>();
        categories.add(category(1, "Kitchen"));
        LifeViewPageAdapter adapter = new LifeViewPageAdapter(categories, host.getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Measuring runs the pager's populate pass, which instantiates the page for the current
        // item before the list is changed.
        pager.measure(0, 0);

        // The entry is replaced in place, so the count stays at one and only the category at
        // position 0 differs.
        categories.set(0, category(2, "Garden"));
        adapter.notifyDataSetChanged();

        // instantiateItem returns the fragment the adapter serves for the current position. Its
        // INTENT_ID parcelable must name the new category, not the old one.
        Fragment shown = (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem());
        assertEquals("Garden", ((ArticleCategory) shown.getArguments().getParcelable("INTENT_ID")).getName());
    }

    @Test
    public void theCategoryPickerOpensWithNoCategoriesAndOffersNoneToConfirm() {
        // An empty category list is passed, so the picker starts with nothing to choose.
        Intent noCategories = new Intent().putParcelableArrayListExtra("INTENT_ARTICLE_CATEGORY_LIST", new ArrayList<ArticleCategory>());
        ArticleCategorySelectActivity picker = Robolectric.buildActivity(ArticleCategorySelectActivity.class, noCategories).setup().get();
        // The first child of the title bar's right container is the confirm button, and it must be
        // disabled.
        assertFalse(((ViewGroup) picker.findViewById(R.id.base_title_right_container)).getChildAt(0).isEnabled());
    }

    /**
     * Builds a category with only its id and name set, which is all the pager check reads.
     */
    private static ArticleCategory category(int id, String name) {
        ArticleCategory category = new ArticleCategory();
        category.setId(id);
        category.setName(name);
        return category;
    }
}
