/*
 * Parses roller history records from device byte packets into an in-memory map keyed by timestamp,
 * uploads them and session summaries to the server, and publishes each repository result through
 * LiveData. syncHistoryData2SQL fills rollerHistoryMap. syncHistoryData2Server and
 * syncSameDayData2Server turn all entries, or only newer ones, into requests.
 * syncLuraEnding2Server packs newer entries, the given log entries and the toss records last built
 * by queryTop30TossDetail into one reused request. Request lists are fields that each call clears
 * and refills, so what gets sent depends on which calls ran before.
 */
package com.mivito.biz_fish_roller.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.model.LuraEndingReq
import com.mivito.biz_fish_roller.model.LuraLogRecordReq
import com.mivito.biz_fish_roller.model.LuraNativeReq
import com.mivito.biz_fish_roller.model.LuraRankResp
import com.mivito.biz_fish_roller.model.LuraRecordReq
import com.mivito.biz_fish_roller.model.RollerHistoryReq
import com.mivito.biz_fish_roller.model.RollerLogEntity
import com.mivito.biz_fish_roller.top.RollerTossDetailRepository
import com.mivito.common.biz_fish_roller.model.RollerHistory
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.common.biz_fish_roller.model.TossNumber
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class RollerHistoryViewModel @Inject constructor(
    private val historyRepository: RollerHistoryRepository,
    private val mRollerTossDetailRepository: RollerTossDetailRepository,
) : ViewModel() {
    private val TAG = "RollerHistoryViewModel";
    /**
     * Read on every access, so a change to the stored setting is seen without recreating the
     * ViewModel; when the key was never stored, the result is true.
     */
    val isAutoSync: Boolean
        get() = KVUtil.decodeBoolean("sync_roller_data", true)

    private val _rollerHistorySumLiveData = MutableLiveData<ResultWrapper<RollerHistorySumModel>>()
    val mRollerHistorySumObserver: LiveData<ResultWrapper<RollerHistorySumModel>>
        get() = _rollerHistorySumLiveData

    /**
     * Each call starts a new collector, and every value the repository flow emits replaces the
     * LiveData value in order.
     */
    fun obtainRollerHistory(deviceId: String) {
        viewModelScope.launch {
            historyRepository.obtainRollerHistorySum(deviceId).collect {
                _rollerHistorySumLiveData.value = it
            }
        }
    }

    private val _updateLuraEndingDataLiveData = MutableLiveData<ResultWrapper<LuraRankResp>>()
    val mSyncLuraEndingDataObserver: LiveData<ResultWrapper<LuraRankResp>>
        get() = _updateLuraEndingDataLiveData

    /**
     * One request object is reused for every syncLuraEnding2Server call, and each call overwrites
     * its fields.
     */
    private val req = LuraEndingReq()
    private val mLuraNativeList = mutableListOf<LuraNativeReq>()
    private val mLuraLogRecordList = mutableListOf<LuraLogRecordReq>()

    /**
     * Snapshot rule: only map entries with a timestamp key strictly greater than lastSyncTime are
     * sent. For example, with keys 990, 1000 and 1010 and lastSyncTime 1000, only 1010 goes out.
     */
    fun syncLuraEnding2Server(
        deviceId: String,
        fishTime: Long,
        luraLogList: List<RollerLogEntity>,
        lastSyncTime: Long,
        mFishSpotsEntity: FishSpotsEntity?
    ) {
        viewModelScope.launch {
            req.sumTime = fishTime
            // The loss and thread counters are always sent as zero, and a null spot falls back to
            // id 0 and an empty address.
            req.lossLineNum = 0.0
            req.brokenThreadCount = 0
            req.friedThreadCount = 0
            req.spotId = mFishSpotsEntity?.spotId ?: 0
            req.recordAddress = mFishSpotsEntity?.spotAddress ?: ""

            mLuraNativeList.clear()
            for ((timeStamp, rollerHistory) in rollerHistoryMap) {
                if (timeStamp > lastSyncTime) {
                    val mLuraNativeReq = LuraNativeReq(
                        deviceId,
                        rollerHistory.time,
                        rollerHistory.tossNum,
                        rollerHistory.totalDistance,
                        rollerHistory.outDistance,
                        rollerHistory.doubleDistance,
                        rollerHistory.topSpeed,
                        rollerHistory.avgSpeed,
                        rollerHistory.sourceData
                    )
                    mLuraNativeList.add(mLuraNativeReq)
                }
            }

            // Every given log entry is sent, with no time filter, and its time is divided by 1000;
            // for example, 1700000000123 becomes 1700000000.
            mLuraLogRecordList.clear()
            for (luraLog in luraLogList) {
                val mLuraLogRecordReq = LuraLogRecordReq(
                    luraLog.rodNum,
                    luraLog.outDistance,
                    luraLog.topSpeed,
                    luraLog.time / 1000L
                )
                mLuraLogRecordList.add(mLuraLogRecordReq)
            }

            // The request holds these list fields themselves, not copies, so a later call that
            // clears them also changes what this request holds.
            req.epDeviceDoingAppVoList = mLuraNativeList
            // mLuraRecordList is whatever queryTop30TossDetail last built; if that query has not
            // finished, this list is empty or out of date.
            req.epDeviceDoingRecordAppVoList = mLuraRecordList
            req.epDeviceRecordLogAppVoList = mLuraLogRecordList

            LogUtils.et(
                TAG, "lastSyncTime:  " + lastSyncTime + " --- "
                        + TimeUtils.second2String(lastSyncTime, "MM-dd HH:mm:ss")
                        + "  ,req: " + req.toString()
            )

            historyRepository.updateLuraEnding(req).collect {
                _updateLuraEndingDataLiveData.value = it
            }
        }
    }

    /**
     * Keyed by the packet's timestamp in seconds, so a packet with a timestamp already present
     * replaces the earlier record.
     */
    private val rollerHistoryMap = mutableMapOf<Long, RollerHistory>()

    /**
     * Only stores the parsed record in rollerHistoryMap and writes nothing to a database. A null
     * packet is ignored, and the packet needs at least 18 bytes, because index 17 is read and a
     * shorter array throws.
     */
    fun syncHistoryData2SQL(mac: String, data: ByteArray?) {
        if (data == null) {
            return
        }
        // Bytes 4 to 7 hold the timestamp, which is later formatted as seconds.
        val byte1 = byteArrayOf(data[4], data[5], data[6], data[7])
        val timeStamp = ByteUtils.bytes2Int(byte1)

        val byte2 = byteArrayOf(data[8], data[9])                             //总出线距离
        val byte3 = byteArrayOf(data[10], data[11])                           //二次出线距离
        val byte4 = byteArrayOf(data[12], data[13])                           //最高速度
        val byte5 = byteArrayOf(data[14], data[15])                           //平均速度
        val byte6 = byteArrayOf(data[16], data[17])                           //抛投次数

        val totalDistance = ByteUtils.getResultByLen(byte2)
        val doubleDistance = ByteUtils.getResultByLen(byte3)
        val topSpeed = ByteUtils.getResultByLen(byte4)
        val avgSpeed = ByteUtils.getResultByLen(byte5)
        val tossNum = ByteUtils.getResultByLen(byte6)

        //时间戳转 yyyy-MM-dd-HH-mm-ss 格式
        val time2String = TimeUtils.second2String(
            timeStamp.toLong(),
            "yyyy-MM-dd-HH-mm-ss"
        )

        //一次出线距离
        val outDistance = totalDistance - doubleDistance

        LogUtils.et(
            TAG, "时间戳: " + timeStamp + " == " + time2String
                    + " \n总出线距离: " + totalDistance + " \n一次出线距离: " + outDistance
                    + " \n二次出线距离: " + doubleDistance + " \n最高速度: " + topSpeed
                    + " \n收线平均速度: " + avgSpeed + " \n抛投次数: " + tossNum
                    + " \n源数据: " + HexUtil.formatHexString(data, true)
        )


        val rollerHistory = RollerHistory().apply {
            this.time = timeStamp.toLong()
            this.deviceMac = mac
            this.tossNum = tossNum
            // Raw values are in hundredths, so the example above stores 12.5, 9.5 and 3.0.
            this.totalDistance = totalDistance / 100.0
            this.outDistance = outDistance / 100.0
            this.doubleDistance = doubleDistance / 100.0

            this.topSpeed = topSpeed / 100.0
            this.avgSpeed = avgSpeed / 100.0
            this.sourceData = HexUtil.formatHexString(data, true)
        }
        rollerHistoryMap[timeStamp.toLong()] = rollerHistory
    }

    /**
     * Empties the buffer that all three upload methods read.
     */
    fun clearRollerHistoryMap(){
        rollerHistoryMap.clear()
    }


    private val _updateRollerHistoryLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mSyncHistoryDataObserver: LiveData<ResultWrapper<Boolean>>
        get() = _updateRollerHistoryLiveData

    /**
     * Shared by syncHistoryData2Server and syncSameDayData2Server, so overlapping calls rebuild
     * the same list.
     */
    private val mHistoryReqList = mutableListOf<RollerHistoryReq>()
    /**
     * Sends every buffered record regardless of time. An empty buffer posts Success(false) and
     * skips the network call, which lets observers tell "nothing to send" apart from a real upload
     * result.
     */
    fun syncHistoryData2Server(deviceId: String) {
        viewModelScope.launch {
            mHistoryReqList.clear()
            LogUtils.et(TAG, "rollerHistoryMap size:  " + rollerHistoryMap.size)
            for ((timeStamp, rollerHistory) in rollerHistoryMap) {
                val mRollerHistoryReq = RollerHistoryReq(
                    deviceId,
                    rollerHistory.time,
                    rollerHistory.tossNum,
                    rollerHistory.totalDistance,
                    rollerHistory.outDistance,
                    rollerHistory.doubleDistance,
                    rollerHistory.topSpeed,
                    rollerHistory.avgSpeed,
                    rollerHistory.sourceData
                )
                mHistoryReqList.add(mRollerHistoryReq)
            }
            if (mHistoryReqList.isEmpty()) {
                _updateRollerHistoryLiveData.value = ResultWrapper.Success(false)
                return@launch
            }

            historyRepository.updateRollerHistory(mHistoryReqList).collect {
                _updateRollerHistoryLiveData.value = it
            }
        }
    }

    /**
     * Sends only records whose key is strictly greater than syncTime, so syncTime must be in the
     * same seconds unit as the map keys. As with a full sync, if nothing qualifies, Success(false)
     * is posted without a request.
     */
    fun syncSameDayData2Server(deviceId: String, syncTime: Long) {
        viewModelScope.launch {
            mHistoryReqList.clear()
            for ((timeStamp, rollerHistory) in rollerHistoryMap) {
                if (timeStamp <= syncTime) {
                    continue
                }
                LogUtils.et(TAG, "timeStamp: " + timeStamp + "  ,  rollerHistory: " + rollerHistory)
                val mRollerHistoryReq = RollerHistoryReq(
                    deviceId,
                    rollerHistory.time,
                    rollerHistory.tossNum,
                    rollerHistory.totalDistance,
                    rollerHistory.outDistance,
                    rollerHistory.doubleDistance,
                    rollerHistory.topSpeed,
                    rollerHistory.avgSpeed,
                    rollerHistory.sourceData
                )
                mHistoryReqList.add(mRollerHistoryReq)
            }

            LogUtils.et(
                TAG, "lastSyncTime:  " + syncTime + " --- "
                        + TimeUtils.second2String(syncTime, "HH:mm:ss")
                        + "  , reqList size: " + mHistoryReqList.size
            )

            if (mHistoryReqList.isEmpty()) {
                _updateRollerHistoryLiveData.value = ResultWrapper.Success(false)
                return@launch
            }

            historyRepository.updateRollerHistory(mHistoryReqList).collect {
                _updateRollerHistoryLiveData.value = it
            }
        }
    }

    /**
     * Only signals that the top-30 query has ended. It is set to true both when the query returns
     * null and after the list is built, never false.
     */
    private val _top30LiveData = MutableLiveData<Boolean>()
    val mTop30ResultObserver: LiveData<Boolean>
        get() = _top30LiveData

    private val mLuraRecordList = mutableListOf<LuraRecordReq>()
    /**
     * Builds mLuraRecordList for syncLuraEnding2Server, so this must complete, with
     * mTop30ResultObserver firing, before that upload is started.
     */
    fun queryTop30TossDetail(mDeviceId: String) {
        viewModelScope.launch {
            mLuraRecordList.clear()
            val tossNumberList =
                mRollerTossDetailRepository.queryTossNumTop30(mDeviceId)
            // The list was already cleared above, so a null result leaves no records behind.
            if (tossNumberList == null) {
                _top30LiveData.value = true
                return@launch
            }

            for (tossNumber in tossNumberList) {
                val deviceId = tossNumber.deviceId
                // Toss time is divided by 1000, the same millisecond-to-second step used for log
                // records.
                val throwTime = tossNumber.time / 1000
                val tossNumId = tossNumber.tossNumId

                // Six separate repository queries run one after another for each toss, so the
                // total time grows with the number of tosses.
                val totalOutDistance = mRollerTossDetailRepository.queryTotalOutDistance(tossNumId)
                val topSpeed = mRollerTossDetailRepository.queryTopSpeed(tossNumId)
                val inlineAvgSpeed = mRollerTossDetailRepository.queryInlineAvgSpeed(tossNumId)
                val inlineSpeed = mRollerTossDetailRepository.queryInlineSpeed(tossNumId)
                val outlineSpeed = mRollerTossDetailRepository.queryOutlineSpeed(tossNumId)
                val doubleDistance = mRollerTossDetailRepository.queryDoubleDistance(tossNumId)

                val mLuraRecordReq = LuraRecordReq().apply {
                    this.deviceId = deviceId
                    this.throwTime = throwTime
                    this.throwDistance = totalOutDistance

                    // As in syncHistoryData2SQL, the first cast distance is the total minus the
                    // second cast distance.
                    this.oneOutlet = totalOutDistance - doubleDistance
                    this.twoOutlet = doubleDistance

                    this.comeSpeed = topSpeed
                    this.backSpeed = inlineAvgSpeed

                    this.comeSpeedRecord = outlineSpeed
                    this.backSpeedRecord = inlineSpeed
                }
                mLuraRecordList.add(mLuraRecordReq)
            }
            _top30LiveData.value = true
        }
    }
}
