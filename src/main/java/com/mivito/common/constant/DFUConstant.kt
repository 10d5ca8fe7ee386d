/*
 * Holds the DFU service and characteristic UUIDs, a name string, and two single-byte command
 * codes.
 */
package com.mivito.common.constant

object DFUConstant{
    const val DFU_SERVICE_UUID = "d9241540-4664-96f6-e88d-ea30afe35a90"
    const val DFU_UUID = "8ec90003-f315-4f60-9fb8-838830daea50"


    const val dfuName = "BaoDfuTag"
    const val dfuEnterBootLoader :Byte = 0x01
    const val dfuSetName :Byte = 0x02
}
