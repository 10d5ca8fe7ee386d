/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator): what a
 * chart shows (type, axes, legend, tooltip, colours, categories and its series of data), set
 * through a chain of calls and read back from its properties.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Holds only some of the library model's settings; the library's AAChartModel also takes others,
 * such as title, subtitle and backgroundColor, which this stub has no member for.
 */
class AAChartModel {
    var chartType: AAChartType? = null; private set
    var animationType: AAChartAnimationType? = null; private set
    var stacking: AAChartStackingType? = null; private set
    var dataLabelsEnabled: Boolean? = null; private set
    var legendEnabled: Boolean? = null; private set
    var tooltipEnabled: Boolean? = null; private set
    var tooltipValueSuffix: String? = null; private set
    var touchEventEnabled: Boolean? = null; private set
    var markerRadius: Float? = null; private set
    var xAxisVisible: Boolean? = null; private set
    var yAxisVisible: Boolean? = null; private set
    var yAxisTitle: String? = null; private set
    var yAxisLabelsEnabled: Boolean? = null; private set
    var colorsTheme: Array<Any>? = null; private set
    var categories: Array<String>? = null; private set
    var series: Array<AASeriesElement>? = null; private set

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun animationType(prop: AAChartAnimationType): AAChartModel { animationType = prop; return this }
    fun stacking(prop: AAChartStackingType): AAChartModel { stacking = prop; return this }
    fun dataLabelsEnabled(prop: Boolean): AAChartModel { dataLabelsEnabled = prop; return this }
    fun legendEnabled(prop: Boolean): AAChartModel { legendEnabled = prop; return this }
    fun tooltipEnabled(prop: Boolean): AAChartModel { tooltipEnabled = prop; return this }
    fun tooltipValueSuffix(prop: String): AAChartModel { tooltipValueSuffix = prop; return this }
    fun touchEventEnabled(prop: Boolean): AAChartModel { touchEventEnabled = prop; return this }
    fun markerRadius(prop: Float): AAChartModel { markerRadius = prop; return this }
    fun xAxisVisible(prop: Boolean): AAChartModel { xAxisVisible = prop; return this }
    fun yAxisVisible(prop: Boolean): AAChartModel { yAxisVisible = prop; return this }
    fun yAxisTitle(prop: String): AAChartModel { yAxisTitle = prop; return this }
    fun yAxisLabelsEnabled(prop: Boolean): AAChartModel { yAxisLabelsEnabled = prop; return this }
    fun colorsTheme(prop: Array<Any>): AAChartModel { colorsTheme = prop; return this }
    fun categories(prop: Array<String>): AAChartModel { categories = prop; return this }
    fun series(prop: Array<AASeriesElement>): AAChartModel { series = prop; return this }
}

/** One series of a chart: its name, line width and data points. */
class AASeriesElement {
    var name: String? = null; private set
    var lineWidth: Float? = null; private set
    var data: Array<Any>? = null; private set

    fun name(prop: String): AASeriesElement { name = prop; return this }
    fun lineWidth(prop: Float): AASeriesElement { lineWidth = prop; return this }
    fun data(prop: Array<Any>): AASeriesElement { data = prop; return this }
}
