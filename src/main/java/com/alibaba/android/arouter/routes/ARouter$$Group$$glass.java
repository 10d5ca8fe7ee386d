/*
 * Registers the two activity routes of group "glass", the detail screen and device setup, neither
 * with extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "glass", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$glass implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/glass/detail", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_glass.FishGlassDetailActivity.class, "/glass/detail", "glass", null, -1, -2147483648));
    // Path matching is exact and case-sensitive, so /glass/deviceInit must be written with the
    // capital I.
    atlas.put("/glass/deviceInit", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_glass.init.FishGlassInitActivity.class, "/glass/deviceInit", "glass", null, -1, -2147483648));
  }
}
