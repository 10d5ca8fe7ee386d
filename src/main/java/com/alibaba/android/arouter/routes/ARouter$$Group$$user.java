/*
 * Registers two activity routes of group "user": profile editing and the record list at
 * /user/lura/record.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "user", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/edit/profile", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_user.edit.ProfileEditActivity.class, "/user/edit/profile", "user", null, -1, -2147483648));
    // Though its path mentions lura, this route belongs to group user, since only the first
    // segment selects the group.
    atlas.put("/user/lura/record", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_user.lura.record.MyLuraRecordActivity.class, "/user/lura/record", "user", null, -1, -2147483648));
  }
}
