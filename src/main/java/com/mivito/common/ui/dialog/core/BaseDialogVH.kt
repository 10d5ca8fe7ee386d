/*
 * Wraps a dialog's root view and caches child lookups by ID in a SparseArray, so each view is
 * searched for only once. Every setter and binder goes through getView. Each click binder adapts
 * one of the callback interfaces so that a click passes the owning BaseDialog, plus a position or
 * trimmed text, to the callback. Instances come only from create, because the constructor is
 * private.
 */
package com.mivito.common.ui.dialog.core

import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mivito.lib_base.ext.singleClick

class BaseDialogVH private constructor(private val convertView: View) {

    private val views: SparseArray<View?> = SparseArray()

    /**
     * A failed lookup is cached as null and retried on the next call. A missing ID throws
     * NullPointerException at the !!, and the cast to T is unchecked.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return (view!!) as T
    }

    /**
     * Null text leaves the view's current text unchanged.
     */
    fun setText(viewId: Int, text: String?) {
        val view: TextView = getView(viewId)
        if (text != null) {
            view.text = text
        }
    }

    /**
     * The value goes straight to TextView.setTextColor, so it must be a resolved color int.
     */
    fun setTextColor(viewId: Int, colorId: Int) {
        val view: TextView = getView(viewId)
        view.setTextColor(colorId)
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        val view: View = getView(viewId)
        view.setBackgroundResource(resId)
    }


    /**
     * The value is passed as a color int, not as a resource ID.
     */
    fun setBackgroundColor(viewId: Int, colorId: Int) {
        val view: View = getView(viewId)
        view.setBackgroundColor(colorId)
    }

  fun setOnClickListener(viewId: Int, listener: View.OnClickListener?) {
        getView<View>(viewId).setOnClickListener(listener)
    }

    fun setOnViewClickListener(
        viewId: Int,
        listener: DialogInterface.OnClickListener?,
        dialog: BaseDialog
    ) {
        // A null listener still installs a click handler, and that handler does nothing.
        getView<View>(viewId).setOnClickListener { listener?.onClick(dialog) }
    }
    fun setOnViewClickListener(viewId: Int, listener: ((BaseDialog)->Unit), dialog: BaseDialog) {
        getView<View>(viewId).setOnClickListener { listener(dialog) }
    }

    fun setOnInputViewClickListener(
        viewId: Int,
        listener: InputDialogInterface.OnClickListener?,
        dialog: BaseDialog,
        editText: EditText,
    ) {
        getView<View>(viewId).singleClick {
            // The text is read and trimmed at click time, so an input of "  abc " is delivered as
            // "abc".
            listener?.onClick(dialog, editText.text.toString().trim())
        }
    }

    fun setOnCheckViewClickListener(
        viewId: Int,
        listener: CheckDialogInterface.OnCheckListener?,
        dialog: BaseDialog,
        position: Int
    ) {
        // The position is fixed when this is called, and binding the same view again replaces the
        // earlier listener.
        getView<View>(viewId).setOnClickListener { listener?.onCheck(dialog, position) }
    }

    companion object {
        fun create(view: View): BaseDialogVH {
            return BaseDialogVH(view)
        }
    }
}
