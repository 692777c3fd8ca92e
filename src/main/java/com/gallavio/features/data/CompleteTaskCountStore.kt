/*
 * Takes unclaimedTotal from the map, stores it in network.currentCompleteTaskCount and returns it;
 * a missing key stores and returns 0.
 */
package com.gallavio.features.data

class CompleteTaskCountStore(private val network: RemoteRepository.Network) :
    (Map<String, Int>) -> Int {

    override fun invoke(counts: Map<String, Int>): Int {
        val count = counts["unclaimedTotal"] ?: 0
        network.currentCompleteTaskCount = count
        return count
    }


}
