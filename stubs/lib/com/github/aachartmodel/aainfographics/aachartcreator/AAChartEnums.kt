/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator): the
 * chart types, animations and stacking modes a chart model names.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Only two of the library's chart types exist here; it has many more, such as Column and Pie.
 */
enum class AAChartType { Bar, Spline }

enum class AAChartAnimationType { Bounce, EaseFrom }

enum class AAChartStackingType { Normal }
