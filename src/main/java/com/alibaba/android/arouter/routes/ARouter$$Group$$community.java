/*
 * Maps each path of group "community" to the activity it opens, covering feeds, equipment and bait
 * screens, a hall of fame, people, profiles, posting, reports, samples, search and skills. ARouter
 * calls loadInto when a path starting with /community is first looked up and keeps the filled map;
 * each entry repeats its path and group so the stored meta matches its key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "community", in the shape arouter-compiler writes.
 */
public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Each put keys by the full path; a second put with the same path would replace the first, so
   * every path here must stay unique, while the activity classes may share simple names across
   * packages.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A non-null map names the fields the activity reads from its launch extras and, for each, a
    // type code that picks how the value is read; null means the activity takes none.
    atlas.put("/community/dynamic", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.dynamic.DynamicActivity.class, "/community/dynamic", "community", new java.util.HashMap<String, Integer>(){{put("dynamicQuery", 3); }}, -1, -2147483648));
    // All entries are RouteType.ACTIVITY with priority -1 and extra Integer.MIN_VALUE, the values
    // left when a route declares neither.
    atlas.put("/community/equipment", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.EquipmentActivity.class, "/community/equipment", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/bait", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.BaitActivity.class, "/community/equipment/bait", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/baitlist", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.BaitListActivity.class, "/community/equipment/baitlist", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/choice", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.ChoiceActivity.class, "/community/equipment/choice", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/control", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.ControlBaitActivity.class, "/community/equipment/control", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/details", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.EquipmentDetailsActivity.class, "/community/equipment/details", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/my", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.MyEquipmentActivity.class, "/community/equipment/my", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/newadd", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.NewAddActivity.class, "/community/equipment/newadd", "community", null, -1, -2147483648));
    atlas.put("/community/equipment/other", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.equipment.OtherActivity.class, "/community/equipment/other", "community", null, -1, -2147483648));
    atlas.put("/community/hallfame", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.hallfame.HallFameActivity.class, "/community/hallfame", "community", null, -1, -2147483648));
    // Two activities named RuleActivity, in the hallfame and people packages, are told apart only
    // by their fully qualified class names and their paths.
    atlas.put("/community/hallfame/rule", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.hallfame.RuleActivity.class, "/community/hallfame/rule", "community", null, -1, -2147483648));
    atlas.put("/community/people", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.people.PeopleRActivity.class, "/community/people", "community", null, -1, -2147483648));
    atlas.put("/community/people/introduction", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.people.IntroductionActivity.class, "/community/people/introduction", "community", null, -1, -2147483648));
    // mPeriods shares code 3 with dynamicQuery, dynValue and mVisits, so all four are read from
    // the extras in the same way.
    atlas.put("/community/people/periods", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.people.PeriodsActivity.class, "/community/people/periods", "community", new java.util.HashMap<String, Integer>(){{put("mPeriods", 3); }}, -1, -2147483648));
    atlas.put("/community/people/rule", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.people.RuleActivity.class, "/community/people/rule", "community", null, -1, -2147483648));
    // /community/profile and /community/profile/dyn are separate keys; ARouter looks up the whole
    // path, not a prefix, so the longer path does not fall back to ProfileActivity.
    atlas.put("/community/profile", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.profile.ProfileActivity.class, "/community/profile", "community", null, -1, -2147483648));
    atlas.put("/community/profile/dyn", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.profile.MyDynamicActivity.class, "/community/profile/dyn", "community", new java.util.HashMap<String, Integer>(){{put("dynValue", 3); }}, -1, -2147483648));
    atlas.put("/community/profile/fans", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.profile.MyFansActivity.class, "/community/profile/fans", "community", null, -1, -2147483648));
    atlas.put("/community/releasedyn/release", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.releasedyn.ReleaseDynActivity.class, "/community/releasedyn/release", "community", null, -1, -2147483648));
    atlas.put("/community/report", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.report.ReportActivity.class, "/community/report", "community", null, -1, -2147483648));
    // The map keys are the names a caller must use for the extras, here the same as the field
    // names such as mHrefUrl.
    atlas.put("/community/sample/details", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.sample.DetailsActivity.class, "/community/sample/details", "community", new java.util.HashMap<String, Integer>(){{put("mName", 8); put("mImgUrl", 8); put("mDetails", 8); put("mHrefUrl", 8); }}, -1, -2147483648));
    atlas.put("/community/sample/sample", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.sample.SampleActivity.class, "/community/sample/sample", "community", null, -1, -2147483648));
    atlas.put("/community/search", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.search.SearchActivity.class, "/community/search", "community", null, -1, -2147483648));
    atlas.put("/community/skill", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.skill.SkillActivity.class, "/community/skill", "community", null, -1, -2147483648));
    // Maps may mix codes: mVisits uses 3 while mSkillTitle and mCreateTime use 8, so the caller
    // must put each extra with the matching type.
    atlas.put("/community/skill/details", RouteMeta.build(RouteType.ACTIVITY, com.mivito.biz_community.skill.SkillDetailsActivity.class, "/community/skill/details", "community", new java.util.HashMap<String, Integer>(){{put("mVisits", 3); put("mSkillTitle", 8); put("mCreateTime", 8); }}, -1, -2147483648));
  }
}
