/*
 * Registers the single route of group "devices", opening ScanDevicesActivity with no extras to
 * inject.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "devices", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$devices implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path's first segment must equal the group argument, since ARouter picks the group table
    // from it.
    atlas.put("/devices/scan/main", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_search.scan.ScanDevicesActivity.class, "/devices/scan/main", "devices", null, -1, -2147483648));
  }
}
