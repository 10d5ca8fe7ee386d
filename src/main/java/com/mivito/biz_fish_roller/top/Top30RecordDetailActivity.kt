/*
 * Shows the details of one best-cast record. It reads a title and a parcelable
 * Top30RecordDetailEntity from the launching Intent, fills the text fields, and draws three
 * AAChartView charts from the same entity. start() is the intended entry point because it puts
 * both extras under the companion keys, and initUI relies on them. Each chart gets a fresh
 * AAChartModel, receives its series, and is drawn once; nothing is redrawn later.
 */
package com.mivito.biz_fish_roller.top

import com.mivito.lib_base.ext.binding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivito.biz_fish_roller.databinding.ActivityTop30RecordDetailBinding
import com.mivito.biz_fish_roller.model.Top30RecordDetailEntity
import com.mivito.lib_base.utils.TimeUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * 抛竿最佳成绩详情
 */
@AndroidEntryPoint
class Top30RecordDetailActivity : Hilt_Top30RecordDetailActivity() {
    private val mBinding: ActivityTop30RecordDetailBinding by binding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initEvent()
    }

    private fun initUI() {
        val position = intent.getStringExtra(KEY_TOP30_DETAIL_TITLE)
        mBinding.titleBar.setTitle(position.toString())

        // The force unwrap makes the screen throw if it is opened without the entity extra, which
        // start() always supplies.
        val top30RecordDetailEntity =
            intent.getParcelableExtra<Top30RecordDetailEntity>(KEY_TOP30_DETAIL_ENTITY)!!
        mBinding.tvDate.text =
            TimeUtils.second2String(top30RecordDetailEntity.tossTime, "yyyy-MM-dd HH:mm:ss")
        mBinding.tvOutDistance.text = top30RecordDetailEntity.totalOutDistance.toString()
        mBinding.tvTopSpeed.text = top30RecordDetailEntity.topSpeed.toString()
        // Formats with the default locale, so the decimal separator follows the device settings,
        // for example "3,50" instead of "3.50".
        mBinding.tvArgSpeed.text = "%.2f".format(top30RecordDetailEntity.inlineArgSpeed)
        updateChart(top30RecordDetailEntity)
    }

    private fun updateChart(top30RecordDetailEntity: Top30RecordDetailEntity) {
        drawOutDistanceChart(top30RecordDetailEntity)
        drawOutSpeedChart(top30RecordDetailEntity)
        drawInSpeedChart(top30RecordDetailEntity)
    }

    private fun drawInSpeedChart(top30RecordDetailEntity: Top30RecordDetailEntity) {
        // The later yAxisTitle("") call replaces "m/s", so the unit appears only through the
        // tooltip suffix.
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .animationType(AAChartAnimationType.Bounce)
            .dataLabelsEnabled(false)
            .yAxisTitle("m/s")
            .legendEnabled(true)
            .tooltipEnabled(true)
            .tooltipValueSuffix("m/s")
            .markerRadius(0f)
            .yAxisTitle("")
            .colorsTheme(arrayOf("#8193ff"))
            .categories(arrayOf())

        // inLineSpeedList must be non-null; each list element becomes one point on the spline, in
        // list order.
        val aaSeriesElement = AASeriesElement()
            .lineWidth(3f)
            .name("收线速度")
            .data(
                top30RecordDetailEntity.inLineSpeedList!!.toTypedArray()
            )
        val aaOptions = aaChartModel.series(arrayOf(aaSeriesElement))
        mBinding.chartInLineSpeed.aa_drawChartWithChartModel(aaOptions)
    }

    private fun drawOutSpeedChart(top30RecordDetailEntity: Top30RecordDetailEntity) {
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .animationType(AAChartAnimationType.Bounce)
            .dataLabelsEnabled(false)
            .yAxisTitle("m/s")
            .legendEnabled(true)
            .tooltipEnabled(true)
            .tooltipValueSuffix("m/s")
            .markerRadius(0f)
            .yAxisTitle("")
            .colorsTheme(arrayOf("#00b4ff"))

        val aaSeriesElement = AASeriesElement()
            .lineWidth(3f)
            .name("出线速度")
            .data(
                top30RecordDetailEntity.outLineSpeedList!!.toTypedArray()
            )
        val aaOptions = aaChartModel.series(arrayOf(aaSeriesElement))
        mBinding.chartOutLineSpeed.aa_drawChartWithChartModel(aaOptions)
    }

    private fun drawOutDistanceChart(top30RecordDetailEntity: Top30RecordDetailEntity) {
        // Normal stacking with hidden axes draws the two series as one bar split into segments.
        // colorsTheme assigns its colors to the series in the order they are passed to series().
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Bar)
            .animationType(AAChartAnimationType.EaseFrom)
            .dataLabelsEnabled(false)
            .yAxisTitle("")
            .colorsTheme(arrayOf("#ffd300", "#00e0d3"))
            .stacking(AAChartStackingType.Normal)
            .xAxisVisible(false)
            .yAxisVisible(false)
            .tooltipEnabled(true)
            .tooltipValueSuffix("m")
            .touchEventEnabled(false)

        val aaTwoSeriesElement = AASeriesElement()
            .name("二次出线")
            .data(arrayOf(top30RecordDetailEntity.doubleDistance))

        val aaOutSeriesElement = AASeriesElement()
            .name("抛投距离")
            .data(arrayOf("%.2f".format(Locale.US, top30RecordDetailEntity.outDistance).toDouble()))

        // The array order decides the stacking order and the color each segment gets.
        val aaOptions =
            aaChartModel.series(arrayOf(aaTwoSeriesElement, aaOutSeriesElement))
        mBinding.chartOutDistance.aa_drawChartWithChartModel(aaOptions)
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .init()
    }

    companion object {
        /**
         * Despite its value, this key carries the title text passed to start(), not a position.
         */
        const val KEY_TOP30_DETAIL_TITLE = "key_item_position"
        const val KEY_TOP30_DETAIL_ENTITY = "key_top30_detail_entity"
        /**
         * Puts both extras that initUI reads. The entity must be non-null, because initUI unwraps
         * it with !!.
         */
        fun start(context: Context, titleText: String, detailEntity: Top30RecordDetailEntity) {
            val intent = Intent(context, Top30RecordDetailActivity::class.java)
            intent.putExtra(KEY_TOP30_DETAIL_TITLE, titleText)
            intent.putExtra(KEY_TOP30_DETAIL_ENTITY, detailEntity)
            context.startActivity(intent)
        }
    }
}
