package com.mivito.lib_ui.showmore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivito.lib_ui.R
import com.mivito.lib_ui.databinding.LayoutShowMoreBinding

/**
 * 展开/收起文本: long text shows its first lines, and the toggle below expands or folds it.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val FOLDED_LINES = 3
    }

    private val mBinding = LayoutShowMoreBinding.inflate(LayoutInflater.from(context), this, true)
    private var mExpanded = false

    init {
        // Each tap flips between the folded and expanded states.
        mBinding.hideShow.setOnClickListener { setExpanded(!mExpanded) }
        // Starts folded, showing at most FOLDED_LINES lines.
        setExpanded(false)
    }

    // Callers use both `content = …` and `setContent(…)`, so both forms exist.
    var content: CharSequence?
        get() = mBinding.showContent.text
        set(value) {
            mBinding.showContent.text = value
            // New text (e.g. a recycled list row) starts folded.
            setExpanded(false)
        }

    fun setContent(content: String?) {
        this.content = content
    }

    private fun setExpanded(expanded: Boolean) {
        mExpanded = expanded
        // Int.MAX_VALUE lifts the line limit.
        mBinding.showContent.maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        mBinding.hideShow.setText(if (expanded) R.string.show_more_fold else R.string.show_more_expand)
    }
}
