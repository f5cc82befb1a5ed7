/*
 * Holds an app key and two version strings, and flattens them into a string-keyed map for building
 * report payloads.
 */
package com.netease.yunxin.kit.corekit.report

data class BasicInfo(
        var appKey:String,
        var imVersion:String,
        var nertcVersion:String
){
    fun toReportItem():HashMap<String, Any>{
        return HashMap<String, Any>().apply {
            this["appKey"] = appKey
            this["imVersion"] = imVersion
            this["nertcVersion"] = nertcVersion
        }
    }
}
