/*
 * Fills a caller-supplied map with eleven route group names, each paired with the class that holds
 * that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the app, in the shape arouter-compiler writes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Adds to the given map instead of returning a new one. Keys other than these eleven are left as
   * they are, and put replaces any value already stored under one of them.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("devices", ARouter$$Group$$devices.class);
    routes.put("fish", ARouter$$Group$$fish.class);
    routes.put("glass", ARouter$$Group$$glass.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("lura", ARouter$$Group$$lura.class);
    routes.put("roller", ARouter$$Group$$roller.class);
    routes.put("spot", ARouter$$Group$$spot.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
