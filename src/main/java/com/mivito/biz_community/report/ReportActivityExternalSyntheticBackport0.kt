/*
 * Declares an empty class with no members.
 */
package com.mivito.biz_community.report

class `ReportActivity$$ExternalSyntheticBackport0`
