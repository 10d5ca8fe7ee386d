/*
 * Binds a flat list of MultiDynamicEntity items to two row layouts in a comment list, picking the
 * layout from each item's itemType. The init block links type 1 to the children layout and type 2
 * to the comment layout. convert then sends each row to the binder whose view ids belong to that
 * layout. Both binders fill the avatar, name, time and text in the same way, so each entity needs
 * avatar, nickName, createTime and commentContent whatever its type.
 */
package com.mivito.biz_community.dynamic.adapter

import android.widget.ImageView

import coil.load
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.MultiDynamicEntity

/**
 * <pre>
 *     desc  : 动态详情 评论适配器
 * </pre>
 */
class CommentAdapter :
    BaseMultiItemQuickAdapter<MultiDynamicEntity, BaseViewHolder>(null) {

    companion object {
        /**
         * Items of type 1 are inflated from adapter_children, so bindCommentParent uses the
         * children_* view ids.
         */
        const val COMMENT_DATA = 1
        /**
         * Items of type 2 are inflated from adapter_comment, so bindCommentChild uses the
         * comment_* view ids.
         */
        const val COMMENT_CHILDREN = 2
    }

    init {
        // The types must be registered before any row is created, because the adapter looks up
        // each item's layout from this mapping.
        addItemType(COMMENT_DATA, R.layout.adapter_children)
        addItemType(COMMENT_CHILDREN, R.layout.adapter_comment)
    }

    override fun convert(holder: BaseViewHolder, item: MultiDynamicEntity) {
        when (item.itemType) {
            // The branches match the literal values of COMMENT_DATA and COMMENT_CHILDREN. Any
            // other itemType binds nothing.
            1 -> {
                bindCommentParent(holder, item)
            }
            2 -> {
                bindCommentChild(holder, item)
            }
        }
    }

    /**
     * bind 父类条目数据
     * @param holder
     * @param item
     */
    private fun bindCommentParent(holder: BaseViewHolder, item: MultiDynamicEntity) {
        //展示头像
        item.avatar?.let {
           // This only runs when avatar is non-null, so a null avatar leaves the image view
           // untouched. The image is cropped to a circle, and the logo shows while it loads and if
           // the load fails.
           holder.getView<ImageView>(R.id.children_img).load(it) {
                transformations(CircleCropTransformation())
                error(R.mipmap.ic_logo_white_round)
                placeholder(R.mipmap.ic_logo_white_round)
            }
        }
        holder.setText(R.id.children_name, item.nickName)
        holder.setText(R.id.children_time, item.createTime)
        holder.setText(R.id.children_text, item.commentContent)
    }

    /**
     * bind 第二栏目数据
     * @param holder
     * @param item
     */
    private fun bindCommentChild(holder: BaseViewHolder, item: MultiDynamicEntity) {
        // The avatar is handled the same way as in the parent row, but on the comment_img view of
        // adapter_comment.
        item.avatar?.let {
           holder.getView<ImageView>(R.id.comment_img).load(it) {
                transformations(CircleCropTransformation())
                error(R.mipmap.ic_logo_white_round)
                placeholder(R.mipmap.ic_logo_white_round)
            }
        }
        holder.setText(R.id.comment_name, item.nickName)
        holder.setText(R.id.comment_time, item.createTime)
        holder.setText(R.id.comment_text, item.commentContent)
    }

}
