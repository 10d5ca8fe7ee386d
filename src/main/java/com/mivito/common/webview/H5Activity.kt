package com.mivito.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.mivito.common.R
import com.mivito.common.ui.activity.BaseActivity
import com.mivito.lib_ui.title.HeadBar

/**
 * A web page under a title bar.
 */
class H5Activity : BaseActivity() {

    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        val titleBar = findViewById<HeadBar>(R.id.title_bar)
        titleBar.setTitle(intent.getStringExtra(KEY_TITLE))
        titleBar.setLeftImageViewListener { onBackPressed() }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById(R.id.web_container), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra(KEY_URL))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the page history before it closes the screen.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_URL = "key_url"

        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, H5Activity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_URL, url)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
