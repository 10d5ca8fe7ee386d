/*
 * Registers the three activities of group "app" under their paths, so ARouter can open them once a
 * path in this group is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "app", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/about", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_user.about.AboutActivity.class, "/app/about", "app", null, -1, -2147483648));
    atlas.put("/app/message", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_user.msg.MessageActivity.class, "/app/message", "app", null, -1, -2147483648));
    // The map lists the fields filled from the launching extras and a type code for each; the
    // three here share one code.
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_user.setting.SettingActivity.class, "/app/setting", "app", new java.util.HashMap<String, Integer>(){{put("mPhoneNumber", 8); put("mAvatarUrl", 8); put("mNickName", 8); }}, -1, -2147483648));
  }
}
