/*
 * Holds the ARouter path strings that are passed as the destination to RouteUtils. Each value must
 * match the path in its target's @Route annotation. ARouter takes the first segment as the group,
 * so "/community/skill/details" falls in group community. A group's routes are loaded together on
 * the first navigation to any of its paths.
 */
package com.mivito.common.route

object RoutePath {

    //    ============================= Service ======================================
    const val LOGIN_SERVICE = "/login/login_service"

    /**
     * This path uses the same /group/name shape as LOGIN_SERVICE, but the two services fall in
     * separate groups, login and home.
     */
    const val HOME_SERVICE = "/home/home_service"


    //    ========================== App =============================================
    const val APP_MESSAGE = "/app/message"

    const val APP_SETTING = "/app/setting"

    const val APP_ABOUT = "/app/about"

    //    ========================== Location =======================================
    const val SPOT_ADD = "/spot/add"

    /**
     * Shares the spot group with SPOT_ADD, so both are registered when either is first opened.
     */
    const val SPOT_DETAIL = "/spot/detail"

    //    ========================== Culture =======================================
    const val COMMUNITY_HALL = "/community/hallfame"

    const val COMMUNITY_SKILL = "/community/skill"

    const val COMMUNITY_DYNAMIC = "/community/dynamic"

    /**
     * This path is three segments deep, yet its group is still community, because only the first
     * segment counts.
     */
    const val COMMUNITY_SKILL_DETAILS = "/community/skill/details"

    const val COMMUNITY_PROFILE = "/community/profile"

    const val COMMUNITY_DETAILS = "/community/sample/details"

    const val COMMUNITY_SAMPLE = "/community/sample/sample"

    const val COMMUNITY_RELEASE = "/community/releasedyn/release"


    const val COMMUNITY_RULE = "/community/hallfame/rule"

    /**
     * These three people routes nest under one prefix but stay in the single community group.
     */
    const val COMMUNITY_PEOPLE ="/community/people"
    const val COMMUNITY_PEOPLE_PERIODS ="/community/people/periods"
    const val COMMUNITY_PEOPLE_RULE ="/community/people/rule"

    const val COMMUNITY_PEOPLE_INTRODUCTION ="/community/people/introduction"

    /**
     * Despite its name, this path sits under /community/equipment, beside COMMUNITY_EQUIPMENT and
     * its child pages.
     */
    const val COMMUNITY_OTHER ="/community/equipment/other"

    const val COMMUNITY_EQUIPMENT ="/community/equipment"

    const val COMMUNITY_EQUIPMENTMY ="/community/equipment/my"


    const val COMMUNITY_EQUDETAILS ="/community/equipment/details"

    const val COMMUNITY_NEW ="/community/equipment/newadd"

    const val COMMUNITY_BAITLIST ="/community/equipment/baitlist"

    const val COMMUNITY_BAIT ="/community/equipment/bait"

    const val COMMUNITY_CHOICE ="/community/equipment/choice"

    const val COMMUNITY_CONTROL ="/community/equipment/control"

    const val COMMUNITY_FANS ="/community/profile/fans"

    /**
     * Starts a user group that is separate from community, even though it is listed among the
     * community routes.
     */
    const val USER_EDIT_PROFILE = "/user/edit/profile"

    //用户饵笼历史记录
    const val USER_LURA_RECORD = "/user/lura/record"

    const val COMMUNITY_DYN ="/community/profile/dyn"

    const val COMMUNITY_SEARCH ="/community/search"

    const val COMMUNITY_REPORT="/community/report"


    //    ========================== Equipment =======================================
    /**
     * 主界面
     */
    const val DEVICES_SCAN = "/devices/scan/main"

    //    ========================== fish =======================================
    /**
     * 鱼竿架设备初始化界面
     */
    const val FISH_ROLLER_INIT = "/roller/deviceInit"

    /**
     * This path is in the fish group, while FISH_ROLLER_INIT starts with roller, so roller init
     * and the other roller pages load as different groups.
     */
    const val FISH_ROLLER_WEATHER = "/fish/roller/weather"

    const val TOSS_RECORD = "/fish/roller/tossRecord"

    const val FISH_ROLLER_ONLINE = "/fish/roller/online"

    const val FISH_ROLLER_DETAIL = "/fish/roller/main"

    /**
     * 饵笼主界面
     */
    const val LURA_MAIN = "/lura/main"

    /**
     * 全局设置（首页保存数据到设置）
     */
    const val FISH_HOME_SETTING="/fish/home/setting"


    //    ========================== fish glass =======================================
    const val FISH_GLASS_INIT = "/glass/deviceInit"

    /**
     * Joins FISH_GLASS_INIT in the glass group, apart from every fish path.
     */
    const val FISH_GLASS_DETAIL = "/glass/detail"

}
