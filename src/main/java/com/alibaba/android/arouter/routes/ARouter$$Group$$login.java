/*
 * Registers LoginServiceImpl as a provider at /login/login_service, reachable by this path or
 * through its interface entry in the providers table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "login", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and group here must stay in step with that providers entry.
    atlas.put("/login/login_service", RouteMeta.build(RouteType.PROVIDER, com.mivito.biz_user.login.LoginServiceImpl.class, "/login/login_service", "login", null, -1, -2147483648));
  }
}
