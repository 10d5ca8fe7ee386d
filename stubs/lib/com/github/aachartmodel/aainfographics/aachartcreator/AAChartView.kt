/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator): the
 * chart view. The real one renders the model in a WebView with a JavaScript chart library; this
 * one renders nothing and holds the model it was last asked to draw, with its series replaced by
 * each data refresh.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var chartModel: AAChartModel? = null
        private set

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        this.chartModel = chartModel
    }

    fun aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(seriesElementsArr: Array<AASeriesElement>) {
        chartModel?.series(seriesElementsArr)
    }
}
