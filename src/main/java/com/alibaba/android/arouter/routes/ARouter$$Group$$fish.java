/*
 * Maps five paths of group "fish" to activities for settings, the roller detail and online
 * screens, the toss record and the weather detail; none of them takes extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "fish", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$fish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths need not mirror packages: /fish/home/setting opens an activity from the setting
    // package and /fish/roller/online one from setting.params.
    atlas.put("/fish/home/setting", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_roller.setting.FishSettingActivity.class, "/fish/home/setting", "fish", null, -1, -2147483648));
    atlas.put("/fish/roller/main", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_roller.main.RollerDetailActivity.class, "/fish/roller/main", "fish", null, -1, -2147483648));
    atlas.put("/fish/roller/online", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_roller.setting.params.RollerOnLineActivity.class, "/fish/roller/online", "fish", null, -1, -2147483648));
    // The path says tossRecord while the class is Top30RecordActivity, so callers must use the
    // path string exactly, case included.
    atlas.put("/fish/roller/tossRecord", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_roller.top.Top30RecordActivity.class, "/fish/roller/tossRecord", "fish", null, -1, -2147483648));
    atlas.put("/fish/roller/weather", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_fish_roller.weather.WeatherDetailActivity.class, "/fish/roller/weather", "fish", null, -1, -2147483648));
  }
}
