/*
 * Registers the two spot activities, one for adding a spot and one for its details.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "spot", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$spot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/spot/add", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_spot.SpotAddActivity.class, "/spot/add", "spot", null, -1, -2147483648));
    // SpotDetailActivity takes one extra, mMySpotsEntity, with a type code no other route here
    // uses; the caller must pass it under that key.
    atlas.put("/spot/detail", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_spot.detail.SpotDetailActivity.class, "/spot/detail", "spot", new java.util.HashMap<String, Integer>(){{put("mMySpotsEntity", 10); }}, -1, -2147483648));
  }
}
