/*
 * Shows a bottom dialog for taking a photo with the camera or picking one image from the gallery,
 * both through PictureSelector. The camera choice first requests CAMERA permission through
 * PermissionX, with a reason dialog, and opens the camera only if the permission is granted. Each
 * path delivers its result to its own listener. The listener calls takeSuccess for logging, then
 * takePhotoSuccess or takeGallerySuccess, which subclasses override to use the image.
 */
package com.mivito.common.ui.activity

import android.Manifest

import com.mivito.common.R
import com.mivito.common.engine.CoilEngine
import com.mivito.common.engine.ImageFileCompressEngine
import com.mivito.common.engine.MySandBoxFileEngine
import com.mivito.common.ui.dialog.CheckBottomDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.StringUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.permissionx.guolindev.PermissionX

/**
 * 拍照/相册
 */
open class BaseTakePhotoActivity : BaseActivity() {

    /**
     * Position 0 is the first text (camera) and position 1 the second (gallery). Any other
     * position only dismisses the dialog.
     */
    fun showTakePhotoDialog() {
        val dialog: CheckBottomDialog = CheckBottomDialog.newInstance().setOneText(StringUtils.getString(R.string.dialog_take_photo))
            .setTwoText(StringUtils.getString(R.string.dialog_take_gallery)).setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(baseDialog: BaseDialog, position: Int) {
                    when (position) {
                        0 -> {
                            // With explainReasonBeforeRequest, the reason dialog built below is
                            // shown before the system permission prompt.
                            PermissionX.init(this@BaseTakePhotoActivity).permissions(Manifest.permission.CAMERA).explainReasonBeforeRequest()
                                .onExplainRequestReason { scope, deniedList ->
                                    val message = "Tidewell 该功能需要拍照权限才能正常使用"
                                    scope.showRequestReasonDialog(
                                        deniedList,
                                        message,
                                        StringUtils.getString(R.string.dialog_bt_permission_allow),
                                        StringUtils.getString(R.string.dialog_bt_permission_deny)
                                    )
                                }.request { allGranted, _, _ ->
                                    if (allGranted) {
                                        // The dialog below is dismissed as soon as the request
                                        // starts, not after its result, so a denial leaves no
                                        // dialog and no further action.
                                        takePhoto()
                                    }
                                }
                        }
                        1 -> {
                            // The gallery path asks for no permission here and opens the picker at
                            // once.
                            takeGallery()
                        }
                    }
                    baseDialog.dismiss()
                }
            })
        dialog.show(supportFragmentManager)
    }

    /**
     * Listener for camera results. takeSuccess runs before takePhotoSuccess, and the result may be
     * null. A cancel only logs.
     */
    private val mOnPhotoResultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            takeSuccess(result)
            takePhotoSuccess(result)
        }

        override fun onCancel() {
            LogUtils.et(TAG, "take photo cancel")
        }
    }
    /**
     * Listener for gallery results. It works like the camera listener but ends in
     * takeGallerySuccess.
     */
    private val mOnGalleryResultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            takeSuccess(result)
            takeGallerySuccess(result)
        }

        override fun onCancel() {
            LogUtils.et(TAG, "take gallery cancel")
        }
    }

    /**
     * Both hooks do nothing by default. A gallery result holds at most one item because
     * setMaxSelectNum(1) is set.
     */
    protected open fun takePhotoSuccess(result: ArrayList<LocalMedia>?) {}
    protected open fun takeGallerySuccess(result: ArrayList<LocalMedia>?) {}

    /**
     * The captured image goes through the same compress and sandbox engines as a gallery pick,
     * then reaches the photo listener.
     */
    private fun takePhoto() {
        // 进入相机
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MySandBoxFileEngine())
            .forResult(mOnPhotoResultCallbackListener)
    }

    /**
     * Selection is limited to one image. CoilEngine loads the previews inside the picker, and
     * results go to the gallery listener.
     */
    private fun takeGallery() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MySandBoxFileEngine())
            .forResult(mOnGalleryResultCallbackListener)
    }

    /**
     * Only logs each item's paths, compress and crop flags, sizes and formatted file size. A null
     * list logs nothing. An override replaces this logging and still runs before the matching
     * success hook.
     */
    protected open fun takeSuccess(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            for (media in result) {
                LogUtils.it(TAG, "初始路径:" + media.path)
                LogUtils.it(TAG, "绝对路径:" + media.realPath)
                LogUtils.it(TAG, "最佳路径:" + media.availablePath)
                LogUtils.it(TAG, "是否压缩:" + media.isCompressed())
                LogUtils.it(TAG, "压缩:" + media.compressPath)
                LogUtils.it(TAG, "是否裁剪:" + media.isCut())
                LogUtils.it(TAG, "裁剪路径:" + media.cutPath)
                LogUtils.it(TAG, "是否开启原图:" + media.isOriginal())
                LogUtils.it(TAG, "原图路径:" + media.originalPath)
                LogUtils.it(TAG, "沙盒路径:" + media.getSandboxPath())
                LogUtils.it(TAG, "水印路径:" + media.getWatermarkPath())
                LogUtils.it(TAG, "视频缩略图:" + media.getVideoThumbnailPath())
                LogUtils.it(TAG, "原始宽高: " + media.width + "x" + media.height)
                LogUtils.it(TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
                LogUtils.it(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            }
        }
    }
}
