/*
 * Host stand-in (not part of the app): plays the phone around the app under Robolectric. It starts
 * activities as the system would (the launcher, then every intent the app starts, results back to
 * the caller, finished ones removed), and lets a person look at the top window and touch it.
 * Used by the start command (HostSession) and by the tests.
 */
package com.mivito.host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

class Phone {

    companion object {
        private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val EXTRA_PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        /** How deep the main thread is in running the app: a touch, a launch, the looper's messages. */
        private val running = AtomicInteger()

        /**
         * Called by the backend stand-in before it answers: it waits while the main thread runs the
         * app (at most [ms]). On a phone an answer comes over the network while the main looper waits
         * for its next message, never in the midst of the touch or message that asked; the stand-in
         * answers in a millisecond, and on a busy machine that is sooner than the main thread takes to
         * finish the step (a fragment's onViewCreated asks, the rest of that tap starts its view).
         */
        fun awaitMainThreadWaiting(ms: Long = 5000) {
            val end = System.currentTimeMillis() + ms
            while (running.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(1)
        }

        private inline fun <T> runningApp(block: () -> T): T {
            running.incrementAndGet()
            try {
                return block()
            } finally {
                running.decrementAndGet()
            }
        }
    }

    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var answered: Any? = null
    }

    val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<Entry>()
    private var toastsSeen = 0
    private val width = 1080
    private val height = 2340

    init {
        // the app's display is this phone's screen (xxhdpi), so its layouts and scrolls measure what the screen shows
        RuntimeEnvironment.setQualifiers("w${width / 3}dp-h${height / 3}dp-xxhdpi")
    }

    /** Intents no activity of the app answers (the system's installer, browser...), newest last. */
    val outside = ArrayList<Intent>()

    /** Called with each activity once it is on screen (the host prints the screens it passes). */
    var onNewScreen: ((Activity) -> Unit)? = null

    /** The activity on top, or null when the app has no screen left. */
    val top: Activity? get() = stack.lastOrNull()?.activity

    /** Starts the launcher activity named in the manifest, as tapping the app icon does. */
    fun launch(): Phone {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).firstOrNull()
            ?: throw IllegalStateException("no launcher activity in the manifest")
        main.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runningApp { start(main, null, -1) }
        settle()
        return this
    }

    /** Starts a route (through ARouter, as the app's own calls do) or an activity class, as `am start` would. */
    fun open(target: String, extras: Map<String, Any?> = emptyMap()): Phone {
        val intent = if (target.startsWith("/")) {
            val postcard = ARouter.getInstance().build(target)
            LogisticsCenter.completion(postcard)
            Intent(app, postcard.destination)
        } else {
            Intent().setClassName(app, target)
        }
        for ((k, v) in extras) {
            when (v) {
                is Int -> intent.putExtra(k, v)
                is Long -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
                is android.os.Parcelable -> intent.putExtra(k, v)
                else -> intent.putExtra(k, v?.toString())
            }
        }
        runningApp { start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), stack.lastOrNull(), -1) }
        settle()
        return this
    }

    private fun start(intent: Intent, caller: Entry?, requestCode: Int) {
        if (intent.action == REQUEST_PERMISSIONS) {
            permissionsAnswered(intent, caller, requestCode)
            return
        }
        if (intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE) {
            // the system's prompt to turn Bluetooth on: the person allows it
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            if (caller != null && requestCode >= 0) shadowOf(caller.activity).callOnActivityResult(requestCode, Activity.RESULT_OK, null)
            return
        }
        if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE && caller != null) {
            val (code, data) = PhoneCamera.take(app, intent)
            shadowOf(caller.activity).callOnActivityResult(requestCode, code, data)
            return
        }
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            println("(no activity answers $intent)")
            // An intent that nothing resolves is only recorded here. On a device, startActivity
            // throws ActivityNotFoundException for it.
            outside.add(intent)
            return
        }
        // Launch modes and task affinities in the manifest are not read. Every start is pushed
        // onto this one stack, whereas Android can reuse a singleTop or singleTask instance.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.toList().forEach { it.activity.finish() }
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfLast { it.activity.javaClass.name == name }
            // with SINGLE_TOP the screen found stays and takes the intent (onNewIntent), as on Android
            val keep = i >= 0 && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
            if (i >= 0) stack.subList(if (keep) i + 1 else i, stack.size).toList().forEach { it.activity.finish() }
            if (keep) return stack[i].controller.newIntent(intent).let { }
        }
        stack.lastOrNull()?.takeIf { !it.activity.isFinishing }?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name, true, app.classLoader) as Class<out Activity>
        intent.component = ComponentName(app, name)
        val controller = Robolectric.buildActivity(cls, intent)
        val entry = Entry(controller, caller, requestCode)
        stack.add(entry)
        controller.setup()
        stack.getOrNull(stack.size - 2)?.takeIf { !it.activity.isFinishing }?.controller?.stop()
        onNewScreen?.invoke(controller.get())
    }

    /**
     * Lets the main looper run, then starts what the app asked to start and removes what it
     * finished, until nothing changes.
     */
    fun settle(): Unit = runningApp {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                val caller = stack.lastOrNull()
                var requestCode = -1
                if (caller != null) {
                    val forResult = shadowOf(caller.activity).peekNextStartedActivityForResult()
                    if (forResult != null && (forResult.intent === intent || forResult.intent.filterEquals(intent))) {
                        shadowOf(caller.activity).nextStartedActivityForResult
                        requestCode = forResult.requestCode
                    }
                }
                start(intent, caller, requestCode)
                changed = true
            }
            for (entry in stack.toList()) {
                val request = shadowOf(entry.activity).lastRequestedPermission
                if (request != null && request !== entry.answered) {
                    // the system's permission prompt: the person allows what the app asks
                    entry.answered = request
                    shadowOf(app).grantPermissions(*request.requestedPermissions)
                    entry.activity.onRequestPermissionsResult(
                        request.requestCode, request.requestedPermissions,
                        IntArray(request.requestedPermissions.size) { 0 }
                    )
                    changed = true
                }
                if (entry.activity.isFinishing) {
                    finish(entry)
                    changed = true
                }
            }
            if (!changed) return@runningApp
        }
    }

    /** The system's permission prompt: the person allows what the app asks. */
    private fun permissionsAnswered(intent: Intent, caller: Entry?, requestCode: Int) {
        val names = intent.getStringArrayExtra(EXTRA_PERMISSION_NAMES) ?: emptyArray()
        shadowOf(app).grantPermissions(*names)
        if (caller != null && requestCode >= 0) {
            val data = Intent().putExtra(EXTRA_PERMISSION_NAMES, names)
                .putExtra(EXTRA_PERMISSION_RESULTS, IntArray(names.size) { 0 })
            // back as the system hands it, to the activity's onRequestPermissionsResult (an AndroidX
            // request: to its fragment or launcher); that request is answered
            shadowOf(caller.activity).receiveResult(intent, Activity.RESULT_OK, data)
            caller.answered = shadowOf(caller.activity).lastRequestedPermission
        }
    }

    private fun finish(entry: Entry) {
        val wasTop = stack.lastOrNull() === entry
        stack.remove(entry)
        val caller = entry.caller
        if (entry.requestCode >= 0 && caller != null && stack.contains(caller)) {
            val shadow = shadowOf(entry.activity)
            // The caller gets its result before the finished activity pauses. On Android, the
            // finishing activity pauses first and the caller then receives onActivityResult.
            shadowOf(caller.activity).callOnActivityResult(entry.requestCode, shadow.resultCode, shadow.resultIntent)
        }
        entry.controller.pause().stop().destroy()
        if (wasTop) stack.lastOrNull()?.takeIf { !it.activity.isFinishing }?.controller?.restart()?.resume()
    }

    /** Runs the main looper and lets background work (network, devices) go on for that long. */
    fun wait(ms: Long): Phone {
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() < end) {
            // as much real time as the main looper's clock moves on: background work (the backend's
            // answers) keeps pace on a loaded machine
            Thread.sleep(20)
            runningApp { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(20L, end - SystemClock.uptimeMillis()).coerceAtLeast(1))) }
            settle()
        }
        settle()
        return this
    }

    /** Presses back on the top window. */
    fun back(): Phone {
        val dialog = dialogs().lastOrNull()
        runningApp {
            if (dialog != null) {
                dialog.onBackPressed()
            } else {
                // as the back key does: the activity's onBackPressed (an AndroidX one hands it to its dispatcher)
                top?.onBackPressed()
            }
        }
        settle()
        return this
    }

    private val tapped = java.util.WeakHashMap<View, Long>()

    /** Clicks the n-th view (from 1) on the top window whose id name or visible text is [target]. */
    fun tap(target: String, n: Int = 1): Phone {
        val view = find(target, n) ?: throw IllegalArgumentException("nothing to tap: $target" + if (n > 1) " $n" else "")
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        val v = clickable ?: view
        // a view with no width or no height on its laid-out window (or inside a parent with none) shows nothing a finger can touch
        if (generateSequence(view) { it.parent as? View }.any { it.width == 0 || it.height == 0 }) {
            println("($target has no size on the screen: nothing there can be touched)")
            return this
        }
        if (!v.isEnabled) {
            // a disabled view takes the touch and does nothing
            println("($target is disabled: the tap does nothing)")
            return this
        }
        // the app's click guards (singleClick) count real milliseconds: a person's second tap of a view comes later
        tapped[v]?.let { Thread.sleep((600 - (System.currentTimeMillis() - it)).coerceAtLeast(0)) }
        tapped[v] = System.currentTimeMillis()
        // performClick calls the click listener directly and dispatches no touch events.
        // OnTouchListeners and pressed states, which a real finger triggers first, never run.
        runningApp { v.performClick() }
        settle()
        return this
    }

    /** Sets the text of an input, as typing would (its watchers run). */
    fun type(id: String, text: String): Phone {
        val view = find(id, 1) ?: throw IllegalArgumentException("no input: $id")
        if (view is SeekBar) {
            // a slider: dragged to that value and let go
            runningApp {
                shadowOf(view).onSeekBarChangeListener?.onStartTrackingTouch(view)
                view.progress = text.toInt()
                shadowOf(view).onSeekBarChangeListener?.onStopTrackingTouch(view)
            }
            settle()
            return this
        }
        val edit = input(id, view)
        runningApp {
            edit.requestFocus()
            // The whole text arrives in one setText, so watchers see a single change, where a
            // keyboard sends one per keystroke.
            edit.setText(text)
        }
        settle()
        return this
    }

    /** Presses the keyboard's action key on an input: its action (search, done...) goes to its listener; a search box submits its query. */
    fun enter(id: String): Phone {
        val edit = input(id, find(id, 1) ?: throw IllegalArgumentException("no input: $id"))
        edit.requestFocus()
        // the key the keyboard shows: the input's action, else next when a field follows it, done when none does
        val action = (edit.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != EditorInfo.IME_ACTION_UNSPECIFIED }
            ?: if (edit.focusSearch(View.FOCUS_FORWARD) != null) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        runningApp { edit.onEditorAction(action) }
        settle()
        return this
    }

    private fun input(id: String, view: View): EditText = view as? EditText ?: (view as? ViewGroup)?.let { firstEdit(it) }
        ?: throw IllegalArgumentException("$id is not an input")

    /**
     * Swipes the list [id] (or the list in that refresh layout) as a finger does: down pulls it from
     * its top to refresh, up scrolls it to its end and pulls on, so that its next page loads.
     */
    fun swipe(id: String, down: Boolean): Phone {
        val view = find(id, 1) ?: throw IllegalArgumentException("nothing to swipe: $id")
        val dir = if (down) -1 else 1
        // first to the list's top (its end): its scroll listeners and its adapter's load-more see the rows go by
        val list = collect(view) { it.canScrollVertically(dir) }.firstOrNull()
            ?: generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.canScrollVertically(dir) }
        runningApp { repeat(100) { if (list?.canScrollVertically(dir) == true) list.scrollBy(0, dir * list.height) } }
        // then the finger pulls on from the top (the bottom) of what shows of it and lets go: a refresh
        // layout around it pulls out its header (footer) and calls its listener
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val x = shown.exactCenterX()
        val from = if (down) shown.top + 10f else shown.bottom - 10f
        val t = SystemClock.uptimeMillis()
        for ((i, move) in listOf(0f, 200f, 1100f, 1100f).withIndex()) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 3 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            runningApp { view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 300L, action, x, from - dir * move, 0)) }
        }
        wait(600)
        return this
    }

    fun find(target: String, n: Int = 1): View? {
        val matches = ArrayList<View>()
        for (root in windows()) {
            collect(root) { v -> idName(v) == target || textOf(v) == target }.let { matches.addAll(it) }
            if (matches.size >= n) break
        }
        return matches.getOrNull(n - 1)
    }

    private fun firstEdit(group: ViewGroup): EditText? {
        for (i in 0 until group.childCount) {
            val c = group.getChildAt(i)
            if (c is EditText) return c
            if (c is ViewGroup) firstEdit(c)?.let { return it }
        }
        return null
    }

    private fun collect(root: View, match: (View) -> Boolean): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (match(v)) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun dialogs(): List<Dialog> {
        val out = ArrayList<Dialog>()
        val activity = top as? FragmentActivity
        fun walk(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment) f.dialog?.takeIf { onScreen(it) }?.let { out.add(it) }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        if (activity != null) walk(activity.supportFragmentManager)
        // a dialog of an activity below the top one is hidden under it
        ShadowDialog.getShownDialogs().filter { onScreen(it) && it !in out && ownerOf(it) === top }
            .forEach { out.add(it) }
        return out
    }

    // a hidden dialog (Dialog.hide(), as a DialogFragment's onStop does) still says it is showing, and one
    // with no activity has no window over this screen: neither takes touches or the back key
    private fun onScreen(dialog: Dialog) = dialog.isShowing && dialog.window?.decorView?.visibility == View.VISIBLE

    private fun ownerOf(dialog: Dialog): Activity? {
        var c: Context? = dialog.context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** The windows a touch can reach, topmost first: popups, dialogs, then the activity. */
    private fun windows(): List<View> {
        val out = ArrayList<View>()
        // Only the latest popup window is reached. An older one still showing is ignored, though
        // Android keeps every shown popup on screen.
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { out.add(it) }
        dialogs().reversed().forEach { d -> d.window?.decorView?.let { out.add(it) } }
        top?.window?.decorView?.let { out.add(it) }
        out.forEach { layout(it) }
        return out
    }

    private fun layout(root: View) {
        // Dialogs and popups are laid out 80 px narrower at the left edge and only as tall as
        // their content. Android centres a dialog in its window.
        val w = if (root === top?.window?.decorView) width else width - 80
        root.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        root.layout(0, 0, w, root.measuredHeight)
    }

    private fun idName(v: View): String? {
        if (v.id == View.NO_ID || v.id < 0) return null
        return try {
            if (v.resources.getResourcePackageName(v.id) == "android") null else v.resources.getResourceEntryName(v.id)
        } catch (e: Exception) {
            null
        }
    }

    private fun textOf(v: View): String? = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }

    /** The toast shown since the last call (the latest one, when several were). */
    fun newToasts(): List<String> {
        val shown = ShadowToast.shownToastCount()
        val out = if (shown > toastsSeen) listOf(ShadowToast.getTextOfLatestToast() ?: "") else emptyList()
        toastsSeen = shown
        return out
    }

    /** The screen as text: the top activity (and dialog), then one line per view with an id or a text. */
    fun screen(): String {
        val sb = StringBuilder()
        val activity = top
        if (activity == null) return "(no activity: the app has left the screen)\n"
        sb.append("activity: ").append(activity.javaClass.name)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible && it !is DialogFragment }
            ?.joinToString(", ") { it.javaClass.simpleName }?.takeIf { it.isNotEmpty() }
            ?.let { sb.append("  fragment: ").append(it) }
        sb.append('\n')
        for (root in windows().reversed()) {
            if (root !== activity.window.decorView) sb.append("-- window on top --\n")
            fun walk(v: View, depth: Int) {
                if (v.visibility != View.VISIBLE) return
                val id = idName(v)
                val text = textOf(v) ?: (v as? TextView)?.hint?.toString()?.takeIf { it.isNotEmpty() }?.let { "hint: $it" }
                if (id != null || text != null) {
                    sb.append("  ".repeat(depth.coerceAtMost(12))).append(id ?: "-").append(' ')
                        .append(v.javaClass.simpleName)
                    if (text != null) sb.append(" \"").append(text.replace("\n", " ")).append('"')
                    if (v is Checkable) sb.append(if (v.isChecked) " [checked]" else " [unchecked]")
                    if (!v.isEnabled) sb.append(" [disabled]")
                    if (v.isSelected) sb.append(" [selected]")
                    sb.append('\n')
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
            }
            walk(root, 0)
        }
        newToasts().forEach { sb.append("toast: ").append(it).append('\n') }
        return sb.toString()
    }

    /** Saves a picture of the top window (needs Robolectric's native graphics). */
    fun shot(path: String): File {
        val root = windows().first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(path).absoluteFile
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
