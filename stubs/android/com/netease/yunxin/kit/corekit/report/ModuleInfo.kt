// Stand-in for the IM kit's report module info (no registry serves the kit here).
package com.netease.yunxin.kit.corekit.report

data class ModuleInfo(var moduleName: String, var versionName: String) {
    fun toReportItem(): HashMap<String, Any> =
        hashMapOf("moduleName" to moduleName, "versionName" to versionName)
}
