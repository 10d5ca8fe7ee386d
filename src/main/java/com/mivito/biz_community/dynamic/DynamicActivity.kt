/*
 * Shows one community post and its comment thread, and lets the viewer follow the author, like,
 * share, comment, reply, and report or delete the post. onCreate injects dynamicQuery, asks the
 * two view models for the post info and the comments, registers observers, builds the comment list
 * and wires the click handlers. Each action only sends a request. Its success observer re-requests
 * the post info, and for comments also the comment list, and those observers then redraw the page.
 * Comment input goes through a bottom PopupWindow whose view is inflated once and whose window is
 * rebuilt after the soft keyboard hides.
 */
package com.mivito.biz_community.dynamic

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityDynamicBinding
import com.mivito.biz_community.dynamic.adapter.CommentAdapter
import com.mivito.biz_community.model.CommentBody
import com.mivito.biz_community.model.CommentInsert
import com.mivito.biz_community.model.LabelEntity
import com.mivito.biz_community.model.MultiDynamicEntity
import com.mivito.biz_community.search.SearchViewModel
import com.mivito.biz_community.search.adapter.LabelAdapter
import com.mivito.common.biz_home.AutoLineFeedLayoutManager
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.CheckBottomDialog
import com.mivito.common.ui.dialog.ShareDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_ability.share.ShareUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_DYNAMIC)
@AndroidEntryPoint
class DynamicActivity : Hilt_DynamicActivity() {

    /**
     * Created on demand in showPopupComment and reused while it exists. The keyboard-hide listener
     * sets it back to null, so the next opening builds a new window around the same popupView.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated once and kept for the activity's life, so text typed into its EditText survives
     * between openings unless showPopupComment clears it.
     */
    private var popupView: View? = null

    private lateinit var rlInputContainer: RelativeLayout

    /**
     * Post id taken from the route extras by RouteUtils.inject. It drives dynamicInfo,
     * commentDetail, fabulousClick and commentInsert. It stays 0 when the extra is absent, and
     * every !! on it throws if it is null.
     */
    @Autowired
    @JvmField
    var dynamicQuery: Int? = 0


    /**
     * Trimmed text of the latest submit; an empty value blocks the request.
     */
    private var nInputContentText: String? = null

    private lateinit var btnSubmit: TextView
    private lateinit var inputComment: EditText
    private var mKeyBoardListener: SoftKeyBoardListener? = null

    private lateinit var mInputManager: InputMethodManager//软键盘管理类

    /**
     * The first access inflates the layout and calls setContentView. In onCreate that first access
     * is initView's use of dynCommentRe. NONE mode adds no locking, so it is meant to be read from
     * the main thread only.
     */
    private val mBinding: ActivityDynamicBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDynamicBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            // data binding layouts follow this activity's lifecycle
            (binding as ViewBinding).let { if (it is ViewDataBinding) it.lifecycleOwner = this }
        }
    }

    /**
     * Handles comments and forwarding, while searchViewModel below handles post info, follow, like
     * and delete.
     */
    internal val mViewModel: DynamicViewModel by viewModels()
    internal val searchViewModel: SearchViewModel by viewModels()

    private lateinit var commentAdapter: CommentAdapter

    /**
     * One list instance, cleared and refilled on each comment load and handed to
     * commentAdapter.setList.
     */
    private val mData = mutableListOf<MultiDynamicEntity>()

    /**
     * Copied from result.isMyself. It is 0 until the first post info arrives, so the menu offers
     * report until then.
     */
    private var misOneself = 0
    /**
     * Post id as returned by the server. It is used for the share link, forwardClick, report and
     * delete, and stays 0 until the first dynamicInfo success.
     */
    internal var mDynFishId = 0

    /**
     * Label for the single option of the right-hand menu dialog.
     */
    private var mReportOrDel = ""

    /**
     * Holds the author's uid from the dynamic info (result.uid); it is sent as "mUserId" to the
     * profile page and to followClick.
     */
    private var mAuthorUid: Int = 0

    /**
     * Post text. It is the share text, and its length picks the expandable or the plain view.
     */
    internal var mDynamicContent = ""

    private var mAvatarUrl = ""

    /**
     * Post photo URL. While it is empty, tapping the photo does nothing.
     */
    private var mFishUrl = ""

    /**
     * Rebuilt on each post-info load. The first entry is species plus length plus "cm", followed
     * by each non-empty topic content.
     */
    val mLabelList = mutableListOf<LabelEntity>()

    /**
     * Order matters: inject sets dynamicQuery before initData reads it, and initView creates
     * commentAdapter before initEvent attaches its item listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        initData()
        initObserver()
        initView()
        initEvent()
    }

    private fun initEvent() {
        // An empty nickname opens the popup for a new top-level comment on the post.
        mBinding.detailPageDoComment.singleClick {
            showPopupComment("", 0)
        }
        mBinding.titleBar.setLeftImageViewListener {
            this.onBackPressed()
        }
        mBinding.titleBar.setRightImageViewListener {
            // misOneself is read at click time, so the menu follows the latest loaded post info.
            showIsOneselfDialog(misOneself)
        }
        mBinding.itemDynFollow.setOnClickListener {
            // The uid is 0 until post info has loaded. A success response re-requests the info so
            // the follow button redraws.
            searchViewModel.followClick(mAuthorUid)
        }
        mBinding.dynSeaCollect.setOnClickListener {
            // Like toggle keyed on dynamicQuery. On success the info reload swaps the icon and the
            // count.
            searchViewModel.fabulousClick(dynamicQuery!!)
        }
        mBinding.dynSeaShare.setOnClickListener {

        }
        // Tapping a comment or reply opens the popup as a reply to that entry. Reply versus new
        // comment is chosen only by a non-empty nickname, so an entry with an empty nickName posts
        // a new comment instead.
        commentAdapter.setOnItemClickListener { adapter, _, position ->
            val multiDynamicEntity = adapter.data[position] as MultiDynamicEntity
            var nickName = multiDynamicEntity.nickName
            var commentId = multiDynamicEntity.commentId
            showPopupComment(nickName, commentId)
        }
        // When the keyboard closes, the popup is dismissed and dropped, so the next
        // showPopupComment creates a fresh PopupWindow.
        mKeyBoardListener = SoftKeyBoardListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {}
                override fun keyBoardHide(height: Int) {
                    if (popupWindow != null) {
                        if (popupWindow!!.isShowing) {
                            popupWindow!!.dismiss()
                        }
                        popupWindow = null
                    }
                }
            })

        // The comment-count button opens the same top-level comment input as the bottom bar.
        mBinding.dynSeaFabulous.setOnClickListener {
            showPopupComment("", 0)
        }

        // This replaces the empty listener set above, because a View keeps a single click
        // listener.
        mBinding.dynSeaShare.setOnClickListener {
            // Dialog positions 0, 1 and 2 are passed unchanged as shareUrl's third argument. Each
            // one also reports a forward, whose success refreshes the post info.
            ShareDialog.newInstance()
                .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                    override fun onCheck(dialog: BaseDialog, position: Int) {
                        when (position) {
                            0 -> {
                                ShareUtils(this@DynamicActivity).shareUrl(
                                    "https://app.fishing-community.example/html/dynamic?dynamicId=${mDynFishId}",
                                    mDynamicContent,
                                    0
                                )
                                mViewModel.forwardClick(mDynFishId)
                            }
                            1 -> {
                                ShareUtils(this@DynamicActivity).shareUrl(
                                    "https://app.fishing-community.example/html/dynamic?dynamicId=${mDynFishId}",
                                    mDynamicContent,
                                    1
                                )
                                mViewModel.forwardClick(mDynFishId)
                            }
                            2 -> {
                                ShareUtils(this@DynamicActivity).shareUrl(
                                    "https://app.fishing-community.example/html/dynamic?dynamicId=${mDynFishId}",
                                    mDynamicContent,
                                    2
                                )
                                mViewModel.forwardClick(mDynFishId)
                            }
                        }
                    }
                }).show(supportFragmentManager)
        }
        // Tapping the avatar opens the author's profile, passing the uid as "mUserId".
        mBinding.itemDynImg.singleClick {
            val bundle = Bundle()
            bundle.putInt("mUserId", mAuthorUid)
            RouteUtils.startActivity(this, bundle, "/community/profile")
        }
        mBinding.dynPhoto.singleClick {
            if (mFishUrl.isNotEmpty()) {
                BigPhotoActivity.start(this, mFishUrl)
            }
        }
    }
    /**
     * 0 selects report and 1 selects delete. Any other value leaves the previous label, and the
     * click then only dismisses the dialog.
     */
    private fun showIsOneselfDialog(misOneself: Int) {
        when (misOneself) {
            0 -> {
                mReportOrDel = "举报"
            }
            1 -> {
                mReportOrDel = "删除"
            }
        }
        CheckBottomDialog.newInstance().setVisibility(true).setOneText(mReportOrDel)
            .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                // The clicked position is ignored; the branch depends only on misOneself.
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    when (misOneself) {
                        0 -> {
                            val bundle = Bundle()
                            bundle.putInt("mDynamicId",mDynFishId)
                            // The report page receives the server post id under "mDynamicId".
                            RouteUtils.startActivity(this@DynamicActivity,bundle,"/community/report")
                        }
                        1 -> {
                            // On success, mDynamicDelObserver finishes this activity.
                            searchViewModel.dynamicDel(mDynFishId)
                        }
                    }
                    dialog.dismiss()
                }
            }).show(supportFragmentManager)
    }

    /**
     * Only Success results are handled; every other result is dropped without feedback. Each
     * success either redraws the page or re-requests data.
     */
    private fun initObserver() {
        mViewModel.mCommentDetailObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    mData.clear()
                    // Flattens the thread so each top-level comment (itemType 1) is followed by
                    // its replies (itemType 2). For example, comments with 2 and 0 replies yield 4
                    // rows typed 1, 2, 2, 1.
                    for (i in result.indices) {
                        val childMultiDynamicEntity = MultiDynamicEntity()
                        childMultiDynamicEntity.userId=result[i].uid
                        childMultiDynamicEntity.avatar = result[i].avatarUrl
                        childMultiDynamicEntity.nickName = result[i].userName
                        childMultiDynamicEntity.commentId = result[i].id
                        childMultiDynamicEntity.commentContent = result[i].comments
                        childMultiDynamicEntity.createTime = result[i].createTime
                        childMultiDynamicEntity.itemType = 1
                        mData.add(childMultiDynamicEntity)
                        for (j in result[i].childCommentList.indices) {
                            val dynamicEntity = MultiDynamicEntity()
                            dynamicEntity.userId=result[i].childCommentList[j].uid
                            dynamicEntity.avatar = result[i].childCommentList[j].avatarUrl
                            dynamicEntity.nickName = result[i].childCommentList[j].userName
                            dynamicEntity.commentId = result[i].childCommentList[j].id
                            dynamicEntity.commentContent =
                                result[i].childCommentList[j].comments
                            dynamicEntity.createTime = result[i].childCommentList[j].createTime
                            dynamicEntity.itemType = 2
                            mData.add(dynamicEntity)
                        }
                    }
                    commentAdapter.setList(mData)
                }
                else -> {}
            }
        }
        // A true follow result reloads the post info, which redraws the follow button from
        // isAttention.
        searchViewModel.mFollowClickObserver.observe(this, {
            when (it) {
                is ResultWrapper.Success -> {
                    val response = it.value
                    if (response) {
                        searchViewModel.dynamicInfo(dynamicQuery!!)
                    }
                }
                else -> {}
            }
        })
        // A new comment refreshes both the thread and the post info, so the comment count updates
        // too.
        mViewModel.mCommentInsertObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val response = it.value
                    if (response) {
                        mViewModel.commentDetail(dynamicQuery!!)
                        searchViewModel.dynamicInfo(dynamicQuery!!)
                    }
                }
                else -> {}
            }
        }
        // A reply refreshes the same two sources as a new comment.
        mViewModel.mCommentBodyObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val response = it.value
                    if (response) {
                        mViewModel.commentDetail(dynamicQuery!!)
                        searchViewModel.dynamicInfo(dynamicQuery!!)
                    }
                }
                else -> {}
            }
        }
        searchViewModel.mFabulousClickObserver.observe(this, {
            when (it) {
                is ResultWrapper.Success -> {
                    val response = it.value
                    if (response) {
                        searchViewModel.dynamicInfo(dynamicQuery!!)
                    }
                }
                else -> {}
            }
        })
        // This refresh uses mDynFishId, while the other refreshes use dynamicQuery.
        mViewModel.mForwardClickObserver.observe(this, {
            when (it) {
                is ResultWrapper.Success -> {
                    val response = it.value
                    if (response) {
                        searchViewModel.dynamicInfo(mDynFishId)
                    }
                }
                else -> {}
            }
        })
        // Redraws the whole header from one post-info result and stores the ids, URLs and text
        // that later clicks read.
        searchViewModel.mDynamicInfoObserver.observe(this, {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    mAuthorUid = result.uid
                    mDynFishId = result.id
                    mBinding.itemDynName.text = result.userName
                    misOneself = result.isMyself
                    mBinding.itemDynTime.text = result.createDate
                    mAvatarUrl = result.avatarUrl
                    mBinding.dynSeaShare.text = result.forwardCount.toString()
                    val avatarView: ImageView = mBinding.itemDynImg
                    val avatarLoader = Coil.imageLoader(avatarView.context)
                    val avatarRequest = ImageRequest.Builder(avatarView.context)
                        .transformations(CircleCropTransformation())
                        .error(R.mipmap.ic_logo_white_round)
                        .placeholder(R.mipmap.ic_logo_white_round)
                        .data(result.avatarUrl)
                        .target(avatarView)
                        .build()
                    avatarLoader.enqueue(avatarRequest)
                    mDynamicContent = result.catchContent
                    // Text over 50 characters goes to the expandable view. For example, 51
                    // characters use dynShowMore, while 50 show as plain text in dynShowNomore.
                    if (mDynamicContent.length > 50) {
                        mBinding.dynShowMore.visibility = View.VISIBLE
                        mBinding.dynShowNomore.visibility = View.GONE
                        mBinding.dynShowMore.setContent(mDynamicContent)
                    } else {
                        mBinding.dynShowMore.visibility = View.GONE
                        mBinding.dynShowNomore.visibility = View.VISIBLE
                        mBinding.dynShowNomore.text = mDynamicContent
                    }
                    // The follow button is hidden on the viewer's own post. INVISIBLE keeps its
                    // layout space.
                    if (result.isMyself == 0) {
                        mBinding.itemDynFollow.visibility = View.VISIBLE
                    } else {
                        mBinding.itemDynFollow.visibility = View.INVISIBLE
                    }
                    // 0 shows the follow style and 1 the followed style. Any other value keeps
                    // whatever the button showed before.
                    when (result.isAttention) {
                        0 -> {
                            mBinding.itemDynFollow.text = "关注"
                            mBinding.itemDynFollow.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_white
                                )
                            )
                            mBinding.itemDynFollow.setBackgroundResource(R.drawable.shape_rect_5bba_r2)
                        }
                        1 -> {
                            mBinding.itemDynFollow.text = "已关注"
                            mBinding.itemDynFollow.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_white
                                )
                            )
                            mBinding.itemDynFollow.setBackgroundResource(R.drawable.shape_rect_80cf_r4)
                        }
                    }
                    // likeFlag 0 or 1 picks the plain or highlighted icon. Any other value keeps
                    // the previous icon.
                    if (result.likeFlag==0) {
                        val drawable: Drawable = resources.getDrawable(R.mipmap.ic_home_commentnumber)
                        mBinding.dynSeaCollect.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null, null, null
                        )
                    } else if (result.likeFlag==1) {
                        val drawable: Drawable = resources.getDrawable(R.mipmap.ic_home_commentnumber_on)
                        mBinding.dynSeaCollect.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null, null, null
                        )
                    }
                    mBinding.dynSeaShare.text = result.forwardCount.toString()
                    mBinding.dynSeaFabulous.text = result.commentCount.toString()
                    mBinding.dynSeaCollect.text = result.likeCount.toString()
                    // The location shows as "#province city" only when province is non-empty, even
                    // if city is empty.
                    if (result.province.isNotEmpty()) {
                        mBinding.dynamicCity.visibility = View.VISIBLE
                        mBinding.dynamicCity.text = "#${result.province} ${result.city}"
                    } else {
                        mBinding.dynamicCity.visibility = View.GONE
                    }
                    mFishUrl = result.fishImg
                    val photoView: ImageView = mBinding.dynPhoto
                    val photoLoader = Coil.imageLoader(photoView.context)
                    val photoRequest = ImageRequest.Builder(photoView.context)
                        .transformations(RoundedCornersTransformation(5f, 5f, 5f, 5f))
                        .error(R.mipmap.ic_photo_wrong)
                        .placeholder(R.mipmap.ic_photo_wrong)
                        .data(result.fishImg)
                        .target(photoView)
                        .build()
                    photoLoader.enqueue(photoRequest)
                    mLabelList.clear()
                    val fishSpecies = result.fishSpecies
                    val fishLength = result.fishLength
                    val labelEntity = LabelEntity()
                    // The species and the length are joined with no space and then "cm" is added.
                    // For example, "Carp" and 30 give "Carp30cm".
                    labelEntity.labelList=fishSpecies + fishLength + "cm"
                    mLabelList.add(labelEntity)
                    // The !! throws if the topic list is null.
                    val hofTopicDraftAppVoList = result.hofTopicDraftAppVoList!!
                    for ( i in hofTopicDraftAppVoList.indices){
                        // Topics with empty content produce no label.
                        if (hofTopicDraftAppVoList[i].content.isNotEmpty()){
                            val labelEntity1 = LabelEntity()
                            labelEntity1.labelList=hofTopicDraftAppVoList[i].content
                            mLabelList.add(labelEntity1)
                        }
                    }

                    // Each reload installs a new adapter and layout manager on the label list.
                    val labelAdapter = LabelAdapter()
                    val autoLineFeedLayoutManager = AutoLineFeedLayoutManager()
                    mBinding.dynRodRecycler.layoutManager = autoLineFeedLayoutManager
                    mBinding.dynRodRecycler.adapter = labelAdapter
                    labelAdapter.setList(mLabelList)
                }
                else -> {}
            }
        })
        searchViewModel.mDynamicDelObserver.observe(this, {
            when (it) {
                is ResultWrapper.Success -> {
                    val result = it.value
                    if (result) {
                        finish()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Both requests need the injected dynamicQuery; the !! throws if it is null.
     */
    private fun initData() {
        searchViewModel.dynamicInfo(dynamicQuery!!)
        mViewModel.commentDetail(dynamicQuery!!)
    }

    /**
     * Must run before initEvent, which attaches a listener to commentAdapter.
     */
    private fun initView() {
        commentAdapter = CommentAdapter()
        mBinding.dynCommentRe.layoutManager = LinearLayoutManager(this@DynamicActivity)
        mBinding.dynCommentRe.setHasFixedSize(true)
        mBinding.dynCommentRe.adapter = commentAdapter
    }

    /**
     * Pads the title bar below the status bar and uses dark status-bar icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }
    private fun showPopupComment(nickName: String, commentId: Int) {
        if (popupView == null) {
            popupView =
                LayoutInflater.from(this@DynamicActivity)
                    .inflate(R.layout.item_comment_popupwindow, null)
        }
        inputComment = popupView!!.findViewById(R.id.et_discuss)
        btnSubmit = popupView!!.findViewById<Button>(R.id.btn_confirm)
        inputComment.requestFocus()
        // A reply keeps any leftover text and only changes the hint. A new comment clears the text
        // and uses the empty nickName as the hint.
        if (nickName.isNotEmpty()) {
            val span = SpannableString("@$nickName")
            inputComment.hint = span
        } else {
            inputComment.setText("")
            inputComment.hint = nickName
        }
        rlInputContainer = popupView!!.findViewById(R.id.rl_input_container)
        // Shows the keyboard 100 ms later on the timer's background thread, after the popup below
        // has been shown. Each call starts a new Timer.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // First assigned here, after the delay; the dismiss and close listeners below read
                // it.
                mInputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                mInputManager.showSoftInput(inputComment, InputMethodManager.SHOW_FORCED)
                mInputManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }, 100)
        // Reuses the existing window unless the keyboard-hide listener has cleared it.
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                false
            )
        }
        popupWindow!!.isTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        // ACTION_OUTSIDE events dismiss the popup. Returning false still lets the window handle
        // the touch.
        popupWindow!!.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow!!.dismiss()
            }
            false
        }
        popupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        // This overwrites the line above, so ADJUST_RESIZE is the mode that applies.
        popupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow!!.showAtLocation(popupView, Gravity.BOTTOM, 0, 0)
        popupWindow!!.update()
        // Closing the popup in any way also hides the keyboard.
        popupWindow!!.setOnDismissListener {
            mInputManager.hideSoftInputFromWindow(inputComment.windowToken, 0)
        }
        // Tapping the container hides the keyboard and closes the popup.
        rlInputContainer.setOnClickListener {
            mInputManager.hideSoftInputFromWindow(inputComment.windowToken, 0)
            popupWindow!!.dismiss()
        }

        (btnSubmit as Button).setOnClickListener {
            // The text is trimmed, so input made only of spaces counts as empty and gets the
            // toast.
            nInputContentText = inputComment.text.toString().trim()
            if (nInputContentText != null && nInputContentText != "") {
                if (nickName.isNotEmpty()) {
                    // A reply is keyed by the tapped comment's id, and a new comment by the post's
                    // dynamicQuery. Success observers then reload the thread and the post info.
                    mViewModel.commentBody(CommentBody(nInputContentText.toString(), commentId))//回复的评论id
                } else {
                    mViewModel.commentInsert(CommentInsert(nInputContentText.toString(), dynamicQuery!!))//动态id
                }
                //收起键盘
                mInputManager.hideSoftInputFromWindow(inputComment.windowToken, 0)
                popupWindow!!.dismiss()
            } else {
                showToast("请输入评论")
            }
        }
    }
}
