/*
 * Checks the favourites screen's goods list for a fresh user: its titles and prices, the detail
 * screen each row opens, and deleting one row. openWithFavourites logs in, favourites the given
 * goods plus one article, builds the screen, and waits until exactly as many goods rows show as
 * ids were given. Because of that exact count, an article row showing up would keep the wait from
 * ever passing.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.mycollection.MineCollectionActivity;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Favourites: goods 101 is ordinary goods, goods 107 group-buy goods, article 20001 the stand-in's first post. */
public class FavouritesTest extends AppTestCase {

    private String uid;

    private RecyclerView openWithFavourites(String... goodsIds) {
        uid = logInNewUser();
        // Each id is added as goods through goods_id.
        for (String id : goodsIds) call("goods/goods_collection", "user_id", uid, "goods_id", id);
        call("goods/goods_collection", "user_id", uid, "goods_idk", "20001");      // the goods list leaves it out
        MineCollectionActivity a = Robolectric.buildActivity(MineCollectionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_pingtai);
        waitUntil(() -> Accounts.texts(list, R.id.iv_goods_title).size() == goodsIds.length);
        return list;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheFavouritesAndOpensTheirGoods() {
        RecyclerView list = openWithFavourites("101", "107");

        // Goods 107 is listed before 101, the reverse of the order they were favourited.
        assertEquals(Arrays.asList("每日坚果礼盒", "纯棉圆领T恤"), Accounts.texts(list, R.id.iv_goods_title));
        assertEquals(Arrays.asList("￥79.00", "￥59.00"), Accounts.texts(list, R.id.iv_goods_money));

        // Ordinary goods open ShopDetailActivity and group-buy goods open PinDanDetailActivity,
        // both with the goods id as extra_item; getNextStartedActivity consumes each intent, so
        // the second check sees the second start.
        tap(Accounts.row(list, R.id.iv_goods_title, "纯棉圆领T恤").findViewById(R.id.ll_info));
        Intent goods = nextStarted();
        assertEquals(ShopDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("extra_item"));
        tap(Accounts.row(list, R.id.iv_goods_title, "每日坚果礼盒").findViewById(R.id.ll_info));
        Intent groupGoods = nextStarted();
        assertEquals(PinDanDetailActivity.class.getName(), groupGoods.getComponent().getClassName());
        assertEquals("107", groupGoods.getStringExtra("extra_item"));
    }

    @Test
    public void deleteRemovesTheFavourite() {
        RecyclerView list = openWithFavourites("101", "107");

        // btnTop is the row's button that removes the favourite.
        tap(Accounts.row(list, R.id.iv_goods_title, "每日坚果礼盒").findViewById(R.id.btnTop));
        // The screen reloads after a delete; the deleted row goes, the other stays.
        waitUntil(() -> !Accounts.texts(list, R.id.iv_goods_title).contains("每日坚果礼盒"));

        assertTrue(Accounts.texts(list, R.id.iv_goods_title).contains("纯棉圆领T恤"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // The backend's favourite count for the user reads "1" afterwards, confirming the delete
        // reached it.
        assertEquals("1", call("user/user_info", "uid", uid).getAsJsonObject("user_info").get("collection").getAsString());
    }
}
