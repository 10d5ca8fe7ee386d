/*
 * Backend stand-in (not part of the app): the community's state for one run (posts, likes,
 * favourites, follows, comments, releases, equipment), one Store area shared by the routes of
 * HomeApi and CommunityApi.
 */
package com.mivito.host.backend

class CommunityState {

    /** A hall-of-fame topic a post takes part in. */
    class Topic(val id: Int, val title: String, val name: String, val content: String)

    /** A catch posted to the feed. */
    class Post(val id: Int, val uid: Int) {
        var fishImg = ""
        var fishLength = 0.0
        var fishSpecies = ""
        var catchContent = ""
        var province = ""
        var city = ""
        var createTime = System.currentTimeMillis()
        var forwardCount = 0
        val topics = ArrayList<Topic>()
    }

    class Comment(val id: Int, val postId: Int, val uid: Int, val content: String)

    /** Fish released back ([number] of them) by a user. */
    class Release(val id: Int, val uid: Int, val number: Int)

    /** One item of a user's equipment warehouse. */
    class Equipment(val id: Int, val uid: Int)

    val posts = ArrayList<Post>()
    val comments = ArrayList<Comment>()
    /** (post id, user id) */
    val likes = HashSet<Pair<Int, Int>>()
    /** (post id, user id) */
    val collects = HashSet<Pair<Int, Int>>()
    /** (follower id, followed id) */
    val follows = HashSet<Pair<Int, Int>>()
    val releases = ArrayList<Release>()
    val equipment = ArrayList<Equipment>()

    fun follows(follower: Int, followed: Int) = (follower to followed) in follows
}
