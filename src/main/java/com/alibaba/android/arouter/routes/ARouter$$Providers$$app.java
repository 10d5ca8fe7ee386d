/*
 * Indexes the two provider services by the fully qualified name of their interface, so ARouter can
 * return one when asked for it by class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The services of the app found by their interface, in the shape arouter-compiler writes.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each entry repeats the path and group of its route in the home or login group tables.
    providers.put("com.mivito.common.biz_home.HomeService", RouteMeta.build(RouteType.PROVIDER, com.mivito.biz_home.service.HomeServiceImpl.class, "/home/home_service", "home", null, -1, -2147483648));
    providers.put("com.mivito.common.biz_user.service.LoginService", RouteMeta.build(RouteType.PROVIDER, com.mivito.biz_user.login.LoginServiceImpl.class, "/login/login_service", "login", null, -1, -2147483648));
  }
}
