/*
 * Fills the map ARouter hands in with the four activity routes of group mine, keyed by path, so
 * that navigating to one of these paths finds its activity class and the extras to inject into it.
 * ARouter reaches this class through the root class that names the group, and loads it when a path
 * in the group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.seldetia.app.mvp.ui.activity.AddedReceiptActivity;
import com.seldetia.app.mvp.ui.activity.HomeMsgActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.seldetia.app.mvp.ui.activity.MsgDetailActivity;

import java.util.Map;

/**
 * The routes of group "mine" from the app's @Route activities, written by hand in the form
 * ARouter's compiler generates. The map of each route holds its @Autowired extras (8 = String).
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/AddedReceipt", RouteMeta.build(RouteType.ACTIVITY, AddedReceiptActivity.class, "/mine/AddedReceipt", "mine", new java.util.HashMap<String, Integer>(){{put("name", 8); }}, -1, -2147483648));
    // HOMEMSG passes null for the extras map, so HomeMsgActivity gets no extras injected through
    // this table.
    atlas.put("/mine/HOMEMSG", RouteMeta.build(RouteType.ACTIVITY, HomeMsgActivity.class, "/mine/HOMEMSG", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineReceipt", RouteMeta.build(RouteType.ACTIVITY, MineReceiptAddressActivity.class, "/mine/MineReceipt", "mine", new java.util.HashMap<String, Integer>(){{put("name", 8); }}, -1, -2147483648));
    // MsgDetail takes two String extras, msg_id and name; AddedReceipt and MineReceipt take name
    // alone.
    atlas.put("/mine/MsgDetail", RouteMeta.build(RouteType.ACTIVITY, MsgDetailActivity.class, "/mine/MsgDetail", "mine", new java.util.HashMap<String, Integer>(){{put("msg_id", 8); put("name", 8); }}, -1, -2147483648));
  }
}
