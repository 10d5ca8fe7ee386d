/*
 * Displays one RollerLogEntity that arrives as a serializable intent extra. start() puts the
 * entity under KEY_LURA_LOG_ENTITY and launches the activity. onCreate then runs initData, which
 * reads the entity back, fills the date and number fields and draws three charts, and after that
 * initEvent wires the back button. The binding is lazy, so whichever method first touches mBinding
 * inflates the layout and sets it as the content view. Each chart is an AAChartModel built by a
 * fluent chain and passed to its chart view in the layout.
 */
package com.mivito.biz_fish_roller.lura

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_fish_roller.databinding.ActivityLuraLogDetailBinding
import com.mivito.biz_fish_roller.model.RollerLogEntity
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LuraLogDetailActivity : Hilt_LuraLogDetailActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, which is sound only while mBinding is read on the
     * main thread, as it is in the lifecycle methods and the click listener here.
     */
    private val mBinding: ActivityLuraLogDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLuraLogDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // data binding layouts follow this activity's lifecycle
            val binding: ViewBinding = this
            if (binding is ViewDataBinding) binding.lifecycleOwner = this@LuraLogDetailActivity
        }
    }

    /**
     * Uses the default locale and 24-hour time, and formats only the header date.
     */
    private val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
        initEvent()
    }


    /**
     * If this runs before initData, reading mBinding.titleBar here is what inflates the layout and
     * calls setContentView.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            init()
        }
    }


    private fun initData() {
        // The cast expects the extra that start() put, and this single instance feeds every text
        // field and chart below.
        val rollerLogEntity: RollerLogEntity =
            intent.getSerializableExtra(KEY_LURA_LOG_ENTITY) as RollerLogEntity
        with(mBinding) {
            tvDate.text = df.format(rollerLogEntity.time)
            tvOutDistance.text = rollerLogEntity.totalDistance.toString()
            tvTopSpeed.text = rollerLogEntity.topSpeed.toString()
            // Average in-line speed is shown with two decimals in the default locale, so 1.236
            // becomes 1.24, while distance and top speed use plain toString.
            tvArgSpeed.text = "%.2f".format(rollerLogEntity.inlineAvgSpeed)

            updateChart(rollerLogEntity)
        }
    }


    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }

    }


    /**
     * The three charts do not depend on each other; each reads its own fields of the same entity
     * and draws into its own view.
     */
    private fun updateChart(rollerLogEntity: RollerLogEntity) {
        drawOutDistanceChart(rollerLogEntity)
        drawOutSpeedChart(rollerLogEntity)
        drawInSpeedChart(rollerLogEntity)
    }

    /**
     * Spline chart with one series, one point per element of inLineSpeedList in list order. The
     * second yAxisTitle call replaces the first, so the axis has no title and the unit appears
     * only as the tooltip suffix. markerRadius 0 leaves the line without point markers.
     */
    private fun drawInSpeedChart(rollerLogEntity: RollerLogEntity) {
        val chartModel = AAChartModel()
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
            .series(
                arrayOf(
                    AASeriesElement()
                        .lineWidth(3f)
                        .name("收线速度")
                        .data(rollerLogEntity.inLineSpeedList!!.toTypedArray())
                )
            )

        mBinding.chartInLineSpeed.aa_drawChartWithChartModel(chartModel)
    }

    /**
     * Same setup as drawInSpeedChart but with outLineSpeedList and another color, and without a
     * categories call.
     */
    private fun drawOutSpeedChart(rollerLogEntity: RollerLogEntity) {
        val chartModel = AAChartModel()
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
            .series(arrayOf(AASeriesElement()
                .lineWidth(3f)
                .name("出线速度")
                .data(rollerLogEntity.outLineSpeedList!!.toTypedArray()))
            )

        mBinding.chartOutLineSpeed.aa_drawChartWithChartModel(chartModel)
    }

    /**
     * A stacked bar with a single bar: doubleDistance and outDistance are two series of one value
     * each, so the bar length is their sum and the tooltip shows each part in m. outDistance is
     * rounded to two decimals through a Locale.ROOT string so that the decimal point always parses
     * back, e.g. 3.14159 becomes "3.14" and then 3.14.
     */
    private fun drawOutDistanceChart(rollerLogEntity: RollerLogEntity) {
        val chartModel = AAChartModel()
            .chartType(AAChartType.Bar)
            .animationType(AAChartAnimationType.EaseFrom)
            .dataLabelsEnabled(false)
            .yAxisTitle("")
            .colorsTheme(arrayOf("#ffd300", "#00e0d3"))
            .stacking(AAChartStackingType.Normal)
            .xAxisVisible(false)//是否显示X轴
            .yAxisVisible(false)//是否显示Y轴
            .tooltipEnabled(true)
            .tooltipValueSuffix("m")
            .touchEventEnabled(false)
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("二次出线")
                        .data(arrayOf(rollerLogEntity.doubleDistance)),
                    AASeriesElement()
                        .name("抛投距离")
                        .data(arrayOf("%.2f".format(Locale.ROOT, rollerLogEntity.outDistance).toDouble()))
                )
            )
        mBinding.chartOutDistance.aa_drawChartWithChartModel(chartModel)

    }

    companion object {
        /**
         * Shared by start() and initData, and both sides must use this key for the entity to
         * arrive.
         */
        const val KEY_LURA_LOG_ENTITY = "kry_lura_log_entity"

        fun start(context: Context, rollerLogEntity: RollerLogEntity) {
            Intent(context, LuraLogDetailActivity::class.java).run {
                putExtra(KEY_LURA_LOG_ENTITY, rollerLogEntity)
                context.startActivity(this)
            }
        }
    }

}
