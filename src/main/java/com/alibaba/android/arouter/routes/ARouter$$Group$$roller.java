/*
 * Registers the setup activity of group "roller" at /roller/deviceInit, taking no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "roller", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$roller implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The other roller screens live in group fish; routes are split by the first path segment, not
    // by package.
    atlas.put("/roller/deviceInit", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_roller.init.FishRollerInitActivity.class, "/roller/deviceInit", "roller", null, -1, -2147483648));
  }
}
