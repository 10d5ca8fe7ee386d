/*
 * Registers HomeServiceImpl as a provider at /home/home_service, so it can be fetched by this path
 * as well as by its interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "home", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route yields a service object rather than opening a screen.
    atlas.put("/home/home_service", RouteMeta.build(RouteType.PROVIDER, com.mivito.biz_home.service.HomeServiceImpl.class, "/home/home_service", "home", null, -1, -2147483648));
  }
}
