/*
 * Turns raw roller notification packets into a shared FishRollerEntity, groups consecutive packets
 * into tosses, saves each finished toss and speaks voice prompts about casting and reeling.
 * obtainRollerData decodes a packet, publishes it and passes it to insertTossDetail. That method
 * either adds a TossDetail to the current toss or, when a new throw number arrives with fewer than
 * 40 turns, saves the previous toss through the repository, builds its log with generateLuraLog
 * and opens a new toss. The play* methods read and reset flags they share with insertTossDetail,
 * so each prompt fires once per toss or per reel step, and every prompt goes through playVoice.
 */
package com.mivito.biz_fish_roller.lura

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.model.FishRollerEntity
import com.mivito.biz_fish_roller.model.RollerLogEntity
import com.mivito.biz_fish_roller.setting.RollerSettingActivity
import com.mivito.biz_fish_roller.top.RollerTossDetailRepository
import com.mivito.common.biz_fish_roller.model.TossDetail
import com.mivito.common.biz_fish_roller.model.TossNumAndDetail
import com.mivito.common.biz_fish_roller.model.TossNumber
import com.mivito.common.config.voice.AppVoiceConfig
import com.mivito.lib_ability.voice.VoiceHelper
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.KVUtil
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class LuraViewModel @Inject constructor(
    private val repository: RollerTossDetailRepository
) : ViewModel() {

    /**
     * Voice switches for the prompts. When this is null, every prompt part counts as enabled,
     * because each check skips only on an explicit false.
     */
    var mAppVoiceConfig: AppVoiceConfig? = null

    /**
     * Assigned on the first packet and again each time a toss is closed. It is the TossNumber
     * wrapped by the last entry of tempRealData.
     */
    private lateinit var mTossNumber: TossNumber
    /**
     * Running sum of mOutDistanceLog over all closed tosses. generateLuraLog adds to it, and
     * nothing here resets it.
     */
    private var mOutDistanceTotal = 0.0 // 一杆的总距离
    /**
     * Overwritten by each outgoing packet of the current toss, so the log receives the last
     * outgoing distance.
     */
    private var mOutDistanceLog = 0.0 // 每杆出线距离
    /**
     * Largest doubleDistance seen in the current toss. It is set back to zero after each log is
     * built.
     */
    private var mDoubleDistanceLog = 0.0 // 一杆的当杆距离
    /**
     * Highest speed seen while wireFlag is 0. It is reset to 0 when a toss is closed.
     */
    private var mOutLineMaxSpeed = 0.0

    private val _rollerDataLiveData = MutableLiveData<FishRollerEntity>()
    val getRollerDataResult: LiveData<FishRollerEntity> get() = _rollerDataLiveData

    /**
     * One instance is reused for every packet, so LiveData observers always receive the same
     * object with its fields overwritten in place.
     */
    private val mRollerEntity = FishRollerEntity()
    private var isPlayToss = true
    /**
     * Reel-in speeds of the current toss. playFinishTossVoice averages them once and then clears
     * the list.
     */
    private val inlineSpeedList = mutableListOf<Double>()

    /**
     * Fields are read at fixed offsets 4 to 18, so data must hold at least 19 bytes or indexing
     * throws. Distances and speed arrive in hundredths. For example, raw totalDistance 2530 and
     * doubleDistance 1200 with wireFlag 0 give 25.3, 12.0 and an outDistance of 13.3. Setting
     * LiveData.value requires the main thread.
     */
    fun obtainRollerData(mac: String, mDeviceId: String, data: ByteArray) {
        val str = HexUtil.formatHexString(data, true)
        val turns: Int = ByteUtils.getResultByLen(byteArrayOf(data[4], data[5])) // 出线或收线圈数
        val totalDistance: Int = ByteUtils.getResultByLen(byteArrayOf(data[6], data[7])) // 总的出线距离
        val doubleDistance: Int = ByteUtils.getResultByLen(byteArrayOf(data[8], data[9])) // 当杆总的出线距离
        val currentSpeed: Int = ByteUtils.getResultByLen(byteArrayOf(data[10], data[11])) // 当前速度
        val throwNumber: Int = ByteUtils.getResultByLen(byteArrayOf(data[12], data[13])) // 第几次抛竿
        val disConnectNumber: Int = ByteUtils.getResultByLen(byteArrayOf(data[14], data[15])) // 断线次数
        val disConnectLen: Int = ByteUtils.getResultByLen(byteArrayOf(data[16], data[17])) // 断线长度
        val wireFlag: Int = ByteUtils.getResultByLen(byteArrayOf(data[18])) // 出线/收线标记：0（出線）

        mRollerEntity.sourceData = str // 源数据
        mRollerEntity.turns = turns // 出线或收线圈数
        mRollerEntity.totalDistance = totalDistance / 100.0 // 总的出线距离
        mRollerEntity.doubleDistance = doubleDistance / 100.0 // 当杆总的出线距离
        // Only an outgoing packet whose total exceeds the current-cast total changes outDistance.
        // Otherwise the earlier value stays on the shared entity.
        if (totalDistance > doubleDistance && wireFlag == 0)
            mRollerEntity.outDistance = (totalDistance - doubleDistance) / 100.0 // 本次出线距离
        mRollerEntity.currentSpeed = currentSpeed / 100.0 // 当前速度
        mRollerEntity.throwNumber = throwNumber // 第几次抛竿
        mRollerEntity.disConnectNumber = disConnectNumber // 断线次数
        mRollerEntity.disConnectLen = disConnectLen / 100.0 // 断线长度
        mRollerEntity.wireFlag = wireFlag // 出线/收线标记：0（出線）
        if (mRollerEntity.wireFlag == 0 && mRollerEntity.currentSpeed > mOutLineMaxSpeed) {
            mOutLineMaxSpeed = mRollerEntity.currentSpeed
        }
        mRollerEntity.outLineMaxSpeed = mOutLineMaxSpeed
        LogUtils.et("RealTimeData", "\n 当前圈数: ${mRollerEntity.turns}" +
                " \n源数据: ${mRollerEntity.sourceData}" +
                " \n总出线距离: ${mRollerEntity.totalDistance} --- 原: $totalDistance" +
                "\n一次出线距离: ${mRollerEntity.outDistance} --- 原: ${totalDistance - doubleDistance}" +
                "\n二次出线距离: ${mRollerEntity.doubleDistance} --- 原: $doubleDistance" +
                "\n当前速度: ${mRollerEntity.currentSpeed} --- 原: $currentSpeed" +
                "\n最高抛投速度: $mOutLineMaxSpeed" +
                "\n抛竿次数: ${mRollerEntity.throwNumber}" +
                " \n断线次数: ${mRollerEntity.disConnectNumber}" +
                " \n断线长度: ${mRollerEntity.disConnectLen} --- 原: $disConnectLen" +
                "\n出线/收线标记: ${mRollerEntity.wireFlag} ")
        _rollerDataLiveData.value = mRollerEntity
        insertTossDetail(mac, mDeviceId, mRollerEntity)
    }

    /**
     * Holds one entry per toss. lastOrNull is always the toss being filled, and earlier entries
     * are kept.
     */
    private val tempRealData = mutableListOf<TossNumAndDetail>()
    /**
     * Total distance at the last reel-in announcement, seeded from the outgoing total.
     * playFinishTossVoice measures each reel step against it.
     */
    private var mTossStepDistance = 0.0

    private val _thisTossTimeLiveData = MutableLiveData<Boolean>()
    val getThisTossTimeResult: LiveData<Boolean> get() = _thisTossTimeLiveData

    @SuppressLint("CheckResult")
    private fun insertTossDetail(mac: String, mDeviceId: String, entity: FishRollerEntity) {
        runBlocking {
            val mTossNumAndDetail = tempRealData.lastOrNull()
            val mTossNum = mTossNumAndDetail?.tossNumber

            // The very first packet only opens a toss, and its own detail is not stored.
            if (tempRealData.isEmpty()) {
                mTossNumber = TossNumber().apply {
                    deviceMac = mac
                    deviceId = mDeviceId
                    time = System.currentTimeMillis()
                    throwNumber = entity.throwNumber
                }
                tempRealData.add(TossNumAndDetail(mTossNumber))
                return@runBlocking
            }

            // A packet stays in the current toss if its throw number matches or the spool has
            // turned 40 or more times. Only a new throw number with fewer than 40 turns closes the
            // toss.
            if (mTossNum?.throwNumber == entity.throwNumber || entity.turns >= 40) { // 在同一次抛投

                if (entity.wireFlag == 0) mOutDistanceLog = entity.outDistance // 每次出线的距离
                if (entity.doubleDistance > mDoubleDistanceLog) mDoubleDistanceLog = entity.doubleDistance
                // The loop body clears isTossed, so it runs at most once per toss and posts true.
                // The closing branch re-arms it.
                if (mTossNum?.throwNumber != entity.throwNumber) {
                    while (isTossed) {
                        isTossed = false
                        _thisTossTimeLiveData.value = !isTossed
                    }
                }
                if (entity.wireFlag == 0) { // 出线
                    // mTossNum is non-null here because tempRealData is never empty after the
                    // first packet.
                    if (entity.totalDistance > mTossNum!!.totalDistance) {
                        mTossNum.totalDistance = entity.totalDistance // 更新本次出线的总距离
                        mTossNum.outDistance = entity.outDistance // 本次出线的距离
                        mTossStepDistance = mTossNum.totalDistance
                    }
                    playTossVoice(entity, mTossNum)
                } else if (entity.wireFlag == 1) { // 收线
                    // Reel-in packets under 40 turns clear the displayed outDistance and are not
                    // stored as details.
                    if (entity.turns < 40) {
                        mRollerEntity.outDistance = 0.0
                        return@runBlocking
                    }
                    inlineSpeedList.add(entity.currentSpeed)
                    playFinishTossVoice(entity)
                }
                // Every packet that reaches this point is kept in memory as a detail until the
                // toss closes, including packets whose wireFlag is neither 0 nor 1.
                val detailEntity = TossDetail()
                detailEntity.apply {
                    detailByNumId = mTossNum!!.tossNumId
                    turns = entity.turns
                    totalDistance = entity.totalDistance
                    doubleDistance = entity.doubleDistance
                    wireFlag = entity.wireFlag
                    currentSpeed = entity.currentSpeed
                    sourceData = entity.sourceData
                    disConnectLen = entity.disConnectLen
                    disConnectNumber = entity.disConnectNumber
                }
                mTossNumAndDetail!!.tossDetailList.add(detailEntity)
            } else {
                // Re-arm the one-shot flags so the next toss can announce again.
                isTossed = true
                isPlayToss = true
                playSpeedOrDistance = true
                isPlayAvgSpeed = true
                mOutLineMaxSpeed = 0.0

                // Save the toss and its details and clear the list before building the log, which
                // reads its figures back from the repository by tossNumId.
                repository.insertTossNum(mTossNum!!)
                mTossNumAndDetail!!.tossDetailList.forEach {
                    repository.insertTossDetail(it)
                }
                mTossNumAndDetail.tossDetailList.clear()
                generateLuraLog(mTossNum)
                // isTossed is true at this point, so observers receive false.
                _thisTossTimeLiveData.value = !isTossed

                val list = repository.queryTossNumByTotalDistance()
                // When the query returns more than 30 tosses, its last entry is deleted, one entry
                // per closed toss.
                if (list != null && list.size > 30) {
                    repository.deleteLastTossNum(list.last())
                }
                mTossNumber = TossNumber().apply {
                    deviceMac = mac
                    deviceId = mDeviceId
                    time = System.currentTimeMillis()
                    throwNumber = entity.throwNumber
                }
                tempRealData.add(TossNumAndDetail(mTossNumber))
            }
        }
    }

    private val _rollerLogLiveData = MutableLiveData<RollerLogEntity>()
    val getRollerLogResult: LiveData<RollerLogEntity> get() = _rollerLogLiveData

    private var currentRodNum = 1
    /**
     * Builds one RollerLogEntity per closed toss from repository aggregates plus the running
     * fields, and the local inlineSpeedList shadows the field. Each call adds mOutDistanceLog to
     * mOutDistanceTotal, zeroes mDoubleDistanceLog and advances currentRodNum. As a result, the
     * rod number spoken by playTossVoice is one more than the number of logs built so far.
     */
    private suspend fun generateLuraLog(tossNumber: TossNumber) {
        val totalDistance = repository.queryTotalOutDistance(tossNumber.tossNumId) // 总的出线距离
        val inlineAvgSpeed = repository.queryInlineAvgSpeed(tossNumber.tossNumId) // 平均收线速度
        val inlineSpeedList = repository.queryInlineSpeed(tossNumber.tossNumId) // 收线速度列表
        val outlineSpeedList = repository.queryOutlineSpeed(tossNumber.tossNumId) // 出线速度列表
        val topSpeed = repository.queryTopSpeed(tossNumber.tossNumId) // 最高出线速度

        mOutDistanceTotal += mOutDistanceLog
        RollerLogEntity().apply {
            this.time = System.currentTimeMillis() // 放跑时刻
            this.rodNum = currentRodNum // 抛竿杆数
            this.inlineAvgSpeed = inlineAvgSpeed // 平均收线速度
            this.totalDistance = totalDistance // 总出线距离
            this.outDistanceTotal = mOutDistanceTotal // 放跑杆本杆总距离
            this.topSpeed = topSpeed // 最高出线速度
            this.inLineSpeedList = inlineSpeedList // 收线速度列表
            this.outLineSpeedList = outlineSpeedList // 出线速度列表
            this.outDistance = mOutDistanceLog // 每杆出线距离
            this.doubleDistance = mDoubleDistanceLog // 每杆当杆出线距离
            mDoubleDistanceLog = 0.0
            currentRodNum++
            _rollerLogLiveData.value = this
        }
    }

    private var mInlineSpeedSum = 0.0
    private var isPlayTossStep = true
    private var playSpeedOrDistance = true // 分步播报
    private var isPlayAvgSpeed = true
    private var isTossed = true

    /**
     * Reel-in prompts, reached only when wireFlag is 1 and turns are at least 40. Above 15 m of
     * line out, it speaks each time 5 m more has been reeled in since the last mark, alternating
     * between current speed and remaining length. For example, with mTossStepDistance at 30 and a
     * total of 24.5, the 5.5 gap triggers a prompt and moves the mark to 24.5, so the next prompt
     * waits for 19.5 or less. Between 5 and 10 m it speaks the average reel speed once per toss,
     * and between 10 and 15 m it stays silent.
     */
    private fun playFinishTossVoice(entity: FishRollerEntity) {
        if (mAppVoiceConfig?.voiceTakeUpSpeedFlag == false)
            return
        when(entity.totalDistance) {
            in 15.00..Double.MAX_VALUE -> {
                if (mTossStepDistance - entity.totalDistance >= 5.00) {
                    // The loop body clears isPlayTossStep, so it runs once. The flag is re-armed
                    // only after the gap drops back under 5 m.
                    while (isPlayTossStep) {
                        isPlayTossStep = false
                        mTossStepDistance = entity.totalDistance
                        if (playSpeedOrDistance) {
                            playVoice("当前收线${String.format("%.2f", entity.currentSpeed)}m/s")
                            playSpeedOrDistance = false
                        } else {
                            playVoice("剩余线长${String.format("%.2f", entity.totalDistance)}m")
                            playSpeedOrDistance = true
                        }
                    }
                } else {
                    isPlayTossStep = true
                }
            }
            in 5.00..10.00 -> {
                while (isPlayAvgSpeed) {
                    inlineSpeedList.forEach {
                        mInlineSpeedSum += it
                    }
                    playVoice(" 平均收线${String.format("%.2f", mInlineSpeedSum / inlineSpeedList.size)}m/s")
                    inlineSpeedList.clear()
                    mInlineSpeedSum = 0.0
                    isPlayAvgSpeed = false
                }
            }
        }
    }

    /**
     * Holds at most two timestamps.
     */
    private val mTossTimeList = mutableListOf<Long>()
    /**
     * Records the current time and returns the older of the last two. Calls at t1, t2 and t3
     * return t1, t1 and t2.
     */
    fun getPreTossTime(): Long {
        if(mTossTimeList.size >= 2) {
            mTossTimeList.removeFirst()
            mTossTimeList.add(System.currentTimeMillis())
        } else {
            mTossTimeList.add(System.currentTimeMillis())
        }
        return mTossTimeList[0]
    }

    /**
     * Cast prompt, spoken only for a packet whose throw number differs from the toss but was kept
     * in it by the 40-turn rule, with more than 50 turns and a speed of at most 2.0 m/s. Every
     * branch clears isPlayToss, so at most one prompt is spoken per toss, and closing a toss
     * re-arms it. Each part is included when its flag is true or the config is null.
     */
    private fun playTossVoice(entity: FishRollerEntity, mTossNum: TossNumber) {
        if (mTossNum.throwNumber != entity.throwNumber && entity.turns > 50 && entity.currentSpeed <= 2.0) {
            while (isPlayToss) {
                getPreTossTime()
                // Values between the ranges, such as 4.95 or exactly 40.0, fall through to else
                // and stay silent, because else speaks only above 40.0.
                when(entity.totalDistance) {
                    in 2.00..4.90 -> {
                        // Short casts are announced only in near-toss mode, read from key-value
                        // storage with long toss as the default.
                        if (KVUtil.decodeInt("toss_model", RollerSettingActivity.MODEL_LONG_TOSS) == RollerSettingActivity.MODEL_NEAR_TOSS) {
                            val throwRodsNum = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowRodsNumberFlag == true) "第${currentRodNum}杆 " else ""
                            playVoice("${throwRodsNum}近距离抛竿")
                        }
                        isPlayToss = false
                    }
                    in 5.00..19.90 -> {
                        val throwRodsNum = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowRodsNumberFlag == true) "第${currentRodNum}杆 " else ""
                        val outlineDistance = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowDistanceFlag == true) "抛投${entity.outDistance}米" else ""
                        playVoice("$throwRodsNum$outlineDistance")
                        isPlayToss = false
                    }
                    in 20.00..39.90 -> {
                        val throwRodsNum = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowRodsNumberFlag == true) "第${currentRodNum}杆 " else ""
                        val outlineDistance = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowDistanceFlag == true) "抛投${entity.outDistance}米" else ""
                        playVoice("$throwRodsNum$outlineDistance")
                        isPlayToss = false
                    }
                    else -> {
                        if (entity.totalDistance > 40.0) {
                            val throwRodsNum = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowRodsNumberFlag == true) "第${currentRodNum}杆 " else ""
                            val outlineDistance = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceThrowDistanceFlag == true) "抛投${entity.outDistance}米 " else ""
                            val maxSpeed = if (mAppVoiceConfig == null || mAppVoiceConfig?.voiceMaxThrowSpeedFlag == true) "最高速度${mOutLineMaxSpeed}m/s" else ""
                            playVoice("$throwRodsNum$outlineDistance$maxSpeed")
                        }
                        // distances outside the announced ranges must still end the loop
                        isPlayToss = false
                    }
                }
            }
        }
    }

    /**
     * Speaks unless playback is explicitly switched off, so a null config still speaks.
     */
    private fun playVoice(text: String) {
        if (mAppVoiceConfig?.voicePlaybackFlag == false)
            return
        VoiceHelper.getInstance().startSpeaking(text)
    }

}
