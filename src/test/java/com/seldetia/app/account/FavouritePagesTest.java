/*
 * Runs the two favourites fragments on a bare FragmentActivity and checks that each lists only the
 * logged-in user's entries. The @Before seeds a goods favourite for a new user and gives user 9972
 * a goods and an article favourite, deleting each first so the add starts from a known state. host
 * attaches a fragment synchronously and waits for its list to get an adapter before the test reads
 * rows.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.mycollection2.CollectionShopingFragment;
import com.seldetia.app.mod.mycollection2.CollectionWzFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/**
 * The goods and articles pages of the favourites, each on a plain host activity. Both ask for the favourites of the
 * user who is logged in, not those of the seeded user 9972; goods 101 is
 * 纯棉圆领T恤, article 20001 the stand-in's first seeded post.
 */
public class FavouritePagesTest extends AppTestCase {
    private static final String ARTICLE = "20001", ARTICLE_TITLE = "新买的T恤很合身，推荐白色。";
    private String uid;

    /** The logged-in user has goods 101 as favourite; 9972 has goods 102 and the article. */
    @Before
    public void favouriteGoods101() {
        uid = logInNewUser();
        call("goods/goods_collection", "user_id", uid, "goods_id", "101");
        // Deleting first means the add that follows starts from the same state whether or not 9972
        // already had the favourite.
        call("goods/goods_collection_del", "user_id", "9972", "id", "102");
        call("goods/goods_collection", "user_id", "9972", "goods_id", "102");
        call("goods/goods_collection_del", "user_id", "9972", "id", ARTICLE);
        // Articles are favourited through the goods_idk field, goods through goods_id.
        call("goods/goods_collection", "user_id", "9972", "goods_idk", ARTICLE);
    }

    private static RecyclerView host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before findViewById runs; a posted
        // commit would leave the list outside the hierarchy here.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = host.findViewById(R.id.rev_con_list);
        // Only the adapter's arrival is awaited; the tests read the rows right after, so they
        // count on the adapter being set together with its data.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void goodsPageListsTheFavourites() {
        RecyclerView list = host(CollectionShopingFragment.newInstance());

        assertEquals(Collections.singletonList("纯棉圆领T恤"), Accounts.texts(list, R.id.tv_mycollection_shoping_name));
    }

    @Test
    public void articlesPageListsTheArticleAndDeletesItOnLongPress() {
        // The test user now has the article as well as goods 101 from the @Before.
        call("goods/goods_collection", "user_id", uid, "goods_idk", ARTICLE);
        RecyclerView list = host(CollectionWzFragment.newInstance());

        // The answer holds goods 101 too, without an article id: the page shows only the article.
        assertEquals(Collections.singletonList(ARTICLE_TITLE), Accounts.texts(list, R.id.tv_collection_wz_name));

        Accounts.row(list, R.id.tv_collection_wz_name, ARTICLE_TITLE).performLongClick();
        // A long press asks for confirmation first; only tapping 确定 sends the delete.
        assertNotNull(inLatestDialog("确认删除"));
        tap(inLatestDialog("确定"));

        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // Deleting again as the test user answers status 0 because nothing is left to delete,
        // while 9972's delete answers 1, showing only the test user's favourite was removed.
        assertEquals(0, call("goods/goods_collection_del", "user_id", uid, "id", ARTICLE).get("status").getAsInt());
        // 9972's favourite stays.
        assertEquals(1, call("goods/goods_collection_del", "user_id", "9972", "id", ARTICLE).get("status").getAsInt());
    }
}
