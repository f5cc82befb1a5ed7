/*
 * Builds one report payload by merging the basic and module info maps, nesting the receiver map
 * under "data", and stamping the report type, platform and epoch milliseconds.
 */
package com.netease.yunxin.kit.corekit.report

  fun HashMap<String, Any?>.toALLReportItem(
    basicInfo: BasicInfo,
    moduleInfo: ModuleInfo,
    reportType: String,
): HashMap<String, Any> {
    val commonInfo = HashMap<String, Any>()
    commonInfo.putAll(basicInfo.toReportItem())
    // Module entries go in after basic ones, so a shared key keeps the module value, and the four
    // fixed keys below overwrite both.
    commonInfo.putAll(moduleInfo.toReportItem())
    commonInfo["data"] = this
    commonInfo["reportType"] = reportType
    commonInfo["platform"] = "Android"
    commonInfo["timeStamp"] = System.currentTimeMillis()
    return commonInfo
}
