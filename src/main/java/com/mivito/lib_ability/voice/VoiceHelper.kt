/*
 * Speaks text aloud through the iFlytek speech synthesizer, held in a lazily created process-wide
 * singleton. Creating the instance registers the SDK with the application context. Each
 * startSpeaking call builds a new synthesizer, applies the engine and voice parameters, and starts
 * synthesis with a listener that logs buffering and playback progress. Stop, pause and resume act
 * on the synthesizer from the latest startSpeaking, so one must have run first. An optional
 * lifecycle observer stops and destroys that synthesizer when its owner is destroyed.
 */
package com.mivito.lib_ability.voice

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mivito.lib_ability.R
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_base.utils.Utils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import kotlin.LazyThreadSafetyMode

class VoiceHelper private constructor() {
    private val tag: String = "VoiceHelper"
    private var mTts: SpeechSynthesizer? = null

    // 默认云端发音人
    private var speakerCloud: String = "xiaoyan"

    // 默认本地发音人
    private var speakerLocal: String = "xiaoyan"

    // 默认本地发音人
    private var speakerXtts: String = "xiaoyan"
    /**
     * Selects the branch in setParam and getResourcePath. With "cloud" only the voice name is set,
     * while "local" and "purextts" also point the engine at asset resource files.
     */
    private val mEngineType = "cloud" // 可选: "cloud", "local", "purextts"
    /**
     * Each progress callback updates only one of these two fields, so both are kept here and every
     * log line shows the latest buffering and playing percentages together.
     */
    private var mPercentForBuffering = 0
    private var mPercentForPlaying = 0


    companion object {
        /**
         * 获取单例
         */
        val instance: VoiceHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceHelper()
        }
        /**
         * The instance property already compiles to a JVM getInstance(), so this function is
         * renamed for Java callers to avoid a signature clash.
         */
        @JvmName("obtainInstance") fun getInstance() = instance
    }

    init {
        LogUtils.dt(tag, "init()")
        // 参数间使用“,”分隔。
        // 设置你申请的应用appid
        val param = StringBuffer()
        param.append("appid=YOUR_APP_ID")
        param.append(",")
        param.append("engine_mode=msc")

        // Registration has to happen before any synthesizer is created; putting it in init
        // guarantees it precedes every startSpeaking.
        SpeechUtility.createUtility(Utils.getApplication(), param.toString())
    }


    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        // Every call adds another observer. All of them share the same mTts, so destroying any
        // registered owner tears down the current synthesizer.
        lifecycleOwner.lifecycle.addObserver(VoiceLifecycleObserver())
    }

    inner class VoiceLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            when (event) {

                Lifecycle.Event.ON_DESTROY -> {

                    LogUtils.dt(tag, "停止播放语音,释放tts对象  $mTts")
                    // Playback is stopped before the synthesizer is destroyed.
                    mTts?.stopSpeaking()
                    // 退出时释放连接
                    mTts?.destroy()
                }
                else -> {
                }
            }
        }
    }


    fun startSpeaking(text: String) {
        LogUtils.dt(tag, "getSynthesizer():  " + SpeechSynthesizer.getSynthesizer())
        // Replaces mTts on every call, so later stop, pause and resume calls target this newest
        // synthesizer.
        mTts = SpeechSynthesizer.createSynthesizer(Utils.getApplication(), mTtsInitListener)

        // 设置参数
        LogUtils.dt(tag, "text: " + text)
        // setParam configures mTts, so it must follow the creation above and precede startSpeaking
        // below.
        setParam()

        // A return of 0 means synthesis started. Any other value is an error code, which is logged
        // and reported with a toast.
        val result = mTts!!.startSpeaking(text, mTtsListener)
        if (result != 0) {
            LogUtils.et(
                tag, "语音合成失败,错误码: " + result + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案"
            )
            showToast("语音合成失败")
        }
    }

    fun stopSpeaking() {
        // Throws if startSpeaking has never been called, because mTts is still null.
        mTts!!.stopSpeaking()
    }

    fun pauseSpeaking() {
        mTts!!.pauseSpeaking()
    }

    fun resumeSpeaking() {
        mTts!!.resumeSpeaking()
    }

    /**
     * 初始化监听。
     */
    private val mTtsInitListener = InitListener { code ->
        if (code != 0) {
            // A non-zero code means initialization failed, and the toast shows that code to the
            // user.
            showToast("初始化失败,错误码：${code},请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        } else {
            // 初始化成功
            LogUtils.dt(tag, "初始化tts对象成功")
        }
    }

    /**
     * 合成回调监听。
     */
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            LogUtils.dt(tag, "开始播放")
        }

        override fun onSpeakPaused() {
            LogUtils.dt(tag, "暂停播放")
        }

        override fun onSpeakResumed() {
            LogUtils.dt(tag, "继续播放")
        }

        override fun onBufferProgress(
            percent: Int, beginPos: Int, endPos: Int,
            info: String?
        ) {
            // 合成进度
            mPercentForBuffering = percent
            // The format string takes the buffering percentage first and the playing percentage
            // second.
            val format = String.format(
                StringUtils.getString(R.string.tts_toast_format),
                mPercentForBuffering, mPercentForPlaying
            )
            LogUtils.dt(tag, format)
        }

        override fun onSpeakProgress(
            percent: Int, beginPos: Int,
            endPos: Int
        ) {
            // 播放进度
            mPercentForPlaying = percent
            val format = String.format(
                StringUtils.getString(R.string.tts_toast_format),
                mPercentForBuffering, mPercentForPlaying
            )
            LogUtils.dt(tag, format)
        }

        override fun onCompleted(error: SpeechError?) {
            if (error == null) {
                LogUtils.dt(tag, "播放完成")
            } else {
                val description = error.getPlainDescription(true)
                LogUtils.et(tag, description)
            }
        }

        override fun onEvent(
            eventType: Int, arg1: Int, arg2: Int,
            obj: Bundle?
        ) {
            // 会话事件：记录返回的 audio_url
            if (20001 == eventType) {
                // Reads "audio_url" from the event bundle. The result is null when the bundle is
                // absent, and the value is logged under the label "session id".
                val sid = obj?.getString("audio_url")
                LogUtils.et(tag, "session id =$sid")
            }
        }
    }

    //参数设置
    private fun setParam() {
        mTts!!.setParameter("params", null)
        if (mEngineType == "cloud") {
            mTts!!.setParameter("engine_type", "cloud")
            //设置发音人
            mTts!!.setParameter("voice_name", speakerCloud)


        } else if (mEngineType == "local") {
            mTts!!.setParameter("engine_type", "local")
            //设置合成本地资源
            mTts!!.setParameter(
                "tts_res_path",
                getResourcePath()
            )
            // 设置发音人
            mTts!!.setParameter("voice_name", speakerLocal)
        } else {
            // The branch chosen when mEngineType is neither "cloud" nor "local".
            mTts!!.setParameter(
                "engine_type",
                "purextts"
            )
            // 设置详细合成资源
            mTts!!.setParameter(
                "tts_res_path", getResourcePath()
            )
            // 设置发音人
            mTts!!.setParameter("voice_name", speakerXtts)
        }

        //设置合成语速
        mTts!!.setParameter("speed", "65")
        //设置合成音调
        mTts!!.setParameter("pitch", "50")
        mTts!!.setParameter("volume", "100")

        //设置播放器音频流类型
        mTts!!.setParameter("stream_type", "3")
        // 设置播放合成音频时不打断音乐播放
        mTts!!.setParameter("request_audio_focus", "false")
    }

    /**
     * Builds two asset paths joined by ";": the shared resource first, then the speaker's
     * resource. For "local" with speaker "xiaoyan" this gives the paths for "tts/common.jet" and
     * "tts/xiaoyan.jet". For "purextts" it gives the paths for "xtts/common.jet" and
     * "xtts/xiaoyan.jet".
     */
    private fun getResourcePath(): String {
        val tempBuffer = StringBuffer()
        // "合成通用资源"
        val type = if (mEngineType == "purextts") "xtts" else "tts"
        tempBuffer.append(
            ResourceUtil.generateResourcePath(
                Utils.getApplication(),
                ResourceUtil.RESOURCE_TYPE.assets,
                "$type/common.jet"
            )
        )
        // The separator between the two resource paths in the single tts_res_path value.
        tempBuffer.append(";")
        // "合成发音人资源"
        if (mEngineType == "purextts") {
            tempBuffer.append(
                ResourceUtil.generateResourcePath(
                    Utils.getApplication(),
                    ResourceUtil.RESOURCE_TYPE.assets,
                    "$type/$speakerXtts.jet"
                )
            )
        } else {
            tempBuffer.append(
                ResourceUtil.generateResourcePath(
                    Utils.getApplication(),
                    ResourceUtil.RESOURCE_TYPE.assets,
                    "$type/$speakerLocal.jet"
                )
            )
        }
        return tempBuffer.toString()
    }

}
